/*
 * Supplies a table viewer's rows from a List input: inputChanged keeps the new input only when it
 * is a List, and getElements returns that list's items only for that same object.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * SearchResultContentProvider provides the content for SearchResultTable
 * instances.
 * 
 */
public class SearchResultContentProvider implements IStructuredContentProvider {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	private List contents_ = null;

	/**
	 * @see IStructuredContentProvider
	 */
	public Object[] getElements(Object input)
	{
		// Identity, not equals, so an equal but different list passed as input yields no rows.
		if (contents_ != null && (contents_ == input))
			return contents_.toArray();

		return new Object[0];
	}

	/**
	 * @see IStructuredContentProvider
	 */
	public void dispose()
	{
		// Do nothing
	}

	/**
	 * @see IStructuredContentProvider
	 */
	public void inputChanged(Viewer v, Object oldInput, Object newInput)
	{
		// Any non-List input, null included, clears the list, making getElements return an empty
		// array.
		if (newInput instanceof List)
			contents_ = (List) newInput;
		else
			contents_ = null;
	}
}
