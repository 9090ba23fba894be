package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

/**
 * Workbench action delegate for the quote find customer action.
 */
public class QuoteFindCustomerWorkbenchActionDelegate
	extends TelesalesWorkbenchActionDelegate {

	private final static String COPYRIGHT =
		"(c) Copyright Sample Software Vendor 2000,2006";

	/**
	 * Return the action definition id for the action so that the keybinding can be found.
	 * @return The action definition id for the keybinding service.
	 * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#getActionDefinitionId()
	 */
	public String getActionDefinitionId() {
		// This id must match the action's own definition id so that the key binding resolves to
		// the same command.
		return "com.ibm.commerce.telesales.action.quoteFindCustomerAction"; //$NON-NLS-1$
	}

	/**
	 * Return the id of the action to delegate to
	 * @return String The action id to load
	 * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#getDelegateActionId()
	 */
	public String getDelegateActionId()
	{
		// The delegate loads the action registered under this id, which is the id the action
		// reports from getId.
		return "com.ibm.commerce.telesales.action.quoteFindCustomerAction";
	}

	/**
	 * Initializes the action.
	 */
	public void init(IAction action) {
		super.init(action);
	}
}
