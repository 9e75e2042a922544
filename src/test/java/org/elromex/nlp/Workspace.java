package org.elromex.nlp;

import java.io.File;

import org.apache.uima.jcas.JCas;
import org.elromex.nlp.main.RunPipeline;
import org.elromex.nlp.structure.Document;
import org.elromex.nlp.structure.XmiUtil;

/**
 * Runs components from the workspace through RunPipeline, the way the host does.
 */
public class Workspace {
	public static final String DIR = "workspace/ComponentLibrary/NLP_components/";

	/** components are "compName/procName", run in the given order */
	public static Document run(String text, String... components) throws Exception {
		JCas aJCas = XmiUtil.createJCas();
		aJCas.setDocumentText(text);
		for (String component : components)
			RunPipeline.run(aJCas, new File(DIR + component + "/config.conf"));
		return new Document(aJCas);
	}

	/** "begin end semanticTag assertion text" of each entity, in text order */
	public static String entities(Document doc) {
		StringBuilder ret = new StringBuilder();
		for (org.elromex.nlp.structure.PlatoNamedEntity cne : doc.getNameEntity())
			ret.append(cne.getBegin()).append(" ").append(cne.getEnd()).append(" ").append(cne.getSemanticTag())
					.append(" ").append(cne.getAssertion()).append(" ").append(cne.textStr()).append("\n");
		return ret.toString();
	}
}
