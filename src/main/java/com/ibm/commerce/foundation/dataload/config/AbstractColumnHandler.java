package com.ibm.commerce.foundation.dataload.config;

import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.ExtendedTableDataObject;

import java.util.Map;

/**
 * The base of the column handlers of a table mapping: a column handler makes the value of a
 * column of a table row, with the parameters that the mapping configures for it.
 */
public abstract class AbstractColumnHandler {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Resolves the value of a column.
	 * 
	 * @param aParameterMap
	 *            the parameters the mapping configures for the handler
	 * @param aTableDataObject
	 *            the row the column belongs to
	 * @return the value of the column
	 */
	public abstract String resolveColumnValue(Map<String, String> aParameterMap, ExtendedTableDataObject aTableDataObject)
			throws DataLoadException;
}
