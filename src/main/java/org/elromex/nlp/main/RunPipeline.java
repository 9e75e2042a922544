package org.elromex.nlp.main;

import java.io.File;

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
		for (int i = 1; i < args.length; i++) {
			DocProcessor proc = (DocProcessor) NLPProcessorConf.fromFile(new File(args[i])).createDocProc();
			proc.process(doc.getJCas());
		}
		System.out.print(doc.getParsedContent());
	}
}
