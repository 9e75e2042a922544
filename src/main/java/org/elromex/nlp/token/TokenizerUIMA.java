/*
 * Cuts the covered text of each existing Sentence annotation with an OpenNLP Tokenizer and indexes
 * a BaseToken for each piece. Without sentence annotations it adds no tokens.
 */
package org.elromex.nlp.token;

import opennlp.tools.tokenize.Tokenizer;
import opennlp.tools.util.Span;

import org.apache.ctakes.typesystem.type.syntax.BaseToken;
import org.apache.ctakes.typesystem.type.textspan.Sentence;
import org.apache.uima.analysis_engine.AnalysisEngineProcessException;
import org.apache.uima.jcas.JCas;
import org.elromex.nlp.structure.DocProcessor;
import org.uimafit.util.JCasUtil;

/**
 * Tokenizes the text of every sentence and adds a BaseToken per token, at document offsets.
 */
public class TokenizerUIMA extends DocProcessor {

	Tokenizer tokenizer = null;

	public TokenizerUIMA(Tokenizer tokenizer) {
		this.tokenizer = tokenizer;
	}

	@Override
	public void process(JCas aJCas) throws AnalysisEngineProcessException {
		for (Sentence sent : JCasUtil.select(aJCas, Sentence.class)) {
			for (Span span : tokenizer.tokenizePos(sent.getCoveredText())) {
				// Spans are offsets within the sentence text, so the sentence begin is added; a
				// sentence at 100 with span 0..5 gives a token at 100..105.
				BaseToken token = new BaseToken(aJCas, sent.getBegin() + span.getStart(),
						sent.getBegin() + span.getEnd());
				token.addToIndexes();
			}
		}
	}
}
