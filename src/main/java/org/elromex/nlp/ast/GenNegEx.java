package org.elromex.nlp.ast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds negation phrases in a tokenized sentence and the scopes they negate. A phrase matches at
 * token i when the texts of tokens i..j-1 joined equal it; the longest phrase at a position wins.
 * Types: [PREN] negates what follows, [POST] what precedes, [PREP] and [POSP] are possible
 * negations before and after (counted only when negatePossible), [PSEU] looks like a negation but
 * is none, and [CONJ] ends a scope.
 */
public class GenNegEx {
	boolean negatePossible;
	Map<String, String> phrases = new HashMap<String, String>();
	int maxPhraseLength = 0;

	public GenNegEx(boolean negatePossible) {
		this.negatePossible = negatePossible;
	}

	/** Loads UTF-8 "phrase TAB [TYPE]" lines; the caller closes the stream. */
	public void loadPhrases(InputStream is) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
		String line;
		while ((line = reader.readLine()) != null) {
			String[] items = line.trim().split("\t");
			if (items.length < 2)
				continue;
			phrases.put(items[0].trim(), items[1].trim());
			maxPhraseLength = Math.max(maxPhraseLength, items[0].trim().length());
		}
	}

	/** A phrase found over tokens [start, end). */
	static class Match {
		int start;
		int end;
		String type;

		Match(int start, int end, String type) {
			this.start = start;
			this.end = end;
			this.type = type;
		}
	}

	/** The phrases of the sentence, left to right; the longest phrase at a position wins. */
	List<Match> findPhrases(String[] words) {
		List<Match> ret = new ArrayList<Match>();
		int i = 0;
		while (i < words.length) {
			Match longest = null;
			StringBuilder text = new StringBuilder();
			for (int j = i; j < words.length && text.length() < maxPhraseLength; j++) {
				text.append(words[j]);
				String type = phrases.get(text.toString());
				if (type != null)
					longest = new Match(i, j + 1, type);
			}
			if (longest == null) {
				i++;
			} else {
				ret.add(longest);
				i = longest.end;
			}
		}
		return ret;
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
		List<Match> matches = findPhrases(words);
		for (Match m : matches) {
			if (m.start == st && (isPre(m.type) || isPost(m.type)))
				return "-2";
		}
		for (int k = 0; k < matches.size(); k++) {
			Match m = matches.get(k);
			int start = -1;
			int end = -1;
			if (isPre(m.type)) {
				start = m.end;
				end = words.length;
				for (int n = k + 1; n < matches.size() && end == words.length; n++)
					if (matches.get(n).type.equals("[CONJ]"))
						end = matches.get(n).start;
			} else if (isPost(m.type)) {
				start = 0;
				end = m.start;
				for (int n = k - 1; n >= 0 && start == 0; n--)
					if (matches.get(n).type.equals("[CONJ]"))
						start = matches.get(n).end;
			}
			if (start <= st && st < end)
				return start + " - " + end;
		}
		return "-1";
	}
}
