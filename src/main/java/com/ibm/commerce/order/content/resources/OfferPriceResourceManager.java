/*
 * Builds the resource key of an offer price in two ways: from a column map of an OFFERPRICE row,
 * or from the price's access bean. Both build the same layout, so the same price gives the same
 * key either way.
 */
package com.ibm.commerce.order.content.resources;

import com.ibm.commerce.context.content.resources.AbstractEntityBeanResourceManagerImpl;
import com.ibm.commerce.context.content.resources.ManagedResourceKey;
import com.ibm.commerce.order.objects.OfferPriceAccessBean;

import java.util.Map;

/**
 * Resource manager of the prices of the offers (OFFERPRICE) in the order resource container: a
 * price is created, updated and deleted through its access bean, as
 * {@link AbstractEntityBeanResourceManagerImpl} does. Its key is its OFFER_ID and CURRENCY (the
 * resource keys); the offer is its internal key.
 */
public class OfferPriceResourceManager extends AbstractEntityBeanResourceManagerImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * @param managedResourceBuf a row of OFFERPRICE, column name to value
	 * @return the key of the price of the row
	 */
	public ManagedResourceKey getManagedResourceKey(Map managedResourceBuf) throws Exception {
		// OFFER_ID is parsed from its string form, so a numeric column value and a string value
		// both become the same Long.
		Long offerId = Long.valueOf(managedResourceBuf.get("OFFER_ID").toString()); //$NON-NLS-1$
		// The first array is the full key, offer then currency. The second carries only the offer
		// ID. For OFFER_ID 10 and CURRENCY USD, the key is {10, USD} and the internal part is
		// {10}.
		return new ManagedResourceKey(new Object[] { offerId, managedResourceBuf.get("CURRENCY") }, new Long[] { offerId }); //$NON-NLS-1$
	}

	/**
	 * @param bean the price's access bean
	 * @return the key of the price
	 */
	public ManagedResourceKey getManagedResourceKey(Object bean) throws Exception {
		// The bean must be an OfferPriceAccessBean. The key parts are taken in the same order as
		// from a row, so both overloads produce equal keys.
		OfferPriceAccessBean price = (OfferPriceAccessBean) bean;
		return new ManagedResourceKey(new Object[] { price.getOfferIdInEJBType(), price.getCurrency() },
				new Long[] { price.getOfferIdInEJBType() });
	}
}
