package org.elromex.nlp.util;

/**
 * A fixed palette of HTML colours, picked by index.
 */
public class HtmlColor {
	static final String[] COLORS = { "#7fa2ff", "#ff7f7f", "#7fff7f", "#ffd27f", "#d27fff",
			"#7fffff", "#ff7fd2", "#c0c0c0", "#a2ff7f", "#ffa07a", "#87cefa", "#f0e68c" };

	/** The colour at index modulo the palette size. */
	public static String getCorlor(int index) {
		return COLORS[Math.abs(index % COLORS.length)];
	}
}
