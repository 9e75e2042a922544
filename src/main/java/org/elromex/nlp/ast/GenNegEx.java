package org.elromex.nlp.ast;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;

import org.elromex.nlp.dict.BigIntegerDictionary;
import org.elromex.nlp.dict.BigIntegerDictionary.Span;

/**
 * Finds negation phrases in a tokenized sentence and the scopes they negate. A phrase matches at
 * token i when the texts of tokens i..j-1 joined equal it, as in BigIntegerDictionary; the longest
 * phrase at a position wins. Types: [PREN] negates what follows, [POST] what precedes, [PREP] and
 * [POSP] are possible negations before and after (counted only when negatePossible), [PSEU] looks
 * like a negation but is none, and [CONJ] ends a scope.
 */
public class GenNegEx {
	boolean negatePossible;
	BigIntegerDictionary phrases = new BigIntegerDictionary();

	public GenNegEx(boolean negatePossible) {
		this.negatePossible = negatePossible;
	}

	/** Loads UTF-8 "phrase TAB [TYPE]" lines; the caller closes the stream. */
	public void loadPhrases(InputStream is) throws IOException {
		try {
			phrases.loadDict(is);
		} catch (UncheckedIOException e) {
			throw e.getCause();
		}
	}

	private boolean isPre(String type) {
		return type.equals("[PREN]") || (negatePossible && type.equals("[PREP]"));
	}

	private boolean isPost(String type) {
		return type.equals("[POST]") || (negatePossible && type.equals("[POSP]"));
	}

	/**
	 * Returns "-2" when a negation phrase starts at token st, otherwise the negated scope holding
	 * token st as "start - end" (end exclusive), otherwise "-1". A pre-negation ending at token q
	 * negates from q up to the next [CONJ] or the sentence end; a post-negation starting at token
	 * p negates from just after the previous [CONJ] (or 0) up to p.
	 */
	public String negScope(String[] words, int st) {
		// The phrases of the sentence, left to right; the longest phrase at a position wins.
		List<Span> matches = phrases.lookup(words);
		for (Span m : matches) {
			if (m.start() == st && (isPre(m.sem()) || isPost(m.sem())))
				return "-2";
		}
		for (int k = 0; k < matches.size(); k++) {
			Span m = matches.get(k);
			int start = -1;
			int end = -1;
			if (isPre(m.sem())) {
				start = m.end();
				end = words.length;
				for (int n = k + 1; n < matches.size() && end == words.length; n++)
					if (matches.get(n).sem().equals("[CONJ]"))
						end = matches.get(n).start();
			} else if (isPost(m.sem())) {
				start = 0;
				end = m.start();
				for (int n = k - 1; n >= 0 && start == 0; n--)
					if (matches.get(n).sem().equals("[CONJ]"))
						start = matches.get(n).end();
			}
			if (start <= st && st < end)
				return start + " - " + end;
		}
		return "-1";
	}
}
