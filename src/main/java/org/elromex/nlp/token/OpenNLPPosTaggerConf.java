/*
 * Configuration for the OpenNLP POS tagger: it holds the model file parameter, builds an
 * OpenNLPPosTagger from that file, and can wrap the tagger in PosTaggerUIMA. Each create call
 * loads the model again, so every tagger it returns owns a separate POSModel.
 */
package org.elromex.nlp.token;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import opennlp.tools.postag.POSTagger;

import org.elromex.nlp.config.NLPProcessorConf;
import org.elromex.nlp.config.param.FileParam;
import org.elromex.nlp.structure.DocProcessor;

public class OpenNLPPosTaggerConf extends NLPProcessorConf{
	private static Logger LOGGER = Logger.getLogger(OpenNLPPosTaggerConf.class.getName());
	
	final public static String compName = "词性标注";
	public String procName = "OpenNLP词性标注";
	final public static String description = "OpenNLP based pos tagger";
	final public static Set<String> requiredComp = new HashSet<String>(Arrays.asList(new String[]{"断句","分词"}));
	
	/**
	 * Also used by OpenNLPPosTagger.getDefault as the class-path resource name of the shared
	 * model.
	 */
	final static String defaultModelFile = "default_pos.bin";
	
	public FileParam modelFile;

	public OpenNLPPosTaggerConf()
	{
		LOGGER.fine("OpenNLPPosTaggerConf constructor, create modelFile");
		modelFile = new FileParam(
				"OpenNLP pos tagger model file",
				defaultModelFile,
				defaultModelFile,
				"This is the OpenNLP pos tagger model file."
				);
	}
	
	@Override
	public POSTagger create() throws IOException
	{
		LOGGER.fine("create POSTTagger");
		OpenNLPPosTagger posTagger = null;
		InputStream modelStream = null;
		try
		{
			// openStream comes from NLPProcessorConf; the tagger reads the whole model in its
			// constructor, so the finally below can close the stream.
			modelStream = openStream(modelFile);
			posTagger = new OpenNLPPosTagger(modelStream);			
		}
		finally
		{
			if(modelStream != null)
				modelStream.close();
		}
		return posTagger;
	}
	
	@Override
	public DocProcessor createDocProc() throws IOException
	{
		LOGGER.fine("createDocProc()");
		return new PosTaggerUIMA(this.create());
	}
	
}
