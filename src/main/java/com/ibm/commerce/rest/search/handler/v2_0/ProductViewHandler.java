package com.ibm.commerce.rest.search.handler.v2_0;

import com.ibm.commerce.search.rest.ProductViewResource;

/**
 * <p>
 * Handler class for v2_0 product view resource requests.
 * This handler is a plain sub-class of ProductViewResource.
 * </p>
 */
public class ProductViewHandler extends ProductViewResource
{
	private static final String COPYRIGHT =
		    "(c) Copyright International Business Machines Corporation 1996,2016";

	/**
	 * Keep this public no-argument constructor so the handler can still be created reflectively;
	 * it adds no state to ProductViewResource.
	 */
	public ProductViewHandler()
	{
	}

}
