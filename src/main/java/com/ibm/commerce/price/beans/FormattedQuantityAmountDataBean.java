/*
 * Turns a quantity into display text. The value is written in the language's number format and
 * followed by the unit's description from the quantity manager, or by the trimmed unit code where
 * there is no description.
 */
package com.ibm.commerce.price.beans;

import java.text.NumberFormat;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.utils.QuantityAmount;
import com.ibm.commerce.price.utils.QuantityAmountDataBeanImpl;

/**
 * A quantity to display: the number of units in the number format of the language, followed by
 * the unit's description where the unit has one.
 */
public class FormattedQuantityAmountDataBean extends QuantityAmountDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private QuantityAmount quantityAmount;

	private transient StoreAccessBean store;

	private Integer languageId;

	/**
	 * @param quantityAmount the quantity
	 * @param store the store it is shown in
	 * @param languageId the language it is shown in
	 */
	public FormattedQuantityAmountDataBean(QuantityAmount quantityAmount, StoreAccessBean store, Integer languageId) {
		this.quantityAmount = quantityAmount;
		this.store = store;
		this.languageId = languageId;
	}

	public QuantityAmount getQuantityAmount() {
		return quantityAmount;
	}

	public String toString() {
		if (quantityAmount == null) {
			return "";
		}
		try {
			// This reuses the monetary bean's locale lookup, so each call reads the database, and
			// a null language uses the default locale.
			String text = NumberFormat.getNumberInstance(FormattedMonetaryAmountDataBean.getLocale(languageId))
					.format(quantityAmount.getValue());
			String unit = quantityAmount.getQuantityUnit();
			// A null or blank unit gives the number alone.
			if (unit != null && unit.trim().length() > 0) {
				String description = com.ibm.commerce.price.utils.QuantityManager.getInstance()
						.getDescription(store, unit.trim(), languageId);
				text = text + " " + (description == null ? unit.trim() : description);
			}
			return text;
		} catch (Exception e) {
			// Any failure, such as a database error, gives the raw value as text, with no unit.
			return String.valueOf(quantityAmount.getValue());
		}
	}
}
