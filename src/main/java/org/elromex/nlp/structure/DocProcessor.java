package org.elromex.nlp.structure;

import org.apache.uima.analysis_engine.AnalysisEngineProcessException;
import org.apache.uima.jcas.JCas;

/**
 * One step of a pipeline: reads and adds annotations of a JCas document.
 */
public abstract class DocProcessor {
	public abstract void process(JCas aJCas) throws AnalysisEngineProcessException;
}
