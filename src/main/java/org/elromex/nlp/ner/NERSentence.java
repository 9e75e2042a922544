package org.elromex.nlp.ner;

import java.util.List;
import java.util.Vector;

/**
 * The tokens of a sentence with their POS tags and the features extractors add to each.
 */
public class NERSentence {
	String[] tokens;
	String[] pos;
	List<List<NERFeature>> features = new Vector<List<NERFeature>>();

	public NERSentence(String[] tokens, String[] pos) {
		this.tokens = tokens;
		this.pos = pos;
		for (int i = 0; i < tokens.length; i++)
			features.add(new Vector<NERFeature>());
	}

	public int length() {
		return tokens.length;
	}

	public String getToken(int i) {
		return tokens[i];
	}

	public String getPos(int i) {
		return pos[i];
	}

	public void addFeature(int i, NERFeature feature) {
		features.get(i).add(feature);
	}

	public List<NERFeature> getFeatures(int i) {
		return features.get(i);
	}
}
