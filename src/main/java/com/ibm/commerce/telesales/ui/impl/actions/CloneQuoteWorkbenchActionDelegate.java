package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

/**
 * The workbench action delegate for the CloneQuoteAction.
 */
public class CloneQuoteWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate {
	
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 2000,2006"; //$NON-NLS-1$

/**
	Init the action to get the labels, etc.
*/
        @Override
        public void init(IAction action) {
		super.init(action);

		// Uses the same resource keys as CloneQuoteAction, so both show identical labels.
		action.setText(Resources.getString("CloneQuoteWorkbenchActionDelegate.workbench.clone.quote.text")); //$NON-NLS-1$
		action.setToolTipText(Resources.getString("CloneQuoteWorkbenchActionDelegate.workbench.clone.quote.tooltip")); //$NON-NLS-1$
		action.setDescription(Resources.getString("CloneQuoteWorkbenchActionDelegate.workbench.clone.quote.description")); //$NON-NLS-1$

		action.setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_QUOTE_CLONE")); //$NON-NLS-1$
		action.setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_QUOTE_CLONE")); //$NON-NLS-1$
	}

/**
	Get the actionDefinitionId of the platform action.
	@return the actionDefinitionId
*/
        @Override
        public String getActionDefinitionId()
	{
		// Must match the command id that key bindings use.
		return "com.ibm.commerce.telesales.ui.cloneQuoteCommand"; //$NON-NLS-1$
	}

/**
	Get the delegate action id.
	@return the delegate action id
 */
        @Override
        public String getDelegateActionId()
	{
		// Must match the id under which CloneQuoteAction is registered, or the delegate has
		// nothing to run.
		return "com.ibm.commerce.telesales.action.CloneQuoteAction"; //$NON-NLS-1$
	}

/**
	Get the Help Context Id for this action - used by the TelesalesWorkbenchActionDelegate for F1 help
	@return the helpContextId
 */
        @Override
        public String getHelpContextId()
	{
		// Same help context id as CloneQuoteAction.getHelpId.
		return "com.ibm.commerce.telesales.ui.action_duplicate_quote"; //$NON-NLS-1$
	}
}
