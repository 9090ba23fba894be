/*
 * Holds the optional start and end dates of a promotion and answers whether a given moment falls
 * between them. The Date objects are stored and returned by reference, so changing a Date after
 * construction changes the schedule.
 */
package com.ibm.commerce.marketing.promotion.schedule;

import java.io.Serializable;
import java.util.Date;

/**
 * When a promotion is in force: from its overall start date to its overall end date, both
 * included; a missing date leaves that side open.
 */
public class PromotionSchedule implements Serializable {

	/** The first moment the promotion is in force, or null for no limit. */
	private Date overallStartDate;

	/** The last moment the promotion is in force, or null for no limit. */
	private Date overallEndDate;

	/**
	 * @param overallStartDate the first moment the promotion is in force, or null
	 * @param overallEndDate the last moment the promotion is in force, or null
	 */
	public PromotionSchedule(Date overallStartDate, Date overallEndDate) {
		this.overallStartDate = overallStartDate;
		this.overallEndDate = overallEndDate;
	}

	/**
	 * @return the first moment the promotion is in force, or null for no limit
	 */
	public Date getOverallStartDate() {
		return overallStartDate;
	}

	/**
	 * @return the last moment the promotion is in force, or null for no limit
	 */
	public Date getOverallEndDate() {
		return overallEndDate;
	}

	/**
	 * @param date a moment
	 * @return true when the promotion is in force at that moment
	 */
	public boolean isActiveAsOf(Date date) {
		// before and after are strict, so a moment equal to either end counts as in force: with
		// start at time 100 and end at 200, the moment 200 passes but 201 does not. A null date
		// throws NullPointerException unless both bounds are null.
		return (overallStartDate == null || !date.before(overallStartDate))
				&& (overallEndDate == null || !date.after(overallEndDate));
	}
}
