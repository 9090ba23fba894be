/*
 * Declares the finder queries for product attribute values. Each is keyed by an id or a type and
 * returns an EJSFinder over the matching rows rather than a single bean. The keys tie values to
 * RFQ response products, RFQ products, order items, attributes, terms and conditions, and RFQ
 * values.
 */
package com.ibm.commerce.utf.objects;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

/**
 * Finder queries of the product attribute value entity bean; each may return many rows.
 */
public abstract interface EJSFinderPAttrValueBean {

	/**
	 * Narrows by two ids at once: a response product and a requested attribute value.
	 */
	public abstract EJSFinder findByRFQResponseProductIdAndReqPAttrValueId(Long theRFQRspProductId, Long theReqPAttrValueId)
		throws FinderException, java.rmi.RemoteException;

	public abstract EJSFinder findByOrderItemId(Long orderItemId)
		throws FinderException, java.rmi.RemoteException;

	public abstract EJSFinder findByAttributeId(Long argAttributeId)
		throws FinderException, java.rmi.RemoteException;

	public abstract EJSFinder findByRFQValueId(Long theRFQPAttrValueId)
		throws FinderException, java.rmi.RemoteException;

	public abstract EJSFinder findByTcId(Long argTcId)
		throws FinderException, java.rmi.RemoteException;

	public abstract EJSFinder findByType(String argAttributeType)
		throws FinderException, java.rmi.RemoteException;

	public abstract EJSFinder findByRFQResponseProductId(Long rfqResponseProductId)
		throws FinderException, java.rmi.RemoteException;

	public abstract EJSFinder findByRFQProductId(Long rfqProductId)
		throws FinderException, java.rmi.RemoteException;
}
