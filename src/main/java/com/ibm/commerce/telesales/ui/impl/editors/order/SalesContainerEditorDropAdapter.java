package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Association;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.editors.EditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.editors.quote.QuoteEditor;
import com.ibm.commerce.telesales.ui.impl.part.AssociationTransfer;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.util.Assert;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * <BR>
 * The class handles drop operations which use detail "DND.DROP_COPY", it is for drag
 * and drop within the same application.
 * </br>
 * <br>
 * In "dragEnter", "detail" will be changed to "DND.DROP_COPY" if it is "DND.DROP_DEFAULT".
 * </br>
 * <br>
 * In "dragOperationChanged", "detail" will be changed to "DND.DROP_COPY" if it is "DND.DROP_DEFAULT".
 * </br>
 * <br>
 * In "drop", the dropped association is looked up in the editor's sales container
 * and handed to the drop association action.
 * </br>
 * <br>
 * By default, drop detail should be "DND.DROP_COPY".
 * </br>
 */
public class SalesContainerEditorDropAdapter extends DropTargetAdapter
{
    /** copyright */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /** page which use this adapter */
    private EditorPage page_;

    /**
     * Constructor of <code>SalesContainerEditorDropAdapter</code>
     * 
     * @param page -
     *            the page which uses this adapter
     */
    public SalesContainerEditorDropAdapter(EditorPage page)
    {
        page_ = page;
    }

    /**
     * Returns the display of the editor's workbench window shell.
     */
    private Display getDisplay()
    {
        return page_.getEditor().getEditorSite().getWorkbenchWindow().getShell().getDisplay();
    }

    /**
     * Method declared on DropTargetListener
     */
    public void dragEnter(DropTargetEvent event)
    {
        if (event.detail == DND.DROP_DEFAULT)
        {
            // A default operation becomes a copy only when the source offers copy; otherwise
            // DROP_NONE rejects the drop, so move or link drags never reach drop.
            if ((event.operations & DND.DROP_COPY) != 0)
            {
                event.detail = DND.DROP_COPY;
            }
            else
            {
                event.detail = DND.DROP_NONE;
            }
        }
    }

    /**
     * Method declared on DropTargetAdapter
     */
    public void dragOperationChanged(DropTargetEvent event)
    {
        // Repeats the dragEnter rule, because the user can change the operation with modifier keys
        // during the drag and SWT resets detail to DROP_DEFAULT.
        if (event.detail == DND.DROP_DEFAULT)
        {
            if ((event.operations & DND.DROP_COPY) != 0)
            {
                event.detail = DND.DROP_COPY;
            }
            else
            {
                event.detail = DND.DROP_NONE;
            }
        }
    }

    /**
     * Method declared on DropTargetListener
     */
    public void drop(final DropTargetEvent event)
    {
        // The drop is deferred with asyncExec so the work runs after the native drag-and-drop
        // callback returns; only the event reference is carried over, so its data and
        // currentDataType are read later, on the UI thread.
        Display display = getDisplay();
        display.asyncExec(new Runnable()
        {
            public void run()
            {
                asyncDrop(event);
            }
        });
    }

    /**
     * A custom DND solution so we don't rely on the DND object encoding/decoding information..
     * 
     * @param event drop event
     */
    private void asyncDrop(DropTargetEvent event)
    {
        // Use the name of the association transfer type to validate the drop target type
        if (AssociationTransfer.getInstance().isSupportedType(event.currentDataType))
        {
            // The transfer type was checked just above, so the data must be a LocalAssociation
            // built within this application; any other object fails the assertion.
            Assert.isTrue(event.data instanceof AssociationTransfer.LocalAssociation);
            AssociationTransfer.LocalAssociation association = (AssociationTransfer.LocalAssociation) event.data;
            // Uses this page's editor input, while canDrop compares against the workbench's active
            // editor. Both must resolve to the same sales container for the drop to go ahead.
            SalesContainer sale = (com.ibm.commerce.telesales.model.SalesContainer) page_.getEditor().getEditorInput()
                    .getAdapter(SalesContainer.class);
            // Since the association is transferred within the app, we could just do the drop now.. But lets get the
            // association from the model...
            performDrop(getAssociation(sale.getItems(), association.getParentProductId(), association.getProductId()));
        }
    }

