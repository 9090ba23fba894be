package com.ibm.commerce.foundation.internal.server.services.search.expression;

/**
 * This internal interface adds no members, so implementations satisfy the public interface it
 * extends.
 */
public interface SearchExpressionProvider extends
		com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

}
