/*
 * Builds the initial page layout. A stores view sits on the left of the editor area, and a folder
 * below the editor area holds the ticklers, marketing promotions and contact history views as
 * tabs.
 */
package com.ibm.commerce.telesales.ui;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * The orders perspective (com.ibm.commerce.telesales.ordersPerspective): the editor area for
 * customers, orders and quotes, the stores view on the left, and the ticklers, promotions and
 * contact history views in a folder below.
 */
public class OrdersPerspective implements IPerspectiveFactory
{
	public void createInitialLayout(IPageLayout layout)
	{
		String editorArea = layout.getEditorArea();
		layout.addView("com.ibm.commerce.telesales.storesView", IPageLayout.LEFT, 0.25f, editorArea); //$NON-NLS-1$
		// The ratio 0.70f leaves the editor area the upper 70 percent of its space; the folder
		// takes the lower 30 percent.
		IFolderLayout bottom = layout.createFolder("com.ibm.commerce.telesales.ordersPerspective.bottom", IPageLayout.BOTTOM, 0.70f, editorArea); //$NON-NLS-1$
		bottom.addView("com.ibm.commerce.telesales.ticklersView"); //$NON-NLS-1$
		bottom.addView("com.ibm.commerce.telesales.marketingPromotionsView"); //$NON-NLS-1$
		bottom.addView("com.ibm.commerce.telesales.contactHistoryView"); //$NON-NLS-1$
	}
}
