/*
 * Declares the attachment service as three request-to-response operations: a Get request returns a
 * Show document, a Process request an Acknowledge document, and a Change request a Respond
 * document. The interface keeps no state and requires no order of calls.
 */
package com.ibm.commerce.content.facade;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeAttachmentType;
import com.ibm.commerce.content.facade.datatypes.ChangeAttachmentType;
import com.ibm.commerce.content.facade.datatypes.GetAttachmentType;
import com.ibm.commerce.content.facade.datatypes.ProcessAttachmentType;
import com.ibm.commerce.content.facade.datatypes.RespondAttachmentType;
import com.ibm.commerce.content.facade.datatypes.ShowAttachmentType;

/**
 * An implementing class must supply all three methods, and every argument and result type comes
 * from the datatypes package.
 */
public interface AttachmentFacade
{
	/**
	 * Interface fields are implicitly static and final, so this is a compile-time constant that is
	 * copied into each class that reads it; changing it means recompiling those readers.
	 */
	public final static String COPYRIGHT =
		"(c) Copyright Example Vendor Ltd 1996,2008"; //$NON-NLS-1$

	/**
	 *	getAttachment
	 *
	 *	@param	getDirectoryRequest	com.ibm.commerce.content.facade.datatypes.GetAttachmentType
	 *
	 *	@return	com.ibm.commerce.content.facade.datatypes.ShowAttachmentType
	 */
    ShowAttachmentType getAttachment (GetAttachmentType getDirectoryRequest);

	/**
	 *	processAttachment
	 *
	 *	@param	processDirectoryRequest	com.ibm.commerce.content.facade.datatypes.ProcessAttachmentType
	 *
	 *	@return	com.ibm.commerce.content.facade.datatypes.AcknowledgeAttachmentType
	 **/
    AcknowledgeAttachmentType processAttachment (ProcessAttachmentType processDirectoryRequest);

	/**
	 *	changeAttachment
	 *
	 *	@param	changeManagedDirectoryRequest	com.ibm.commerce.content.facade.datatypes.ChangeAttachmentType
	 *
	 *	@return	com.ibm.commerce.content.facade.datatypes.RespondAttachmentType
	 **/
    RespondAttachmentType changeAttachment (ChangeAttachmentType changeManagedDirectoryRequest);
}
