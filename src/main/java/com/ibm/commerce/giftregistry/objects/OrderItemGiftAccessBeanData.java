/*
 * Declares the cached field accessors of the OrderItemGift access bean: getters for externalId,
 * orderItemId, shipToRegistrant and giftMessage, plus setters for every field except orderItemId.
 * Each getter may throw naming, create, finder or remote exceptions.
 */
package com.ibm.commerce.giftregistry.objects;

/**
 * Cached field accessors of the OrderItemGift access bean.
 */
public interface OrderItemGiftAccessBeanData {

	public java.lang.String getExternalId()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * Setters declare no checked exceptions, unlike the getters beside them.
	 */
	public void setExternalId(java.lang.String newValue);

	public java.lang.Long getOrderItemId()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException;
//no setter generated -> field is PK

	public java.lang.Integer getShipToRegistrant()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException;

	public void setShipToRegistrant(java.lang.Integer newValue);

	public java.lang.String getGiftMessage()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException;

	public void setGiftMessage(java.lang.String newValue);
}
