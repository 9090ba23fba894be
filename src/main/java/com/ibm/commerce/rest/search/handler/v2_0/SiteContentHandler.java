package com.ibm.commerce.rest.search.handler.v2_0;

import com.ibm.commerce.search.rest.SiteContentResource;

/**
 * <p>
 * Handler class for v2_0 site content resource requests.
 * This handler is a plain sub-class of SiteContentResource.
 * </p>
 */
public class SiteContentHandler extends SiteContentResource
{
	private static final String COPYRIGHT =
		    "(c) Copyright International Business Machines Corporation 1996,2016";

	/**
	 * Keep this public no-argument constructor so the handler can still be created reflectively;
	 * it adds no state to SiteContentResource.
	 */
	public SiteContentHandler()
	{
	}

}
