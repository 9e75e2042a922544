/*
 * Runs an OpenNLP POSTagger over the tokens of each sentence and writes each tag back onto its
 * token. It reads tokens an earlier step must already have added.
 */
package org.elromex.nlp.token;

import java.util.List;

import opennlp.tools.postag.POSTagger;

import org.apache.uima.analysis_engine.AnalysisEngineProcessException;
import org.apache.uima.jcas.JCas;
import org.elromex.nlp.structure.DocProcessor;
import org.elromex.nlp.structure.PlatoSentence;
import org.elromex.nlp.structure.PlatoToken;
import org.elromex.nlp.structure.XmiUtil;

/**
 * Tags the tokens of every sentence and sets each token's part of speech.
 */
public class PosTaggerUIMA extends DocProcessor {

	POSTagger posTagger = null;

	public PosTaggerUIMA(POSTagger posTagger) {
		this.posTagger = posTagger;
	}

	@Override
	public void process(JCas aJCas) throws AnalysisEngineProcessException {
		for (PlatoSentence sent : XmiUtil.selectSentence(aJCas, 0, aJCas.getDocumentText().length())) {
			List<PlatoToken> tokens = sent.getTokens();
			// Words are taken in token order, so tags[i] belongs to tokens.get(i); a sentence
			// without tokens passes an empty array.
			String[] words = new String[tokens.size()];
			for (int i = 0; i < words.length; i++)
				words[i] = tokens.get(i).textStr();
			String[] tags = posTagger.tag(words);
			for (int i = 0; i < words.length; i++)
				tokens.get(i).setPartOfSpeech(tags[i]);
		}
	}
}
