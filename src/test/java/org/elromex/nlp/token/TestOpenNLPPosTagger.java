/*
 * Builds a sentence splitter, a dictionary tokenizer and an OpenNLP tagger from their config
 * files, runs all three on one JCas, and prints each sentence with its tokens and tags. It then
 * checks the token count of the first sentence and that every tag is an outcome of the tagger's
 * model file. Checked exceptions become test failures.
 */
package org.elromex.nlp.token;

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
import org.elromex.nlp.sent.SentDetectorUIMA;
import org.elromex.nlp.structure.DocProcessor;
import org.elromex.nlp.structure.Document;
import org.elromex.nlp.structure.PlatoSentence;
import org.elromex.nlp.structure.PlatoToken;
import org.elromex.nlp.structure.XmiUtil;

/**
 * Runs sentence splitting, backward max matching and OpenNLP tagging in that order, matching each
 * component's requiredComp.
 */
public class TestOpenNLPPosTagger {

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
		try
		{
			NLPProcessorConf conf1 = NLPProcessorConf.fromFile(new File("workspace/ComponentLibrary/NLP_components/断句/基于中文标点/config.conf"));
			// The cast checks that the config builds a sentence detector. A wrong type throws
			// ClassCastException, which escapes the catches below.
			DocProcessor proc1 = (SentDetectorUIMA)conf1.createDocProc();
			
			// Uses the dictionary tokenizer, not the character one, so the tagger sees dictionary
			// words.
			NLPProcessorConf conf2 = NLPProcessorConf.fromFile(new File("workspace/ComponentLibrary/NLP_components/分词/后向最大匹配/config.conf"));
			DocProcessor proc2 = (TokenizerUIMA)conf2.createDocProc();
			
			NLPProcessorConf conf3 = NLPProcessorConf.fromFile(new File("workspace/ComponentLibrary/NLP_components/词性标注/OpenNLP词性标注/config.conf"));
			DocProcessor proc3 = (PosTaggerUIMA)conf3.createDocProc();
			
			JCas aJCas = XmiUtil.createJCas();
			// The text holds one 。 at its end, so the splitter should give one sentence, and
			// sents.get(0) carries every token.
			aJCas.setDocumentText("这是一个病原性肠道感染的例子。");
			proc1.process(aJCas);
			proc2.process(aJCas);
			// Tagging must come last; it needs both sentences and tokens.
			proc3.process(aJCas);
			
			Document doc = new Document(aJCas);
			List<PlatoSentence> sents = doc.getSentences();

			for( PlatoSentence sent : sents ){
				System.out.println("Sentence:\t" + sent.getBegin() + "\t" + sent.getEnd() + "\t" + sent.textStr());
				for ( PlatoToken token : sent.getTokens()){
					System.out.println("\ttoken:\t" + token.getBegin() + "\t" + token.getEnd() + "\t" + token.getPartOfSpeech()+ "\t" + token.textStr());
				}
			}
			// Loads the model file from the tagger's folder only to read its list of outcomes.
			opennlp.model.AbstractModel model = new opennlp.tools.postag.POSModel(
					new java.io.FileInputStream("workspace/ComponentLibrary/NLP_components/词性标注/OpenNLP词性标注/default_pos.bin")).getPosModel();
			List<PlatoToken> tokens = sents.get(0).getTokens();
			// The count comes from backward max matching against the tokenizer's dictionary, so
			// changing that dictionary can change the 8.
			Assert.assertEquals(8, tokens.size());
			for (PlatoToken token : tokens) {
				// getIndex returns -1 for a tag the model does not know. The token text is the
				// failure message, which names the bad token.
				Assert.assertTrue(token.textStr(), model.getIndex(token.getPartOfSpeech()) >= 0);
			}

		}catch (IOException e){
			e.printStackTrace();
			// Printing the trace before failing keeps the cause, since Assert.fail reports only
			// the message.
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
