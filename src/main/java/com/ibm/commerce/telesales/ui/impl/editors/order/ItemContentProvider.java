/*
 * Turns a table input into row elements, accepting a collection or an array and holding no state,
 * so dispose and inputChanged have nothing to do.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import java.util.Collection;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content provider of the item tables: the input is a collection (or an array) of the
 * items shown.
 */
public class ItemContentProvider implements IStructuredContentProvider {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Collection) {
			return ((Collection) inputElement).toArray();
		}
		if (inputElement instanceof Object[]) {
			return (Object[]) inputElement;
		}
		// A null input or any other type gives an empty table instead of an error.
		return new Object[0];
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
