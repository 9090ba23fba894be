package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

/**
 * This class acts as a workbench delegate for the Cancel Order action.
 */
public class CancelOrderWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate { 

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    /**
     * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#getActionDefinitionId()
     */
    public String getActionDefinitionId() {
        // This command id and the delegate id must match those returned by CancelOrderAction for
        // the workbench to route the command to it.
        return "com.ibm.commerce.telesales.ui.cancelOrderCommand";
    }

    /**
     * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#getDelegateActionId()
     */
    public String getDelegateActionId() {
        return "com.ibm.commerce.telesales.action.CancelOrderAction";
    }

}
