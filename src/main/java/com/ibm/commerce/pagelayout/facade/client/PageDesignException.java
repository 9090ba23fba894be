package com.ibm.commerce.pagelayout.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * Carries page design nouns from a failed response, or client-side errors when no response exists.
 */
public class PageDesignException extends AbstractBusinessObjectDocumentException {	
	/**
	 * The copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc." +
		           " 1996,2008"; //$NON-NLS-1$

	/**
	 * PageDesignException constructor comment.
	 * @param changeStatus com.ibm.commerce.oagis9.datatypes.ChangeStatusType
	 * @param verb com.ibm.commerce.oagis9.datatypes.VerbType
	 * @param pagedesigns List
	 */
	public PageDesignException(ChangeStatusType changeStatus, VerbType verb, java.util.List pagedesigns) {
		super(changeStatus, verb, pagedesigns);
	}
	/**
	 * PageDesignException constructor comment.
	 * @param clientErrs List
	 */
	public PageDesignException(List clientErrs) {
		super(clientErrs);
	}
	/**
	 * @return List
	 */
	public List getPageDesign() {
		// Returns the base exception's nouns, which are the page designs passed to the first
		// constructor.
		return getNouns();
	}
}
