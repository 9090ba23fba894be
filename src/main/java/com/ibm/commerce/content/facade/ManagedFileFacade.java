/*
 * Declares the managed file service: Get requests return a Show response, Process requests an
 * Acknowledge response, and Change requests a Respond response, with no shared state or call order
 * in the interface.
 */
package com.ibm.commerce.content.facade;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedFileType;
import com.ibm.commerce.content.facade.datatypes.ChangeManagedFileType;
import com.ibm.commerce.content.facade.datatypes.GetManagedFileType;
import com.ibm.commerce.content.facade.datatypes.ProcessManagedFileType;
import com.ibm.commerce.content.facade.datatypes.RespondManagedFileType;
import com.ibm.commerce.content.facade.datatypes.ShowManagedFileType;

/**
 * The three methods follow the same Get, Process and Change shape as the directory and attachment
 * facades.
 */
public interface ManagedFileFacade
{
	/**
	 * Implicitly static and final, so readers receive a copy at compile time.
	 */
	public final static String COPYRIGHT =
		"(c) Copyright Example Vendor Ltd 1996,2008"; //$NON-NLS-1$

	/**
	 *	getManagedFile
	 *
	 *	@param	getFileRequest	com.ibm.commerce.content.facade.datatypes.GetManagedFileType
	 *
	 *	@return	com.ibm.commerce.content.facade.datatypes.ShowManagedFileType
	 */
    ShowManagedFileType getManagedFile (GetManagedFileType getFileRequest);

	/**
	 *	processManagedFile
	 *
	 *	@param	processFileRequest	com.ibm.commerce.content.facade.datatypes.ProcessManagedFileType
	 *
	 *	@return	com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedFileType
	 */
    AcknowledgeManagedFileType processManagedFile (ProcessManagedFileType processFileRequest);

	/**
	 *	changeManagedFile
	 *
	 *	@param	changeFileRequest	com.ibm.commerce.content.facade.datatypes.ChangeManagedFileType
	 *
	 *	@return	com.ibm.commerce.content.facade.datatypes.RespondManagedFileType
	 */
	RespondManagedFileType changeManagedFile (ChangeManagedFileType changeFileRequest);
}
