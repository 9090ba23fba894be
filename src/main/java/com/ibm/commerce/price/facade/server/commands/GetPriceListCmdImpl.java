/*
 * Builds the show-price-list response for a get-price-list request on top of the abstract get
 * command. Input and output are each held twice, in a field here and in the base class's request
 * or result document, and the setters write both copies. buildShowBusinessObjectDocument wraps a
 * show verb and a list of nouns into a new ShowPriceListType. canPerformExpression accepts any
 * expression, and filterNouns leaves its list as given.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;

import java.util.List;
import java.util.logging.Logger;

public class GetPriceListCmdImpl extends
		AbstractGetBusinessObjectDocumentCmdImpl implements GetPriceListCmd {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	// ****************************************************************************
	// Private Field(s)
	// ****************************************************************************

	/**
	 * Class name for logging purpose.
	 */
	private static final String CLASSNAME = GetPriceListCmdImpl.class.getName();
	
	/**
	 * Logger for logging.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(GetPriceListCmdImpl.class);
	
	/**
	 * Input data
	 */
	private GetPriceListType iGetPriceList = null;
	
	/**
	 * Output data
	 */
	private ShowPriceListType iShowPriceList = null;

	/**
	 * Every response object in this class is created through this method, so a subclass returning
	 * another factory changes the types that get built.
	 */
	protected PriceFactory getPriceFactory()
	{
		return PriceFactory.eINSTANCE;
	}
	
	/**
	 * Creates the response, attaches a fresh data area, sets the show verb, then appends each
	 * element of nouns to the price list; the data area must be attached first or the
	 * getDataArea() chains would throw NullPointerException.
	 */
	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns)
	{
		String METHODNAME = "buildShowBusinessObjectDocument(ShowType show, List nouns)";
		// The parameter array is only built when entry/exit tracing is on.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			Object[] param = {
				show,
				nouns
			};
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				param);
		}

		ShowPriceListType result = getPriceFactory().createShowPriceListType();
		result.setDataArea(getPriceFactory().createShowPriceListDataAreaType());
		result.getDataArea().setShow(show);
		result.getDataArea().getPriceList().addAll(nouns);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(
				CLASSNAME,
				METHODNAME,
				result);
		}
		return result;
	}

	/**
	 * Writing both copies lets getGetPriceList and the base class see the same request object.
	 */
	public void setGetPriceList(GetPriceListType aGetPriceList)
	{
		iGetPriceList = aGetPriceList;
		setRequestBusinessObjectDocument(aGetPriceList);
	}
	
	protected GetPriceListType getGetPriceList()
	{
		// If only the base class received the request, the field is filled from it on first read;
		// the cast throws ClassCastException for any other document type.
		if (iGetPriceList == null)
		{
			iGetPriceList = (GetPriceListType)getRequestBusinessObjectDocument();
		}
		return iGetPriceList;
	}
	
	public ShowPriceListType getShowPriceList()
	{
		// Reads the base result slot, not iShowPriceList, so a result set directly on the base
		// class is returned too.
		return (ShowPriceListType)getResultBusinessObjectDocument();
	}
	
	protected void setShowPriceList(ShowPriceListType aShowPriceList) 
	{
		iShowPriceList = aShowPriceList;
		setResultBusinessObjectDocument(aShowPriceList);
	}
	
	protected boolean canPerformExpression(SearchExpression selectionExpression) 
	{
		String METHODNAME = "canPerformExpression(SearchExpression)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				selectionExpression);
		}
		// TODO: Customize here!
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(
				CLASSNAME,
				METHODNAME);
		}
		// Every expression is accepted; only entry and exit are traced.
		return true;
	}
	
	protected void filterNouns(List nouns) 
	{
		String METHODNAME = "filterNouns(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				nouns);
		}
		// TODO: Customize here!
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			// The list is not changed.
			LOGGER.exiting(
				CLASSNAME,
				METHODNAME);
		}
	}
	
}
