package com.ibm.commerce.giftregistry.objimpl;

/**
 * The base remote interface of a persistent business object (one row in a
 * table).
 */
public abstract interface OrderItemGiftBase {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * Method getOrderItemId.
     * 
     * @return java.lang.Long
     * @exception java.rmi.RemoteException
     */
    public java.lang.Long getOrderItemId() throws java.rmi.RemoteException;

    /**
     * Method getExternalId.
     * 
     * @return java.lang.String
     * @exception java.rmi.RemoteException
     */
    public java.lang.String getExternalId() throws java.rmi.RemoteException;

    /**
     * Method setExternalId.
     * 
     * @param newExternalId
     *            java.lang.String
     * @exception java.rmi.RemoteException
     */
    public void setExternalId(java.lang.String newExternalId)
            throws java.rmi.RemoteException;

    /**
     * Method getGiftMessage.
     * 
     * @return java.lang.String
     * @exception java.rmi.RemoteException
     */
    public java.lang.String getGiftMessage() throws java.rmi.RemoteException;

    /**
     * Method setGiftMessage.
     * 
     * @param newGiftMessage
     *            java.lang.String
     * @exception java.rmi.RemoteException
     */
    public void setGiftMessage(java.lang.String newGiftMessage)
            throws java.rmi.RemoteException;

    /**
     * Method getShipToRegistrant.
     * 
     * @return java.lang.Integer
     * @exception java.rmi.RemoteException
     */
    public java.lang.Integer getShipToRegistrant()
            throws java.rmi.RemoteException;

    /**
     * Method setShipToRegistrant.
     * 
     * @param newShipToRegistrant
     *            java.lang.Integer
     * @exception java.rmi.RemoteException
     */
    public void setShipToRegistrant(java.lang.Integer newShipToRegistrant)
            throws java.rmi.RemoteException;
}
