/*
 * Configures the rule-based ChiAssertion. create builds a new instance and loads its GenNegEx
 * phrase dictionary from the stream that openStream returns for dictFile. createDocProc wraps a
 * fresh result of create in a ChiAssertionUIMA, so each processor gets its own loaded instance
 * rather than the getDefault singleton.
 */
package org.elromex.nlp.ast;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import org.elromex.nlp.config.NLPProcessorConf;
import org.elromex.nlp.config.param.FileParam;

public class ChiAssertionConf extends NLPProcessorConf{
	public final static String compName="否定识别";
	public String procName="基于规则";
	public final static String description="否定概念识别";
	public final static Set<String> requiredComp=new HashSet<String>(Arrays.asList(new String[]{"断句","分词", "名实体识别"}));
	
	
	final static String defaultDict="defaultNegexDict.txt";
	/** dictionary of NegEx */
	public FileParam dictFile=
			new FileParam("NegEx dictionary", defaultDict, defaultDict, "This is a dictionary.");

	
	/* Debugging facilities */
	static Logger logger = Logger.getLogger(ChiAssertionConf.class.getName());
	
	@Override
	public Object create() throws IOException{
		ChiAssertion ast = new ChiAssertion();
	
		// 读取词库
		InputStream instream = openStream(dictFile);
		// The finally block closes the dictionary stream even when loading throws.
		try{ast.loadDict(instream);}finally{	instream.close(); }
		
		return ast;
	}
	
	@Override
	public Object createDocProc() throws IOException {
		return new ChiAssertionUIMA((ChiAssertion)create());
	}

	
}
