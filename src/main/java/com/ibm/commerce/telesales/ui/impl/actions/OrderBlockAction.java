package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.OrderBlock;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.internal.Workbench;

/**
 * Action responsible for changing Order/Quote Block changes
 */
public class OrderBlockAction extends Action
{
    /**
     * Class copyright
     */
    public static final String  COPYRIGHT       = "(c) Copyright Sample Vendor Group 2000,2006";

    /**
     * Cached Class object for SalesContainer, loaded on first use by loadClass and reused by every
     * later run of this action.
     */
    static Class                salesContainerClass;

    /**
     * Default constructor
     */
    public OrderBlockAction()
    {
        // The definition id comes from an overridable method, so a subclass that overrides
        // getActionDefinitionId gets its own id registered here, during construction.
        setActionDefinitionId(getActionDefinitionId());
    }

    /**
     * Opens the order blocks dialog for the order or quote in the active editor and sends any
     * changes returned to the server. The active editor must be a TelesalesMultiPageEditor, or the
     * cast fails.
     */
    public void run()
    {
        // Display the dialog that allows the user to change the order block settings.
        //
        TelesalesMultiPageEditor editor = (TelesalesMultiPageEditor) Workbench.getInstance().getActiveWorkbenchWindow()
                .getActivePage().getActiveEditor();

        WidgetManagerInputProperties inputProperties = editor.getWidgetManagerInputProperties();

        SalesContainer salesContainer = null;

        if (inputProperties != null)
        {
            // The editor input is looked up under the "editorInput" key; if it is missing or not
            // an IEditorInput, salesContainer stays null.
            Object inputObject = inputProperties.getData("editorInput");

            if (inputObject instanceof IEditorInput)
            {
                // The container is found by adapting the editor input, so an input that cannot
                // adapt to SalesContainer leaves it null.
                salesContainer = (SalesContainer) ((IEditorInput) inputObject)
                        .getAdapter((salesContainerClass == null) ? (salesContainerClass = loadClass("com.ibm.commerce.telesales.model.SalesContainer"))
                                : salesContainerClass);
            }
        }

        // If no dialog is registered under this id, the action does nothing.
        IDialog dialog = DialogFactory.getDialog("com.ibm.commerce.telesales.orderBlocksDialog");

        if (dialog != null)
        {
            // With no sales container, the dialog still opens but receives neither the "order" nor
            // the "orderBlocks" data.
            if (salesContainer != null)
            {
                // Set the model object for the dialog.

                dialog.setData("order", salesContainer);

                //copy the order blocks and set them into the dialog
                //the dialog will update the this list
                List list = Collections.synchronizedList(new ArrayList());
                // The dialog edits a copy of the blocks, so the container keeps its current blocks
                // until the server update succeeds and a refresh follows.
                OrderBlock[] blocks = salesContainer.getCopyOfOrderBlocks();

                // A null array gives an empty list instead of a NullPointerException.
                for (int i = 0; (blocks != null) && (i < blocks.length); i++)
                {
                    list.add(blocks[i]);
                }

                dialog.setData("orderBlocks", list);
            }

            // Open the modal dialog

            if (dialog.open() == Window.OK)
            {
                // When the dialog closes, if an Order Block change request is returned,
                // process that request.
                List changedBlocks = (List) dialog.getResult();

                // A null result means no change request, so nothing is sent. An empty list is
                // still sent.
                if (changedBlocks != null)
                {
                    // salesContainer may be null here if the dialog opened without one, and
                    // processOrderBlockChangeRequest dereferences it.
                    processOrderBlockChangeRequest(salesContainer, changedBlocks);
                }
            }
        }
    }

