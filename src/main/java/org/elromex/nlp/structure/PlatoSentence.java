/*
 * Wraps a cTAKES Sentence, storing its section header in the sentence's segment id and, when set
 * through setSectionHeader, also in the sectionHeader attribute. Tokens, chunks and named entities
 * are looked up by the sentence's span through XmiUtil.
 */
package org.elromex.nlp.structure;

import java.util.Vector;

import org.apache.ctakes.typesystem.type.textspan.Sentence;
import org.apache.uima.jcas.JCas;

public class PlatoSentence extends TextSection {

	public final static String ATTR_SECTION_HEADER = "sectionHeader";

	/**
	 * Unlike PlatoSection, the attribute is not copied here, so it stays unset until
	 * setSectionHeader is called.
	 */
	public PlatoSentence(JCas aJCas, Sentence sentence) {
		super(aJCas, sentence);
	}

	public void setSectionHeader(String sectionHeader) {
		((Sentence) uimaEnt).setSegmentId(sectionHeader);
		setAttr(ATTR_SECTION_HEADER, sectionHeader);
	}

	public String getSectionHeader() {
		return ((Sentence) uimaEnt).getSegmentId();
	}

	public Vector<PlatoToken> getTokens() {

		return XmiUtil.selectToken(aJCas, getBegin(), getEnd());
	}
	
	public Vector<PlatoChunk>  getChunks() {
		return XmiUtil.selectChunk(aJCas, getBegin(), getEnd());
	}
	
	
	
	public Vector<PlatoNamedEntity> selectNE(){
		return XmiUtil.selectNE(aJCas, getBegin(), getEnd());
	}


}
