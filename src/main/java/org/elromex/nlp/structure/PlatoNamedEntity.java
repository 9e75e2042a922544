/*
 * Wraps one PlatoNamedEntityUIMA annotation of a JCas. Its semantic tag, assertion, concept id and
 * four free attribute slots are read and written straight on that annotation, while the concept
 * description lives only in the inherited attribute store through setAttr and getAttr. The first
 * constructor wraps an existing annotation and loads its stored JSON attribute string through
 * fromJson; the second builds a fresh annotation over a span. toJson flattens span, covered text
 * and every field into one JSON object, and fromJson reads the same keys back but skips position
 * and text.
 */
package org.elromex.nlp.structure;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import org.apache.uima.jcas.JCas;
import org.apache.uima.util.InvalidXMLException;
import org.elromex.nlp.typesystem.PlatoNamedEntityUIMA;
import org.uimafit.util.JCasUtil;

public class PlatoNamedEntity extends TextSection {

	private static final Logger LOGGER = Logger
			.getLogger(PlatoNamedEntity.class.getName());

	public final static String ATTR_SEMANTIC_TAG = "semanticTag";
	public final static String ATTR_ASSERTION = "assertion";
	public final static String ATTR_UMLS_CUI = "umlsCui";
	public final static String ATTR_UMLS_CUI_DESC = "umlsCuiDesc";

	public PlatoNamedEntity(JCas aJCas, PlatoNamedEntityUIMA entity) {
		super(aJCas, entity);
		
		// The JSON string kept on the annotation is applied only when present; null or empty text
		// is skipped, so the annotation's own feature values stand.
		String attr = ((PlatoNamedEntityUIMA)uimaEnt).getAttribute();
		if (attr!=null && !attr.isEmpty())
			fromJson(attr);
	}

	public PlatoNamedEntity(JCas aJCas,int start, int end, String sem) {
		super(aJCas, null);
		// The annotation must be assigned before setSemanticTag, which casts and writes through
		// uimaEnt.
		uimaEnt = new PlatoNamedEntityUIMA(aJCas);
		uimaEnt.setBegin(start);
		uimaEnt.setEnd(end);
		setSemanticTag(sem);
	}

	/**
	 * Expects a JSON object; another top-level shape makes getAsJsonObject throw, each matched
	 * value is read with getAsString, and keys not matched below are ignored.
	 */
	@Override
	public void fromJson(String json) {
		LOGGER.fine("json: " + json);
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);

		Set<Map.Entry<String, JsonElement>> entries = element.getAsJsonObject()
				.entrySet();

