/*
 * Checks a search term association delete request before the inherited delete validation runs.
 * validate() casts the command's noun to SearchTermAssociationType and collects an error if the
 * noun is absent or its unique ID is null or empty. Any collected errors are thrown together in
 * one exception; only a request that passes goes on to the parent's validate().
 */
package com.ibm.commerce.search.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Process search term association delete action.
 * <p>
 */
public class ProcessSearchTermAssociationDeleteActionCmdImpl extends AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl
												implements ProcessSearchTermAssociationActionCmd {

	public static final String COPYRIGHT =
	    "(c) Copyright International Business Machines Corporation 1996,2008";

	private final static String CLASSNAME = ProcessSearchTermAssociationDeleteActionCmdImpl.class.getName();

	//----------------------------------------------------------------------
	// logger
	//----------------------------------------------------------------------
	private final static Logger LOGGER = LoggingHelper.getLogger(ProcessSearchTermAssociationDeleteActionCmdImpl.class);

	
	/* 
	 * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl#validate()
	 */
	public void validate()	throws AbstractApplicationException{
		
		// The same name is used by the entry/exit trace and by the thrown exception, so both
		// report this method.
		final String METHODNAME = "validate()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		List validationErrors = new ArrayList();
		
		// A noun of any other type makes this cast throw ClassCastException before any error is
		// collected.
		SearchTermAssociationType staNoun = (SearchTermAssociationType)  getNoun();
		
		//Validate whether the search term Id is specified.
		if( staNoun != null ){
			String strUniqueId = staNoun.getUniqueID();
			// Only null and length zero count as missing, so an ID of " " passes this check.
			if( strUniqueId == null || strUniqueId.length() == 0){
				ApplicationError validateError = new ApplicationError((short) 0,
										"_ERR_STA_SEARCH_TERM_MISSING",
										null, LOGGER.getResourceBundleName() );
				validationErrors.add(validateError);
			}
			
		} else {
			// A null noun yields this single error, and the unique ID check is skipped.
			ApplicationError validateError = new ApplicationError((short) 0,
					"_ERR_STA_MISSING", null, LOGGER.getResourceBundleName() );
			validationErrors.add(validateError);
		}

		if(validationErrors.size() > 0){
			// Throwing here means super.validate() and the exit trace never run for a rejected
			// request.
			throw new FoundationApplicationException(validationErrors, CLASSNAME, METHODNAME, null);
		}		

		//Call parent for validation.
		super.validate();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Defer the execution upto 'execute' call of this command.
	 */
	public boolean isReadyToCallExecute() {
		return true;
	}
}
