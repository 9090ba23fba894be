package com.ibm.commerce.giftregistry.objimpl;

import com.ibm.commerce.giftregistry.objects.OrderItemGift;
import com.ibm.commerce.giftregistry.objects.OrderItemGiftKey;

/**
 * Base home contract of OrderItemGift.
 */
public interface OrderItemGiftHomeBase {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    // ================================================================
    // Create method(s)
    // ================================================================
    /**
     * Method create.
     * 
     * @return OrderItemGift
     * @param orderItemId
     *            java.lang.Long
     * @param externalId
     *            java.lang.String
     * @exception javax.ejb.CreateException
     * @exception java.rmi.RemoteException
     */
    public OrderItemGift create(java.lang.Long orderItemId,
            java.lang.String externalId) throws javax.ejb.CreateException,
            java.rmi.RemoteException;

    /**
     * Method create.
     * 
     * @return OrderItemGift
     * @param orderItemId
     *            java.lang.Long
     * @exception javax.ejb.CreateException
     * @exception java.rmi.RemoteException
     */
    public OrderItemGift create(java.lang.Long orderItemId)
            throws javax.ejb.CreateException, java.rmi.RemoteException;

    /**
     * Method findByPrimaryKey.
     * 
     * @return OrderItemGift
     * @param PrimaryKey
     *            OrderItemGiftKey
     * @exception javax.ejb.FinderException
     * @exception java.rmi.RemoteException
     */
    public OrderItemGift findByPrimaryKey(OrderItemGiftKey PrimaryKey)
            throws javax.ejb.FinderException, java.rmi.RemoteException;

    /**
     * Method findByExternalId.
     * 
     * @return java.util.Enumeration
     * @param externalId
     *            java.lang.String
     * @exception javax.ejb.FinderException
     * @exception java.rmi.RemoteException
     */
    public java.util.Enumeration findByExternalId(java.lang.String externalId)
            throws javax.ejb.FinderException, java.rmi.RemoteException;

    /**
     * Method findByOrderItemId.
     * 
     * @return OrderItemGift
     * @param orderItemId
     *            java.lang.Long
     * @exception javax.ejb.FinderException
     * @exception java.rmi.RemoteException
     */
    public OrderItemGift findByOrderItemId(java.lang.Long orderItemId)
            throws javax.ejb.FinderException, java.rmi.RemoteException;

    /**
     * Method findByOrderItemIdAndShipToRegistrant.
     * 
     * @return OrderItemGift
     * @param orderItemId
     *            java.lang.Long
     * @param shipToRegistrant
     *            java.lang.Integer
     * @exception javax.ejb.FinderException
     * @exception java.rmi.RemoteException
     */
    public OrderItemGift findByOrderItemIdAndShipToRegistrant(
            java.lang.Long orderItemId, java.lang.Integer shipToRegistrant)
            throws javax.ejb.FinderException, java.rmi.RemoteException;
}
