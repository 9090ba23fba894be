package com.ibm.commerce.pagelayout.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * Carries Page nouns from a failed response, or a list of client errors when no response exists.
 */
public class PageException extends AbstractBusinessObjectDocumentException {	
	/**
	 * The copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc." +
		           " 1996,2008"; //$NON-NLS-1$

	/**
	 * PageException constructor comment.
	 * @param changeStatus com.ibm.commerce.oagis9.datatypes.ChangeStatusType
	 * @param verb com.ibm.commerce.oagis9.datatypes.VerbType
	 * @param pages List
	 */
	public PageException(ChangeStatusType changeStatus, VerbType verb, java.util.List pages) {
		super(changeStatus, verb, pages);
	}
	/**
	 * PageException constructor comment.
	 * @param clientErrs List
	 */
	public PageException(List clientErrs) {
		super(clientErrs);
	}
	/**
	 * @return List
	 */
	public List getPage() {
		// Returns the base exception's nouns, which are the pages passed to the first constructor.
		return getNouns();
	}
}
