package org.elromex.nlp.config.param;

import java.util.logging.Logger;

/**
 * Parameter for BOOLEAN data
 * @see Param
 *
 */
public class BooleanParam extends Param{




	/**
	 ******** definitions of logger ********
	 */

	static Logger LOGGER = Logger.getLogger(BooleanParam.class.getName()); 
	
	
	public BooleanParam(String name, String value, String defaultValue, String description) {
		super(name, value, defaultValue, description);
		LOGGER.fine("BooleanParam constructor, name: "+name+" value: "+value+" defaultValue: "+defaultValue);
	}
	
	
	/**
	 *  value()<br/>
	 *  Return a boolean value
	 */
	public boolean value(){
		// Only "true", in any letter case, gives true. Null and any other text give false.
		return Boolean.parseBoolean(valueStr);
	}

}
