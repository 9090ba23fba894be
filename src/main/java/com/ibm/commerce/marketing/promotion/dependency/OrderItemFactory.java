package com.ibm.commerce.marketing.promotion.dependency;

/**
 * Makes the order items that the promotion engine evaluates. The integration with the commerce
 * server registers its own factory in the ExternalEntityFactoryRegistry.
 */
public interface OrderItemFactory {
}
