package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignType;

/**
 * Command interface for the PageDesign business object document. Operations are proxies to the
 * business object mediator but have typed Get and Show Business Object Documents.
 */
public interface GetPageDesignCmd extends BusinessObjectDocumentCmd
{
	/**
	 * Declares copyright.
	 */
	final static String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Sets the Get Business Object Document.
	 * 
	 * @param getPageDesign - the Get Page Design delivered to the command
	 */
	void setGetPageDesign(GetPageDesignType getPageDesign);
	
	/**
	 * Gets the Show Business Object Document.
	 * 
	 * @return the Show Page Design handled by the command
	 */
	ShowPageDesignType getShowPageDesign();
}
