package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.pagelayout.facade.datatypes.GetWidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionType;

/**
 * Command interface for the WidgetDefinition business object document. Operations are proxies to the
 * business object mediator but have typed Get and Show Business Object Documents.
 */
public interface GetWidgetDefinitionCmd extends BusinessObjectDocumentCmd
{
	/**
	 * Declares copyright.
	 */
	final static String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Sets the Get Business Object Document.
	 * 
	 * @param getWidgetDefinition - the Get Widget Definition delivered to the command
	 */
	void setGetWidgetDefinition(GetWidgetDefinitionType getWidgetDefinition);
	
	/**
	 * Gets the Show Business Object Document.
	 * 
	 * @return the Show Widget Definition handled by the command
	 */
	ShowWidgetDefinitionType getShowWidgetDefinition();
}