    /**
     * Method to perform the drop of an association.
     */
    public void performDrop(Association association)
    {
        // Only the sales container that the model root reports as active may take a drop. A drop
        // onto any other open editor is silently ignored.
        if (canDrop())
        {
            IAction action =
                    TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.DropAssociationAction"); //$NON-NLS-1$
            if (null != action)
            {
                WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
                if (null != inputProperties)
                {
                    // Listener notification is suspended while actionParams is set so listeners
                    // aren't notified mid-update. The action then reads the association from the
                    // input properties when it runs.
                    inputProperties.suspendListenerNotification();
                    inputProperties.setData("actionParams", association); //$NON-NLS-1$
                    inputProperties.resumeListenerNotification();
                }
                // The action runs even when no input properties were found, in which case it
                // receives no actionParams for this drop.
                action.run();
            }
            else
            {
                // FUTURE NLS and better error handling.
                // Log error messages only if we are debugging
                if (UIImplPlugin.DEBUG_LOGGING)
                {
                    // The missing-action error is logged only when debug logging is on; otherwise
                    // the drop does nothing and gives no feedback.
                    IStatus status = new Status(IStatus.ERROR, UIImplPlugin.getUniqueIdentifier(),
                            IStatus.ERROR,
                            UIImplPlugin.format("UIImplPlugin.LogError.UnknownAction", //$NON-NLS-1$
                                    "com.ibm.commerce.telesales.action.DropAssociationAction"), null); //$NON-NLS-1$
                    UIImplPlugin.log(status);
                }
            }
        }

    }

    /**
     * Method to determine if we are allowed to perform the drop.
     * 
     * @return boolean
     */
    private boolean canDrop()
    {
        boolean canDrop = false;
        SalesContainer activeSalesContainer = TelesalesModelManager.getInstance().getModelRoot().getActiveSalesContainer();
        SalesContainer editorSalesContainer = (SalesContainer) getEditor().getEditorInput().getAdapter(
                SalesContainer.class);

        // This is reference identity, not equals: the active container must be the same object the
        // editor input adapts to.
        if (activeSalesContainer == editorSalesContainer)
            canDrop = true;

        return canDrop;
    }

    /**
     * Method to encapsulate add/replace actions.
     */
    public void doAddReplace(Association association)
    {

        // Get the sales container for the editor..
        SalesContainer sale =
                (SalesContainer) page_.getEditorInput().getAdapter(
                        SalesContainer.class);

        // Get the list of line items that match the parent product of the association..
        Line[] items = getLineItems(sale.getItems(), association.getParentProduct().getProductId());

        IDialog dialog = DialogFactory.getApplyAssociationsSelectionDialog();
        dialog.setData("promotion", association); //$NON-NLS-1$
        dialog.setData("items", items); //$NON-NLS-1$
        // The apply type 0 and the key names form a contract with the selection dialog; both
        // add/replace and replace-only pass the same values.
        dialog.setData("promotionApplyType", new Integer(0)); //$NON-NLS-1$
        dialog.open();
        // Test to see if a promotion was applied...
        // Yes, then perform a replace on the items that were selected.
        Boolean result = (Boolean) dialog.getData("promotionApplied"); //$NON-NLS-1$
        // A true result means the user chose replacement. A false result falls through to adding,
        // and a null result means the dialog did not report an outcome, so nothing is done.
        if (result != null && result.booleanValue())
        {
            Line[] appliedItems = (Line[]) dialog.getData("items"); //$NON-NLS-1$
            // Call each of the editors replace operation methods for each of it's line items
            IEditorPart editor = page_.getEditor();
            // An empty selection replaces nothing, and editors other than order or quote editors
            // are ignored.
            if (editor instanceof OrderEditor && appliedItems.length > 0)
            {
                OrderEditor orderEditor = (OrderEditor) editor;

                orderEditor.replaceLineItems(appliedItems, association.getProduct());
            }
            else if (editor instanceof QuoteEditor && appliedItems.length > 0)
            {
                QuoteEditor quoteEditor = (QuoteEditor) editor;

                quoteEditor.replaceLineItems(appliedItems, association.getProduct());
            }
        }
        else if (result != null)
        {
            // otherwise, add...the null is whether the selection dialog opened correctly
            doAddOnly(association);
        }
    }

    /**
     * Method to encapsulate add-only actions.
     *
     */
    public void doAddOnly(Association association)
    {
        // Call each of the editors drop operation methods for each of it's line items
        IEditorPart editor = page_.getEditor();
        // Only order and quote editors can add a line; for any other editor this is a no-op.
        if ( editor instanceof OrderEditor ) {
            OrderEditor orderEditor = (OrderEditor)editor;

            orderEditor.addLineItem( association.getProduct() );
        } else if ( editor instanceof QuoteEditor ) {
            QuoteEditor quoteEditor = (QuoteEditor)editor;

            quoteEditor.addLineItem( association.getProduct() );
        }
    }

