package com.ibm.commerce.giftcenter.rules.validation;

import java.util.Date;

/**
 * Static date helpers for the gift list rule validators. The class cannot be instantiated.
 */
public class GiftListRuleValidatorUtil {
	public static final String COPYRIGHT;
	private static final long DAY_IN_MILLISEC = 24 * 60 * 60 * 1000;
	static {
		COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
	}

	private GiftListRuleValidatorUtil() {
	}

	/**
	 * <p>
	 * Returns the difference between two dates in number of days.
	 * </p>
	 * 
	 * @param date1
	 *            first date.
	 * 
	 * @param date2
	 *            second date.
	 * 
	 * @return provides the time difference between two dates in number of
	 *         days.
	 */
	public static long getDateDifferenceInDays(final Date date1, final Date date2) {
		long diff = 0;
		final long date1InMillSec = date1.getTime();
		final long date2InMillSec = date2.getTime();
		// Integer division truncates toward zero. For example, 36 hours gives 1, and -36 hours
		// gives -1. The result is positive when date1 is later than date2. Null dates throw
		// NullPointerException.
		diff = (date1InMillSec - date2InMillSec) / GiftListRuleValidatorUtil.DAY_IN_MILLISEC;
		return diff;
	}

}
