package com.ibm.commerce.marketing.facade.server.authorization;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.util.logging.Logger;

/**
 * Access-control proxy for a marketing trigger filter. Access checks and ownership come unchanged
 * from the parent proxy; only tracing is added here.
 */
public class MarketingTriggerFilterTypeProtectableProxy extends
		AbstractProtectableProxy implements Protectable {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = MarketingTriggerFilterTypeProtectableProxy.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(MarketingTriggerFilterTypeProtectableProxy.class);
	
	/*
	 * Determines whether the specified user fulfills the specified security
	 * relationship with the current object.
	 *
	 * @param userId The id of the user to examine.
	 *
	 * @param relationship The relationship which the user can fulfill.
	 *
	 * @return True if the user fulfills the relationship, otherwise false.
	 */
	public boolean fulfills(Long userId, String relationship) throws Exception {
		
		String METHODNAME = "fulfills(Long, String)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return super.fulfills(userId, relationship);
	}
	
	/*
	 *
	 * @see com.ibm.commerce.security.AbstractProtectableProxy#getOwner()
	 */
	public Long getOwner() throws Exception {
		
		String METHODNAME = "getOwner()";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// Entry and exit are logged back to back because no work happens between them.
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return super.getOwner();
	}
	
}
