/*
 * Declares the managed directory service as three request-to-response operations: Get yields Show,
 * Process yields Acknowledge, and Change yields Respond. The interface holds no state of its own,
 * so any ordering between calls depends entirely on the implementation.
 */
package com.ibm.commerce.content.facade;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.ChangeManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.GetManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.ProcessManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.RespondManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.ShowManagedDirectoryType;

/**
 * Each method takes one request document and returns one response document, both from the
 * datatypes package.
 */
public interface ManagedDirectoryFacade
{
	/**
	 * Being an interface field, this is public, static and final without being declared so, and it
	 * is inherited by every implementing class.
	 */
	public final static String COPYRIGHT =
		"(c) Copyright Example Vendor Ltd 1996,2008"; //$NON-NLS-1$

	/**
	 *	getManagedDirectory
	 *
	 *	@param	getDirectoryRequest	com.ibm.commerce.content.facade.datatypes.GetManagedDirectoryType
	 *
	 *	@return	com.ibm.commerce.content.facade.datatypes.ShowManagedDirectoryType
	 */
    ShowManagedDirectoryType getManagedDirectory (GetManagedDirectoryType getDirectoryRequest);

	/**
	 *	processManagedDirectory
	 *
	 *	@param	processManagedDirectoryRequest	com.ibm.commerce.content.facade.datatypes.ProcessManagedDirectoryType
	 *
	 *	@return	com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedDirectoryType
	 */
	AcknowledgeManagedDirectoryType processManagedDirectory (ProcessManagedDirectoryType processManagedDirectoryRequest);

	/**
	 *	changeManagedDirectory
	 *
	 *	@param	changeManagedDirectoryRequest	com.ibm.commerce.content.facade.datatypes.ChangeManagedDirectoryType
	 *
	 *	@return	com.ibm.commerce.content.facade.datatypes.RespondManagedDirectoryType
	 */
	RespondManagedDirectoryType changeManagedDirectory (ChangeManagedDirectoryType changeManagedDirectoryRequest);
}
