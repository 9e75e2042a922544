/*
 * Configuration that produces CharTokenizer instances, either bare or wrapped in TokenizerUIMA for
 * document processing.
 */
package org.elromex.nlp.token;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import opennlp.tools.tokenize.Tokenizer;

import org.elromex.nlp.config.NLPProcessorConf;
import org.elromex.nlp.structure.DocProcessor;

public class CharTokenizerConf extends NLPProcessorConf {
	final public static String compName = "分词";
	public String procName = "中文分字英文分词";
	final public static String description = "Tokenize based on charactors";
	/**
	 * Lists "断句" as a prerequisite component; its compName "分词" is a name that
	 * OpenNLPPosTaggerConf requires in turn.
	 */
	final public static Set<String> requiredComp = new HashSet<String>(Arrays.asList(new String[]{"断句"}));
	
	
	@Override
	public Tokenizer create() {
		return new CharTokenizer();
	}

	@Override
	public DocProcessor createDocProc() {
		return new TokenizerUIMA(this.create());
	}
	
}
