package com.ibm.commerce.giftregistry.objects;

public class OrderItemGiftFactory extends
        com.ibm.etools.ejb.client.runtime.AbstractEJBFactory {
    /**
     * Acquires the OrderItemGiftHome.
     */
    protected OrderItemGiftHome _acquireOrderItemGiftHome()
            throws java.rmi.RemoteException {
        // The cast is only valid because getHomeInterface names OrderItemGiftHome; both must
        // change together.
        return (OrderItemGiftHome)_acquireEJBHome();
    }

    /**
     * Acquires the OrderItemGiftHome.
     */
    public OrderItemGiftHome acquireOrderItemGiftHome()
            throws javax.naming.NamingException {
        // This public variant reports lookup failure as NamingException, while the protected one
        // used by the finders below throws RemoteException.
        return (OrderItemGiftHome)acquireEJBHome();
    }

    /**
     * Answer the default JNDI name
     */
    public String getDefaultJNDIName() {
        // This is the name used to look up the home when no other name is configured; it must
        // match the name the home is bound under.
        return "ejb/com/ibm/commerce/giftregistry/objects/OrderItemGiftHome";
    }

    /**
     * Answer the class of the corresponding home interface.
     */
    protected Class getHomeInterface() {
        return OrderItemGiftHome.class;
    }

    /**
     * Reset the remote access bean's OrderItemGiftHome.
     */
    public void resetOrderItemGiftHome() {
        // After a reset the next call looks the home up again, which is useful once a cached home
        // has gone stale.
        resetEJBHome();
    }

    /**
     * Set the remote home object. This method is to be used when you already
     * have an OrderItemGiftHome.
     */
    public void setOrderItemGiftHome(OrderItemGiftHome pHome) {
        // A home supplied here is used in place of a lookup.
        setEJBHome(pHome);
    }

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
            java.rmi.RemoteException {
        // Each call fetches the home through _acquireOrderItemGiftHome, so setOrderItemGiftHome or
        // resetOrderItemGiftHome takes effect on the very next create or find.
        return _acquireOrderItemGiftHome().create(orderItemId, externalId);
    }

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
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        return _acquireOrderItemGiftHome().findByOrderItemId(orderItemId);
    }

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
            throws javax.ejb.CreateException, java.rmi.RemoteException {
        return _acquireOrderItemGiftHome().create(orderItemId);
    }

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
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        return _acquireOrderItemGiftHome().findByOrderItemIdAndShipToRegistrant(
                orderItemId, shipToRegistrant);
    }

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
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        return _acquireOrderItemGiftHome().findByPrimaryKey(PrimaryKey);
    }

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
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        // Unlike the other finders this one returns an Enumeration, because several gift rows can
        // share one external id.
        return _acquireOrderItemGiftHome().findByExternalId(externalId);
    }
}
