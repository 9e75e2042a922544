package org.elromex.nlp.config.param;

import java.io.File;
import java.util.logging.Logger;

/**
 * Parameter for FOLDER data
 * @see Param
 *
 */
public class FolderParam extends Param {


	/**
	 ******** definitions of logger ********
	 */
	
	static Logger LOGGER = Logger.getLogger(FolderParam.class.getName()); 
	
	
	/**
	 * constructor
	 */
	public FolderParam(String name, String value, String defaultValue, String description) {
		super(name, value, defaultValue, description);
		LOGGER.fine("FolderParam constructor, name: "+name+" value: "+value+" defaultValue: "+defaultValue+" description: "+description);
	}


	
	/**
	 *  value()<br/>
	 *  Return a Folder Object
	 */
	public File value(){
		LOGGER.fine("valueStr: "+valueStr);
		// A relative value resolves against the working directory. Unlike FileParam, fromFile does
		// not rewrite it against the configuration folder.
		return new File(valueStr);
	}

}
