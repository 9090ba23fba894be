/*
 * Carries a redirect's keyword id, redirect id and last-used value as strings through independent
 * setters and getters; each field stays null until its setter runs.
 */
package com.ibm.commerce.component.seo.traffic;

/**
 * Holds the keyword id, redirect id and last-used value of a redirect.
 */

public class RedirectData1 {
	public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";

	private String keywordId = null;

	private String redirectId = null;

	/**
	 * Stored as a String, so any parsing or formatting of the last-used value is left to callers.
	 */
	private String lastUsed = null;

	public void setKeywordId(String newKeywordId) {
		keywordId = newKeywordId;
	}

	public String getKeywordId() {
		return keywordId;
	}

	public void setLastUsed(String newLastUsed) {
		lastUsed = newLastUsed;
	}

	public String getLastUsed() {
		return lastUsed;
	}

	public void setRedirectId(String newRedirectId) {
		redirectId = newRedirectId;
	}

	public String getRedirectId() {
		return redirectId;
	}
}
