package org.elromex.nlp.ner;

import org.elromex.nlp.config.NERFeatureConf;

/**
 * Configuration of the Chinese character n-gram feature; it has no params.
 */
public class ChiCharNgramFeatureConf extends NERFeatureConf {

	@Override
	public ChiCharNgramFeature create() {
		return ChiCharNgramFeature.getDefault();
	}
}
