package org.elromex.nlp.dict;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import opennlp.tools.stemmer.Stemmer;

import org.elromex.nlp.ner.NESpan;

/**
 * Dictionary of terms with semantic tags, matched against runs of tokens. A term matches a run
 * when the tokens' texts joined without separators equal the term with its whitespace removed,
 * so it matches whether the text was cut into characters or into words.
 */
public class BigIntegerDictionary {

	/** A match over token indexes, end exclusive. */
	public static class Span extends NESpan {
		public Span(int start, int end, String sem) {
			super(start, end, sem);
		}
	}

	boolean caseSensitive = true;
	boolean doStem = false;
	Stemmer stemmer = null;
	/** normalized term to its semantic tag */
	Map<String, String> terms = new HashMap<String, String>();
	int maxTermLength = 0;

	public void setCaseSensitive(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}

	public void setDoStem(boolean doStem) {
		this.doStem = doStem;
	}

	/** OpenNLP's PorterStemmer, which opennlp-tools 1.5.3 keeps package-private. */
	private static Stemmer porterStemmer() {
		try {
			Constructor<?> constructor = Class.forName("opennlp.tools.stemmer.PorterStemmer").getDeclaredConstructor();
			constructor.setAccessible(true);
			return (Stemmer) constructor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Loads UTF-8 "term TAB semantic" lines; the caller closes the stream. */
	public void loadDict(InputStream instream) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(instream, StandardCharsets.UTF_8));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				String[] items = line.split("\t");
				if (items.length < 2 || items[0].trim().isEmpty())
					continue;
				StringBuilder key = new StringBuilder();
				for (String word : items[0].trim().split("\\s+"))
					key.append(normalize(word));
				terms.put(key.toString(), items[1].trim());
				maxTermLength = Math.max(maxTermLength, key.length());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private String normalize(String word) {
		if (!caseSensitive)
			word = word.toLowerCase();
		if (doStem) {
			if (stemmer == null)
				stemmer = porterStemmer();
			word = stemmer.stem(word).toString();
		}
		return word;
	}

	/**
	 * Scans left to right, takes the longest matching run at each position and goes on after it,
	 * so spans never overlap.
	 */
	public List<Span> lookup(String[] tokens) {
		List<Span> ret = new ArrayList<Span>();
		int i = 0;
		while (i < tokens.length) {
			Span longest = null;
			StringBuilder key = new StringBuilder();
			for (int j = i; j < tokens.length && key.length() < maxTermLength; j++) {
				key.append(normalize(tokens[j]));
				String sem = terms.get(key.toString());
				if (sem != null)
					longest = new Span(i, j + 1, sem);
			}
			if (longest == null) {
				i++;
			} else {
				ret.add(longest);
				i = longest.end();
			}
		}
		return ret;
	}
}