    /**
     * Sends the changed order blocks of the order or quote to the server.
     * 
     * @param salesContainer the order or quote
     * @param orderBlocks the changed order blocks
     */
    protected void processOrderBlockChangeRequest(SalesContainer salesContainer, List orderBlocks)
    {
        // Set below to the update command for orders or for quotes.
        String cmd = null;

        // Set up the command parameters.

        TelesalesProperties params = new TelesalesProperties();

        params.put("customer", salesContainer.getOrderingCustomer());
        params.put("orderBlocks", orderBlocks);
        params.put("store.id", salesContainer.getStoreId());
        // The pagination flag goes into the request as a Boolean, read from the system property at
        // this moment.
        params.put("PaginationEnabled", isPaginationEnabled());

        // Depending upon whether the target for the change request is order
        // or a quote, select the appropriate TELESALES command.

        if (salesContainer instanceof Order)
        {
            params.put("order", salesContainer);
            cmd = "com.ibm.commerce.telesales.updateOrderBlocks";
        }
        else
        {
            params.put("quote", salesContainer);
            cmd = "com.ibm.commerce.telesales.updateQuoteBlocks";
        }

        // Stays null if the scheduler throws, which makes postOrderBlockChangeAction skip the
        // refresh.
        TelesalesRequestStatus status = null;

        // Run the specified command.

        try
        {
            // Errors are logged rather than thrown, so the post-change step always runs, even
            // after a failure.
            status = TelesalesJobScheduler.getInstance().run(cmd, params, true);

            //  Handle any errors.
            TelesalesJobScheduler.handleErrors(status);
        }
        catch (InterruptedException ie)
        {
            UIImplPlugin.log(ie);
        }
        catch (Exception e)
        {
            UIImplPlugin.log(e);
        }      
        
        //
        // Gets the latest list of Order blocks associated with the current order/quote
        //
        postOrderBlockChangeAction(salesContainer, status);
    }

    /**
     * This differs from the id returned by getId; the constructor registers this one as the
     * definition id.
     */
    public String getActionDefinitionId()
    {
        return "com.ibm.commerce.telesales.action.orderPageBlockAction";
    }

    public String getId()
    {
        return "com.ibm.commerce.telesales.action.orderBlockAction";
    }

    /**
     * Since the sales container may have a new set of order blocks,
     * get the latest list of order blocks from the commerce server 
     * @param salesContainer
     * @param status
     */
    protected void postOrderBlockChangeAction(SalesContainer salesContainer, TelesalesRequestStatus status)
    {

        //
        // If the order/quote block update was successful, an explicit refresh 
        //  of the order or quote is required.
        //
        if (status != null && status.isOK() && isPaginationEnabled())
        {         
            // Any container that is not an Order is treated as a quote.
            if (salesContainer instanceof Order)
            {
                getOrderLevelDetails();
            }
            else
            {
                getQuoteLevelDetails();
            }
        }      
      
    }
    
    /**
     * Refreshes the order from the commerce server
     */
    protected void getOrderLevelDetails()
    {
        //
        // Use the action factory to invoke the relevant refresh action.
        //
        RefreshOrderAction getOrderAction  = (RefreshOrderAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.RefreshOrderAction");
        
        //
        // Refresh the order record and keep the client in sync with the commerce server state.
        //
        getOrderAction.run();
    }
    /**
     * Refreshes the quote from the commerce server
     */
    protected void getQuoteLevelDetails()
    {
        //
        // Use the action factory to invoke the relevant refresh action.
        //
        RefreshQuoteAction getQuoteAction  = (RefreshQuoteAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.RefreshQuoteAction");
        
        //
        // Refresh the quote record and keep the client in sync with the commerce server state.
        //
        getQuoteAction.run();
    }

    /**
     * @return false only if the PaginationEnabled system property is set to "false"
     */
    protected Boolean isPaginationEnabled()
    {
        // Defaults to enabled; only an explicit "false" turns pagination off. For example, " FALSE
        // " gives false and "no" gives true.
        Boolean isPaginationEnabled = Boolean.TRUE;

        //
        // Check if pagination is not specifically disabled.
        //
        String paginationProperty = System.getProperty("PaginationEnabled");

        if ((paginationProperty != null) && (paginationProperty.trim().equalsIgnoreCase("false")))
        {
            isPaginationEnabled = Boolean.FALSE;
        }

        return isPaginationEnabled;
    }

    /**
     * Turns a missing class into an Error, so the lookup in run fails loudly instead of returning
     * null.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // rethrow as an error
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
