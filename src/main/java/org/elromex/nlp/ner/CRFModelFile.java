/*
 * Pairs a CRF model file with the feature extractors used with it; clear deletes that file from
 * disk.
 */
package org.elromex.nlp.ner;

import java.io.File;
import java.util.Vector;

public class CRFModelFile {

	Vector<NERFeatureExtractor> extractors = new Vector<NERFeatureExtractor>();
	File modelFile = null;
	
	public CRFModelFile(){
	}

	public CRFModelFile(Vector<NERFeatureExtractor> extractors, File modelFile) {
		super();
		this.extractors = extractors;
		this.modelFile = modelFile;
	}
	
	public File getModelFile(){
	  return modelFile;
	}
	
	public Vector<NERFeatureExtractor> getExtractors() {
		return extractors;
	}
	
	/**
	 * Needs a model file to be set; after the no-argument constructor, modelFile is null.
	 */
	public void clear(){
		modelFile.delete();
	}
}
