package com.ibm.commerce.pagelayout.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * Carries widget definition nouns from a failed response, or client errors when no response
 * exists.
 */
public class WidgetDefinitionException extends AbstractBusinessObjectDocumentException {	
	/**
	 * The copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc." +
		           " 1996,2008"; //$NON-NLS-1$

	/**
	 * WidgetDefinitionException constructor comment.
	 * @param changeStatus com.ibm.commerce.oagis9.datatypes.ChangeStatusType
	 * @param verb com.ibm.commerce.oagis9.datatypes.VerbType
	 * @param widgetdefinitions List
	 */
	public WidgetDefinitionException(ChangeStatusType changeStatus, VerbType verb, java.util.List widgetdefinitions) {
		super(changeStatus, verb, widgetdefinitions);
	}
	/**
	 * WidgetDefinitionException constructor comment.
	 * @param clientErrs List
	 */
	public WidgetDefinitionException(List clientErrs) {
		super(clientErrs);
	}
	/**
	 * @return List
	 */
	public List getWidgetDefinition() {
		// Returns the base exception's nouns, which are the widget definitions passed to the first
		// constructor.
		return getNouns();
	}
}
