/*
 * Command run after a price list noun action that raises a price list changed event. getUniqueID
 * reads the price list identifier from the SDO noun. It returns null when the noun or the
 * identifier is missing or the read fails. performExecute creates an event named by getEventName,
 * fills it through the inherited setCommonPropertiesForEvent and completes it.
 */
package com.ibm.commerce.price.facade.server.event.producer;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.event.core.CommonEvent;
import com.ibm.commerce.foundation.internal.common.event.core.CommonEventFactory;
import com.ibm.commerce.foundation.internal.server.command.bod.AbstractPostNounActionCmd;
import com.ibm.commerce.foundation.server.command.AbstractRaiseNounChangedEventCmdImpl;

import commonj.sdo.DataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class RaiseChangedPriceListEventCmdImpl extends AbstractRaiseNounChangedEventCmdImpl implements AbstractPostNounActionCmd {
	
	public static final String COPYRIGHT	= "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * String identifier of the current class used in logging
	 */
	private static final String CLASSNAME = RaiseChangedPriceListEventCmdImpl.class.getName();
	
	/**
	 * Static logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(RaiseChangedPriceListEventCmdImpl.class);


	@Override
	public String getUniqueID() {
		
		final String METHODNAME = "getUniqueID()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String uniqueID = null;
		DataObject thisNoun = (DataObject) getNoun();

		try {
			if (thisNoun != null){
				// The parent identifier is checked before the path is read, so a noun without one
				// returns null at once.
				Object protty = thisNoun.get("PriceListIdentifier");
				if(protty != null){
					uniqueID = thisNoun.getString("PriceListIdentifier/UniqueID");
				}
			}
		} catch (Exception e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(Level.WARNING,CLASSNAME,METHODNAME,"Exception occurs when try to get the unique id from path: "+this.getUniqueIDXPath(),e);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return uniqueID;
	}

	
	
	/**
	 * Raise the Price List Changed event.
	 * 
	 * @exception Exception
	 *                General exception
	 */
	@Override
	public void performExecute() throws Exception {

		final String METHODNAME = "performExecute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		CommonEvent changePriceListEvent = CommonEventFactory.getInstance().createEvent( getEventName());

		// All properties are set before completeEvent, which is the last step; nothing is added to
		// the event afterwards.
		setCommonPropertiesForEvent(changePriceListEvent);

		changePriceListEvent.completeEvent();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	



}
