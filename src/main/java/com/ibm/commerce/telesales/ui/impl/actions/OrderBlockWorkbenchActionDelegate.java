package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

/**
 * Delegate class for action 'com.ibm.commerce.telesales.action.orderBlockAction'. 
 * 
 * This action allows a user to modify the order/quote blocks.
 */
public class OrderBlockWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate
{
    /**
     * Class copyright
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 2000,2006";

    /**
     * Constructor
     */
    public OrderBlockWorkbenchActionDelegate()
    {
        // All behavior comes from TelesalesWorkbenchActionDelegate; this class only supplies the
        // ids below.
        super();
    }

    /**
     * Provides the action definition ID for the associated workbenchWindow 
     * action set.  This information is used to access the target action when
     * it is being run.
     */
    public String getActionDefinitionId()
    {
        // Must match the id of the target action. Here it equals getId of OrderBlockAction, not
        // its definition id.
        return "com.ibm.commerce.telesales.action.orderBlockAction";
    }

    /**
     * Returns ID of target action.
     */
    public String getDelegateActionId()
    {
        // The delegate runs the action found under this id.
        return "com.ibm.commerce.telesales.action.orderBlockAction";
    }
    /**
     * Does the generic delegate initialization
     */
    public void init(IAction action)
    {
        // Nothing is added to the generic initialization.
        super.init(action);
    }
}
