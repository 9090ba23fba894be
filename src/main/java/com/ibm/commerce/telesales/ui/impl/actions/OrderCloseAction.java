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
 * Action responsible for selecting the close button on the order page.
 */
public class OrderCloseAction extends Action
{
    /**
    * Class copyright.
    */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 2000,2006";

    /**
     * Constructor
     */
    public OrderCloseAction()
    {
        // Registers the id that getActionDefinitionId returns, so subclasses can replace it.
        setActionDefinitionId(getActionDefinitionId());
    }

    /**
     * Selects the close button of the active order page.
     */
    public void run()
    {
        // The busy cursor shows while the close button's listeners run.
        BusyIndicator.showWhile(Display.getDefault(), new Runnable() {
            public static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 2000,2006";

            public void run()
            {
                // The active editor must be a TelesalesMultiPageEditor, or the cast throws
                // ClassCastException.
                TelesalesMultiPageEditor parentEditor = (TelesalesMultiPageEditor) Workbench.getInstance()
                        .getActiveWorkbenchWindow().getActivePage().getActiveEditor();

                TelesalesConfigurableEditorPage editorPage = (TelesalesConfigurableEditorPage) parentEditor
                        .getCurrentPageInstance();

                // On any page other than an order page, the action does nothing.
                if (editorPage instanceof TelesalesConfigurableOrderPage)
                {
                    IManagedComposite managedComposite = editorPage.getButtonBarManagedComposite();
                    ConfiguredComposite cComposite = managedComposite.getConfiguredComposite();

                    // getDescendant must find the close button descriptor, or getControl is called
                    // on null.
                    Button button = (Button) cComposite
                            .getDescendant("com.ibm.commerce.telesales.ui.impl.orderCloseButton").getControl();
                    // Listeners fire only for a live, enabled, visible button, matching what a
                    // user click could do.
                    if (button != null && !button.isDisposed() && button.isEnabled() && button.isVisible())
                    {
                        // A new, empty Event is passed, so listeners see no widget or coordinates
                        // from a real click.
                        button.notifyListeners(SWT.Selection, new Event());
                    }
                }
            }
        });
    }

    /**
     * Provides the action definition ID for this action.  This information is used
     * to access the target action when a key binding for this action is being run, as
     * well as when a reference to this action is being requested via one of the action
     * factory classes (e.g. TelesalesActionFactory).
     */
    public String getActionDefinitionId()
    {
        return "com.ibm.commerce.telesales.action.orderCloseAction";
    }

    /**
     * Provides the ID for this action.  This information is used to access the target
     * action when the run() method for this action is invoked.
     */
    public String getId()
    {
        return "com.ibm.commerce.telesales.action.orderCloseAction";
    }
}
