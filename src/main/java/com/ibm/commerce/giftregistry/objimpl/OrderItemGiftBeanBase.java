/*
 * Holds one gift record for an order item in four public fields, keyed by orderItemId, with two
 * create paths and plain accessors. OrderItemGiftBean extends this class and reads and writes the
 * fields through these getters and setters when copying them to and from a Hashtable.
 */
package com.ibm.commerce.giftregistry.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.giftregistry.objects.OrderItemGiftKey;

/**
 * OrderItemGift
 */
public class OrderItemGiftBeanBase extends ECEntityBean {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * Sole key field: OrderItemGiftKey compares and hashes only this value, and no setter exists,
     * so only ejbCreate assigns it.
     */
    public java.lang.Long orderItemId;

    public java.lang.String externalId;

    public java.lang.String giftMessage;

    /**
     * May stay null until set; findByOrderItemIdAndShipToRegistrant looks records up by this value
     * together with orderItemId.
     */
    public java.lang.Integer shipToRegistrant;

    // ================================================================
    // Create method
    // ================================================================
    public OrderItemGiftKey ejbCreate(java.lang.Long orderItemId)
            throws javax.ejb.CreateException {
        // access bean must set the primary key of OrderItemGift here
        this.orderItemId = orderItemId;

        // Returns null, not an OrderItemGiftKey; this path sets only orderItemId and leaves the
        // other three fields null.
        return null;
    }

    // ================================================================
    // Post Create method
    // ================================================================
    public void ejbPostCreate(java.lang.Long orderItemId)
            throws javax.ejb.CreateException {
    }

    // ================================================================
    // Create method
    // ================================================================
    public OrderItemGiftKey ejbCreate(java.lang.Long orderItemId,
            java.lang.String externalId) throws javax.ejb.CreateException {
        // access bean must set the primary key of OrderItemGift here
        this.orderItemId = orderItemId;
        // findByExternalId searches on this field and returns an Enumeration, so several records
        // may share one externalId.
        this.externalId = externalId;

        return null;
    }

    // ================================================================
    // Post Create method
    // ================================================================
    public void ejbPostCreate(java.lang.Long orderItemId,
            java.lang.String externalId) throws javax.ejb.CreateException {
    }

    // ================================================================
    // Access methods for persistent fields
    // ================================================================
    public java.lang.Long getOrderItemId() {
        return orderItemId;
    }

    public java.lang.String getExternalId() {
        return externalId;
    }

    /**
     * Setters assign without checks; _copyToEJB calls each one only when its key is present in the
     * table.
     */
    public void setExternalId(java.lang.String newExternalId) {
        externalId = newExternalId;
    }

    public java.lang.String getGiftMessage() {
        return giftMessage;
    }

    public void setGiftMessage(java.lang.String newGiftMessage) {
        giftMessage = newGiftMessage;
    }

    public java.lang.Integer getShipToRegistrant() {
        return shipToRegistrant;
    }

    public void setShipToRegistrant(java.lang.Integer newShipToRegistrant) {
        shipToRegistrant = newShipToRegistrant;
    }
}
