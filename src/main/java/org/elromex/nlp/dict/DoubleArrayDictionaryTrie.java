package org.elromex.nlp.dict;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * A character trie of words kept in two arrays: from state s, the character with code c leads to
 * state t = base[s] + c when check[t] == s + 1. Code 0 marks the end of a word, so a word is in
 * the dictionary when its characters lead from the root state 0 to a state with an end child.
 */
public class DoubleArrayDictionaryTrie {
	int[] base = new int[1024];
	int[] check = new int[1024];
	/** dense codes of the characters in the words, from 1 */
	Map<Character, Integer> codes = new HashMap<Character, Integer>();
	int maxLength = 0;

	/**
	 * Reads UTF-8 lines; the word is the text before the first tab, and blank lines are skipped.
	 */
	public DoubleArrayDictionaryTrie(InputStream instream) {
		TreeSet<String> words = new TreeSet<String>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(instream, StandardCharsets.UTF_8));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				String word = line.split("\t", 2)[0];
				if (word.trim().isEmpty())
					continue;
				words.add(word);
				maxLength = Math.max(maxLength, word.length());
				for (char c : word.toCharArray())
					if (!codes.containsKey(c))
						codes.put(c, codes.size() + 1);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (!words.isEmpty())
			build(new ArrayList<String>(words), 0, words.size(), 0, 0);
	}

	/** Places the children of state, which are the characters at depth of words[from, to). */
	private void build(List<String> words, int from, int to, int depth, int state) {
		List<Integer> childCodes = new ArrayList<Integer>();
		List<Integer> childStarts = new ArrayList<Integer>();
		for (int i = from; i < to; i++) {
			String word = words.get(i);
			int c = word.length() == depth ? 0 : codes.get(word.charAt(depth));
			if (childCodes.isEmpty() || childCodes.get(childCodes.size() - 1) != c) {
				childCodes.add(c);
				childStarts.add(i);
			}
		}
		childStarts.add(to);

		int b = 1;
		while (!free(b, childCodes))
			b++;
		base[state] = b;
		for (int c : childCodes)
			check[b + c] = state + 1;
		for (int k = 0; k < childCodes.size(); k++) {
			if (childCodes.get(k) != 0)
				build(words, childStarts.get(k), childStarts.get(k + 1), depth + 1, b + childCodes.get(k));
		}
	}

	private boolean free(int b, List<Integer> childCodes) {
		for (int c : childCodes) {
			if (b + c >= check.length) {
				base = Arrays.copyOf(base, 2 * (b + c));
				check = Arrays.copyOf(check, 2 * (b + c));
			}
			if (check[b + c] != 0)
				return false;
		}
		return true;
	}

	private int next(int state, int c) {
		int t = base[state] + c;
		if (base[state] == 0 || t >= check.length || check[t] != state + 1)
			return -1;
		return t;
	}

	public int getMaxLength() {
		return maxLength;
	}

	/** True when the len characters of text from start are exactly a word of the dictionary. */
	public boolean contains(String text, int start, int len) {
		int state = 0;
		for (int i = start; i < start + len && state >= 0; i++) {
			Integer c = codes.get(text.charAt(i));
			state = c == null ? -1 : next(state, c);
		}
		return state >= 0 && next(state, 0) >= 0;
	}
}
