/*
 * Runs the sentence detector and CharTokenizer, each built from its component config file, over a
 * two-sentence Chinese text in a JCas. It then checks the sentence boundaries and that every
 * character, including 。, comes out as its own one-character token.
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

public class TestCharTokenizer {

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
			// The casts throw ClassCastException if a config file yields a different processor
			// class.
			DocProcessor proc1 = (SentDetectorUIMA)conf1.createDocProc();
			
			NLPProcessorConf conf2 = NLPProcessorConf.fromFile(new File("workspace/ComponentLibrary/NLP_components/分词/中文分字英文分词/config.conf"));
			DocProcessor proc2 = (TokenizerUIMA)conf2.createDocProc();
			
			JCas aJCas = XmiUtil.createJCas();
			aJCas.setDocumentText("这是一个句子。这是另一个句子。");
			// Sentences are detected first because CharTokenizerConf lists "断句" among its required
			// components.
			proc1.process(aJCas);
			proc2.process(aJCas);
			
			// Document reads the sentences and their tokens back from the annotated JCas.
			Document doc = new Document(aJCas);
			List<PlatoSentence> sents = doc.getSentences();

			for( PlatoSentence sent : sents ){
				System.out.println("Sentence:\t" + sent.getBegin() + "\t" + sent.getEnd() + "\t" + sent.textStr());
				for ( PlatoToken token : sent.getTokens()){
					System.out.println("\ttoken:\t" + token.getBegin() + "\t" + token.getEnd() + "\t" + token.textStr());
				}
			}
			
			// "这是一个句子。" is 7 chars and "这是另一个句子。" is 8, so the sentences are [0,7) and [7,15),
			// each ending after its 。.
			Assert.assertEquals(sents.size(),2L);
			Assert.assertEquals(sents.get(0).getBegin(),0L);
			Assert.assertEquals(sents.get(0).getEnd(),7L);
			Assert.assertEquals(sents.get(1).getBegin(),7L);
			Assert.assertEquals(sents.get(1).getEnd(),15L);
			String text = "这是一个句子。这是另一个句子。";
			List<PlatoToken> tokens = doc.getSentences().get(0).getTokens();
			// Joining both sentences' tokens gives one list in text order; the first token of the
			// second sentence, 这, sits at index 7 with offsets [7,8), so token offsets are
			// document offsets, not sentence offsets.
			tokens.addAll(doc.getSentences().get(1).getTokens());
			Assert.assertEquals(text.length(), tokens.size());
			for (int i = 0; i < text.length(); i++) {
				Assert.assertEquals(text.substring(i, i + 1), tokens.get(i).textStr());
				Assert.assertEquals(i, tokens.get(i).getBegin());
				Assert.assertEquals(i + 1, tokens.get(i).getEnd());
			}
		}catch (IOException e){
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
