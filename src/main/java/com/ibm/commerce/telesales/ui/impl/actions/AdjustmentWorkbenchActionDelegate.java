package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

/**
 * This action allows the user to adjust the price for the currently selected orderItem.
 */
public class AdjustmentWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate
{

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Returns the action definition id.
	 * 
	 * @return String
	 */
	public String getActionDefinitionId()
	{
		// Must equal AdjustmentAction's id so the delegate resolves to that action.
		return "com.ibm.commerce.telesales.action.adjustmentAction"; //$NON-NLS-1$
	}   

	public String getDelegateActionId()
	{
		return "com.ibm.commerce.telesales.action.adjustmentAction"; //$NON-NLS-1$
	}

	public void init(IAction action)
	{
		super.init(action);
	}

}
