/*
 * Handles a processPriceEquation business object document on the business-object-mediator base
 * class and builds its reply. The base class calls the acknowledge builder with the nouns it
 * processed. The builder creates the acknowledge document through the price factory supplied here.
 * It echoes every processed noun back in the response data area.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;

import java.util.Map;
import java.util.logging.Logger;

/**
 * <p>
 * This <code>ProcessPriceEquationCmdImpl</code> command is responsible for to process the processPriceEquation input business object document.
 * </p>
 */
public class ProcessPriceEquationCmdImpl extends
    AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements ProcessPriceEquationCmd {

	// -------------------------------------------------------------------------
	// Class data
	// -------------------------------------------------------------------------

	/**
	 * The copyright
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    
	/**
	 * The name of this class.
	 * 
	 */
	private static final String CLASSNAME = ProcessPriceEquationCmdImpl.class.getName();
	
	/**
	 * The logger used to log any functional warnings, trace and debug
	 * information.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessPriceEquationCmdImpl.class);
	
	// -------------------------------------------------------------------------
	// Abstract method implementation
	// -------------------------------------------------------------------------
    
	protected PriceFactory getPriceFactory() {
    	// Returns the price model factory's shared singleton; both calls in the builder go through
    	// this method, so a subclass can substitute its own factory.
    	return PriceFactory.eINSTANCE;
    }
		
	/**
	 * The raw Map types force unchecked use. The keys of nounsAndActions are PriceEquation nouns,
	 * and persistentObjects is only traced here.
	 */
	@SuppressWarnings("unchecked")
    protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(
        final Map nounsAndActions, Map persistentObjects) {
    	final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)";
    
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    	    Object[] param = { nounsAndActions, persistentObjects };
    	    LOGGER.entering(CLASSNAME, METHODNAME, param);
    	}
    
    	AcknowledgePriceEquationType response = getPriceFactory().createAcknowledgePriceEquationType();
    	
    	// The data area must exist before getDataArea() is dereferenced on the next two lines, so
    	// this order matters.
    	response.setDataArea(getPriceFactory().createAcknowledgePriceEquationDataAreaType());
    	// The acknowledge element comes from the OAGIS 9 factory and carries no extra detail.
    	response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
    	// Only the map keys are copied, so actions are dropped. For example, a request with two
    	// price equations acknowledges both nouns, in the map's key order.
    	response.getDataArea().getPriceEquation().addAll(nounsAndActions.keySet());
    
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    	    LOGGER.exiting(CLASSNAME, METHODNAME, response);
    	}
    
    	return response;		
	}
}
