/*
 * Holds the shared constants for tickler code: the numeric values used for boolean flags, open and
 * closed status and closing actions, comment length limits, and the string keys and type names
 * used for arguments. Interface fields are implicitly public, static and final, so any class can
 * read them, either through the interface name or by implementing it.
 */
package com.ibm.commerce.tickler.util;

/**
 * Interface TicklerConstants.
 * Tickler Constants interface
 * 
 */

public interface TicklerConstants {

	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	// Integer constants for boolean flags
	static final Integer FALSE_FLAG = new Integer(0);
	/**
	 * Both flags are separate boxed Integer objects, so compare them with equals; == against
	 * another Integer holding 1 can be false.
	 */
	static final Integer TRUE_FLAG = new Integer(1);
	
	// Short constants for status flags
	static final Short EC_TICKLER_STATUS_OPEN = new Short("0");
	/**
	 * Status codes are Short objects parsed from strings, open being 0 and closed 1, and should
	 * also be compared with equals.
	 */
	static final Short EC_TICKLER_STATUS_CLOSED = new Short("1");
	
	// Integer constants for closing action flag
	static final int EC_TICKLER_CLOSING_ACTION_NO = 0;
	/**
	 * Unlike the boxed flags above, these are primitive ints, so == works.
	 */
	static final int EC_TICKLER_CLOSING_ACTION_YES = 1;
	
	// Maximum length of tickler comment field
	static final int EC_MAXLENGTH_OF_TICKLERCOMMENT = 1024;
	// Maximum length of action comment field
	static final int EC_MAXLENGTH_OF_ACTIONCOMMENT = 1024;

	// Argument names
	static final String EC_STORE_ID = "storeId";
	static final String EC_TICKLER_REASON_ID = "ticklerReasonId";
	static final String EC_QUOTE_ID = "quoteId";
	static final String EC_ORDER_ID = "orderId";
	static final String EC_RMA_ID = "rmaId";
	static final String EC_USER_ID = "userId";
	static final String EC_TICKLER_OBJECT_ID = "ticklerObjectId";
	static final String EC_TICKLER_ACTION_ID = "ticklerActionId";
	static final String EC_TICKLER_ACTION_HISTORY_ID = "ticklerActionHistoryId";
	static final String EC_TICKLER_OBJECTTYPE = "ticklerObjectType";
	static final String EC_REMIND_ON_DATE = "remindOnDate";
	static final String EC_ACTION_DATE = "actionDate";
	static final String EC_TICKLER_COMMENT = "ticklerComment";
	static final String EC_COMMENT = "comment";
	static final String EC_ASSIGN_TO_MEMBERID = "assignToMemberId";
	static final String EC_URL = "URL";
	static final String EC_TICKLER_IDS_VECTOR = "ticklerIdsVector";
	static final String EC_TICKLER_ID = "ticklerId";
	static final String EC_ACTION_OBJECT_ID = "actionObjectId";
	static final String EC_ACTION_OBJECT_TYPE = "actionObjectType";
	/**
	 * These four hold upper-case type names rather than camel-case argument keys.
	 */
	static final String EC_ACTIONOBJECTTYPE_ORDER = "ORDER";
	static final String EC_ACTIONOBJECTTYPE_QUOTE = "QUOTE";
	static final String EC_ACTIONOBJECTTYPE_RMA = "RMA";
	static final String EC_ACTIONOBJECTTYPE_USER = "USER";
	static final String EC_UNLOCKAFTERNUMBEROFHOURS = "unlockAfterNumberOfHours";
	
}

// End of interface TicklerConstants.
