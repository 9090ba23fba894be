/*
 * Declares the finder operations the JDBC persister implements and the home reaches by casting.
 * The two single-result finders return one remote object, while findByExternalId returns an
 * EJSFinder cursor over any number of matching rows.
 */
package com.ibm.commerce.giftregistry.objects;

import com.ibm.ejs.persistence.EJSFinder;

public interface EJSFinderOrderItemGiftBean {

	public OrderItemGift findByOrderItemId(java.lang.Long orderItemId)
		throws javax.ejb.FinderException,
java.rmi.RemoteException;

	public OrderItemGift findByOrderItemIdAndShipToRegistrant(java.lang.Long orderItemId, java.lang.Integer shipToRegistrant)
		throws javax.ejb.FinderException,
java.rmi.RemoteException;

	public EJSFinder findByExternalId(java.lang.String externalId)
		throws javax.ejb.FinderException,
java.rmi.RemoteException;

}
