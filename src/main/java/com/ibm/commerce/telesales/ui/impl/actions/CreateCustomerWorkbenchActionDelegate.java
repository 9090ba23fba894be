/*
 * Configures a workbench action for creating a customer. init fills in the action's label,
 * tooltip, description and its enabled and disabled icons from resource keys and image keys. Three
 * getters return fixed IDs for the command definition, the delegated action and the help context.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

public class CreateCustomerWorkbenchActionDelegate extends
        TelesalesWorkbenchActionDelegate {
    /**
     * External Constructor
     */
    public CreateCustomerWorkbenchActionDelegate() {
        super();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate
     * #init(org.eclipse.jface.action.IAction)
     */
    public void init(IAction action) {
        // The superclass init runs first, so the text, description and images set below are the
        // values the action ends up with, replacing any the superclass may set.
        super.init(action);
        action.setText(Resources
                .getString("CreateCustomerWorkbenchActionDelegate.WorkbenchActionDelegate.CreateCustomer"));
        action
                .setToolTipText(Resources
                        .getString("CreateCustomerWorkbenchActionDelegate.WorkbenchActionDelegate.CreateCustomer.toolTipText"));
        action
                .setDescription(Resources
                        .getString("CreateCustomerWorkbenchActionDelegate.WorkbenchActionDelegate.CreateCustomer.description"));
        // The normal and disabled icons use separate image keys, so the disabled state has its own
        // image.
        action
                .setImageDescriptor(
                    TelesalesImages
                        .getImageDescriptor("_IMG_ETOOL_CUSTOMER_CREATE"));
        action
                .setDisabledImageDescriptor(
                    TelesalesImages
                        .getImageDescriptor("_IMG_DTOOL_CUSTOMER_CREATE"));

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate
     * #getActionDefinitionId()
     */
    public String getActionDefinitionId() {
        // This is the command definition ID, not the ID of the action that does the work, which
        // getDelegateActionId returns.
        return "com.ibm.commerce.telesales.ui.createCustomerCommand";
    }

    public String getDelegateActionId() {
        return "com.ibm.commerce.telesales.action.CreateCustomerAction";
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate
     * #getHelpContextId()
     */
    public String getHelpContextId() {
        // This is the help context ID for this action and is separate from both action IDs above.
        return "com.ibm.commerce.telesales.ui.action_create_customer";
    }
}
