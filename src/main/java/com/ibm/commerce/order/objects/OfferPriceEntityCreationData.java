/*
 * Carries offerId, currency and price for creating an OfferPrice. It is filled either through the
 * setters or from an existing OfferPriceAccessBean. OfferPriceBean.ejbCreate then hands it the new
 * bean, and copyFields writes the three values into that bean by reflection.
 */
package com.ibm.commerce.order.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.context.content.objects.EntityCreationData;


/**
 * Holds the values for creating an OfferPrice (OFFERPRICE): the offer, the currency and the price.
 * copyFields sets them on the public fields of the same names of the entity bean.
 */
public class OfferPriceEntityCreationData implements EntityCreationData {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private java.lang.Long offerId;
	private java.lang.String currency;
	private java.math.BigDecimal price;

	public java.lang.Long getOfferId(){
		return offerId;
	}

	public void setOfferId(java.lang.Long newOfferId) {
		this.offerId = newOfferId;
	}

	public java.lang.String getCurrency(){
		return currency;
	}

	public void setCurrency(java.lang.String newCurrency) {
		this.currency = newCurrency;
	}

	public java.math.BigDecimal getPrice(){
		return price;
	}

	public void setPrice(java.math.BigDecimal newPrice) {
		this.price = newPrice;
	}

	public void copyFields(ECEntityBean entityBean) throws IllegalAccessException, NoSuchFieldException {
		// Each value goes to the bean's public field of the same name; a bean without one throws
		// NoSuchFieldException.
		Class beanClass = entityBean.getClass();
		// Field names are looked up as strings, so renaming a field in OfferPriceBean breaks
		// creation at run time, not at compile time; null values are copied as null.
		beanClass.getField("offerId").set(entityBean, offerId);
		beanClass.getField("currency").set(entityBean, currency);
		beanClass.getField("price").set(entityBean, price);
	}

	public void copyFromAccessBean(OfferPriceAccessBean accessBean) throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException {
		// Takes the EJB-typed values (Long, BigDecimal) rather than their string forms. Each
		// getter can reach the remote entity, so this can fail with any of the declared exceptions
		// partway through, leaving some fields already updated.
		offerId = accessBean.getOfferIdInEJBType();
		currency = accessBean.getCurrency();
		price = accessBean.getPriceInEJBType();
	}
}
