/*
 * Sends price facade requests to the external variant of each service, while inheriting all
 * request building from the parent client. The send override rewrites the service name;
 * checkShowPriceList only adds entry and exit tracing around the inherited call.
 */
package com.ibm.commerce.price.facade.server.external;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.price.facade.client.AbstractPriceFacadeClient;
import com.ibm.commerce.price.facade.client.PriceListException;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListDataAreaType;

import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * This class is a client of the external price facade operations; it sends
 * requests to the external variant of each service.
 * 
 */
public class ExternalPriceFacadeClient extends AbstractPriceFacadeClient
{
	/**
   * The copy right statement for this class
   */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// Default class name and logger.
	private static final String CLASS_NAME = ExternalPriceFacadeClient.class.getName();
	/**
	 * Shared by all instances and used only when entry/exit tracing is enabled.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ExternalPriceFacadeClient.class);
	
	/**
	 * {@inheritDoc}
	 */
	public ExternalPriceFacadeClient()
	{
		super();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public ExternalPriceFacadeClient(final BusinessContextType businessContext,final CallbackHandler callbackHandler)
	{
		// The business context and callback handler go to the parent unchanged.
		super(businessContext, callbackHandler);
	}	

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Object sendBusinessObjectDocument(
		final Class doc, 
		final String serviceName, 
		final Object businessObjectDocument)
	{
		// Appends the external suffix, so a service named "X" is sent as "X.external" for any send
		// that reaches this override.
		return super.sendBusinessObjectDocument(doc,
							  serviceName+ExternalPriceFacadeConstants.EXTERNAL_COMPONENT_NAME_SUFFIX,
							  businessObjectDocument);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ShowPriceListDataAreaType checkShowPriceList(
		final ShowPriceListDataAreaType showPriceListDataArea) 
		throws PriceListException 
	{
		// Metho names for logging purpose.
		final String METHO_DNAME = "checkShowPriceList(ShowPriceListDataAreaType)";

		// Logging.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			// The input data area is traced only when tracing is on.
			LOGGER.entering(CLASS_NAME, METHO_DNAME, showPriceListDataArea);
		}
		
		// A PriceListException from the parent propagates, so no exit trace is written in that
		// case.
		final ShowPriceListDataAreaType result = 
			super.checkShowPriceList(showPriceListDataArea);

		// Logging.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASS_NAME, METHO_DNAME, result);
		}

		// The parent's result is returned unchanged.
		return result;
	}	
}
