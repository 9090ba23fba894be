package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutType;

/**
 * Command interface for the Layout business object document. Operations are proxies to the
 * business object mediator but have typed Get and Show Business Object Documents.
 */
public interface GetLayoutCmd extends BusinessObjectDocumentCmd
{
	/**
	 * Declares copyright.
	 */
	final static String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Sets the Get Business Object Document.
	 * 
	 * @param getLayout - The Get Layout delivered to the command
	 */
	void setGetLayout(GetLayoutType getLayout);
	
	/**
	 * Gets the Show Business Object Document.
	 * 
	 * @return The Show Layout handled by the command
	 */
	ShowLayoutType getShowLayout();
}
