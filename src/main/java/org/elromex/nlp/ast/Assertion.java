/*
 * Contract for labelling a named entity, given by its span, within a sentence.
 */
package org.elromex.nlp.ast;

import java.io.IOException;

import opennlp.tools.util.Span;

/**
 * 
 *	Makes assertions on entities
 *
 */
public interface Assertion {
	public String extract(
			String sentence, 
			Span neSpan) throws IOException;
}
