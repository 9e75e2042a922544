/*
 * Checks the CRF recognizer in a full pipeline after part-of-speech tagging, and directly with a
 * hand-written model of label, attribute and weight lines.
 */
package org.elromex.nlp.ner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.apache.commons.io.FileUtils;
import org.elromex.nlp.Workspace;
import org.junit.Assert;
import org.junit.Test;

public class CRFNameEntityRecognizerTest {

	@Test
	public void findsProblemTreatmentAndTest() throws Exception {
		String entities = Workspace.entities(Workspace.run("患者肠道感染，给予头孢治疗。复查血常规。",
				"断句/基于中文标点", "分词/中文分字英文分词", "词性标注/OpenNLP词性标注", "名实体识别/基于CRF"));
		Assert.assertEquals("2 6 problem null 肠道感染\n"
				+ "9 11 treatment null 头孢\n"
				+ "16 19 test null 血常规\n", entities);
	}

	@Test
	public void escapesFeaturesAndStartsEntityAtInsideLabel() throws Exception {
		File model = File.createTempFile("model", ".txt");
		model.deleteOnExit();
		// Only UNIGRAM0=: and UNIGRAM0=\ carry weight, for I-sym, so tokens 1 and 2 get I-sym and
		// the rest get O; ':' and '\' must be escaped in the CRFsuite data file, since an
		// unescaped ':' starts an attribute scale.
		FileUtils.writeStringToFile(model, "I-sym\tUNIGRAM0=:\t1.0\nI-sym\tUNIGRAM0=\\\t1.0\n", StandardCharsets.UTF_8);
		CRFNameEntityRecognizer recognizer = new CRFNameEntityRecognizer();
		recognizer.setModel(model);
		recognizer.setFeaExtractors(new Vector<NERFeatureExtractor>(Arrays.asList(ChiCharNgramFeature.getDefault())));
		List<NESpan[]> spans = recognizer.recognize(Arrays.asList(
				new NERSentence(new String[] { "a", ":", "\\", "b" }, new String[] { "NN", "PU", "PU", "NN" })));
		Assert.assertEquals(1, spans.get(0).length);
		// The span starts at token 1 even though its first label is I-sym with no B- label before
		// it.
		Assert.assertEquals("1 3 sym", spans.get(0)[0].start() + " " + spans.get(0)[0].end() + " " + spans.get(0)[0].sem());
	}
}
