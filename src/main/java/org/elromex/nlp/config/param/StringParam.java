package org.elromex.nlp.config.param;

import java.util.logging.Logger;

/**
 * Parameter for STRING data
 * @see Param
 *
 */
public class StringParam extends Param {




	/**
	 ******** definitions of logger ********
	 */
	
	static Logger LOGGER = Logger.getLogger(StringParam.class.getName()); 
	
	
	/**
	 * Constructor
	 */
	public StringParam(String name, String value, String defaultValue, String description) {
		super(name, value, defaultValue, description);
		LOGGER.fine("StringParam constructor, name: "+name+" value: "+value+" defaultValue: "+defaultValue+" description: "+description);
	}

	
	/**
	 *  value()<br/>
	 *  Return a String value
	 */
	public String value(){
		// Returns exactly the text that NLPProcessorConf.toString writes, so a string value reads
		// back unchanged.
		return this.getValueStr();
	}


}
