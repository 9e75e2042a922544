package org.elromex.nlp.ner;

/**
 * A feature of one token, written as name=value.
 */
public class NERFeature {
	String name;
	String value;

	public NERFeature(String name, String value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public String toString() {
		return name + "=" + value;
	}
}
