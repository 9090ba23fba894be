/*
 * Process-wide singleton that creates one order item factory and one store factory when the class
 * loads and gives every caller those same instances. The factory types are fixed in final field
 * initializers, so the getters never create or replace anything.
 */
package com.ibm.commerce.marketing.promotion.dependency;

import com.ibm.commerce.marketing.promotion.integration.dependency.WCSOrderItemFactory;
import com.ibm.commerce.marketing.promotion.integration.dependency.WCSStoreFactory;

/**
 * Holds the factories through which the promotion engine reaches the objects it depends on. They
 * are the factories of the integration with the commerce server.
 */
public class ExternalEntityFactoryRegistry {

	/** The one registry. */
	private static final ExternalEntityFactoryRegistry INSTANCE = new ExternalEntityFactoryRegistry();

	/** The order item factory. */
	private final OrderItemFactory orderItemFactory = new WCSOrderItemFactory();

	/** The store factory. */
	private final StoreFactory storeFactory = new WCSStoreFactory();

	/**
	 * Protected rather than private, so subclasses can be made, but getInstance always returns the
	 * instance built from this class itself.
	 */
	protected ExternalEntityFactoryRegistry() {
	}

	/**
	 * @return the registry
	 */
	public static ExternalEntityFactoryRegistry getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the factory of order items
	 */
	public OrderItemFactory getOrderItemFactory() {
		return orderItemFactory;
	}

	/**
	 * @return the factory of stores
	 */
	public StoreFactory getStoreFactory() {
		return storeFactory;
	}
}
