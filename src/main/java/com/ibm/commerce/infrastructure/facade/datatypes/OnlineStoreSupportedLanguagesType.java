/*
 * A store's languages: a list with no setter, edited in place, and one default.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import java.util.List;

public interface OnlineStoreSupportedLanguagesType {
	List getSupportedLanguages();

	String getDefaultLanguage();

	void setDefaultLanguage(String defaultLanguage);
}
