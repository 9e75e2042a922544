/*
 * Wraps a cTAKES Segment as a section, keeping its preferred text and the sectionHeader attribute
 * equal: the constructor copies the first into the second and setSectionName writes both.
 * getSentences returns the sentences XmiUtil selects within the section's span.
 */
package org.elromex.nlp.structure;

import java.util.Vector;

import org.apache.ctakes.typesystem.type.textspan.Segment;
import org.apache.uima.jcas.JCas;

public class PlatoSection extends TextSection {

	public static final String ATTR_SECTION_HEADER = "sectionHeader";
	
	public PlatoSection(JCas aJCas, Segment section) {
		super(aJCas, section);
		String secName = ((Segment) uimaEnt).getPreferredText();
		setAttr(ATTR_SECTION_HEADER,  secName);
	}

	public void setSectionName(String sectionName) {
		((Segment) uimaEnt).setPreferredText(sectionName);
		setAttr(ATTR_SECTION_HEADER, sectionName);
	}

	public String getSectionName() {
		return ((Segment) uimaEnt).getPreferredText();
	}

	public Vector<PlatoSentence> getSentences() {
		return XmiUtil.selectSentence(aJCas, getBegin(), getEnd());
	}

}
