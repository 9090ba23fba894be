/*
 * A raw map of attributes paired with a language string.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import java.util.Map;

public interface AttributesType {
	Map getAttribute();

	String getLanguage();

	void setLanguage(String value);
}
