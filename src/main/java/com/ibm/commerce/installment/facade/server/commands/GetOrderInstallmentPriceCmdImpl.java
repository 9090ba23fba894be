/*
 * Answers a get request for order installment prices. setGetOrderInstallmentPrice stores the Get
 * document as the request, and buildShowBusinessObjectDocument places the show verb and the nouns
 * into a ShowOrderInstallmentPriceType. getShowOrderInstallmentPrice casts the inherited result
 * back to that type. filterNouns adds only tracing and does not call the inherited filter.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.installment.facade.datatypes.GetOrderInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.ShowOrderInstallmentPriceType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.logging.Logger;

public class GetOrderInstallmentPriceCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetOrderInstallmentPriceCmd
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";  //$NON-NLS-1$

	private static final String CLASSNAME = GetOrderInstallmentPriceCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(GetOrderInstallmentPriceCmdImpl.class);

	/**
	 * Order of steps matters: create the document, set its data area, then set the verb and append
	 * all nouns. Calling getDataArea() before setDataArea would leave nothing to set the verb on.
	 */
	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns)
	{
		final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{show, nouns});
		}

		ShowOrderInstallmentPriceType bod = getInstallmentFactory().createShowOrderInstallmentPriceType();
		bod.setDataArea(getInstallmentFactory().createShowOrderInstallmentPriceDataAreaType());
		bod.getDataArea().setShow(show);
		bod.getDataArea().getOrderInstallmentPrice().addAll(nouns);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, bod);
		}
		
		return bod;
		
	}

	/**
	 * Passes the nouns through unchanged. The inherited filter is not invoked, so every fetched
	 * order installment price ends up in the response.
	 */
	@Override
	protected void filterNouns(List nouns)
	{
		final String METHODNAME = "filterNouns(List)"; //$NON-NLS-1$
		
		// TODO Insert some beutiful code to filter the response data beautifully
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ nouns });
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, nouns);
		}

	}

	@Override
	public void setGetOrderInstallmentPrice(GetOrderInstallmentPriceType getOrderInstallmentPrice)
	{
		 setRequestBusinessObjectDocument(getOrderInstallmentPrice);
	}

	@Override
	public ShowOrderInstallmentPriceType getShowOrderInstallmentPrice()
	{
		// Relies on buildShowBusinessObjectDocument having produced a
		// ShowOrderInstallmentPriceType; any other result type raises ClassCastException.
		return (ShowOrderInstallmentPriceType)getResultBusinessObjectDocument();
	}

	/**
	 * Single access point for the factory, so a subclass can replace it.
	 */
	protected InstallmentFactory getInstallmentFactory()
	{
		return InstallmentFactory.eINSTANCE;
	}

}
