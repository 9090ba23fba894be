/*
 * Carries one name-value override for an index profile in an indexing request body, as a plain
 * bean whose no-argument constructor and setters let a JSON binder fill it.
 */
package com.ibm.commerce.search.internal.indexing.core;

/**
 * One override property of an index profile in the body of an indexing request, bound from the
 * JSON object {"propertyName": ..., "propertyValue": ...}.
 */
public class IndexProfilePostBodyProperty {

	/**
	 * Null until set; neither setter checks or trims its value.
	 */
	private String propertyName;

	private String propertyValue;

	public IndexProfilePostBodyProperty() {
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public String getPropertyValue() {
		return propertyValue;
	}

	public void setPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
	}
}
