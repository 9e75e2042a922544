/*
 * Builds a one-sentence Chinese document with two entities and one relation, plus a matching type
 * configuration. It prints both as a script that loads them into a brat view, then parses the
 * document JSON with Gson and checks how entities and relations are serialized.
 */
package org.elromex.nlp.structure;

import java.util.Vector;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.elromex.nlp.util.HtmlColor;

public class TestBrat {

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
		BratFileJson bratFile = new BratFileJson();
		BratSemJson bratSem = new BratSemJson();
		
		bratFile.setContent("这是一个句子。");
		
		// Offsets are character indices into the content: "这" is 0 to 1, "句子" is 4 to 6.
		bratFile.addEntity("T0", 0,1, "这", "entity");
		bratFile.addEntity("T1", 4,6, "句子", "entity");
		bratFile.addRelation("R0", "T0", "T1", "entOf");
		
		Vector<String> dataList= new Vector<String>();
		dataList.add("entity");
		dataList.add("ent");
		bratSem.addEntity("entity", dataList, HtmlColor.getCorlor(10));
		
		// The list is reused, so clearing it keeps the entity's labels out of the relation's label
		// list.
		dataList.clear();
		dataList.add("entOf");
		// Declares entOf with entity types on both ends, matching the relation added above.
		bratSem.addRelation("entOf", dataList, "entity", "entity");
		
		String semData = bratSem.getJson(null, null);
		String docData = bratFile.getJson(null);
		
		
		// Printed only for manual viewing; nothing here is asserted.
		System.out.println("var collData="+semData+"; var docData="+docData+"; var webFontURLs=[]; Util.updateData( 'brat_blok', collData, docData, webFontURLs );");
		com.google.gson.JsonObject doc = new com.google.gson.JsonParser().parse(docData).getAsJsonObject();
		org.junit.Assert.assertEquals("[[\"T0\",\"entity\",[[0,1]],\"这\"],[\"T1\",\"entity\",[[4,6]],\"句子\"]]",
				doc.get("entities").toString());
		// Each relation argument is written as a pair of "entity" and the entity id, and the last
		// field joins the two entity texts as "[这] --> [句子]".
		org.junit.Assert.assertEquals("[[\"R0\",\"entOf\",[[\"entity\",\"T0\"],[\"entity\",\"T1\"]],\"[这] --> [句子]\"]]",
				doc.get("relations").toString());
		
		
		
	}

}
