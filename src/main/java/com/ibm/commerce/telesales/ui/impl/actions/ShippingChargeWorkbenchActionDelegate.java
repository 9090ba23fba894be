package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

/**
 * Workbench action delegate to provide workbench menus for 
 * the Shipping Charge action.
 * 
 */
public class ShippingChargeWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * @see IWorkbenchActionDelegate#init(IAction)
	 */
	public void init(IAction action) {
		// Only defers to the superclass and adds no setup of its own.
		super.init(action);
	}
	
	/**
	 * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#getActionDefinitionId()
	 */
	public String getActionDefinitionId() {	
		// The definition id and the delegate id are the same string, and both match the id used by
		// ShippingChargeAction.
		return "com.ibm.commerce.telesales.action.shippingChargeAction"; //$NON-NLS-1$
	}

	/**
	 * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#getDelegateActionId()
	 */
	public String getDelegateActionId() {	
		return "com.ibm.commerce.telesales.action.shippingChargeAction"; //$NON-NLS-1$
	}
	
}
