package com.ibm.commerce.foundation.server.services.search.metadata;

import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;

import commonj.sdo.DataObject;

/**
 * This is the base interface that all search result filter implementations must
 * implement.
 */
public interface SearchResultFilter {
	/** Copyright statement. */
	public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * This method carries out the filter work.
	 * @param selectionCriteria SelectionCriteria  The search selection criteria.
	 * @param dataObject DataObject                the data object to be filtered
	 * @throws RuntimeException 
	 */
	public void filter(SelectionCriteria selectionCriteria, DataObject dataObject) throws RuntimeException;

	
}
