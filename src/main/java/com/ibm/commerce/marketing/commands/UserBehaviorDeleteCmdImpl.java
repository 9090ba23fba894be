/*
 * Deletes the stored behavior data of one user in the current store. The caller sets the user id,
 * validateParameters checks it and copies the store id from the command context, and
 * performExecute resolves the user's personalization id, deletes that data and reports the outcome
 * as a "message" response property.
 */
package com.ibm.commerce.marketing.commands;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.rest.utils.PersonalizationIdHelper;

import java.util.logging.Logger;

public class UserBehaviorDeleteCmdImpl extends ControllerCommandImpl implements UserBehaviorDeleteCmd {
   
	private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	private final static String CLASSNAME = UserBehaviorDeleteCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(UserBehaviorDeleteCmdImpl.class);
	/**
	 * A Long, so that null means setUserId was never called; validateParameters relies on this.
	 */
	private Long iUserId = null;
	private Integer iStoreId = null;

	
	/**
	 * @param userId Target userId
	 */
	public void setUserId(long userId) {
		iUserId = userId;		
	}

	/**
	 * Checks that the user id and the store id are present.
	 */
	@Override
	public void validateParameters() throws ECException {
		final String METHODNAME = "validateParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Validate supplied parameters
		if (iUserId == null) {
			throw new ECApplicationException(
					ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, CLASSNAME,
					METHODNAME, ECMessageHelper.generateMsgParms("userId"));
		}
		// The store id comes only from the command context, never from a parameter, and
		// performExecute relies on it being non-null.
		iStoreId = getCommandContext().getStoreId();
		if (iStoreId == null) {
			throw new ECApplicationException(
					ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, CLASSNAME,
					METHODNAME, ECMessageHelper.generateMsgParms("storeId"));
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	

	/**
	 * Deletes the behavior data of the user and reports the outcome in the response properties.
	 */	 
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		TypedProperty respProperties = new TypedProperty();
		
		// A null personalization id means there is nothing to delete. That case is not treated as
		// an error: it only produces a "not found" message.
		String personalizationId = PersonalizationIdHelper.getPersonalizationId(iUserId);
		if(personalizationId!=null){
			MarketingUtil.deleteUserBehaviorData(personalizationId, iStoreId.toString());
			respProperties.put("message","The user behavior data are deleted for userId "+iUserId);
		} else {
			respProperties.put("message","The userId "+iUserId+ " is not found");
		}		
		
		// The response always holds exactly one "message" key, whichever branch ran.
		setResponseProperties(	respProperties );
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}

}
