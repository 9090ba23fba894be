package com.ibm.commerce.infrastructure.layout.cache;

import com.ibm.commerce.command.TaskCommand;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * An interface for which the command is returning the list of layout marketing spots
 * contributing to the context of a store page.
 */
public interface GetLayoutEMSpotForStorePageCmd extends TaskCommand {
	/**
	 * Callers set the request, response, page name and command context before execute; the spot
	 * list is read only after execute and may be null or empty.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Set the servlet request on the instance
	 * @param request - the HTTP request
	 */
	void setServletRequest(HttpServletRequest request);
	
	/**
	 * Set the servlet response on the instance
	 * @param response - the HTTP response
	 */
	void setServletResponse(HttpServletResponse response);

	/**
	 * Get the list of layout marketing spots.
	 * @return the names of the layout marketing spots of the store page
	 */
	List<String> getLayoutMarketingSpots();

	/**
	 * Set the name of the store page
	 * @param pageName the name of the store page
	 */
	void setPageName(String pageName);
}