    /**
     * Method to encapsulate replace-only actions.
     */
    public void doReplaceOnly(Association association)
    {
        // Get the sales container for the editor..
        SalesContainer sale =
                (SalesContainer) page_.getEditorInput().getAdapter(
                        SalesContainer.class);

        // Get the list of line items that match the parent product of the association..
        Line[] items = getLineItems(sale.getItems(), association.getParentProduct().getProductId());

        IDialog dialog = DialogFactory.getApplyAssociationsSelectionDialog();
        dialog.setData("promotion", association); //$NON-NLS-1$
        dialog.setData("items", items); //$NON-NLS-1$
        dialog.setData("promotionApplyType", new Integer(0)); //$NON-NLS-1$
        dialog.open();
        // Test to see if a promotion was applied...
        // Yes, then perform a replace on the items that were selected.
        Boolean result = (Boolean) dialog.getData("promotionApplied"); //$NON-NLS-1$
        // Unlike doAddReplace, a false result here adds nothing; only an applied selection causes
        // a replace.
        if (result != null && result.booleanValue())
        {
            Line[] appliedItems = (Line[]) dialog.getData("items"); //$NON-NLS-1$
            // Call each of the editors replace operation methods for each of it's line items
            IEditorPart editor = page_.getEditor();
            if (editor instanceof OrderEditor && appliedItems.length > 0)
            {
                OrderEditor orderEditor = (OrderEditor) editor;

                orderEditor.replaceLineItems(appliedItems, association.getProduct());
            }
            else if (editor instanceof QuoteEditor && appliedItems.length > 0)
            {
                QuoteEditor quoteEditor = (QuoteEditor) editor;

                quoteEditor.replaceLineItems(appliedItems, association.getProduct());
            }
        }
    }

    /**
     * Method to obtain a list of line items that match a product id.
     * 
     * @param items
     *            the list to be filtered.
     * @param productId
     *            used for filtering.
     * 
     * @return Line[] the matching line items.
     */
    protected Line[] getLineItems(Line[] items, String productId)
    {
        List lineItems = new ArrayList();
        for (int i = 0; i < items.length; i++)
        {
            // Lines without a product are skipped. The product id of a line's product is assumed
            // non-null, since equals is called on it.
            if (items[i].getProduct() != null && items[i].getProduct().getProductId().equals(productId))
            {
                lineItems.add(items[i]);
            }
        }
        // Returns an empty array, never null, when nothing matches.
        return (Line[]) lineItems.toArray(new Line[0]);
    }

    /**
     * Method to get the reference to the association that matches the parentProductId and productId.
     * 
     * @param items
     *            the list to search.
     * @param parentProductId
     *            the parent product id.
     * @param productId
     *            the product id.
     * 
     * @return Association
     */
    protected Association getAssociation(Line[] items, String parentProductId, String productId)
    {
        for (int i = 0; i < items.length; i++)
        {
            // Lines without a product are skipped, as in getLineItems.
            if (items[i].getProduct() == null)
                continue;
            Association[] associations = (Association[]) items[i].getProduct().getInheritedAssociations().toArray(new Association[0]);
            for (int x = 0; x < associations.length; x++)
            {
                // find the association that matches the product and parent product
                if (associations[x].getProduct() != null
                        && associations[x].getProduct().getProductId().equals(productId)
                        && associations[x].getParentProduct().getProductId().equals(parentProductId))
                    return associations[x];
            }
        }
        // Null is returned when no line matches, and it is passed straight to performDrop as the
        // action parameter.
        return null;
    }

    /**
     * Returns the editor reference.
     * 
     * @return IEditorPart
     */
    private IEditorPart getEditor()
    {
        IEditorPart editor = null;

        try
        {
            // Any failure along the chain, such as having no active window or page while the
            // workbench is closing, is caught, so null is returned instead of throwing.
            editor = PlatformUI
                    .getWorkbench()
                    .getActiveWorkbenchWindow()
                    .getActivePage()
                    .getActiveEditor();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return editor;
    }
    
    /**
     * Method to determine the active editor and evaluate it's widget manager input
     * properties.
     * 
     * @return WidgetManagerInputProperties
     */
    private WidgetManagerInputProperties getWidgetManagerInputProperties()
    {
        WidgetManagerInputProperties inputProperties = null;
        IEditorPart editor = getEditor();
        if (null != editor)
        {
            if (editor instanceof TelesalesMultiPageEditor)
                inputProperties =
                        ((TelesalesMultiPageEditor) editor).getWidgetManagerInputProperties();
            // If an editor were both types, the configurable editor part's properties would win,
            // because this check runs second.
            if (editor instanceof TelesalesConfigurableEditorPart)
                inputProperties =
                        ((TelesalesConfigurableEditorPart) editor).getWidgetManagerInputProperties();
        }
        
        return inputProperties;
    }

}