		for (Map.Entry<String, JsonElement> entry : entries) {
			String key = entry.getKey();
			// Span and text come from the annotation itself, so these keys written by toJson are
			// dropped on the way back in.
			if (key.equals("startPos") || key.equals("endPos")
					|| key.equals("text")) {
				// position and text are not taken over from json
			} else if (key.equals(ATTR_SEMANTIC_TAG)) {
				LOGGER.fine("fromJson semanticTag");
				((PlatoNamedEntityUIMA) uimaEnt).setSemanticTag(entry
						.getValue().getAsString());
			} else if (key.equals(ATTR_ASSERTION)) {
				LOGGER.fine("fromJson assertion");
				((PlatoNamedEntityUIMA) uimaEnt).setAssertion(entry
						.getValue().getAsString());
			} else if (key.equals("cui")) {
				LOGGER.fine("fromJson cui");
				((PlatoNamedEntityUIMA) uimaEnt).setCui(entry
						.getValue().getAsString());
			} else if (key.equals(ATTR_UMLS_CUI_DESC)){
				LOGGER.fine("fromJsonumlsCuiDesc");
				// The description goes into the attribute store rather than onto a feature of the
				// annotation, matching getUmlsCuiDesc.
				setAttr(ATTR_UMLS_CUI_DESC, entry.getValue().getAsString());
			} else if (key.equals("attr1")){
				LOGGER.fine("fromJson attr1");
				((PlatoNamedEntityUIMA) uimaEnt).setAttr1(entry
						.getValue().getAsString());
			} else if (key.equals("attr2")){
				LOGGER.fine("fromJson attr2");
				((PlatoNamedEntityUIMA) uimaEnt).setAttr2(entry
						.getValue().getAsString());
			} else if (key.equals("attr3")){
				LOGGER.fine("fromJson attr3");
				((PlatoNamedEntityUIMA) uimaEnt).setAttr3(entry
						.getValue().getAsString());
			}else if (key.equals("attr4")){
				LOGGER.fine("fromJson attr4");
				((PlatoNamedEntityUIMA) uimaEnt).setAttr4(entry
						.getValue().getAsString());
			}
			
			
		}
	}

	public String getAssertion() {
		return ((PlatoNamedEntityUIMA) uimaEnt).getAssertion();
	}

	/**
	 * startpos_endpos_tag
	 */
	public String getKey() {
		// Example: begin 10, end 18 and tag problem give 10_18_problem; two entities with the same
		// span and tag share a key.
		return getBegin() + "_" + getEnd() + "_" + getSemanticTag();
	}

	public String getSemanticTag() {
		return ((PlatoNamedEntityUIMA) uimaEnt).getSemanticTag();
	}

	public Vector<PlatoToken> getTokens() throws InvalidXMLException,
			IOException {
		return XmiUtil.selectToken(aJCas, getBegin(), getEnd());
	}

	public String getUmlsCui() {
		return ((PlatoNamedEntityUIMA) uimaEnt).getCui();
	}
	
	public String getUmlsCuiDesc() {
		return (String) getAttr(ATTR_UMLS_CUI_DESC);
	}


	/**
	 * Walks every PlatoNamedEntityUIMA in the CAS index and returns true at the first one equal to
	 * the wrapped annotation, so the cost grows with the number of entities and an annotation not
	 * in the index gives false.
	 */
	public boolean isValid() {
		Iterator<PlatoNamedEntityUIMA> it = JCasUtil.select(aJCas,
				PlatoNamedEntityUIMA.class).iterator();
		while (it.hasNext()) {
			PlatoNamedEntityUIMA entityUIMA = it.next();
			if (uimaEnt.equals(entityUIMA))
				return true;
		}

		return false;
	}

	public void setAssertion(String assertion) {
		((PlatoNamedEntityUIMA) uimaEnt).setAssertion(assertion);
	}

	public void setAttr1(String value) {
		((PlatoNamedEntityUIMA) uimaEnt).setAttr1(value);
	}
	
	public void setAttr2(String value) {
		((PlatoNamedEntityUIMA) uimaEnt).setAttr2(value);
	}
	
	public void setAttr3(String value) {
		((PlatoNamedEntityUIMA) uimaEnt).setAttr3(value);
	}
	
	
	public void setAttr4(String value) {
		((PlatoNamedEntityUIMA) uimaEnt).setAttr4(value);
	}
	

	public String getAttr1() {
		return  ((PlatoNamedEntityUIMA) uimaEnt).getAttr1();
	}
	
	public String getAttr2() {
		return  ((PlatoNamedEntityUIMA) uimaEnt).getAttr2();
	}
	
	public String getAttr3() {
		return  ((PlatoNamedEntityUIMA) uimaEnt).getAttr3();
	}
	
	public String getAttr4() {
		return  ((PlatoNamedEntityUIMA) uimaEnt).getAttr4();
	}
	

	public void setSemanticTag(String semanticTag) {
		((PlatoNamedEntityUIMA) uimaEnt).setSemanticTag(semanticTag);
	}

	public void setUmlsCui(String umlsCui) {
		((PlatoNamedEntityUIMA) uimaEnt).setCui(umlsCui);
	}

	public void setUmlsCuiDesc(String umlsCuiDesc) {
		setAttr(ATTR_UMLS_CUI_DESC, umlsCuiDesc);
	}



	@Override
	public String toJson() {
		Gson gson = new Gson();
		Map<String, Object> valueMap = new HashMap<String, Object>();

		// Positions are written as strings, not JSON numbers.
		valueMap.put("startPos", Integer.toString(this.getBegin()));
		valueMap.put("endPos", Integer.toString(this.getEnd()));
		valueMap.put("text", textStr());

		valueMap.put("semanticTag",
				((PlatoNamedEntityUIMA) uimaEnt).getSemanticTag());
		valueMap.put("assertion", ((PlatoNamedEntityUIMA) uimaEnt)
				.getAssertion());
		valueMap.put(ATTR_UMLS_CUI_DESC, this.getUmlsCuiDesc());
		// The concept id is written under cui, the key fromJson reads, not under ATTR_UMLS_CUI.
		valueMap.put("cui", ((PlatoNamedEntityUIMA) uimaEnt).getCui());
		valueMap.put("attr1", ((PlatoNamedEntityUIMA) uimaEnt).getAttr1());
		valueMap.put("attr2", ((PlatoNamedEntityUIMA) uimaEnt).getAttr2());
		valueMap.put("attr3", ((PlatoNamedEntityUIMA) uimaEnt).getAttr3());
		valueMap.put("attr4", ((PlatoNamedEntityUIMA) uimaEnt).getAttr4());

		// Under Gson's default settings, map entries whose value is null are left out, so unset
		// fields do not appear in the output.
		return gson.toJson(valueMap);
	}

}
