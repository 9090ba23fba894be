/*
 * Holds an AbstractGraphComposer together with an entity reference property name and an entity
 * identifier property name. All three values are set only by the constructor and read through
 * getters, since the class has no setters.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice;

import com.ibm.commerce.foundation.server.services.dataaccess.AbstractGraphComposer;

/**
 * This class contains the abstract graph composer information.
 * 
 */
public class GraphComposerInfo {

	/**
	 *  Constant Declarations
	 */
	// Identifies the copyright
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation " +
		"1996,2008";

	private AbstractGraphComposer graphComposer = null;
	private String strEntityReferencePropertyName = null;
	private String strEntityIdentifierPropertyName = null;

	/**
	 * Nothing is checked here, so any argument may be null, and the getters return exactly what
	 * was passed in.
	 */
	public GraphComposerInfo(AbstractGraphComposer aGraphComposer, String astrEntityReferencePropertyName, String astrEntityIdentifierPropertyName)
	{
		super();
		this.graphComposer = aGraphComposer;
		this.strEntityReferencePropertyName = astrEntityReferencePropertyName;
		this.strEntityIdentifierPropertyName = astrEntityIdentifierPropertyName;
	}

	public AbstractGraphComposer getGraphComposer()
	{
		return this.graphComposer;
	}

	public String getEntityIdentifierPropertyName()
	{
		return this.strEntityIdentifierPropertyName;
	}
	public String getEntityReferencePropertyName()
	{
		return this.strEntityReferencePropertyName;
	}

}
