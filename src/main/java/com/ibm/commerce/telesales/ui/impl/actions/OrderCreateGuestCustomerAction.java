package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.internal.Workbench;

/**
 * Action responsible for setting the guest customer account for an order
 */
public class OrderCreateGuestCustomerAction extends Action
{
    /**
    * Class copyright.
    */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 2000,2006";

    /**
     * Cached Class object for SalesContainer, loaded on first use by loadClass.
     */
    static Class               salesContainerClass;

    /**
     * Constructor
     */
    public OrderCreateGuestCustomerAction()
    {
        // Registers the id that getActionDefinitionId returns, so subclasses can replace it.
        setActionDefinitionId(getActionDefinitionId());
    }

    /**
     * Creates a guest customer for the active order if its customer is anonymous.
     */
    public void run()
    {
        // The active editor must be a TelesalesMultiPageEditor, or the cast fails.
        TelesalesMultiPageEditor parentEditor = (TelesalesMultiPageEditor) Workbench.getInstance()
                .getActiveWorkbenchWindow().getActivePage().getActiveEditor();

        // If no input properties exist, salesContainer stays null and run returns early.
        WidgetManagerInputProperties inputProperties = parentEditor.getWidgetManagerInputProperties();

        SalesContainer salesContainer = null;

        if (inputProperties != null)
        {
            Object inputObject = inputProperties.getData("editorInput");

            if (inputObject instanceof IEditorInput)
            {
                // The container is found by adapting the editor input; an input that cannot adapt
                // leaves it null.
                salesContainer = (SalesContainer) ((IEditorInput) inputObject)
                        .getAdapter((salesContainerClass == null) ? (salesContainerClass = loadClass("com.ibm.commerce.telesales.model.SalesContainer"))
                                : salesContainerClass);
            }
        }

        // A null container gives a null customer, which leads to the early return below.
        Customer orderingCustomer = ((salesContainer != null) ? salesContainer.getOrderingCustomer() : null);
        // Continues only when the current customer is anonymous or newly anonymous. A registered
        // customer is never replaced by a guest.
        if (orderingCustomer == null
                || (orderingCustomer != null && !orderingCustomer.isAnonymousCustomer() && !orderingCustomer
                        .isNewAnonymousCustomer()))
        {
            return;
        }

        // Get the  active store.

        Store activeStore = TelesalesModelManager.getInstance().getActiveStore();

        // The new customer is built on the client and tied to the active store. activeStore must
        // not be null here.
        Customer newCustomer = (Customer) TelesalesModelObjectFactory
                .createModelObject("com.ibm.commerce.telesales.model.Customer");
        newCustomer.setShoppingAtStore(activeStore);
        newCustomer.setStoreId(activeStore.getStoreId());
        newCustomer.setAnonymousCustomer(true);

        // The guest customer's given name is the localized guest label followed by its unique id.
        String guestCustomerString = Resources
                .getString("OrderGeneralPage.GuestCustomer.label");
        // The unique id is appended to the localized label so that each guest gets a distinct
        // given name.
        String guestCustomer = guestCustomerString + newCustomer.getData("uniqueId");

        newCustomer.setGivenName(guestCustomer);
        newCustomer.setGuestCustomer(true);

        // Moves the order to the guest customer and then creates the order on the server.
        setCurrentActiveCustomer(newCustomer, salesContainer, inputProperties);

    }

    /**
     * Provides the action definition ID for this action.  This information is used
     * to access the target action when a key binding for this action is being run, as
     * well as when a reference to this action is being requested via one of the action
     * factory classes (e.g. TelesalesActionFactory).
     */
    public String getActionDefinitionId()
    {
        // This definition id differs from the id returned by getId.
        return "com.ibm.commerce.telesales.action.orderCreateGuestCustomerAction";
    }

    /**
     * Provides the ID for this action.  This information is used to access the target
     * action when the run() method for this action is invoked.
     */
    public String getId()
    {
        // This reuses the register customer id rather than the guest customer definition id.
        return "com.ibm.commerce.telesales.action.orderRegisterCustomerAction";
    }

