/*
 * Implements OrderItemFactory, which declares no methods, so callers reach createWCSOrderItem
 * through this type; each call returns a new item with every field null.
 */
package com.ibm.commerce.marketing.promotion.integration.dependency;

import com.ibm.commerce.marketing.promotion.dependency.OrderItemFactory;

/**
 * Makes the order items of the commerce server for the promotion engine. A subclass can make its
 * own WCSOrderItem type.
 */
public class WCSOrderItemFactory implements OrderItemFactory {

    public WCSOrderItemFactory() {
    }

    /**
     * @return a new, empty order item
     */
    public WCSOrderItem createWCSOrderItem() {
        return new WCSOrderItem();
    }
}
