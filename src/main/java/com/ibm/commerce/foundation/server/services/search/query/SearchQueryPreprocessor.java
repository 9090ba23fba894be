package com.ibm.commerce.foundation.server.services.search.query;

import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;

/**
 * Interface for a class that handles preprocessing for the search query.
 * 
 */
public interface SearchQueryPreprocessor
{
	
	/**
	 * A copyright statement that should appear in every file.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";

	/**
	 * Method for the specific query preprocessor invocation.
	 * 
	 * @param selectionCriteria
	 *            The data from the user request as processed by the search conditions provided
	 *            by the Foundation.
	 * @param queryObjects
	 *            The query parameters to use when invoking the preprocessor
	 *            parameters.
	 * @throws RuntimeException
	 *             The runtime exception that occurred while running the preprocessor.
	 */
	void invoke(SelectionCriteria selectionCriteria, Object... queryObjects)
			throws RuntimeException;
}
