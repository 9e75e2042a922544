/*
 * Exposes OpenNLP POS tagging through the POSTagger interface while giving each call a POSTaggerME
 * drawn from a ResourcePool. A tagger holds one POSModel, which init loads from a stream, and the
 * pool builds every POSTaggerME from that model, so init must run before the first tagging call.
 * Every tagging method follows the same path: allocate a tagger, delegate to it, and free it in a
 * finally block. getDefault keeps one lazily built, process-wide instance loaded from the bundled
 * default model.
 */
package org.elromex.nlp.token;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.logging.Logger;

import opennlp.tools.postag.POSModel;
import opennlp.tools.postag.POSTagger;
import opennlp.tools.postag.POSTaggerME;
import opennlp.tools.util.Sequence;

import org.elromex.nlp.util.pool.ResourcePool;

public class OpenNLPPosTagger implements POSTagger{
	private static Logger LOGGER = Logger.getLogger(OpenNLPPosTagger.class.getName());
	
	/**
	 * Set only by getDefault, whose synchronization keeps two threads from both building it.
	 */
	private static POSTagger instance = null;
	
	/**
	 * Returns the shared pos tagger built from the bundled default model.
	 */
	public final static synchronized POSTagger getDefault() throws IOException {
		if(instance == null)
		{
			LOGGER.fine("Create OpenNLPPosTagger");
			// The resource name comes from OpenNLPPosTaggerConf.defaultModelFile and, being
			// relative, is looked up in this class's package.
			InputStream modelStream = OpenNLPPosTagger.class.getResourceAsStream(OpenNLPPosTaggerConf.defaultModelFile);
			try {
				instance = new OpenNLPPosTagger(modelStream);
			} finally {
				if(modelStream != null)
					modelStream.close();
			}
		}
		return instance;
	}
	
	/**
	 * pool for resource allocation
	 */
	private ResourcePool<POSTaggerME> pool;
	
	/**
	 * POSModel for POSTagger
	 */
	private POSModel model;
	
	public OpenNLPPosTagger() {
		LOGGER.fine("OpenNLPPosTagger Default Constructor");
		// create reads the model field when the pool asks for a new tagger, not when this
		// constructor runs, so a model set later by init is picked up.
		pool = new ResourcePool<POSTaggerME>(){
			@Override
            public POSTaggerME create() {
                return new POSTaggerME(model);
            }
		};	
	}
	
	public OpenNLPPosTagger(InputStream instream) throws IOException{
		this();
		LOGGER.fine("initialize OpenNLPPosTagger based on InputStream");
		init(instream);
	}
	
	public int init(InputStream instream) throws IOException
	{
		model = new POSModel(instream);
		// Always returns 0; a failure shows up only as an IOException from POSModel.
		return 0;
	}
	
	/** wrapped methods for POSTagger interface */
	
	/* 
	 * @see opennlp.tools.postag.POSTagger#tag
	 * tag the sentence and return the POS labels
	 */
	public List<String> tag(List<String> sentence)
	{
		LOGGER.fine("sentence size= " + sentence.size());
		// Freeing in finally returns the tagger to the pool even when tagging throws.
		POSTaggerME posTagger = pool.alloc();
        try {
        	return posTagger.tag(sentence);
        } finally {
            pool.free(posTagger);
        }	
	}

	/* 
	 * @see opennlp.tools.postag.POSTagger#tag
	 * tag the sentence and return one sentence with tagged words in a string
	 */
	public String tag(String sentence)
	{
		LOGGER.fine("sentence: "+ sentence);
		POSTaggerME posTagger = pool.alloc();
        try {
        	return posTagger.tag(sentence);
        } finally {
            pool.free(posTagger);
        }		
	}
	
	/*
	 * @see opennlp.tools.postag.POSTagger#topKSequences
	 */
	public Sequence[] topKSequences(List<String> sentence)
	{
		LOGGER.fine("sentence size= " + sentence.size());
		POSTaggerME posTagger = pool.alloc();
        try {
        	return posTagger.topKSequences(sentence);
        } finally {
            pool.free(posTagger);
        }
	}
	
	/*
	 * @see opennlp.tools.postag.POSTagger#topKSequences
	 */
	public Sequence[] topKSequences(String[] sentence)
	{
		LOGGER.fine("sentence: "+ sentence);
		POSTaggerME posTagger = pool.alloc();
        try {
        	return posTagger.topKSequences(sentence);
        } finally {
            pool.free(posTagger);
        }
	}

	@Override
	public String[] tag(String[] sentence) {
		LOGGER.fine("sentence: "+ sentence);
		POSTaggerME posTagger = pool.alloc();
        try {
        	return posTagger.tag(sentence);
        } finally {
            pool.free(posTagger);
        }		
	}

	public String[] tag(String[] sentence, Object[] additionalContext) {
		LOGGER.fine("sentence: "+ sentence);
		POSTaggerME posTagger = pool.alloc();
        try {
        	return posTagger.tag(sentence, additionalContext);
        } finally {
            pool.free(posTagger);
        }			
	}

	public Sequence[] topKSequences(String[] sentence,
			Object[] additionalContext) {
		LOGGER.fine("sentence: "+ sentence);
		POSTaggerME posTagger = pool.alloc();
        try {
        	return posTagger.topKSequences(sentence,additionalContext);
        } finally {
            pool.free(posTagger);
        }			
	}
}
