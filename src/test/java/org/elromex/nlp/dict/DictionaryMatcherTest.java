/*
 * Checks dictionary-based entity lookup, both through the workspace pipeline and directly on a
 * token array with a small in-memory dictionary of term TAB tag lines.
 */
package org.elromex.nlp.dict;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.elromex.nlp.Workspace;
import org.elromex.nlp.ner.NESpan;
import org.junit.Assert;
import org.junit.Test;

public class DictionaryMatcherTest {

	@Test
	public void findsTermsFromWorkspaceComponent() throws Exception {
		String entities = Workspace.entities(Workspace.run("患者肠道感染，给予头孢治疗。复查血常规和Chest X-Ray。",
				"断句/基于中文标点", "分词/中文分字英文分词", "名实体识别/基于词典"));
		// The status column is null because no negation step runs; Chest X-Ray stays one entity
		// from 20 to 31, space included.
		Assert.assertEquals("2 6 problem null 肠道感染\n"
				+ "9 11 treatment null 头孢\n"
				+ "16 19 test null 血常规\n"
				+ "20 31 test null Chest X-Ray\n", entities);
	}

	@Test
	public void takesLongestMatchWithoutOverlap() {
		DictionaryMatcher matcher = new DictionaryMatcher();
		matcher.init(new ByteArrayInputStream("肠道\tA\n肠道感染\tB\n感染\tC\n".getBytes(StandardCharsets.UTF_8)));
		// At 0 the longer 肠道感染 (B) wins over 肠道 (A). Lookup resumes at 4, so the 感染 inside the
		// first match is not reported and only the second one gives C.
		NESpan[] spans = matcher.lookup(new String[] { "肠", "道", "感", "染", "感", "染" });
		Assert.assertEquals(2, spans.length);
		Assert.assertEquals("0 4 B", spans[0].start() + " " + spans[0].end() + " " + spans[0].sem());
		Assert.assertEquals("4 6 C", spans[1].start() + " " + spans[1].end() + " " + spans[1].sem());
	}
}
