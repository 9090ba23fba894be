/*
 * Holds process-wide static settings for the MPG engine: development mode, locale, template search
 * path and currency map. Each value is a plain static field with no synchronization; its setter
 * writes it, and callers such as TemplateDirectory.lookup read it, in that case for the template
 * path.
 */
package com.ibm.commerce.tools.mpg;

import com.ibm.commerce.tools.util.ResourceBundleReader;

import java.util.Hashtable;
import java.util.Locale;

//-----------------------------------------------------------------------------
//
//          M P G  S E T T I N G S  C L A S S
//
//-----------------------------------------------------------------------------
public class MPGSettings {

	// Cannot instantiate this class
	private MPGSettings() {}

	/** Whether or not development mode is enabled */
	public static final boolean isDevelopmentMode() {
		return developmentMode;
	}

	public static final void setDevelopmentMode(boolean dev_mode) {
		developmentMode = dev_mode;
	}

	/**
	 * Starts as true and changes only through setDevelopmentMode.
	 */
	private static boolean developmentMode = true;

	/** The current locale */
	public static final Locale getLocale() {
		// A null locale falls back to the JVM default on each call, so later changes to that
		// default are picked up.
		if(locale == null)
			return Locale.getDefault();
		return locale;
	}

	public static final void setLocale(Locale new_locale) {
		locale = new_locale;
	}

	private static Locale locale = null;

	/** The template path */
	public static final String getTemplatePath() {
		return template_path;
	}

	public static final void setTemplatePath(String path) {
		template_path = path;
	}

	private static String template_path = "";

	/** The current currency map */
	public static final Hashtable getCurrencyMap() {
		// Delegates to the reader's read() on every call; returns null until setCurrencyMap
		// supplies a reader.
		if(currencyMap == null)
			return null;
		return currencyMap.read();
	}

	public static final void setCurrencyMap(ResourceBundleReader reader) {
		currencyMap = reader;
	}

	private static ResourceBundleReader currencyMap = null;
}
