package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

/**
 * The workbench action delegate for the CloneOrderAction.
 */
public class CloneOrderWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate {
	
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 2000,2006"; //$NON-NLS-1$

/**
	Init the action to get the labels, etc.
*/
        @Override
        public void init(IAction action) {
		super.init(action);

		// Labels and images are set after super.init so they override whatever the base delegate
		// put on the action; the keys are resource bundle keys, not display text.
		action.setText(Resources.getString("CloneOrderWorkbenchActionDelegate.workbench.clone.order.text")); //$NON-NLS-1$
		action.setToolTipText(Resources.getString("CloneOrderWorkbenchActionDelegate.workbench.clone.order.tooltip")); //$NON-NLS-1$
		action.setDescription(Resources.getString("CloneOrderWorkbenchActionDelegate.workbench.clone.order.description")); //$NON-NLS-1$

		action.setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_ORDER_CLONE")); //$NON-NLS-1$
		action.setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_ORDER_CLONE")); //$NON-NLS-1$
	}

/**
	Get the actionDefinitionId of the platform action.
	@return the actionDefinitionId
*/
        @Override
        public String getActionDefinitionId()
	{
		// Must match the command id that key bindings use, or the shortcut will not reach this
		// delegate.
		return "com.ibm.commerce.telesales.ui.cloneOrderCommand"; //$NON-NLS-1$
	}

/**
	Get the delegate action id.
	@return the delegate action id
 */
        @Override
        public String getDelegateActionId()
	{
		// This id is looked up to find the action that actually runs; a mismatch leaves the menu
		// item with nothing to execute.
		return "com.ibm.commerce.telesales.action.CloneOrderAction"; //$NON-NLS-1$
	}

/**
	Get the Help Context Id for this action - used by the TelesalesWorkbenchActionDelegate for F1 help
	@return the helpContextId
 */
        @Override
        public String getHelpContextId()
	{
		// The same help context id is used by the clone quote delegate, so F1 shows the same help
		// for both.
		return "com.ibm.commerce.telesales.ui.action_duplicate_order"; //$NON-NLS-1$
	}
}
