/*
 * Answers a get request for price constants by wrapping the result nouns in a ShowPriceConstant
 * response document. setGetPriceConstant hands the request to the inherited request slot.
 * buildShowBusinessObjectDocument builds the show document from a ShowType and a noun list.
 * getShowPriceConstant reads back the inherited result and casts it to the type that the builder
 * produces.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.price.facade.datatypes.GetPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.ShowPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceConstantType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Implementation of the PriceConstant facade Get command.
 * 
 * 
 */
public class GetPriceConstantCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetPriceConstantCmd {

	public static final String								COPYRIGHT	= "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Fully qualified class name, used as the source class in the entry and exit trace records.
	 */
	private final static String								CLASSNAME	= GetPriceConstantCmdImpl.class.getName();

	private static final Logger		LOGGER		= LoggingHelper.getLogger(GetPriceConstantCmdImpl.class);	

	/**
	 * Build the show response document.  
	 * 
	 * @param show
	 *            the show
	 * @param nouns
	 *            the noun elements.
	 * @return the show response document.
	 */
	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns) {

		final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)";

		// This check keeps the argument array from being built when entry and exit tracing is off.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { show,
					nouns });

		}

		// The document and its data area both come from the factory returned by getPriceFactory,
		// so a subclass that overrides that method changes where both are made.
		ShowPriceConstantType bod = this.getPriceFactory().createShowPriceConstantType();

		ShowPriceConstantDataAreaType dataArea = this.getPriceFactory().createShowPriceConstantDataAreaType();

		bod.setDataArea(dataArea);

		dataArea.setShow(show);

		// The nouns are appended in list order to the data area's price constant list.
		dataArea.getPriceConstant().addAll(nouns);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			LOGGER.exiting(CLASSNAME, METHODNAME, bod);

		}

		return bod;

	}

	/**
	 * Set the request document.
	 * 
	 * @param getPriceConstantType
	 *            the GetPriceConstantType
	 */
	public void setGetPriceConstant(GetPriceConstantType getPriceConstantType) {

		this.setRequestBusinessObjectDocument(getPriceConstantType);

	}

	/**
	 * @see com.ibm.commerce.price.facade.server.commands.GetPriceConstantCmd#getShowPriceConstant()
	 */
	public ShowPriceConstantType getShowPriceConstant() {
		// A result of another type raises ClassCastException here, and a null result is returned
		// as null.
		return (ShowPriceConstantType) this.getResultBusinessObjectDocument();
	}

	/**
	 * returns the price factory.
	 * 
	 * @return the price factory.
	 */
	protected PriceFactory getPriceFactory() {

		return PriceFactory.eINSTANCE;

	}

}
