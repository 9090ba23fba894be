/*
 * Declares the content version service as three operations that map a Get request to a Show
 * response, a Process request to an Acknowledge response and a Change request to a Respond
 * response.
 */
package com.ibm.commerce.content.facade;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeContentVersionType;
import com.ibm.commerce.content.facade.datatypes.ChangeContentVersionType;
import com.ibm.commerce.content.facade.datatypes.GetContentVersionType;
import com.ibm.commerce.content.facade.datatypes.ProcessContentVersionType;
import com.ibm.commerce.content.facade.datatypes.RespondContentVersionType;
import com.ibm.commerce.content.facade.datatypes.ShowContentVersionType;

public interface ContentVersionFacade
{
	public final static String COPYRIGHT =
		"(c) Copyright Example Vendor Ltd 1996,2008"; //$NON-NLS-1$

	/**
	 * Navigates in ContentVersion nouns
	 */
    ShowContentVersionType getContentVersion (GetContentVersionType getRequest);

	/**
	 *	processContentVersion
	 */
    AcknowledgeContentVersionType processContentVersion (ProcessContentVersionType processRequest);

	/**
	 *	changeContentVersion
	 */
    RespondContentVersionType changeContentVersion (ChangeContentVersionType changeRequest);

}
