package org.elromex.nlp.structure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.tcas.Annotation;

import com.google.gson.Gson;

/**
 * Base wrapper of a UIMA annotation in a JCas, with a map of extra attributes.
 */
public class TextSection {
	protected JCas aJCas;
	protected Annotation uimaEnt;
	protected Map<String, Object> attrMap = new HashMap<String, Object>();

	public TextSection(JCas aJCas, Annotation uimaEnt) {
		this.aJCas = aJCas;
		this.uimaEnt = uimaEnt;
	}

	public int getBegin() {
		return uimaEnt.getBegin();
	}

	public int getEnd() {
		return uimaEnt.getEnd();
	}

	public String textStr() {
		return uimaEnt.getCoveredText();
	}

	public void setAttr(String key, Object value) {
		attrMap.put(key, value);
	}

	public Object getAttr(String key) {
		return attrMap.get(key);
	}

	/** The attribute map as a JSON object. */
	public String toJson() {
		return new Gson().toJson(attrMap);
	}

	/** Adds the members of a JSON object to the attribute map. */
	@SuppressWarnings("unchecked")
	public void fromJson(String json) {
		attrMap.putAll(new Gson().fromJson(json, Map.class));
	}

	public void addToIndexes() {
		uimaEnt.addToIndexes();
	}

	/**
	 * Removes the indexed annotations of the same type with the same begin and end, then adds this
	 * one.
	 */
	public void addToIndexesWithOverride() {
		List<Annotation> same = new ArrayList<Annotation>();
		for (Annotation ann : aJCas.getAnnotationIndex(uimaEnt.getType())) {
			if (ann.getType().equals(uimaEnt.getType()) && ann.getBegin() == getBegin()
					&& ann.getEnd() == getEnd())
				same.add(ann);
		}
		for (Annotation ann : same)
			ann.removeFromIndexes();
		addToIndexes();
	}
}
