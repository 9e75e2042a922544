package org.elromex.nlp.util;

public class StringUtil {

	/** True for whitespace, the ideographic space (U+3000) and the no-break space included. */
	public static boolean isSpace(char c) {
		return Character.isWhitespace(c) || Character.isSpaceChar(c);
	}
}
