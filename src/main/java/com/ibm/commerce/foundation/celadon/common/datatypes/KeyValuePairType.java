/*
 * Holds one string key and one string value.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes;

public interface KeyValuePairType {

	String getKey();

	void setKey(String value);

	String getValue();

	void setValue(String value);

}
