/*
 * Mutable description of one query: name and SQL are set through setters, parameters are appended
 * with addParam, and column-to-field properties are put into the returned map directly. The list
 * and the map are created once, are never null, and are handed out live to the reader that binds
 * and maps the query.
 */
package com.ibm.commerce.foundation.dataload.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A query of a data reader: its name, its SQL, the parameters bound into it and the properties
 * that map its columns to fields.
 */
public class QueryProperties {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private String iName = null;

	private String iSQL = null;

	/**
	 * The list order is the binding order: the first parameter added is the first bound.
	 */
	private final List<ParamProperties> iParamList = new ArrayList<ParamProperties>();

	/**
	 * Keyed by column name. Putting the same column twice keeps only the last field name.
	 */
	private final Map<String, String> iPropertyMap = new HashMap<String, String>();

	public String getName() {
		return iName;
	}

	public void setName(String astrName) {
		iName = astrName;
	}

	public String getSQL() {
		return iSQL;
	}

	public void setSQL(String astrSQL) {
		iSQL = astrSQL;
	}

	/**
	 * @return the parameters of the query, in the order they are bound
	 */
	public List<ParamProperties> getParamList() {
		// The live list is returned, so a caller can also add, remove or reorder parameters
		// through it.
		return iParamList;
	}

	/**
	 * Adds a parameter after those the query has.
	 * 
	 * @param astrName
	 *            the name of the parameter
	 * @param astrValue
	 *            its value
	 * @param astrValueFrom
	 *            where the value comes from, null when the value is given
	 */
	public void addParam(String astrName, String astrValue, String astrValueFrom) {
		// Each call appends one parameter. Adding the same name twice gives two entries, both of
		// which are bound.
		iParamList.add(new ParamProperties(astrName, astrValue, astrValueFrom));
	}

	/**
	 * @return the properties of the query: field names by column name
	 */
	public Map<String, String> getPropertyMap() {
		return iPropertyMap;
	}

	public String toString() {
		return new StringBuilder("name: ").append(iName).append(", SQL: ").append(iSQL).append(", params: ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				.append(iParamList).append(", properties: ").append(iPropertyMap).toString(); //$NON-NLS-1$
	}
}
