package org.elromex.nlp.config;

import java.io.File;
import java.io.IOException;

import org.elromex.nlp.config.param.Param;

/**
 * Processor configuration that lists its params, builds the underlying implementation and exports
 * itself with its files.
 */
public interface Configurable {
	/** Get params of the processor */
	public Param[] getParams() throws IllegalArgumentException, IllegalAccessException;
	
	/**
	 * Return an implementation of underlying functions like sentence splitter 
	 * @return
	 */
	public Object create() throws IOException;
	
	/** Exports all files and config.conf to a folder */
	public Configurable exportTo(File folder) throws IOException,ConfigurationException;
	
	/** Exports all default files and config.conf to a folder */
	public Configurable exportDefaultTo(File folder) throws IOException,ConfigurationException;
}
