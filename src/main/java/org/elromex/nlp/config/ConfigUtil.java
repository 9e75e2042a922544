package org.elromex.nlp.config;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.commons.io.FileUtils;
import org.elromex.nlp.ner.CRFModelFile;
import org.elromex.nlp.ner.NERFeatureExtractor;

public class ConfigUtil {

	/**
	 * Imports an NER model jar: every folder holding a config.conf is a feature extractor, and the
	 * entry "model" is copied to a temporary file of its own.
	 */
	public static CRFModelFile importNERModel(File jar) throws IOException {
		JarFile jarFile = new JarFile(jar);
		try {
			Vector<NERFeatureExtractor> extractors = new Vector<NERFeatureExtractor>();
			File modelFile = null;
			Enumeration<JarEntry> entries = jarFile.entries();
			while (entries.hasMoreElements()) {
				String name = entries.nextElement().getName();
				if (name.endsWith("/config.conf")) {
					String folder = name.substring(0, name.length() - "/config.conf".length());
					extractors.add((NERFeatureExtractor) NERFeatureConf.fromJar(jarFile, folder).create());
				} else if (name.equals("model")) {
					modelFile = File.createTempFile("CRFModel", ".model");
					modelFile.deleteOnExit();
					// closes the entry's stream when done
					FileUtils.copyInputStreamToFile(jarFile.getInputStream(jarFile.getEntry(name)), modelFile);
				}
			}
			return new CRFModelFile(extractors, modelFile);
		} finally {
			jarFile.close();
		}
	}
}
