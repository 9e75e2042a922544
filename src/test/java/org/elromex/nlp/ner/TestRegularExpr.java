/*
 * Builds four processors (sentence detector, tokenizer, part-of-speech tagger and
 * regular-expression stage), each from its own config file, and runs them over one Chinese
 * sentence held in a shared JCas. It then wraps the annotated JCas in a Document, prints its
 * sentences, tokens and entities, and asserts that exactly one entity was found, with the expected
 * span, tag and text. Any of the four checked exceptions turns into a test failure.
 */
package org.elromex.nlp.ner;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.uima.UIMAException;
import org.apache.uima.jcas.JCas;
import org.junit.Assert;
import org.junit.Test;
import org.elromex.nlp.config.ConfigurationException;
import org.elromex.nlp.config.NLPProcessorConf;
import org.elromex.nlp.dict.RegularExprUIMA;
import org.elromex.nlp.io.DocumentIOException;
import org.elromex.nlp.sent.SentDetectorUIMA;
import org.elromex.nlp.structure.DocProcessor;
import org.elromex.nlp.structure.Document;
import org.elromex.nlp.structure.PlatoNamedEntity;
import org.elromex.nlp.structure.PlatoSentence;
import org.elromex.nlp.structure.PlatoToken;
import org.elromex.nlp.structure.XmiUtil;
import org.elromex.nlp.token.PosTaggerUIMA;
import org.elromex.nlp.token.TokenizerUIMA;

public class TestRegularExpr {

	@Test
	public void test() {
		try {
			// Each stage's processor is built from its own config file; the relative paths resolve
			// against the working directory the test runs in.
			NLPProcessorConf conf = NLPProcessorConf.fromFile(new File("workspace/ComponentLibrary/NLP_components/断句/基于中文标点/config.conf"));
			// A cast throws ClassCastException if a config builds a different processor type, and
			// that exception is not caught below, so the test errors.
			DocProcessor proc = (SentDetectorUIMA)conf.createDocProc();

			conf = NLPProcessorConf.fromFile(new File("workspace/ComponentLibrary/NLP_components/分词/中文分字英文分词/config.conf"));
			DocProcessor proc2 = (TokenizerUIMA)conf.createDocProc();

			conf = NLPProcessorConf.fromFile(new File("workspace/ComponentLibrary/NLP_components/词性标注/OpenNLP词性标注/config.conf"));
			DocProcessor proc3 = (PosTaggerUIMA)conf.createDocProc();

			conf = NLPProcessorConf.fromFile(new File("workspace/ComponentLibrary/NLP_components/名实体识别/正则表达式/config.conf"));
			DocProcessor proc4 = (RegularExprUIMA)conf.createDocProc();

			// The JCas starts without text, so the document text must be set before any processor
			// runs.
			JCas aJCas = XmiUtil.createJCas();
			aJCas.setDocumentText("这是一个病原性肠道感染的例子。");

			// All four stages annotate the same JCas one after another, with regular-expression
			// recognition last.
			proc.process(aJCas);
			proc2.process(aJCas);
			proc3.process(aJCas);

			proc4.process(aJCas);

			// The Document is built only after every stage has run, so its sentence, token and
			// entity lists reflect all the annotations added.
			Document doc = new Document(aJCas);
			List<PlatoSentence> sents = doc.getSentences();
			for (PlatoSentence sent : sents) {
				System.out.println("Sentence:\t" + sent.getBegin() + "\t" + sent.getEnd() + "\t" + sent.textStr());
				for (PlatoToken token : sent.getTokens()) {
					System.out.println("\ttoken:\t" + token.getBegin() + "\t" + token.getEnd() + "\t" + token.getPartOfSpeech() + "\t" + token.textStr());
				}
			}

			// This output is for inspection only; the assertions below decide the result.
			for (PlatoNamedEntity cne : doc.getNameEntity()) {
				System.out.println(cne.getBegin() + " " + cne.getEnd() + " " + cne.getSemanticTag() + " " + cne.textStr());
			}
			// If the pattern matched twice, or overlapping matches were both kept, the size would
			// not be 1 and the test fails here.
			Assert.assertEquals(1, doc.getNameEntity().size());
			PlatoNamedEntity cne = doc.getNameEntity().get(0);
			// Offsets count characters and the end is exclusive: 这是一个 is 4 characters, so the
			// entity begins at 4, and 病原性肠道感染 is 7 characters, so it ends at 4 + 7 = 11.
			Assert.assertEquals(4, cne.getBegin());
			Assert.assertEquals(11, cne.getEnd());
			Assert.assertEquals("problem", cne.getSemanticTag());
			Assert.assertEquals("病原性肠道感染", cne.textStr());
		} catch (IOException e) {
			e.printStackTrace();
			Assert.fail("unexcepted IOException.");
		} catch (ConfigurationException e) {
			e.printStackTrace();
			Assert.fail("unexcepted ConfigurationException.");
		} catch (DocumentIOException e) {
			e.printStackTrace();
			Assert.fail("unexcepted DocumentIOException.");
		} catch (UIMAException e) {
			e.printStackTrace();
			Assert.fail("unexcepted UIMAException.");
		}
	}

}
