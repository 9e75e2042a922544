/*
 * Checks the punctuation detector end to end: it loads the component's config file, builds its
 * document processor, runs it on a two-sentence Chinese text in a new JCas and reads the sentences
 * back through Document. The config path is relative, so the test must run from a directory
 * containing that workspace folder.
 */
package org.elromex.nlp.sent;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.uima.UIMAException;
import org.apache.uima.jcas.JCas;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.elromex.nlp.config.ConfigurationException;
import org.elromex.nlp.config.NLPProcessorConf;
import org.elromex.nlp.io.DocumentIOException;
import org.elromex.nlp.structure.DocProcessor;
import org.elromex.nlp.structure.Document;
import org.elromex.nlp.structure.PlatoSentence;
import org.elromex.nlp.structure.XmiUtil;

public class TestPuncSentDetector {

	@BeforeClass
	public static void setUpBeforeClass() throws Exception {
	}

	@AfterClass
	public static void tearDownAfterClass() throws Exception {
	}

	@Before
	public void setUp() throws Exception {
	}

	@After
	public void tearDown() throws Exception {
	}

	@Test
	public void test() {
		try {
			NLPProcessorConf conf = NLPProcessorConf.fromFile(new File("workspace/ComponentLibrary/NLP_components/断句/基于中文标点/config.conf"));
			// The cast makes the test fail with a ClassCastException if the config yields some
			// other processor type.
			DocProcessor proc = (SentDetectorUIMA)conf.createDocProc();

			JCas aJCas = XmiUtil.createJCas();
			aJCas.setDocumentText("这是一个句子。这是另一个句子。");
			proc.process(aJCas);
			Document doc = new Document(aJCas);
			List<PlatoSentence> sents = doc.getSentences();
			for(PlatoSentence sent : sents){
				System.out.println(sent.getBegin() + "\t" + sent.getEnd() + "\t" + sent.textStr());
			}
			// Each 。 closes a sentence, and the text ends with one, so no trailing segment is
			// added.
			Assert.assertEquals(sents.size(), 2L);
			Assert.assertEquals(sents.get(0).getBegin(), 0L);
			// "这是一个句子。" is six characters plus the 。, so the first span is [0,7); the second has
			// seven plus its 。, giving [7,15).
			Assert.assertEquals(sents.get(0).getEnd(), 7L);
			Assert.assertEquals(sents.get(1).getBegin(), 7L);
			Assert.assertEquals(sents.get(1).getEnd(), 15L);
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