    /**
     * Set the current active customer to reflect the selection made by the telesales user.
     * 
     * @param customer Customer object to associate with the sales container.
     * @param salesContainer The active order or quote.
     * @param inputProperties Contains any information required by the action.
     */
    protected void setCurrentActiveCustomer(Customer customer, SalesContainer salesContainer,
            WidgetManagerInputProperties inputProperties)
    {
        // With no container, nothing is changed and no order is created.
        if (salesContainer != null)
        {
            // Determine if the selected customer is already known to the model.    

            Customer matchingCustomer = TelesalesModelManager.getInstance().findCustomer(customer);

            // An existing model customer is reused, so the model never holds two copies of the
            // same customer.
            if (matchingCustomer != null)
            {
                // If so, remove sales container (order/quote) association
                // with the current active customer.

                Customer activeOrderingCustomer = salesContainer.getOrderingCustomer();

                // Remove order from client model association with customer.

                activeOrderingCustomer.closeOpenSalesContainer(salesContainer);

                // Add order to existing selected customer and set the 
                // model to reflect that association.

                matchingCustomer.addOpenSalesContainer(salesContainer);
                // The container is detached from the old customer before it is attached to the new
                // one, so it is never open under both.
                salesContainer.setOrderingCustomer(matchingCustomer);

                // if necessary, close anonymous customer generated by TeleSales.

                if (activeOrderingCustomer.isAnonymousCustomer()
                        && (activeOrderingCustomer.getOpenSalesContainersModelObjectList().size() == 0)
                        && (activeOrderingCustomer.getOpenRMAsModelObjectList().size() == 0))
                {
                    // The old anonymous customer is closed only when it has no open orders, quotes
                    // or RMAs left.
                    TelesalesModelManager.getInstance().closeOpenCustomer(activeOrderingCustomer);
                }

                // The active customer and the active container are set only after the association
                // has moved.
                TelesalesModelManager.getInstance().setActiveCustomer(matchingCustomer);
                TelesalesModelManager.getInstance().setActiveSalesContainer(salesContainer);

                // The existing customer takes on the data of the newly built one.
                matchingCustomer.refresh(customer);
            }
            else
            {
                // This is read before the container is reassigned, so it still holds the old
                // customer.
                Customer activeOrderingCustomer = salesContainer.getOrderingCustomer();

                // Post the new customer to the client.

                TelesalesModelManager.getInstance().addOpenCustomer(customer);

                // Remove order from client model association with customer.

                activeOrderingCustomer.closeOpenSalesContainer(salesContainer);

                // Add order to the new customer and set the model 
                // to reflect that association.

                customer.addOpenSalesContainer(salesContainer);
                // The container is detached from the old customer before it is attached to the new
                // one.
                salesContainer.setOrderingCustomer(customer);

                // if necessary, close anonymous customer generated by TeleSales.

                if (activeOrderingCustomer.isAnonymousCustomer()
                        && (activeOrderingCustomer.getOpenSalesContainersModelObjectList().size() == 0)
                        && (activeOrderingCustomer.getOpenRMAsModelObjectList().size() == 0))

                {
                    // The old anonymous customer is closed only when it has no open orders, quotes
                    // or RMAs left.
                    TelesalesModelManager.getInstance().closeOpenCustomer(activeOrderingCustomer);
                }

                // The new customer was added to the open customers above, before it becomes
                // active.
                TelesalesModelManager.getInstance().setActiveCustomer(customer);
                TelesalesModelManager.getInstance().setActiveSalesContainer(salesContainer);
            }

            // Initialize order in backend database with new customer selected.

            createSalesContainer(salesContainer, inputProperties);
        }
    }

    /**
     * Creates the sales container (Order) on the server for the customer assigned to it.
     * 
     * @param salesContainer The active order or quote associated with the guest customer
     * @param inputProperties Any properties that are required by this action.
     */
    protected void createSalesContainer(SalesContainer salesContainer, WidgetManagerInputProperties inputProperties)
    {
        // The cast to Order assumes the container is an order; a quote fails with
        // ClassCastException.
        CreateOrderAction action = (CreateOrderAction) TelesalesActionFactory
                .getAction("com.ibm.commerce.telesales.action.CreateOrderAction");

        // Set the new order on the action.

        action.setOrder((Order) salesContainer);

        // Obtain the current channel id for the store.

        String channelId = (String) inputProperties.getData("businessChannelId");

        // Without a channel id, the create action keeps its own default.
        if (channelId != null)
        {
            // If a channel id was found, pass it into the create order action.
            //
            action.setBusinessChannelId(channelId);
        }

        // Invoke the action.

        action.run();
    }

    /**
     * Turns a missing class into an Error instead of returning null.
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
