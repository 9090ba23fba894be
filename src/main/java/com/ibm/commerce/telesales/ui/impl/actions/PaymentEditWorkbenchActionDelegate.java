/*
 * Workbench action delegate for the edit-payment command: it returns the id PaymentEditAction uses
 * from both id methods, and init only forwards to the superclass.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

public class PaymentEditWorkbenchActionDelegate extends
		TelesalesWorkbenchActionDelegate
	{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public String getActionDefinitionId()
	{
		return "com.ibm.commerce.telesales.action.editPaymentAction";//$NON-NLS-1$
	}
	/**
	 * For API described in TelesalesWorkbenchActionDelegate.
	 */
	public String getDelegateActionId()
	{
		// Equal to the id PaymentEditAction returns from getId and getActionDefinitionId; renaming
		// one without the others breaks that correspondence.
		return "com.ibm.commerce.telesales.action.editPaymentAction";//$NON-NLS-1$
	}

	/**
	 * For API described in TelesalesWorkbenchActionDelegate.
	 */
	public void init(IAction action)
	{
		super.init(action);
	}
}
