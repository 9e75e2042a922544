package org.elromex.nlp.ner;

/**
 * A recognized span with its semantic tag; start and end are token or character offsets,
 * depending on the producer, with the end exclusive.
 */
public class NESpan {
	int start;
	int end;
	String sem;

	public NESpan(int start, int end, String sem) {
		this.start = start;
		this.end = end;
		this.sem = sem;
	}

	public int start() {
		return start;
	}

	public int end() {
		return end;
	}

	public String sem() {
		return sem;
	}
}
