/*
 * Gives each offer a resource key that holds only its OFFER_ID. The key is built either from a
 * column map of an OFFER row or from the offer's access bean, so both paths give equal keys.
 */
package com.ibm.commerce.order.content.resources;

import com.ibm.commerce.context.content.resources.AbstractEntityBeanResourceManagerImpl;
import com.ibm.commerce.context.content.resources.ManagedResourceKey;
import com.ibm.commerce.order.objects.OfferAccessBean;

import java.util.Map;

/**
 * Resource manager of the offers of the price lists (OFFER) in the order resource container: an
 * offer is created, updated and deleted through its access bean, as
 * {@link AbstractEntityBeanResourceManagerImpl} does; its key is its OFFER_ID.
 */
public class OfferResourceManager extends AbstractEntityBeanResourceManagerImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * @param managedResourceBuf a row of OFFER, column name to value
	 * @return the key of the offer of the row
	 */
	public ManagedResourceKey getManagedResourceKey(Map managedResourceBuf) throws Exception {
		// The column value is read through its string form, so a numeric 42 and the text "42" both
		// give the key {42}.
		return new ManagedResourceKey(new Long[] { Long.valueOf(managedResourceBuf.get("OFFER_ID").toString()) }); //$NON-NLS-1$
	}

	/**
	 * @param bean the offer's access bean
	 * @return the key of the offer
	 */
	public ManagedResourceKey getManagedResourceKey(Object bean) throws Exception {
		// The bean must be an OfferAccessBean. Its OFFER_ID is the only part of the key.
		return new ManagedResourceKey(new Long[] { ((OfferAccessBean) bean).getOfferIdInEJBType() });
	}
}
