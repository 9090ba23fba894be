/*
 * Typed access to an XPROJCOL row: XprojcolImpl implements it over the features that
 * ProjectEntityPackageImpl defines, and the collection mediators read keys and names through it.
 */
package com.mycompany.commerce.project.facade.server.entity.datatypes;

import java.util.List;

/**
 * A row of XPROJCOL: a project collection of a store and its name.
 */
public interface Xprojcol {

	Long getXprojcol_id();

	void setXprojcol_id(Long value);

	Integer getStoreent_id();

	void setStoreent_id(Integer value);

	String getName();

	void setName(String value);

	/** The collection's XPROJCOLDESC rows: its descriptions in each language. */
	List getXprojcoldescForXprojcol();
}
