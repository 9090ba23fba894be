/*
 * Typed access to an XPROJCOLREL row, whose parent reference is paired with the project's relation
 * list.
 */
package com.mycompany.commerce.project.facade.server.entity.datatypes;

/**
 * A row of XPROJCOLREL: a project's membership in a project collection.
 */
public interface Xprojcolrel {

	Long getXproject_id();

	void setXproject_id(Long value);

	Long getXprojcol_id();

	void setXprojcol_id(Long value);

	Xproject getXprojectForXprojcolrel();

	void setXprojectForXprojcolrel(Xproject value);
}
