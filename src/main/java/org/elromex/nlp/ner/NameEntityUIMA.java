/*
 * Turns the document's tokenized sentences into NERSentence objects, tags them all in a single
 * recognizer call, then maps each returned token span back to character offsets and indexes it as
 * a named entity. Two parallel lists keep each NERSentence paired with its PlatoToken list, so
 * result k belongs to sentence k.
 */
package org.elromex.nlp.ner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.uima.analysis_engine.AnalysisEngineProcessException;
import org.apache.uima.jcas.JCas;
import org.elromex.nlp.structure.DocProcessor;
import org.elromex.nlp.structure.PlatoNamedEntity;
import org.elromex.nlp.structure.PlatoSentence;
import org.elromex.nlp.structure.PlatoToken;
import org.elromex.nlp.structure.XmiUtil;

/**
 * Annotates the entities that the CRF recognizer finds in the tokens of each sentence.
 */
public class NameEntityUIMA extends DocProcessor {

	CRFNameEntityRecognizer recognizer = null;

	public NameEntityUIMA(CRFNameEntityRecognizer recognizer) {
		this.recognizer = recognizer;
	}

	@Override
	public void process(JCas aJCas) throws AnalysisEngineProcessException {
		List<List<PlatoToken>> sentTokens = new ArrayList<List<PlatoToken>>();
		List<NERSentence> sents = new ArrayList<NERSentence>();
		for (PlatoSentence sent : XmiUtil.selectSentence(aJCas, 0, aJCas.getDocumentText().length())) {
			List<PlatoToken> tokens = sent.getTokens();
			// Sentences without tokens are skipped in both lists together, so the lists stay
			// aligned.
			if (tokens.isEmpty())
				continue;
			String[] words = new String[tokens.size()];
			String[] pos = new String[tokens.size()];
			for (int i = 0; i < words.length; i++) {
				words[i] = tokens.get(i).textStr();
				pos[i] = tokens.get(i).getPartOfSpeech();
			}
			sentTokens.add(tokens);
			sents.add(new NERSentence(words, pos));
		}
		// With no sentences, the recognizer is never called.
		if (sents.isEmpty())
			return;
		try {
			List<NESpan[]> result = recognizer.recognize(sents);
			for (int k = 0; k < sents.size(); k++) {
				List<PlatoToken> tokens = sentTokens.get(k);
				for (NESpan ne : result.get(k)) {
					// Spans are token indexes with an exclusive end, so the entity runs from the
					// begin of token start to the end of token end-1; tokens at 10-15 and 16-20
					// with span 0..2 give an entity at 10..20.
					PlatoNamedEntity cne = new PlatoNamedEntity(aJCas, tokens.get(ne.start()).getBegin(),
							tokens.get(ne.end() - 1).getEnd(), ne.sem());
					cne.addToIndexesWithOverride();
				}
			}
		} catch (IOException e) {
			// Failures of the recognizer, such as a nonzero tagger exit, reach the pipeline as a
			// processing exception.
			throw new AnalysisEngineProcessException(e);
		}
	}
}
