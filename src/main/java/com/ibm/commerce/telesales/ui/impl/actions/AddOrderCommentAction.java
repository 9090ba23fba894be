/*
 * Runs the "add" step for order or quote comments by simulating a click on the Add button of the
 * comments table on the editor's current page. The button id is chosen by page type. On any other
 * page nothing happens. The lookup and click run inside a busy indicator on the default display.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.editors.order.OrderCommentsConfigurablePage;
import com.ibm.commerce.telesales.ui.impl.editors.quote.QuoteCommentsConfigurablePage;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.managers.IManagedComposite;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.internal.Workbench;

public class AddOrderCommentAction extends Action {
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 2000,2006"; //$NON-NLS-1$
    
    public AddOrderCommentAction() {
        super();
        // The definition id is the same string that getId and
        // AddOrderCommentWorkbenchActionDelegate return.
        setActionDefinitionId(getActionDefinitionId());
    }
    
    public void run() {
        BusyIndicator.showWhile(Display.getDefault(), new Runnable() {
            public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 2000,2006"; //$NON-NLS-1$

            public void run() {
                // Requires the active editor to be a TelesalesMultiPageEditor whose current page
                // is a TelesalesConfigurableEditorPage; otherwise these casts throw
                // ClassCastException.
                TelesalesConfigurableEditorPage page =
                (TelesalesConfigurableEditorPage)((TelesalesMultiPageEditor)Workbench.getInstance().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getCurrentPageInstance();

                if (page instanceof OrderCommentsConfigurablePage || page instanceof QuoteCommentsConfigurablePage) {
                    String id = (page instanceof OrderCommentsConfigurablePage)? 
                        "com.ibm.commerce.telesales.ui.impl.orderCommentTableAddButton" : "com.ibm.commerce.telesales.ui.impl.quoteCommentTableAddButton"; //$NON-NLS-1$ //$NON-NLS-2$
                    IManagedComposite managedComposite = page.getPageContentManagedComposite();
                    ConfiguredComposite composite = managedComposite.getConfiguredComposite();
                    Button addButton = (Button)composite.getDescendant(id).getControl();
                    // The click is fired only when the button exists, is not disposed, and is
                    // enabled and visible. A key binding therefore cannot do anything a user could
                    // not do by clicking.
                    if (addButton != null && !addButton.isDisposed() && addButton.isEnabled() && addButton.isVisible()) {
                        // Sending SWT.Selection with an empty Event runs the button's own
                        // selection listeners, so the page's add logic is reused rather than
                        // duplicated.
                        addButton.notifyListeners(SWT.Selection, new Event());
                    }
                }
            }
        });
    }

    public String getActionDefinitionId() {
        return "com.ibm.commerce.telesales.action.addOrderCommentAction"; //$NON-NLS-1$
    }
    
    public String getId() {
        return "com.ibm.commerce.telesales.action.addOrderCommentAction"; //$NON-NLS-1$
    }
}
