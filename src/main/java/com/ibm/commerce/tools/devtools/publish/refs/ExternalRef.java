/*
 * Immutable triple of a parameter's name, its value in the archive and its input type, built from
 * one param element of sarinfo.xml.
 */
package com.ibm.commerce.tools.devtools.publish.refs;

/**
 * A parameter of a store archive: a name in the archive's data that stands for something outside
 * it (the store's identifier and directory, the owning organization, ...), the value it has in the
 * archive and how the publish wizard takes a new value for it.
 */
public class ExternalRef implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String entityName;
	private String entityValue;
	/**
	 * Never null when StorePublishParametersDataBean builds the object, because forName falls back
	 * to TEXT.
	 */
	private StoreParamInputType inputType;

	public ExternalRef(String entityName, String entityValue, StoreParamInputType inputType) {
		this.entityName = entityName;
		this.entityValue = entityValue;
		this.inputType = inputType;
	}

	public String getEntityName() {
		return entityName;
	}

	public String getEntityValue() {
		return entityValue;
	}

	public StoreParamInputType getInputType() {
		return inputType;
	}
}
