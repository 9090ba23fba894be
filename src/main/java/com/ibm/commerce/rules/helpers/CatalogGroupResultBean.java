/*
 * Carries a catalog group's id with its name and short description, set by the query code and read
 * by rules; a plain serializable holder with no logic.
 */
package com.ibm.commerce.rules.helpers;

/**
 * A catalog group with its name and short description in a language, as the rules' infrastructure JDBC helper reads it (CATGRPDESC).
 */
public class CatalogGroupResultBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Number, not long, so it may be null until setId is called.
	 */
	private Number id;
	private String shortDescription;
	private String name;

	public Number getId() {
		return id;
	}

	public void setId(Number id) {
		this.id = id;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
