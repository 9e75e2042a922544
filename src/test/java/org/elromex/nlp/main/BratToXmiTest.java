/*
 * Converts a brat text and annotation file pair into a Document and checks its sentences, tokens,
 * entities and relation. It then saves the Document as XMI and reads that back into a fresh JCas
 * to confirm that the entities survive the round trip.
 */
package org.elromex.nlp.main;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.uima.cas.impl.XmiCasDeserializer;
import org.apache.uima.jcas.JCas;
import org.elromex.nlp.Workspace;
import org.elromex.nlp.structure.Document;
import org.elromex.nlp.structure.PlatoSentence;
import org.elromex.nlp.structure.PlatoToken;
import org.elromex.nlp.structure.XmiUtil;
import org.elromex.nlp.typesystem.PlatoRelationUIMA;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.uimafit.util.JCasUtil;

public class BratToXmiTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void convertsBratPairAndSavesXmi() throws Exception {
		File txt = tmp.newFile("a.txt");
		File ann = tmp.newFile("a.ann");
		FileUtils.writeStringToFile(txt, "患者否认高血压。给予头孢治疗。", StandardCharsets.UTF_8);
		// Each T line has an id, a type with character offsets and the text; R1 links T2 as Arg1
		// to T1 as Arg2; T3 uses two ranges, 4-5 and 6-7.
		FileUtils.writeStringToFile(ann, "T1\tproblem 4 7\t高血压\nT2\ttreatment 10 12\t头孢\n"
				+ "R1\ttreats Arg1:T2 Arg2:T1\nT3\tproblem 4 5;6 7\t高压\n", StandardCharsets.UTF_8);

		Document doc = BratToXmi.parseBratFile2(txt, ann);
		List<PlatoSentence> sents = doc.getSentences();
		Assert.assertEquals(2, sents.size());
		List<PlatoToken> tokens = new ArrayList<PlatoToken>(sents.get(0).getTokens());
		tokens.addAll(sents.get(1).getTokens());
		// The text has 15 characters, 8 in the first sentence and 7 in the second, so 15 tokens
		// means one token per character.
		Assert.assertEquals(15, tokens.size());
		for (PlatoToken token : tokens)
			Assert.assertNotNull(token.textStr(), token.getPartOfSpeech());
		// T3, with its split range, is not among the expected entities.
		String entities = "4 7 problem null 高血压\n10 12 treatment null 头孢\n";
		Assert.assertEquals(entities, Workspace.entities(doc));
		List<PlatoRelationUIMA> relations = new ArrayList<PlatoRelationUIMA>(
				JCasUtil.select(doc.getJCas(), PlatoRelationUIMA.class));
		Assert.assertEquals(1, relations.size());
		Assert.assertEquals("treats", relations.get(0).getSemanticTag());
		// Arg1 becomes the relation's source and Arg2 its target.
		Assert.assertEquals("头孢", relations.get(0).getEntFrom().getCoveredText());
		Assert.assertEquals("高血压", relations.get(0).getEntTo().getCoveredText());

		File xmi = new File(tmp.getRoot(), "a.xmi");
		doc.save(xmi.getPath());
		JCas loaded = XmiUtil.createJCas();
		FileInputStream in = new FileInputStream(xmi);
		try {
			XmiCasDeserializer.deserialize(in, loaded.getCas());
		} finally {
			in.close();
		}
		Assert.assertEquals(entities, Workspace.entities(new Document(loaded)));
	}
}
