package com.ibm.commerce.foundation.server.services.businesscontext;

/**
 * Interface definition for Business Context Search from a runtime entry point
 * such as a command. The service will search in user defined extensions and
 * nested business contexts for the defined entry. If it can not be found then
 * it will search within any remaining contexts for the target item.
 * 
 */
public interface ContextService {
	/**
	 * Implementations are created reflectively by ContextServiceFactory, so they need a public
	 * no-argument constructor.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Entry point for context service locator.
	 * 
	 * @param name
	 *            The item to be located in the business context graph
	 * @return The context associated with the named input parameter.
	 */
	public Object findContext(String name) throws Exception;
}
