package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

/**
 * The workbench action delegate for closing an editor
 */
public class CloseEditorWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate {
	
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 2000,2006"; //$NON-NLS-1$

/**
	Get the actionDefinitionId of the platform action.
	@return the actionDefinitionId
*/
	public String getActionDefinitionId()
	{
		// Shares the command and action id with CloseEditorAction, so both route to the same
		// action.
		return "com.ibm.commerce.telesales.ui.genericEditorCloseCommand"; //$NON-NLS-1$
	}

/**
	Get the delegate action id.
	@return the delegate action id
 */
	public String getDelegateActionId()
	{
		return "com.ibm.commerce.telesales.action.GenericEditorCloseAction"; //$NON-NLS-1$
	}
}
