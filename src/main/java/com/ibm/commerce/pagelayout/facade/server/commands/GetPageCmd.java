package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageType;

/**
 * Command interface for the Page business object document. Operations are proxies to the
 * business object mediator but have typed Get and Show Business Object Documents.
 */
public interface GetPageCmd extends BusinessObjectDocumentCmd
{
	/**
	 * Declares copyright.
	 */
	final static String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Sets the Get Business Object Document.
	 * 
	 * @param getPage - The Get Page delivered to the command
	 */
	void setGetPage(GetPageType getPage);
	
	/**
	 * Gets the Show Business Object Document.
	 * 
	 * @return The Show Page handled by the command
	 */
	ShowPageType getShowPage();
}
