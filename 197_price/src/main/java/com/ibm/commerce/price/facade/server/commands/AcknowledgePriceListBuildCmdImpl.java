package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType;

import java.util.HashMap;
import java.util.logging.Logger;

/**
 * <p>
 * Builds the acknowledge price list response.
 * </p>
 * 
 */
public class AcknowledgePriceListBuildCmdImpl extends
		PriceListResponseBuildBaseCmdImpl {

	/**
	 * Copyright notice.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The logger object of the current class.
	 */
	private static final Logger LOGGER = 
		LoggingHelper.getLogger(AcknowledgePriceListBuildCmdImpl.class);

	/**
	 * The name of the current class.
	 */
	private static final String CLASSNAME = 
		AcknowledgePriceListBuildCmdImpl.class.getName();

		
	/**
	 * Creates an empty acknowledge price list document.
	 */
	public BusinessObjectDocumentType createResponseBusinessOjectDocument() {
		return getPriceFactory().createAcknowledgePriceListType();
	}

	/**
	 * Reads the price list ids from the response properties, falling back to
	 * the request properties, and adds the composed price lists to the
	 * acknowledge document.
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String[] priceListIds = null;

		try {
			// Ids set by the controller while it runs take priority over the ids in the request; a
			// single String is wrapped into a one-element array.
			Object objectId = getControllerCommand().getResponseProperties()
					.get("priceListId"); //$NON-NLS-1$
			if (objectId instanceof String) {
				priceListIds = new String[] { (String) objectId };
			} else if (objectId instanceof String[]) {
				priceListIds = (String[]) objectId;
			}
		} catch (Exception ex) {
			// Any failure reading the response properties is ignored, and the request properties
			// are tried instead.
			priceListIds = null;
		}

		if (priceListIds == null) {
			Object objectId = getControllerCommand().getRequestProperties()
					.get("priceListId"); //$NON-NLS-1$
			if (objectId != null) {
				if (objectId instanceof String) {
					priceListIds = new String[] { (String) objectId };
				} else if (objectId instanceof String[]) {
					priceListIds = (String[]) objectId;
				}
			}
		}

		// When neither source holds a String or String[] id, the acknowledge document is returned
		// with no price lists.
		if (priceListIds != null) {
			HashMap parameters = new HashMap();
			parameters.put("priceListId", //$NON-NLS-1$
					priceListIds);
			((AcknowledgePriceListType) getBusinessObjectDocument())
			.getDataArea().getPriceList().addAll(composeResponsePriceList(parameters));
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

}
