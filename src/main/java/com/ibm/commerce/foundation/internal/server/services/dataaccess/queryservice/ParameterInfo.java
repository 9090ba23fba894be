package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice;

import java.util.List;

/**
 * Holds one SQL string with its parameter values and names; the constructor and setters keep the
 * caller's lists without copying them.
 */
public class ParameterInfo {

    // Constant values
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Constructor.
	 * The strSql query string and param values and param names.
	 */
	
	public ParameterInfo(String astrSql, List alParamValues, List alParamNames) {
		// No check is made that the value and name lists have the same length, or that either is
		// non-null.
		super();
		this.strSql = astrSql;
		this.lParamValues = alParamValues;
		this.lParamNames = alParamNames;
	}

	/**
     * The SQL string, parameter values and parameter names.
     */
	private String strSql = null;
	private List lParamValues = null;
	private List lParamNames = null;

	/**
	 * Get method for the paramValues.
	 * 
	 * @return The paramValues.
	 */
	public List getParamValues() {
		return this.lParamValues;
	}
	
	/**
	 * Set method for the paramValues.
	 * 
	 * @param alParamValues
	 *            The paramValues to set.
	 */
	public void setParamValues(List alParamValues) {
		this.lParamValues = alParamValues;
	}

	/**
	 * Get method for the paramNames.
	 * 
	 * @return The paramNames.
	 */
	public List getParamNames() {
		return this.lParamNames;
	}

	/**
	 * Set method for paramNames.
	 * 
	 * @param alParamNames
	 *            The paramNames to set.
	 */
	public void setParamNames(List alParamNames) {
		this.lParamNames = alParamNames;
	}

	/**
	 * Get method for the strSql
	 * 
	 */
	public String getSql() {
		return strSql;
	}

	/**
	 * Set method for the strSql
	 * 
	 */
	public void setSql(String astrSql) {
		this.strSql = astrSql;
	}
}
