package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;

import java.util.Map;
import java.util.logging.Logger;

/**
 * The PriceConstant implementation of the mediator based process command. Most of the
 * processing will be delegated to the appropriate PriceConstant mediator.
 */
public class ProcessPriceConstantCmdImpl extends
		AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements
		ProcessPriceConstantCmd {

    /**
     * The copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008"; //$NON-NLS-1$

    /**
     * The classname to be used for logger.
     */
    private static final String CLASSNAME = ProcessPriceConstantCmdImpl.class.getName();

    /**
     *  The static logger object.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ProcessPriceConstantCmdImpl.class);

	/**
	 * Returns an instance of the price factory.
	 * @return PriceFactory.
	 */
	protected PriceFactory getPriceFactory() {
		return PriceFactory.eINSTANCE;
	}

	/**
     * @see AbstractProcessNounUsingBusinessObjectMediatorCmdImpl#buildAcknowledgeBusinessObjectDocument
     */
	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
        final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = new Object[]{nounsAndActions, persistentObjects};
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
    	// The acknowledge document is built in order: data area first, then Acknowledge, then
    	// nouns, because each later step reads the data area set before it.
    	AcknowledgePriceConstantType response = getPriceFactory().createAcknowledgePriceConstantType();
    	response.setDataArea(getPriceFactory().createAcknowledgePriceConstantDataAreaType());
    	response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
    	// The processed nouns are the keys of the map; the action values are not copied into the
    	// response.
    	response.getDataArea().getPriceConstant().addAll(nounsAndActions.keySet());
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	        LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
    	return response;
    }
	
}
