package org.elromex.nlp.config.param;

import java.io.File;
import java.util.logging.Logger;

/**
 * Parameter for FILE data
 * @see Param
 *
 */
public class FileParam extends Param {




	/**
	 ******** definitions of logger ********
	 */
	
	static Logger LOGGER = Logger.getLogger(FileParam.class.getName()); 
	
	
	public FileParam(String name, String value, String defaultValue, String description) {
		super(name, value, defaultValue, description);
		LOGGER.fine("FileParam constructor, name: "+name+" value: "+value+" defaultValue: "+defaultValue+" description: "+description);
	}


	/**
	 *  value()<br/>
	 *  Return a File Object
	 */
	public File value(){
		LOGGER.fine("valueStr: "+valueStr);
		// A relative value resolves against the working directory. NLPProcessorConf.fromFile
		// rewrites relative values first so they point next to the configuration file.
		return new File(valueStr);
	}

}
