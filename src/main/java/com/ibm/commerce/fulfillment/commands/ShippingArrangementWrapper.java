/*
 * Copies a shipping arrangement's center, dates and precedence out of its access bean when it is
 * constructed, so later reads and the isEffective test never return to the bean. These values are
 * final and are never refreshed. A changed arrangement shows up only once the cache has been
 * cleared and read again.
 */
package com.ibm.commerce.fulfillment.commands;

import com.ibm.commerce.fulfillment.objects.ShippingArrangementAccessBean;

import java.sql.Timestamp;

/**
 * A shipping arrangement held by the ShippingArrangementCache: its access bean, with the values
 * that choosing an arrangement reads (fulfillment center, dates, precedence) read once.
 */
public class ShippingArrangementWrapper {

	private final ShippingArrangementAccessBean iAccessBean;
	private final Integer iFulfillmentCenterId;
	private final Timestamp iStartDate;
	private final Timestamp iEndDate;
	private final Double iPrecedence;

	public ShippingArrangementWrapper(ShippingArrangementAccessBean abShippingArrangement) {
		iAccessBean = abShippingArrangement;
		iFulfillmentCenterId = abShippingArrangement.getFulfillmentCenterIdInEntityType();
		iStartDate = abShippingArrangement.getStartDateInEntityType();
		iEndDate = abShippingArrangement.getEndDateInEntityType();
		iPrecedence = abShippingArrangement.getPrecedenceInEntityType();
	}

	public ShippingArrangementAccessBean getAccessBean() {
		return iAccessBean;
	}

	public Integer getFulfillmentCenterId() {
		return iFulfillmentCenterId;
	}

	public Timestamp getStartDate() {
		return iStartDate;
	}

	public Timestamp getEndDate() {
		return iEndDate;
	}

	public Double getPrecedence() {
		return iPrecedence;
	}

	/**
	 * @return whether the arrangement is in effect at the time: a null start or end date leaves
	 *         that side open, and both ends are included
	 */
	public boolean isEffective(Timestamp aTime) {
		// A null time stands for any time, so every arrangement counts as in effect.
		if (aTime == null) {
			return true;
		}
		// A start later than the time means the arrangement is not yet in effect; a start equal to
		// the time passes.
		if (iStartDate != null && iStartDate.compareTo(aTime) > 0) {
			return false;
		}
		// An end equal to the time still counts as in effect, because compareTo returns 0.
		return iEndDate == null || iEndDate.compareTo(aTime) >= 0;
	}
}
