/*
 * Wraps a bundle that may be null and overrides only handleGetObject and getKeys. A missing key
 * returns the key itself instead of the MissingResourceException of ResourceBundle, so
 * getString("title") gives "title".
 */
package com.ibm.commerce.server;

import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

/**
 * The resource bundle of a page: the texts of the bundle it wraps. A key that the bundle does not
 * hold, or any key when the page has no bundle, gives the key itself, so the page still renders.
 */
public class JSPResourceBundle extends ResourceBundle {

	/** The bundle of the page, or null. */
	private final ResourceBundle bundle;

	/** A bundle with no texts, for a page whose bundle is missing. */
	public JSPResourceBundle() {
		this(null);
	}

	/**
	 * @param bundle the bundle of the page
	 */
	public JSPResourceBundle(ResourceBundle bundle) {
		this.bundle = bundle;
	}

	protected Object handleGetObject(String key) {
		// containsKey is asked first, so the wrapped bundle is never asked for an absent key.
		return bundle != null && bundle.containsKey(key) ? bundle.getObject(key) : key;
	}

	public Enumeration getKeys() {
		// Without a bundle there are no keys, though every lookup still answers.
		return bundle != null ? bundle.getKeys() : Collections.enumeration(Collections.EMPTY_LIST);
	}
}
