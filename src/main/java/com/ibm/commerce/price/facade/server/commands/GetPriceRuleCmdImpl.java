package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.ShowPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceRuleType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Implementation of the price rule facade Get command.
 * 
 * 
 */
public class GetPriceRuleCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetPriceRuleCmd {

	/**
	 * The copyright declaration.
	 */
	private static final String	COPYRIGHT	= "(c) Copyright International Business Machines Corporation 1996,2008";

	private final static String	CLASSNAME	= GetPriceRuleCmdImpl.class.getName();

	private static final Logger	LOGGER		= LoggingHelper.getLogger(GetPriceRuleCmdImpl.class);

	/**
	 * Build the price rule response document.
	 * 
	 * @param show
	 *            the show
	 * @param nouns
	 *            the noun elements.
	 * @return the price rule response document.
	 */
	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns) {

		final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
				show, nouns
			});

		}

		// The document and its data area both come from getPriceFactory, so overriding it changes
		// both types.
		ShowPriceRuleType bod = this.getPriceFactory().createShowPriceRuleType();

		ShowPriceRuleDataAreaType dataArea = this.getPriceFactory().createShowPriceRuleDataAreaType();

		// The data area is attached before it is filled, and getPriceRule returns the document's
		// own list, so the nouns added below end up in the response.
		bod.setDataArea(dataArea);

		dataArea.setShow(show);

		// Nouns keep their given order; an empty list gives a response with no price rules.
		dataArea.getPriceRule().addAll(nouns);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			LOGGER.exiting(CLASSNAME, METHODNAME, bod);

		}

		return bod;

	}

	/**
	 * Set the request document.
	 * 
	 * @param getPriceRuleType
	 *            the GetPriceRuleType
	 */
	public void setGetPriceRule(GetPriceRuleType getPriceRuleType) {

		this.setRequestBusinessObjectDocument(getPriceRuleType);

	}

	/**
	 * @see com.ibm.commerce.price.facade.server.commands.GetPriceRuleCmd#getShowPriceRule()
	 */
	public ShowPriceRuleType getShowPriceRule() {
		// The cast fails if the result document came from anywhere other than
		// buildShowBusinessObjectDocument of this class.
		return (ShowPriceRuleType) this.getResultBusinessObjectDocument();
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
