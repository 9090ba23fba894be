/*
 * One configuration entry given as a plain name string and value string.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

public interface ConfigurationValueType {
	String getName();

	void setName(String value);

	String getValue();

	void setValue(String value);

}
