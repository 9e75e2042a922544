package org.elromex.nlp.ner;

/**
 * Adds features to the tokens of a sentence.
 */
public interface NERFeatureExtractor {
	public int extract(NERSentence sent);
}
