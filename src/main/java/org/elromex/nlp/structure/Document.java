/*
 * Wraps a JCas holding one text and reads its annotations back through XmiUtil wrappers. The File
 * constructor creates the JCas first and then sets its text. The getters select over the whole
 * text, getParsedContent builds a plain-text report from them, and save writes the CAS out as XMI.
 */
package org.elromex.nlp.structure;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

import org.apache.commons.io.FileUtils;
import org.apache.uima.UIMAException;
import org.apache.uima.cas.impl.XmiCasSerializer;
import org.apache.uima.jcas.JCas;
import org.elromex.nlp.io.DocumentIOException;
import org.xml.sax.SAXException;

/**
 * A text document held in a JCas, with its sentences, tokens and named entities.
 */
public class Document {
	JCas aJCas;

	public Document(JCas aJCas) {
		this.aJCas = aJCas;
	}

	/** Reads a UTF-8 text file into a new JCas. */
	public Document(File txtFile) throws IOException, UIMAException {
		// The new JCas must exist before its text can be set, so creation is delegated here first.
		this(XmiUtil.createJCas());
		aJCas.setDocumentText(FileUtils.readFileToString(txtFile, "UTF-8"));
	}

	public JCas getJCas() {
		return aJCas;
	}

	public Vector<PlatoSentence> getSentences() {
		// The range from 0 to the text length covers every sentence of the document.
		return XmiUtil.selectSentence(aJCas, 0, aJCas.getDocumentText().length());
	}

	public Vector<PlatoNamedEntity> getNameEntity() {
		return XmiUtil.selectNE(aJCas, 0, aJCas.getDocumentText().length());
	}

	/** One line per sentence, token (offsets, POS) and named entity (offsets, tag, assertion). */
	public String getParsedContent() {
		StringBuilder ret = new StringBuilder();
		for (PlatoSentence sent : getSentences()) {
			ret.append("Sentence:\t").append(sent.getBegin()).append("\t").append(sent.getEnd())
					.append("\t").append(sent.textStr()).append("\n");
			for (PlatoToken token : sent.getTokens())
				ret.append("\ttoken:\t").append(token.getBegin()).append("\t").append(token.getEnd())
						.append("\t").append(token.getPartOfSpeech()).append("\t").append(token.textStr())
						.append("\n");
		}
		// Entities come after all the sentences and their tokens, not nested under the sentence
		// that holds them.
		for (PlatoNamedEntity cne : getNameEntity())
			ret.append("Entity:\t").append(cne.getBegin()).append("\t").append(cne.getEnd()).append("\t")
					.append(cne.getSemanticTag()).append("\t").append(cne.getAssertion()).append("\t")
					.append(cne.textStr()).append("\n");
		return ret.toString();
	}

	/** Writes the document as XMI. */
	public void save(String path) throws DocumentIOException {
		// Try-with-resources closes the file whether or not serialization succeeds.
		try (OutputStream out = new FileOutputStream(path)) {
			XmiCasSerializer.serialize(aJCas.getCas(), out);
		} catch (IOException | SAXException e) {
			// I/O and XML errors both surface as one exception type that names the path.
			throw new DocumentIOException("Cannot save " + path, e);
		}
	}
}
