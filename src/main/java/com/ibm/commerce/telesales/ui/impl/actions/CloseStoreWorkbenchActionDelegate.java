package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

/**
 * The workbench action delegate for the CloseStoreAction.
 */
public class CloseStoreWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate {
	
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 2000,2006"; //$NON-NLS-1$

/**
	Init the action to get the labels, etc.
*/
        @Override
        public void init(IAction action) {
		super.init(action);

		// Labels here use different resource keys from CloseStoreAction's own, so the two can show
		// different text.
		action.setText(Resources.getString("CloseStoreWorkbenchActionDelegate.workbench.close.store")); //$NON-NLS-1$
		action.setToolTipText(Resources.getString("CloseStoreWorkbenchActionDelegate.workbench.close.store.tooltip")); //$NON-NLS-1$
		action.setDescription(Resources.getString("CloseStoreWorkbenchActionDelegate.workbench.close.store.description")); //$NON-NLS-1$

		action.setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_STORE_CLOSE")); //$NON-NLS-1$
		action.setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_STORE_CLOSE")); //$NON-NLS-1$
	}

/**
	Get the actionDefinitionId of the platform action.
	@return the actionDefinitionId
*/
        @Override
        public String getActionDefinitionId()
	{
		// Must match the command id that key bindings use.
		return "com.ibm.commerce.telesales.ui.closeStoreCommand"; //$NON-NLS-1$
	}

/**
	Get the delegate action id.
	@return the delegate action id
 */
        @Override
        public String getDelegateActionId()
	{
		// Must match the id under which CloseStoreAction is registered.
		return "com.ibm.commerce.telesales.action.CloseStoreAction"; //$NON-NLS-1$
	}

/**
	Get the Help Context Id for this action - used by the TelesalesWorkbenchActionDelegate for F1 help
	@return the helpContextId
 */
        @Override
        public String getHelpContextId()
	{
		return "com.ibm.commerce.telesales.ui.action_close_store"; //$NON-NLS-1$
	}
}
