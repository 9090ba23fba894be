/*
 * Base for the order and quote editors: it lazily creates one associations page when the workbench
 * asks for that adapter. It pushes the selected product into that page while the page exists, and
 * forgets the page when the page reports it was closed. Callers must go through getAdapter before
 * synchronizeAssociationPage has any effect. Recalculating and closing the sales container are
 * left to the subclasses.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.views.associations.AssociationsPage;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Base editor for sales containers (orders and quotes). It owns the associations page that shows
 * the associations of the product selected in its pages, and leaves the recalculation and closing
 * of the sales container to the order and quote editors.
 */
public abstract class SalesContainerBaseEditor extends TelesalesMultiPageEditor {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * The associations page of this editor, created when first asked for.
	 */
	private AssociationsPage associationsPage_ = null;

	/**
	 * Recalculates the sales container and refreshes the pages.
	 */
	public abstract void refreshSalesContainer();

	/**
	 * Closes the sales container of this editor.
	 */
	public abstract void closeSalesContainer();


	/**
	 * Selections in other parts do not change the editor.
	 */
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
	}

	/**
	 * Returns the associations page for this editor when asked for one.
	 */
	public Object getAdapter(Class adapter) {
		if (adapter == AssociationsPage.class) {
			// The page is created lazily on the first request and then reused, so every request
			// returns the same page until associationsPageClosed clears it.
			if (associationsPage_ == null) {
				associationsPage_ = new AssociationsPage(this);
			}
			return associationsPage_;
		}
		// Other adapter types keep the superclass behaviour.
		return super.getAdapter(adapter);
	}

	/**
	 * Shows the associations of the product in the associations page, if the page is open.
	 */
	public void synchronizeAssociationPage(Product product) {
		// Without an open page the product is simply dropped; a page created later does not
		// receive it.
		if (associationsPage_ != null) {
			associationsPage_.setCurrentProduct(product);
			associationsPage_.refresh();
		}
	}

	/**
	 * Called by the associations page when it is disposed.
	 */
	public void associationsPageClosed() {
		// Clearing the reference lets the next getAdapter call build a fresh page and keeps
		// synchronizeAssociationPage from driving a disposed one.
		associationsPage_ = null;
	}
}
