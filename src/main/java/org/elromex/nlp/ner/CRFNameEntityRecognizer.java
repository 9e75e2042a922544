package org.elromex.nlp.ner;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Recognizes named entities with a CRF model, running the CRFsuite executable on the features
 * that the extractors add to each sentence.
 */
public class CRFNameEntityRecognizer {

	File model = null;
	Vector<NERFeatureExtractor> feaExtractors = new Vector<NERFeatureExtractor>();
	/** The system property crfsuite, else crfsuite on the PATH. */
	CRFSuiteLocator locator = () -> System.getProperty("crfsuite", "crfsuite");

	public void setModel(File model) {
		this.model = model;
	}

	public void setFeaExtractors(Vector<NERFeatureExtractor> feaExtractors) {
		this.feaExtractors = feaExtractors;
	}

	/**
	 * Tags all sentences of a document with one run of "crfsuite tag" and returns, per sentence,
	 * the entities as spans over its token indexes, end exclusive.
	 */
	public List<NESpan[]> recognize(List<NERSentence> sents) throws IOException {
		File data = File.createTempFile("CRFNameEntityRecognizer", ".data");
		try {
			Writer writer = new OutputStreamWriter(new FileOutputStream(data), StandardCharsets.UTF_8);
			try {
				for (NERSentence sent : sents) {
					for (NERFeatureExtractor extractor : feaExtractors)
						extractor.extract(sent);
					for (int i = 0; i < sent.length(); i++) {
						writer.write("O");
						for (NERFeature feature : sent.getFeatures(i))
							writer.write("\t" + feature.toString().replace("\\", "\\\\").replace(":", "\\:"));
						writer.write("\n");
					}
					writer.write("\n");
				}
			} finally {
				writer.close();
			}
			return toSpans(tag(data), sents.size());
		} finally {
			data.delete();
		}
	}

	/** Runs the tagger and returns its output lines: one label a line, a blank line after each sentence. */
	private List<String> tag(File data) throws IOException {
		Process proc = new ProcessBuilder(locator.getLocation(), "tag", "-m", model.getAbsolutePath(),
				data.getAbsolutePath()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		List<String> lines = new ArrayList<String>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(proc.getInputStream(), StandardCharsets.UTF_8));
		try {
			String line;
			while ((line = reader.readLine()) != null)
				lines.add(line.trim());
			if (proc.waitFor() != 0)
				throw new IOException("crfsuite exited with " + proc.exitValue());
		} catch (InterruptedException e) {
			throw new IOException(e);
		} finally {
			reader.close();
		}
		return lines;
	}

	/** Turns B-/I- labels into spans; an I- label without a B- starts an entity. */
	private List<NESpan[]> toSpans(List<String> labels, int sentCount) {
		List<NESpan[]> ret = new ArrayList<NESpan[]>();
		List<NESpan> spans = new ArrayList<NESpan>();
		int i = 0;
		int start = -1;
		String sem = null;
		for (String label : labels) {
			boolean inside = label.startsWith("I-") && label.substring(2).equals(sem);
			if (start >= 0 && !inside) {
				spans.add(new NESpan(start, i, sem));
				start = -1;
				sem = null;
			}
			if (label.isEmpty()) {
				ret.add(spans.toArray(new NESpan[spans.size()]));
				spans.clear();
				i = 0;
				continue;
			}
			if (!inside && (label.startsWith("B-") || label.startsWith("I-"))) {
				start = i;
				sem = label.substring(2);
			}
			i++;
		}
		while (ret.size() < sentCount)
			ret.add(new NESpan[0]);
		return ret;
	}
}
