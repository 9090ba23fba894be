/*
 * Supplies rows to a JFace tree viewer. The input's entries are the top rows, and any row that is
 * a ModelObjectList, an Object array or a Collection expands to show its own entries. getElements,
 * getChildren and hasChildren all go through entries, so the top rows, the children and the expand
 * test always agree. Anything else, null included, is a leaf.
 */
package com.ibm.commerce.telesales.widgets.tables;

import com.ibm.commerce.telesales.model.ModelObjectList;

import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content provider of configured table trees: the top rows are the entries of the input, and a
 * row that is itself a model object list, an array or a collection has its entries as children.
 */
public class ConfiguredTableTreeContentProvider implements ITreeContentProvider {

	/** The Copyright statement */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * This shared empty result serves every leaf, so a leaf lookup allocates nothing; callers only
	 * read its length.
	 */
	private static final Object[] NONE = new Object[0];

	private ConfiguredTableTree configuredTableTree_;

	/**
	 * @param configuredTableTree the table tree whose rows are provided
	 */
	public ConfiguredTableTreeContentProvider(ConfiguredTableTree configuredTableTree) {
		super();
		configuredTableTree_ = configuredTableTree;
	}

	/**
	 * The entries of a list, array or collection; none for any other object.
	 */
	private static Object[] entries(Object parent) {
		if (parent instanceof ModelObjectList) {
			ModelObjectList list = (ModelObjectList) parent;
			return list.toArray(new Object[list.size()]);
		} else if (parent instanceof Object[]) {
			// An array row is handed back as is, not copied, so a change to the returned array
			// changes the row itself.
			return (Object[]) parent;
		} else if (parent instanceof Collection) {
			return ((Collection) parent).toArray();
		}
		// A null input or row also ends here, since instanceof is false for null, so it gives no
		// rows instead of failing.
		return NONE;
	}

	public Object[] getElements(Object input) {
		return entries(input);
	}

	public Object[] getChildren(Object parentElement) {
		return entries(parentElement);
	}

	/**
	 * No parent is tracked, so the viewer cannot walk up from an element; null is the permitted
	 * answer for an unknown parent.
	 */
	public Object getParent(Object element) {
		return null;
	}

	public boolean hasChildren(Object element) {
		// The full entries array is built just to read its length, so a Collection row is copied
		// on each call. An empty list, array or collection gets no expand arrow.
		return entries(element).length > 0;
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public void dispose() {
	}
}
