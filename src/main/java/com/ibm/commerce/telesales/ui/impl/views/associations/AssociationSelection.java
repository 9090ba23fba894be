/*
 * An immutable selection holding at most one association. EMPTY and any instance built with null
 * report themselves as empty.
 */
package com.ibm.commerce.telesales.ui.impl.views.associations;

import com.ibm.commerce.telesales.model.Association;

import org.eclipse.jface.viewers.ISelection;

/**
 * The selection of the associations page: one association, or none.
 */
public class AssociationSelection implements ISelection {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * The empty selection.
	 */
	public static final AssociationSelection EMPTY = new AssociationSelection(null);

	private final Association association_;

	public AssociationSelection(Association association) {
		association_ = association;
	}

	public Association getAssociation() {
		return association_;
	}

	public boolean isEmpty() {
		// Emptiness depends only on the association being null.
		return association_ == null;
	}
}
