/*
 * Declares the file upload job service with two operations: reading jobs through a Get request
 * answered by a Show response, and acting on them through a Process request answered by an
 * Acknowledge response. It has no Change operation.
 */
package com.ibm.commerce.content.facade;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.GetFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.ProcessFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.ShowFileUploadJobType;

public interface FileUploadJobFacade
{
	/**
	 * Compile-time constant, inlined into any class that reads it.
	 */
	public final static String COPYRIGHT =
		"(c) Copyright Example Vendor Ltd 1996,2008"; //$NON-NLS-1$

	/**
	 *	getFileUploadJob
	 *
	 *	@param	getJobRequest	com.ibm.commerce.content.facade.datatypes.GetFileUploadJobType
	 *
	 *	@return	com.ibm.commerce.content.facade.datatypes.ShowFileUploadJobType
	 */
    ShowFileUploadJobType getFileUploadJob (GetFileUploadJobType getJobRequest);

	/**
	 *	processFileUploadJob
	 *
	 *	@param	processJobRequest	com.ibm.commerce.content.facade.datatypes.ProcessFileUploadJobType
	 *
	 *	@return	com.ibm.commerce.content.facade.datatypes.AcknowledgeFileUploadJobType
	 */
    AcknowledgeFileUploadJobType processFileUploadJob (ProcessFileUploadJobType processJobRequest);
}
