package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.marketing.facade.datatypes.GetActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ShowActivityType;

/**
 * Command contract for a GetActivity request: the caller sets the request document, then reads
 * back the ShowActivity result document.
 */
public interface GetActivityCmd
	extends BusinessObjectDocumentCmd
{
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	
	/**
	 * Sets the GetActivity document containing request parameters.
	 * @param  getActivity GetActivityType BOD
	 */
	public void setGetActivity(GetActivityType getActivity);
	
	/**
	 * Returns the ShowActivity document containing resulting nouns.
	 *
	 * @return ShowActivity BOD responding to the GetActivity
	 */
	public ShowActivityType getShowActivity();
}
