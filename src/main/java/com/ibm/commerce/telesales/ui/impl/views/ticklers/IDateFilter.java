package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import java.util.Date;

/**
 * A simple interface for filtering by date.  Each implementation will
 * implement a particular filtering aspect (before, after, between).
 * </p>
 */


public interface IDateFilter {

	/**
	 * Implementations decide acceptance from a single date; the shown ones reject everything when
	 * their reference date is null.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * Returns true if the given date is accepted by this filter.
	 * </p>
	 * @param date the date
	 * @return boolean result indicating if the given date has passed this filter
	 */
	public boolean accept(Date date);
	
}
