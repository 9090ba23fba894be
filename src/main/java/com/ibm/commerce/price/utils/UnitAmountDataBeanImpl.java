/*
 * Passes the amount, store and language straight to the formatted monetary amount bean, which does
 * all the formatting; this subclass adds no state or behaviour of its own.
 */
package com.ibm.commerce.price.utils;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;

/**
 * An amount of money per unit to display (a unit price): a formatted amount whose number usage
 * (com.ibm.commerce.unitPrice, com.ibm.commerce.listPrice) the callers set.
 */
public class UnitAmountDataBeanImpl extends FormattedMonetaryAmountDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept for bean-style creation; the superclass gets no amount, store or language here.
	 */
	public UnitAmountDataBeanImpl() {
	}

	/**
	 * @param amount the amount per unit
	 * @param store the store it is shown in
	 * @param languageId the language it is shown in
	 */
	public UnitAmountDataBeanImpl(MonetaryAmount amount, StoreAccessBean store, Integer languageId) {
		super(amount, store, languageId);
	}
}
