package org.elromex.nlp.config.param;

import java.util.logging.Logger;

/**
 * Parameter for INTEGER data
 * @see Param
 */
public class IntegerParam extends Param {

	/**
	 ******** definitions of logger ********
	 */
	
	static Logger LOGGER = Logger.getLogger(IntegerParam.class.getName()); 
	
	/**
	 * Constructor
	 */
	public IntegerParam(String name, String value, String defaultValue, String description) {
		super(name, value, defaultValue, description);
		LOGGER.fine("IntegerParam constructor, name: "+name+" value: "+value+" defaultValue: "+defaultValue+" description: "+description);
	}

	
	/**
	 *  value()<br/>
	 *  Return a Integer
	 */
	public int value(){
		LOGGER.fine("valueStr: "+valueStr);
		// Throws NumberFormatException for null, empty or non-numeric text, and for values outside
		// int range such as "2147483648".
		return Integer.parseInt(valueStr);
	}

}
