package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This command is to build an AcknowledgePriceList business object document
 */

public class AcknowledgePriceListBuildCmdImpl extends
		PriceListResponseBuildBaseCmdImpl {
	/**
	 * The copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/*
	 * The class logger.
	 */
	private static final Logger LOGGER =  LoggingHelper.getLogger(AcknowledgePriceListBuildCmdImpl.class);

	private static final String CLASSNAME = AcknowledgePriceListBuildCmdImpl.class.getName();

	/**
	 * This method creates and returns a ResponseBusinessObjectDocument.
	 *
	 * @return ResponseBusinessObjectDocument
	 */
	public BusinessObjectDocumentType createResponseBusinessOjectDocument() {
		return getPriceFactory().createAcknowledgePriceListType();
	}
	

	/**
	 * This method adds the price lists to the acknowledge document.
	 * 
	 * @exception ECException
	 */

	public void performExecute() throws ECException {

		final String METHODNAME = "performExecute";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Stays null when neither property holds a String or String array, and then no price lists
		// are added to the document.
		String[] priceListIds = (String[]) null;
		try {
			
			// A lone String value is wrapped as a one-element array so both forms reach
			// composeResponsePriceList the same way.
			Object o = this.getControllerCommand().getResponseProperties().get("priceListId");
			if (o instanceof String ){
				priceListIds = new String[1];
				priceListIds[0] = (String)o;
			}
			else if (o instanceof String[] ){
				priceListIds = (String[])o;
			}
		}
		catch (Exception e) {
			// in case the key is not in response properties, it is not an
			// error, we ignore it and let the prices in request
			// properties be returned.
			priceListIds = (String[]) null;
		}
		// fall back to the price list Ids in the request properties
		if(priceListIds == null){
			// Only consulted when the response properties gave no usable ids; response ids take
			// precedence over request ids.
			Object o = this.getControllerCommand().getRequestProperties().get("priceListId");
			if (o != null ){
				if (o instanceof String ){
					priceListIds = new String[1];
					priceListIds[0] = (String)o;
				}
				else if (o instanceof String[] ){
					priceListIds = (String[])o;
				}
				
			}
		}

		// With no ids from either source the acknowledge document is returned without price lists.
		if (priceListIds != null) {
			Map priceListsProperties = new HashMap();
			priceListsProperties.put("priceListId",
					priceListIds);
			((AcknowledgePriceListType) this.getBusinessObjectDocument()).getDataArea().getPriceList().addAll(
					this.composeResponsePriceList(priceListsProperties));
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}
}
