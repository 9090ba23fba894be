package com.ibm.commerce.rest.search.handler.v2_0;

import com.ibm.commerce.search.rest.CategoryViewResource;

/**
 * <p>
 * Handler class for v2_0 category view resource requests.
 * This handler is a plain sub-class of CategoryViewResource.
 * </p>
 */
public class CategoryViewHandler extends CategoryViewResource
{
	private static final String COPYRIGHT =
		    "(c) Copyright International Business Machines Corporation 1996,2016";

	/**
	 * Keep this public no-argument constructor so the handler can still be created reflectively;
	 * it adds no state to CategoryViewResource.
	 */
	public CategoryViewHandler()
	{
	}

}
