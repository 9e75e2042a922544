/*
 * Checks the rule-based negation component, both at the end of a workspace pipeline and called
 * directly, where extract takes the tokens plus an entity's start and end token indices and
 * returns present or absent.
 */
package org.elromex.nlp.ast;

import java.io.File;

import org.elromex.nlp.Workspace;
import org.elromex.nlp.config.NLPProcessorConf;
import org.junit.Assert;
import org.junit.Test;

public class ChiAssertionTest {

	@Test
	public void marksEntitiesPresentOrAbsent() throws Exception {
		String entities = Workspace.entities(Workspace.run("患者否认高血压，但有糖尿病。发热消失。咳嗽三天。",
				"断句/基于中文标点", "分词/中文分字英文分词", "名实体识别/基于词典", "否定识别/基于规则"));
		// Each line gives start, exclusive end, tag, status and text, so 高血压 covers characters 4
		// to 7; the cue may come before the entity (否认) or after it (消失).
		Assert.assertEquals("4 7 problem absent 高血压\n"
				+ "10 13 problem present 糖尿病\n"
				+ "14 16 problem absent 发热\n"
				+ "19 21 problem present 咳嗽\n", entities);
	}

	@Test
	public void pseudoNegationAndPhraseAtEntityStart() throws Exception {
		ChiAssertion assertion = (ChiAssertion) NLPProcessorConf
				.fromFile(new File(Workspace.DIR + "否定识别/基于规则/config.conf")).create();
		// 不除外 is a pseudo-negation, not 不 followed by 除外
		Assert.assertEquals("present", assertion.extract(new String[] { "不", "除", "外", "肺", "炎" }, 3, 5));
		// the entity itself begins with a negation phrase
		Assert.assertEquals("absent", assertion.extract(new String[] { "无", "痛", "。" }, 0, 2));
	}
}
