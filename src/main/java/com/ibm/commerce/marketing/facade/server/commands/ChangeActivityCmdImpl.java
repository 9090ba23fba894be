package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.ChangeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.RespondActivityType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Implementation of <code>ChangeActivityCmd</code>. The <code>ChangeActivity</code> 
 * business object document is used to change an existing instance of the 
 * <i>Activity</i> resource.
 */
public class ChangeActivityCmdImpl extends AbstractChangeNounUsingBusinessObjectMediatorCmdImpl
implements ChangeActivityCmd {
	
	/*
	 * Copyright Property
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ChangeActivityCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeActivityCmdImpl.class);
	
	/**
	 * <p>
	 * Returns the <code>MarketingFactory</code> used to create the
	 * respond document.
	 * </p>
	 * 
	 * @return MarketingFactory The current implementation of the
	 *         <code>MarketingFactory</code> interface.
	 */
	protected MarketingFactory getMarketingFactory() {
		return MarketingFactory.eINSTANCE;
	}

    // Builds the RespondActivity document, echoing back the activities of the request.
    protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions,  Map persistentObjects) {
    	final String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)"; //$NON-NLS-1$
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		Object parms [] = new Object[2];
    		parms[0] = nounsAndActions;
    		parms[1] = persistentObjects;
    		LOGGER.entering(CLASSNAME, METHODNAME, parms);
    	}
    	// The data area and its Respond element are set before the activities are added, because
    	// the next lines read through getDataArea().
    	RespondActivityType response = getMarketingFactory().createRespondActivityType();
		response.setDataArea(getMarketingFactory().createRespondActivityDataAreaType());
		response.getDataArea().setRespond(getOagis9Factory().createRespondType());
   		// The request document must be a ChangeActivityType, otherwise the cast throws
   		// ClassCastException.
   		ChangeActivityType request = (ChangeActivityType)getRequestBusinessObjectDocument();
		// The response echoes the request's activities as given, not the persisted results in
		// persistentObjects; an empty request list yields an empty response list.
		response.getDataArea().getActivity().addAll(request.getDataArea().getActivity());
		
    	// The exit trace records the whole response document, so it can be large when many
    	// activities are changed.
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, response);
    	}    	
    	return(response);
	}
}
