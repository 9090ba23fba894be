/*
 * Triggers the price adjustment button on an order or quote payment page as if the user had
 * clicked it. run finds the active editor's current page through the workbench, and only when that
 * page is one of the two payment pages does it look up the adjustment button by its descendant id
 * and send it a selection event, so the button's own listeners do the work. The constructor
 * registers the same id string that getId returns.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.editors.order.OrderPaymentConfigurablePage;
import com.ibm.commerce.telesales.ui.impl.editors.quote.QuotePaymentConfigurablePage;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.managers.IManagedComposite;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.internal.Workbench;

/**
 * <p>
 * Shows the price adjustment tree.
 */
public class AdjustmentAction extends Action
{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public AdjustmentAction()
	{
		super();
		// Uses the overridable getActionDefinitionId, so a subclass that returns another id is
		// registered under that id instead.
		setActionDefinitionId(getActionDefinitionId());
	}

	public void run()
	{
		// BusyIndicator shows a busy cursor on the default display while the lookup and the
		// button's listeners run synchronously.
		BusyIndicator.showWhile(Display.getDefault(), new Runnable()
		{
			public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

			public void run()
			{
				IWorkbenchWindow window = Workbench.getInstance().getActiveWorkbenchWindow();
				IEditorPart editor = window.getActivePage().getActiveEditor();
				// Expects the active editor to be a TelesalesMultiPageEditor; the page it
				// currently shows decides whether anything happens.
				TelesalesConfigurableEditorPage ePage = (TelesalesConfigurableEditorPage) ((TelesalesMultiPageEditor) editor).getCurrentPageInstance();
				Button button = null;
				if (ePage instanceof OrderPaymentConfigurablePage || ePage instanceof QuotePaymentConfigurablePage){
					IManagedComposite managedComposite = ePage.getPageContentManagedComposite();
					ConfiguredComposite cComposite = managedComposite.getConfiguredComposite();
					button = (Button) cComposite.getDescendant("com.ibm.commerce.telesales.ui.impl.orderPaymentAdjustmentButton").getControl(); //$NON-NLS-1$
					// Fires only on a live, enabled and visible button, so this action cannot
					// reach the adjustment when the page has disabled or hidden it.
					if (button != null && !button.isDisposed() && button.isEnabled()
							&& button.isVisible()) {
						// A bare SWT.Selection event runs the button's selection listeners
						// directly, the same handlers a click would run.
						button.notifyListeners(SWT.Selection, new Event());
					}
				}
			}

		});
	}
	
    public String getActionDefinitionId()
    {
        return "com.ibm.commerce.telesales.action.adjustmentAction"; //$NON-NLS-1$
    }

	public String getId()
    {
        return "com.ibm.commerce.telesales.action.adjustmentAction"; //$NON-NLS-1$
    }
    
}
