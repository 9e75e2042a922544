package org.elromex.nlp.main;

import java.io.File;

import org.apache.uima.jcas.JCas;
import org.elromex.nlp.config.NLPProcessorConf;
import org.elromex.nlp.structure.DocProcessor;
import org.elromex.nlp.structure.Document;

/**
 * Does the host's part for one text: args are a UTF-8 text file followed by component
 * config.conf paths, run in the given order; prints the sentences, tokens and named entities.
 */
public class RunPipeline {
	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.err.println("usage: RunPipeline <text file> <config.conf> ...");
			System.exit(1);
		}
		Document doc = new Document(new File(args[0]));
		for (int i = 1; i < args.length; i++)
			run(doc.getJCas(), new File(args[i]));
		System.out.print(doc.getParsedContent());
	}

	/** Loads a component from its config.conf, builds its DocProcessor and runs it on the JCas. */
	public static void run(JCas aJCas, File confFile) throws Exception {
		DocProcessor proc = (DocProcessor) NLPProcessorConf.fromFile(confFile).createDocProc();
		proc.process(aJCas);
	}
}
