/*
 * Command contract for building a stand-alone OrderItem for a catalog entry, which the promotion
 * engine can evaluate without a real order. The caller first sets the catalog entry, the order
 * item id, the quantity and the store. It then runs the command and only afterwards reads
 * getOrderItem. defaultCommandClassName names the implementation by appending Impl to this
 * interface's fully qualified name.
 */
package com.ibm.commerce.marketing.promotion.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.marketing.promotion.dependency.OrderItem;
import com.ibm.commerce.marketing.promotion.dependency.StoreKey;

import java.math.BigDecimal;

/**
 * Task command that builds an order item, priced for the catalog entry, for the promotion engine
 * to evaluate without a real order.
 */
public interface CreateSimulatedOrderItemTaskCmd extends TaskCommand {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** Name of this interface */
    public static final String NAME = CreateSimulatedOrderItemTaskCmd.class.getName();

    /** Name of the default implementation */
    public static final String defaultCommandClassName = NAME + "Impl";

    /**
     * @param aCatalogEntryId the catalog entry bought
     */
    public void setCatalogEntryId(String aCatalogEntryId);

    /**
     * @param orderItemId the id the simulated order item gets
     */
    public void setOrderItemId(long orderItemId);

    /**
     * @param quantity the quantity bought
     */
    public void setQuantity(BigDecimal quantity);

    /**
     * @param storeKey the store
     */
    public void setStoreKey(StoreKey storeKey);

    /**
     * @return the simulated order item, after the command ran
     */
    public OrderItem getOrderItem();
}
