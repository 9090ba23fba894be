package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

/**
 * Delegate class for action 'com.ibm.commerce.telesales.action.orderCloseAction'.
 */
public class OrderCloseWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate
{
    /**
     * Class copyright
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 2000,2006";

    /**
     * Constructor
     */
    public OrderCloseWorkbenchActionDelegate()
    {
        // Behavior comes from the base delegate; only the ids differ.
        super();
    }

    /**
     * Provides the action definition ID for the associated workbenchWindow action
     * set.  This information is used to access the target action when it is being run.
     */
    public String getActionDefinitionId()
    {
        // Must equal OrderCloseAction's definition id so the delegate resolves the right action.
        return "com.ibm.commerce.telesales.action.orderCloseAction";
    }

    /**
     * Returns ID of target action.
     */
    public String getDelegateActionId()
    {
        // The delegate runs the action registered under this id.
        return "com.ibm.commerce.telesales.action.orderCloseAction";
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
