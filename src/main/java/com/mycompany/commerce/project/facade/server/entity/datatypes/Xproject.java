/*
 * Typed access to an XPROJECT row; XprojectImpl implements it by feature name, and
 * ChangeProjectBasePartMediator writes the name, time to complete and difficulty through it.
 */
package com.mycompany.commerce.project.facade.server.entity.datatypes;

import java.util.List;

/**
 * A row of XPROJECT: a project of a store, its name, the time it takes and its difficulty.
 */
public interface Xproject {

	Long getXproject_id();

	void setXproject_id(Long value);

	Integer getStoreent_id();

	void setStoreent_id(Integer value);

	String getName();

	void setName(String value);

	Integer getTimetocomplete();

	void setTimetocomplete(Integer value);

	String getDifficulty();

	void setDifficulty(String value);

	/** The project's XPROJCOLREL rows: the collections it belongs to. */
	List getXprojcolrelForXproject();
}
