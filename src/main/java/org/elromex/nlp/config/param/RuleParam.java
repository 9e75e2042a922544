/*
 * Parameter holding a rule as plain text; it adds no typed accessor, so callers read its inherited
 * string value.
 */
package org.elromex.nlp.config.param;

import java.util.logging.Logger;

/**
 * Parameter for RULE data
 * @see Param
 *
 */
public class RuleParam extends Param {




	/**
	 ******** definitions of logger ********
	 */
	
	static Logger LOGGER = Logger.getLogger(RuleParam.class.getName()); 
	
	/**
	 * Constructor
	 */
	public RuleParam(String name, String value, String defaultValue, String description) {
		// All four arguments pass unchanged to Param; only logging is added.
		super(name, value, defaultValue, description);
		LOGGER.fine("RuleParam constructor, name: "+name+" value: "+value+" defaultValue: "+defaultValue+" description: "+description);
	}

}
