package com.ibm.commerce.pagelayout.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * Carries Layout nouns returned with a failed BOD, or client-side errors when no response exists.
 */
public class LayoutException extends AbstractBusinessObjectDocumentException {
	/**
	 * The copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc." +
		           " 1996,2008"; //$NON-NLS-1$

	/**
	 * LayoutException constructor comment.
	 * @param changeStatus com.ibm.commerce.oagis9.datatypes.ChangeStatusType
	 * @param verb com.ibm.commerce.oagis9.datatypes.VerbType
	 * @param layouts List
	 */
	public LayoutException(ChangeStatusType changeStatus, VerbType verb, java.util.List layouts) {
		super(changeStatus, verb, layouts);
	}
	/**
	 * LayoutException constructor comment.
	 * @param clientErrs List
	 */
	public LayoutException(List clientErrs) {
		super(clientErrs);
	}
	/**
	 * @return List
	 */
	public List getLayout() {
		// Returns the nouns held by the base exception, which are the layouts from the failed
		// response.
		return getNouns();
	}
}
