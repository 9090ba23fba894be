/*
 * Describes the create-order workbench action to its Telesales base class and delegates to
 * CreateAnonymousOrderAction. That action makes an anonymous customer active before running the
 * plain create order action. init gives the action localized text, tooltip, description and both
 * enabled and disabled icons. The getters return fixed ids for the command, the delegated action
 * and the help context.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

public class CreateAnonymousOrderWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /** @see TelesalesWorkbenchActionDelegate#init(IAction) */
	public void init(IAction action)
	{
		// The base initialization runs first, so the strings and icons set below are the ones the
		// action keeps.
		super.init(action);		
		action.setText(Resources.getString("CreateOrderWorkbenchActionDelegate.WorkbenchActionDelegate.CreateOrder.text")); //$NON-NLS-1$
		action.setToolTipText(Resources.getString("CreateOrderWorkbenchActionDelegate.WorkbenchActionDelegate.CreateOrder.toolTipText")); //$NON-NLS-1$
		action.setDescription(Resources.getString("CreateOrderWorkbenchActionDelegate.WorkbenchActionDelegate.CreateOrder.description")); //$NON-NLS-1$
		action.setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_ORDER_CREATE")); //$NON-NLS-1$
		action.setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_ORDER_CREATE")); //$NON-NLS-1$
	}	

    /**
     * Command Id associated with the workbenchAction.
     */
    public String getActionDefinitionId()
    {
        return "com.ibm.commerce.telesales.ui.createOrderCommand"; //$NON-NLS-1$
    }

    public String getDelegateActionId()
    {
        // Selects the anonymous order action, which reuses an open anonymous customer or creates
        // one.
        return "com.ibm.commerce.telesales.action.CreateAnonymousOrderAction"; //$NON-NLS-1$
    }

    public String getHelpContextId()
    {
        // Matches the help id returned by CreateAnonymousOrderAction.getHelpId, so both open the
        // same help page.
        return "com.ibm.commerce.telesales.ui.action_create_order"; //$NON-NLS-1$
    }
}
