/*
 * Sets up the workbench-level Edit Order action delegate. init lets the superclass configure the
 * action first, then sets its text, tooltip, description and enabled and disabled images from the
 * resource bundle and image registry. The three getters supply the command definition ID, the ID
 * of the delegate action and the workbench help context ID.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

/**
 * Action delegate for the Edit Order action.
 */
public class EditOrderWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate {
	
    private static final String				COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";


	/**
	 * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#init(org.eclipse.jface.action.IAction)
	 */
	public void init(IAction action) {
		
		// The superclass runs first, so the labels and images assigned below are the values the
		// action keeps.
		super.init(action);
		action.setText(Resources.getString("EditOrderWorkbenchActionDelegate.WorkbenchActionDelegate.EditOrder.text"));
		action.setToolTipText(Resources.getString("EditOrderWorkbenchActionDelegate.WorkbenchActionDelegate.EditOrder.toolTipText"));
		action.setDescription(Resources.getString("EditOrderWorkbenchActionDelegate.WorkbenchActionDelegate.EditOrder.description"));
		action.setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_ORDER_EDIT"));
		action.setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_ORDER_EDIT"));
	}
	
	
	/**
	 * Get the action definition ID for this action delegate.
	 */
	public String getActionDefinitionId() {
		return "com.ibm.commerce.telesales.ui.editOrderCommand";
	}
	
	
	/**
	 * Get the ID of the delegate action.
	 */
	public String getDelegateActionId() {
		// This ID ends in EditOrderAction, the class name of the action that opens the order
		// editor.
		return "com.ibm.commerce.telesales.action.EditOrderAction";
	}
	
	
	/**
	 * Get the workbench help context ID.
	 */
	public String getHelpContextId() {
		// This matches the help ID that EditOrderAction.getHelpId returns.
		return "com.ibm.commerce.telesales.ui.action_edit_order";	
	}
}
