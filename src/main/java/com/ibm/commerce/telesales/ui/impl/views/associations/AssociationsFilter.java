/*
 * Subclasses decide per element in select; filter walks the array once and keeps the accepted
 * elements in their original order.
 */
package com.ibm.commerce.telesales.ui.impl.views.associations;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.ui.part.Page;

/**
 * A filter of the associations a page shows: filter keeps the elements select accepts, in their
 * order.
 */
public abstract class AssociationsFilter {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Returns whether the element is shown.
	 */
	public abstract boolean select(Page page, Object parent, Object element);

	/**
	 * Returns the elements that select accepts.
	 */
	public Object[] filter(Page page, Object parent, Object[] elements) {
		// The list is sized to the input length, which is the most it can hold.
		List result = new ArrayList(elements.length);
		for (int i = 0; i < elements.length; i++) {
			if (select(page, parent, elements[i])) {
				result.add(elements[i]);
			}
		}
		// The result is a plain Object array, whatever the element type of the input.
		return result.toArray();
	}
}
