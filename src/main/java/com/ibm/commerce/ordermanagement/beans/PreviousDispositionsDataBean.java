/*
 * Holds one row of a receipt's disposition history as immutable strings.
 * PreviousDispositionsListDataBean.populate builds it from one query row, and its getters read the
 * values back. Every value is already trimmed, and any of them may be null where the joined
 * description rows are absent.
 */
package com.ibm.commerce.ordermanagement.beans;

import java.io.Serializable;

/**
 * A disposition already made of a receipt of a returned product (RTNRCPTDSP): its date, quantity, the
 * disposition's and the merchant's return reason's descriptions and the comments.
 */
public class PreviousDispositionsDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String dispositionDate;
	private final String quantity;
	private final String dispositionDescription;
	private final String reasonDescription;
	private final String comments;

	/**
	 * The arguments arrive in the query's column order: date disposed, quantity, disposition
	 * description, reason description, comments.
	 */
	public PreviousDispositionsDataBean(String dispositionDate, String quantity, String dispositionDescription, String reasonDescription, String comments) {
		this.dispositionDate = dispositionDate;
		this.quantity = quantity;
		this.dispositionDescription = dispositionDescription;
		this.reasonDescription = reasonDescription;
		this.comments = comments;
	}

	public String getDataBeanKeyDispositionDate() {
		return dispositionDate;
	}

	public String getDataBeanKeyQuantity() {
		return quantity;
	}

	public String getDataBeanKeyDispositionDescription() {
		return dispositionDescription;
	}

	public String getDataBeanKeyReasonDescription() {
		return reasonDescription;
	}

	public String getDataBeanKeyComments() {
		return comments;
	}
}
