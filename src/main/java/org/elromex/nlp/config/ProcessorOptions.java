/*
 * Empty marker interface that declares no methods.
 */
package org.elromex.nlp.config;

public interface ProcessorOptions {

}
