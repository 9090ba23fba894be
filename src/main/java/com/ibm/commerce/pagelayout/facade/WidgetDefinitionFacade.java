package com.ibm.commerce.pagelayout.facade;

import com.ibm.commerce.pagelayout.facade.datatypes.GetWidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionType;

/**
 *
 * Facade interface to facilitate access to Widget Definition functionality.
 *
 *
 */
public interface WidgetDefinitionFacade {

	/**
	 * Only a read operation is offered here, so this interface cannot change widget definitions.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Operation to fetch Widget-Definitions for the given input parameters.
	 *
	 * @param getWidgetDefinition
	 *            input parameters
	 * @return the widget definition response
	 */
	public ShowWidgetDefinitionType getWidgetDefinition(GetWidgetDefinitionType getWidgetDefinition);

}
