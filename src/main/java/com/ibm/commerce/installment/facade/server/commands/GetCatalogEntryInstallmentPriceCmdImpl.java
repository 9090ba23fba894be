/*
 * Answers a get request for catalog entry installment prices on top of the inherited get-command
 * flow. setGetCatalogEntryInstallmentPrice stores the incoming Get document as the request.
 * getFetchCommandInterface names the fetch command interface that the inherited flow works with.
 * buildShowBusinessObjectDocument packs the show verb and the noun list into a
 * ShowCatalogEntryInstallmentPriceType, and getShowCatalogEntryInstallmentPrice hands that
 * document back to the caller.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.installment.facade.datatypes.GetCatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.ShowCatalogEntryInstallmentPriceType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.logging.Logger;

public class GetCatalogEntryInstallmentPriceCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetCatalogEntryInstallmentPriceCmd
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";  //$NON-NLS-1$

	private static final String CLASSNAME = GetCatalogEntryInstallmentPriceCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(GetCatalogEntryInstallmentPriceCmdImpl.class);

	/**
	 * Creates the response document from the factory and gives it a fresh data area. It then sets
	 * the show verb and appends every noun in list order. The data area must be set before
	 * getDataArea() is used, so the first two steps cannot swap. An empty noun list yields a
	 * document with no price entries.
	 */
	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns)
	{
		final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{show, nouns});
		}

		ShowCatalogEntryInstallmentPriceType bod = getInstallmentFactory().createShowCatalogEntryInstallmentPriceType();
		bod.setDataArea(getInstallmentFactory().createShowCatalogEntryInstallmentPriceDataAreaType());
		bod.getDataArea().setShow(show);
		bod.getDataArea().getCatalogEntryInstallmentPrice().addAll(nouns);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, bod);
		}
		
		return bod;
		
	}

	/**
	 * Only adds entry and exit tracing and does not call super.filterNouns, so the noun list goes
	 * into the response as it arrived.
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
	public void setGetCatalogEntryInstallmentPrice(GetCatalogEntryInstallmentPriceType getCatalogEntryInstallmentPrice)
	{
		 setRequestBusinessObjectDocument(getCatalogEntryInstallmentPrice);
	}

	@Override
	public ShowCatalogEntryInstallmentPriceType getShowCatalogEntryInstallmentPrice()
	{
		// The cast matches the only document type buildShowBusinessObjectDocument creates; any
		// other result type would raise ClassCastException.
		return (ShowCatalogEntryInstallmentPriceType)getResultBusinessObjectDocument();
	}

	/**
	 * The factory is reached through this one method so a subclass can supply a different
	 * InstallmentFactory.
	 */
	protected InstallmentFactory getInstallmentFactory()
	{
		return InstallmentFactory.eINSTANCE;
	}

	/**
	 * Returns the interface name as a string, so the lookup goes by interface rather than by
	 * implementation class.
	 */
	public String getFetchCommandInterface()
	{
		return FetchCatalogEntryInstallmentPriceCmd.class.getName();
	}

}
