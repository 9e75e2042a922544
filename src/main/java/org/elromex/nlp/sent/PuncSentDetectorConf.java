/*
 * Registers the punctuation detector with the NLPProcessorConf framework under Chinese component,
 * processor and description labels. create builds a PuncSentDetector, and createDocProc wraps a
 * fresh one in SentDetectorUIMA so it can run as a document processor.
 */
package org.elromex.nlp.sent;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import opennlp.tools.sentdetect.SentenceDetector;

import org.elromex.nlp.config.NLPProcessorConf;

public class PuncSentDetectorConf extends NLPProcessorConf {

	private static final Logger LOGGER = Logger.getLogger(PuncSentDetectorConf.class.getName());

	public static final String compName = "断句";
	public String procName = "基于中文标点";
	public static final String description = "基于标点的中文断句";

	/**
	 * Left empty here, so this component lists no other components it depends on.
	 */
	public static final Set<String> requiredComp = new HashSet<String>();

	public PuncSentDetectorConf() {
		super();
		LOGGER.log(Level.FINE, "PuncSentDetectorConf()");
	}

	@Override
	public SentenceDetector create() throws IOException {
		return new PuncSentDetector();
	}

	@Override
	public Object createDocProc() throws IOException {
		return new SentDetectorUIMA(create());
	}
}
