/*
 * Holds one action's three text keys and its URL as the context bean finds them in the contexts
 * file, for a page to show and link to.
 */
package com.ibm.commerce.bi.databeans;

/**
 * An action of a business intelligence context: the keys of its name, description and bread crumb
 * text in the context's texts, and the URL of the page it opens (null for an action that opens
 * nothing).
 */
public class ActionEntry implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String nameKey;
	private String descriptionKey;
	private String breadCrumbTrailTextKey;
	private String url;

	/**
	 * Every value is stored as given, null included; there are no setters, so an entry stays as
	 * built.
	 */
	public ActionEntry(String nameKey, String descriptionKey, String breadCrumbTrailTextKey, String url) {
		this.nameKey = nameKey;
		this.descriptionKey = descriptionKey;
		this.breadCrumbTrailTextKey = breadCrumbTrailTextKey;
		this.url = url;
	}

	public String getNameKey() {
		return nameKey;
	}

	public String getDescriptionKey() {
		return descriptionKey;
	}

	public String getBreadCrumbTrailTextKey() {
		return breadCrumbTrailTextKey;
	}

	public String getUrl() {
		return url;
	}
}
