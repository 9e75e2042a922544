/*
 * Configuration for ReverseMaxMatching: it holds the dictionary file parameter, loads a new
 * tokenizer from that file on each create call, and can wrap it in TokenizerUIMA. It shares
 * compName "分词" with CharTokenizerConf and, like it, requires "断句".
 */
package org.elromex.nlp.token;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import opennlp.tools.tokenize.Tokenizer;

import org.elromex.nlp.config.NLPProcessorConf;
import org.elromex.nlp.config.param.FileParam;
import org.elromex.nlp.structure.DocProcessor;

public class ReverseMaxMatchingConf extends NLPProcessorConf {
	private static final Logger LOGGER = Logger
			.getLogger(ReverseMaxMatchingConf.class.getName());
	
	final public static String compName = "分词";
	public String procName = "后向最大匹配";
	final public static String description = "后向最大匹配分词";
	final public static Set<String> requiredComp = new HashSet<String>(Arrays.asList(new String[]{"断句"}));

	/**
	 * Default value of dictFile; ReverseMaxMatching.main loads a file of the same name from its
	 * data directory.
	 */
	final static String defaultDictFile = "defaultMedicalWords.txt";

	public FileParam dictFile;
	
	public ReverseMaxMatchingConf()
	{
		super();
		LOGGER.fine("ClampTokenizerConf Constructor");
		dictFile = new FileParam(
				"Word file",
				defaultDictFile,
				defaultDictFile,
				"This file contains all the medical and general words."
				);
	}
	
	@Override
	public Tokenizer create() throws IOException {	
		LOGGER.fine("Create Tokenizer");
		ReverseMaxMatching tokenizer = new ReverseMaxMatching();
		// openStream is inherited from NLPProcessorConf and opens the file named by dictFile.
		InputStream instream = openStream(dictFile);
		// The stream is closed right after init, even when it fails, so the dictionary has to be
		// built from it inside init.
		try{tokenizer.init(instream);}finally{	instream.close(); }
		
		return tokenizer;
	}

	@Override
	public DocProcessor createDocProc() throws IOException {
		return new TokenizerUIMA(this.create());
	}

}
