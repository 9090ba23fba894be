package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

/**
 * Action responsible for finding a customer for the active order.
 */

public class OrderFindCustomerAction extends SalesContainerFindCustomerAction
{
    /**
     * Class copyright
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 2000,2006";

    /**
     * Constructor
     */
    public OrderFindCustomerAction()
    {
        // Customer search and reassignment come from SalesContainerFindCustomerAction; this class
        // supplies the ids and how the order is created.
        super();
    }

    public String getActionDefinitionId()
    {
        return "com.ibm.commerce.telesales.action.orderFindCustomerAction";
    }

    public String getId()
    {
        return "com.ibm.commerce.telesales.action.orderFindCustomerAction";
    }

    /**
     * Creates the sales container (Order) on the server based on the customer assigned to it.
     * 
     * @param salesContainer Sales Container associated with an action.
     * @param inputProperties Any properties that are required by this action.
     */
    protected void createSalesContainer(SalesContainer salesContainer, WidgetManagerInputProperties inputProperties)
    {
        // The cast to Order assumes the container is an order; a quote fails with
        // ClassCastException.
        CreateOrderAction action = (CreateOrderAction) TelesalesActionFactory
                .getAction("com.ibm.commerce.telesales.action.CreateOrderAction");

        action.setOrder((Order) salesContainer);

        // inputProperties must not be null here, or this lookup throws NullPointerException.
        String channelId = (String) inputProperties.getData("businessChannelId");

        // Without a channel id, the create action keeps its own default.
        if (channelId != null)
        {
            action.setBusinessChannelId(channelId);
        }

        // Invoke the action
        action.run();
    }
}
