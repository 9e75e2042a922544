/*
 * Loads two processor configurations from files and runs a sentence detector, then a tokenizer,
 * over one shared JCas holding a short Chinese sentence. It prints each sentence and token span
 * with its text. It then checks that the first sentence's tokens include three expected words,
 * turning any checked exception into a test failure.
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
 * The lifecycle hooks are empty; all setup happens inside the test method.
 */
public class TestReverseMaxMatching
{

	@BeforeClass
	public static void setUpBeforeClass() throws Exception
	{
	}

	@AfterClass
	public static void tearDownAfterClass() throws Exception
	{
	}

	@Before
	public void setUp() throws Exception
	{
	}

	@After
	public void tearDown() throws Exception
	{
	}

	@Test
	public void test()
	{
		try
		{
			// Config paths are relative to the working directory.
			NLPProcessorConf conf1 = NLPProcessorConf.fromFile(new File("workspace/ComponentLibrary/NLP_components/断句/基于中文标点/config.conf"));
			// A config that builds another processor type throws an uncaught ClassCastException,
			// so the test errors instead of failing.
			DocProcessor proc1 = (SentDetectorUIMA) conf1.createDocProc();
			
			NLPProcessorConf conf2 = NLPProcessorConf.fromFile(new File("workspace/ComponentLibrary/NLP_components/分词/后向最大匹配/config.conf"));
			// The same cast rule applies here: this config must build a TokenizerUIMA.
			DocProcessor proc2 = (TokenizerUIMA) conf2.createDocProc();
			
			// Both processors add annotations to this one JCas, which is the only state they
			// share.
			JCas aJCas = XmiUtil.createJCas();
			aJCas.setDocumentText("这是一个病原性肠道感染的例子。");
			
			// Sentence detection must run before tokenizing: the loop below reaches tokens only
			// through detected sentences, so without it nothing is printed.
			proc1.process(aJCas);
			proc2.process(aJCas);
			
			Document doc = new Document(aJCas);
			List<PlatoSentence> sents = doc.getSentences();
			for(PlatoSentence sent: sents){
				System.out.println("Sentence:\t"+sent.getBegin()+"\t"+sent.getEnd()+"\t"+ sent.textStr());
				for(PlatoToken token: sent.getTokens()){
					System.out.println("	token:\t"+token.getBegin()+"\t"+token.getEnd()+"\t"+ token.textStr());
				}
				
			}
			// The assertion reads only the first sentence; if none was detected, get(0) throws and
			// the test errors.
			List<String> words = new java.util.ArrayList<String>();
			for(PlatoToken token: sents.get(0).getTokens()){
				words.add(token.textStr());
			}
			// containsAll ignores order and extra tokens, but each word must appear as one whole
			// token, so a split such as "病原" plus "性" fails.
			Assert.assertTrue(words.containsAll(java.util.Arrays.asList("病原性", "肠道", "感染")));
			
			
		}
		catch (IOException e)
		{
			// Each catch prints the trace and then fails with the exception's name.
			e.printStackTrace();
			Assert.fail("unexcepted IOException.");
		}
		catch (ConfigurationException e)
		{
			e.printStackTrace();
			Assert.fail("unexcepted ConfigurationException.");
		}
		catch (DocumentIOException e)
		{
			e.printStackTrace();
			Assert.fail("unexcepted DocumentIOException.");
		}
		catch (UIMAException e)
		{
			e.printStackTrace();
			Assert.fail("unexcepted UIMAException.");
		}
		
		
	}

}
