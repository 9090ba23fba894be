/*
 * Names for price list events: the noun name, the event group and event names, and the create,
 * update and delete action names, added to those inherited from CommonEventConstants.
 */
package com.ibm.commerce.price.facade.server.event;

import com.ibm.commerce.foundation.internal.common.event.core.CommonEventConstants;

/**
 * This class is to hold the name of the noun and event names for price list. 
 */
public class PriceListEventConstants extends CommonEventConstants {
	
	public static final String	COPYRIGHT	= "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The search index consumer compares NounName against its own local literal with this same
	 * value, so both must change together.
	 */
	public static final String NOUN_NAME_PRICELIST = "PriceList";
	
	public static final String EVENT_GROUP_NAME_PRICELIST = "com.ibm.commerce.price.facade.datatypes.PriceList";	

	public static final String EVENT_NAME_CHANGE_PRICELIST = "com.ibm.commerce.price.facade.datatypes.ChangePriceList";
	public static final String EVENT_NAME_PROCESS_CATALOGENTRY = "com.ibm.commerce.price.facade.datatypes.ProcessPriceList";
	
	public static final String ACTION_NAME_CREATE = "create";
	public static final String ACTION_NAME_UPDATE = "update";
	public static final String ACTION_NAME_DELETE = "delete";
	

}
