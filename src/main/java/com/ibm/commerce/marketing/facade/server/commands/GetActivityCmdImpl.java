package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.GetActivityType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.ShowActivityType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Get command for activities; the base class runs the fetch, and this class only wraps the
 * resulting nouns in a ShowActivity document.
 */
public class GetActivityCmdImpl
	extends AbstractGetBusinessObjectDocumentCmdImpl
	implements GetActivityCmd
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  
	
	private static final String CLASSNAME = GetActivityCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(GetActivityCmdImpl.class);

	/**
	 * Builds the ShowActivity BOD from the show verb and the resulting nouns.
	 */
	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns) {
		final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{show,nouns}); //$NON-NLS-1$
		}
		
		ShowActivityType bod = getMarketingFactory().createShowActivityType();
		// The data area must be set before getDataArea is used on the next lines.
		bod.setDataArea(getMarketingFactory().createShowActivityDataAreaType());
		bod.getDataArea().setShow(show);
		bod.getDataArea().getActivity().addAll(nouns);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, bod); //$NON-NLS-1$
		}

		return bod;
	}
	
	
	
	/**
	 * Sets the GetActivity document containing request parameters.
	 * @param  getActivity GetActivityType BOD
	 */
	public void setGetActivity(GetActivityType getActivity) {
		setRequestBusinessObjectDocument(getActivity);
	}
	
	
	/**
	 * Returns the ShowActivity document containing resulting nouns.
	 *
	 * @return ShowActivity BOD responding to the GetActivity
	 */
	public ShowActivityType getShowActivity() {
		// The cast assumes the result document was built by buildShowBusinessObjectDocument.
		return (ShowActivityType)getResultBusinessObjectDocument();
	}
	

	/**
	 * Return the MarketingFactory
	 * @return the MarketingFactory
	 */
	protected MarketingFactory getMarketingFactory() {
		return MarketingFactory.eINSTANCE;
	}	
}
