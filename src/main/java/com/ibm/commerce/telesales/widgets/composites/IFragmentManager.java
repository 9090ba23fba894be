package com.ibm.commerce.telesales.widgets.composites;

import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

/**
 * The IFragmentManager interface defines the method that any
 * fragment manager implementing this interface should follow.
 * 
 */
public interface IFragmentManager
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Returns the count of repeated fragment described by this manager.
	 * 
	 * @param id the fragment identifier.
	 * @param properties the WidgetManagerInputProperties object containing input.
	 * @return the repeat count.
	 * 
	 * @see WidgetManagerInputProperties
	 */
	public int getRepeatCount(String id, WidgetManagerInputProperties properties);
}
