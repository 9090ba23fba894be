/*
 * Typed access to an XPROJCOLDESC row; its parent reference and the collection's description list
 * are the two ends of one relationship, so setting one updates the other.
 */
package com.mycompany.commerce.project.facade.server.entity.datatypes;

/**
 * A row of XPROJCOLDESC: a project collection's description in one language.
 */
public interface Xprojcoldesc {

	Long getXprojcol_id();

	void setXprojcol_id(Long value);

	Integer getLanguage_id();

	void setLanguage_id(Integer value);

	String getDescription();

	void setDescription(String value);

	Xprojcol getXprojcolForXprojcoldesc();

	void setXprojcolForXprojcoldesc(Xprojcol value);
}
