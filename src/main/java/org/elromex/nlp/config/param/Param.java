package org.elromex.nlp.config.param;

/**
 * Base of all params: a named value kept as text, with its default and a description.
 */
public abstract class Param {

	protected String name;
	public String valueStr;
	protected String defaultValue;
	protected String description;

	public Param(String name, String value, String defaultValue, String description) {
		this.name = name;
		this.valueStr = value;
		this.defaultValue = defaultValue;
		this.description = description;
	}

	public String getValueStr() {
		return valueStr;
	}

	public void setValueStr(String valueStr) {
		this.valueStr = valueStr;
	}
}
