/*
 * Workbench action delegate for the add-payment command: both id methods return the command id
 * that PaymentAddAction uses, and init only forwards to the superclass.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

public class PaymentAddWorkbenchActionDelegate extends
		TelesalesWorkbenchActionDelegate
	{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public String getActionDefinitionId()
	{
		return "com.ibm.commerce.telesales.action.addPaymentAction";//$NON-NLS-1$
	}
	/**
	 * For API described in TelesalesWorkbenchActionDelegate.
	 */
	public String getDelegateActionId()
	{
		// Equal to the id PaymentAddAction returns from getId and getActionDefinitionId; changing
		// one of them without the others breaks that match.
		return "com.ibm.commerce.telesales.action.addPaymentAction";//$NON-NLS-1$
	}

	/**
	 * For API described in TelesalesWorkbenchActionDelegate.
	 */
	public void init(IAction action)
	{
		super.init(action);
	}
}
