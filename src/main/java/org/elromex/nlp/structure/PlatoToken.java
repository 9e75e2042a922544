/*
 * Exposes the part of speech of a cTAKES BaseToken through the TextSection wrapper.
 */
package org.elromex.nlp.structure;

import org.apache.ctakes.typesystem.type.syntax.BaseToken;
import org.apache.uima.jcas.JCas;

/**
 * A PLATO TextSection wrapper for cTakes BaseToken type
 */
public class PlatoToken extends TextSection {

	public PlatoToken(JCas aJCas, BaseToken token) {
		super(aJCas, token);
	}

	public String getPartOfSpeech() {
		// The cast holds because the constructor accepts only a BaseToken.
		return ((BaseToken) uimaEnt).getPartOfSpeech();
	}

	public void setPartOfSpeech(String pos) {
		((BaseToken) uimaEnt).setPartOfSpeech(pos);
	}
}
