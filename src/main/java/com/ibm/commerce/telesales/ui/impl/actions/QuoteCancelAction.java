/*
 * Lets a key binding or menu press the quote cancel button on the current page of the active
 * multi-page editor. The constructor registers the definition id so the keybinding finds this
 * action. run then looks up the current page. Only on an order page does it find the button by id
 * in the button bar and fire a Selection event on it.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.editors.order.TelesalesConfigurableOrderPage;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.managers.IManagedComposite;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.internal.Workbench;

/**
 * Triggers the quote cancel button of the current order page.
 */
public class QuoteCancelAction extends Action {
	public static final String COPYRIGHT = "(c) Copyright Sample Software Vendor 2000,2006";

	/**
	 * The id comes from getActionDefinitionId, so the key binding and getId share one string.
	 */
	public QuoteCancelAction() {
		// set action definition id to ensure that correct keybinding is registered globally
		setActionDefinitionId(getActionDefinitionId());
	}

	public void run() {
		// The busy cursor is shown on the default display while the runnable runs on the calling
		// thread.
		BusyIndicator.showWhile(Display.getDefault(), new Runnable() {
			public static final String COPYRIGHT = "(c) Copyright Sample Software Vendor 2000,2006";

			public void run() {
				// The active editor must be a TelesalesMultiPageEditor, and its current page a
				// TelesalesConfigurableEditorPage, for these casts to succeed.
				TelesalesConfigurableEditorPage cePage = 
					(TelesalesConfigurableEditorPage) 
						((TelesalesMultiPageEditor) 
							Workbench
							.getInstance()
							.getActiveWorkbenchWindow()
							.getActivePage()
							.getActiveEditor())
							.getCurrentPageInstance();

				// On any other page type the action does nothing.
				if (cePage instanceof TelesalesConfigurableOrderPage) {

					IManagedComposite mc = cePage.getButtonBarManagedComposite();
					ConfiguredComposite cComposite = mc.getConfiguredComposite();

					Button button = 
						(Button)cComposite.
							getDescendant(
								"com.ibm.commerce.telesales.ui.impl.quoteCancelButton")
							.getControl();
					// The button fires only when a user could click it. The dispose check comes
					// first because SWT throws on queries to a disposed widget.
					if (button != null && !button.isDisposed() && button.isEnabled() && button.isVisible()) {
						// An empty Selection event runs the button's listeners the same way a
						// click would.
						button.notifyListeners(SWT.Selection, new Event());
					}

				}
			};
		});
	}
	
	public String getActionDefinitionId()
	{
		// This must match the id returned by the workbench delegate.
		return "com.ibm.commerce.telesales.action.quoteCancelAction"; //$NON-NLS-1$
	}

	public String getId() {
		return "com.ibm.commerce.telesales.action.quoteCancelAction"; //$NON-NLS-1$
	}
}
