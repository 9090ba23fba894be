/*
 * Answers a get request for price equations by wrapping the result nouns in a ShowPriceEquation
 * response document. A caller sets the request with setGetPriceEquation, which stores it in the
 * inherited request slot. buildShowBusinessObjectDocument puts the given ShowType and nouns into a
 * new data area. getShowPriceEquation casts the inherited result document back to
 * ShowPriceEquationType.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Implementation of the PriceEquation facade Get command.
 * 
 * 
 */
public class GetPriceEquationCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetPriceEquationCmd {

	public static final String								COPYRIGHT	= "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The class name serves as the source class of each trace record written by this command.
	 */
	private final static String								CLASSNAME	= GetPriceEquationCmdImpl.class.getName();

	private static final Logger		LOGGER		= LoggingHelper.getLogger(GetPriceEquationCmdImpl.class);	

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

		// The guard avoids allocating the argument array unless entry and exit tracing is enabled.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { show,
					nouns });

		}

		// The factory comes from getPriceFactory rather than a direct field reference, so a
		// subclass can supply a different factory for both objects.
		ShowPriceEquationType bod = this.getPriceFactory().createShowPriceEquationType();

		ShowPriceEquationDataAreaType dataArea = this.getPriceFactory().createShowPriceEquationDataAreaType();

		bod.setDataArea(dataArea);

		dataArea.setShow(show);

		// The nouns are added in the order given to the data area's price equation list.
		dataArea.getPriceEquation().addAll(nouns);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			LOGGER.exiting(CLASSNAME, METHODNAME, bod);

		}

		return bod;

	}

	/**
	 * Set the request document.
	 * 
	 * @param getPriceEquationType
	 *            the GetPriceEquationType
	 */
	public void setGetPriceEquation(GetPriceEquationType getPriceEquationType) {

		this.setRequestBusinessObjectDocument(getPriceEquationType);

	}

	/**
	 * @see com.ibm.commerce.price.facade.server.commands.GetPriceEquationCmd#getShowPriceEquation()
	 */
	public ShowPriceEquationType getShowPriceEquation() {
		// The cast fails with ClassCastException if the stored result is not a
		// ShowPriceEquationType; null passes through unchanged.
		return (ShowPriceEquationType) this.getResultBusinessObjectDocument();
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
