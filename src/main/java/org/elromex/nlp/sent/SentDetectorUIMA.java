/*
 * Adapts any OpenNLP SentenceDetector to the document pipeline. process runs the detector on the
 * JCas document text and adds one cTAKES Sentence annotation per returned span.
 */
package org.elromex.nlp.sent;

import java.util.logging.Level;
import java.util.logging.Logger;

import opennlp.tools.sentdetect.SentenceDetector;
import opennlp.tools.util.Span;

import org.apache.ctakes.typesystem.type.textspan.Sentence;
import org.apache.uima.analysis_engine.AnalysisEngineProcessException;
import org.apache.uima.jcas.JCas;
import org.elromex.nlp.structure.DocProcessor;

public class SentDetectorUIMA extends DocProcessor{

	SentenceDetector sentDetector=null;

	private static final Logger LOGGER = Logger.getLogger(SentDetectorUIMA.class.getName());

	public SentDetectorUIMA(SentenceDetector sentDetector){
		super();
		LOGGER.log(Level.FINE, "SentDetectorUIMA contructor");
		this.sentDetector = sentDetector;
	}

	@Override
	public void process(JCas aJCas) throws AnalysisEngineProcessException {
		String doc = aJCas.getDocumentText();
		LOGGER.log(Level.FINE, "doc: " + doc);

		int sentNumber = 0;
		// Span offsets are character positions in the same document text, so they become
		// annotation begin and end unchanged.
		for(Span span : sentDetector.sentPosDetect(doc)){
			Sentence sent = new Sentence(aJCas);
			sent.setBegin(span.getStart());
			sent.setEnd(span.getEnd());
			sent.addToIndexes();
			// Sentences are numbered from 0 in the order the detector returns the spans.
			sent.setSentenceNumber(sentNumber);
			sentNumber = sentNumber + 1;
		}

	}
}
