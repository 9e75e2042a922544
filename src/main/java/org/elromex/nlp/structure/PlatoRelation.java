package org.elromex.nlp.structure;

import org.elromex.nlp.typesystem.PlatoNamedEntityUIMA;
import org.elromex.nlp.typesystem.PlatoRelationUIMA;

/**
 * A relation with a semantic tag from one named entity to another.
 */
public class PlatoRelation {
	PlatoRelationUIMA uimaRel;

	public PlatoRelation(PlatoNamedEntity from, PlatoNamedEntity to, String sem) {
		uimaRel = new PlatoRelationUIMA(from.aJCas);
		uimaRel.setEntFrom((PlatoNamedEntityUIMA) from.uimaEnt);
		uimaRel.setEntTo((PlatoNamedEntityUIMA) to.uimaEnt);
		uimaRel.setSemanticTag(sem);
	}

	public void addToIndexes() {
		uimaRel.addToIndexes();
	}
}
