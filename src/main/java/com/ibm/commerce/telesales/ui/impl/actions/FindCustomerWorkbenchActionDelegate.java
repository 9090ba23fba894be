package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

/**
 * Find customer workbench action delegate.
 *
 */
public class FindCustomerWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate {
	
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";


	/**
	 * Initialize this workbench action delegate.
	 * 
	 * @param action The action proxy.
	 */
	public void init(IAction action) {
		// The superclass is initialised first, then text, tooltip, description and images are
		// replaced with find customer values.
		super.init(action);
		action.setText(Resources.getString("FindCustomerWorkbenchActionDelegate.FindCustomer.text"));
		action.setToolTipText(Resources.getString("FindCustomerWorkbenchActionDelegate.FindCustomer.toolTipText"));
		action.setDescription(Resources.getString("FindCustomerWorkbenchActionDelegate.FindCustomer.description"));
		action.setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_CUSTOMER_FIND"));
		action.setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_CUSTOMER_FIND"));
	}


	/**
	 * @return Action definition id used to match with the corresponding action in the editor menus. 
	 */
	public String getActionDefinitionId() {
		// Must match the command id in the editor menus so the delegate and the editor action are
		// treated as one command.
		return "com.ibm.commerce.telesales.ui.findCustomerCommand";
	}


	/**
	 * @return Delegate action identifier. 
	 */
	public String getDelegateActionId() {
		// Names the action that TelesalesActionFactory supplies, which should be
		// FindCustomerAction.
		return "com.ibm.commerce.telesales.action.FindCustomerAction";
	}

	/**
	 * @return Help context identifier. 
	 */
	public String getHelpContextId() {
		// Same help id as FindCustomerAction.getHelpId, so both entry points show the same help.
		return "com.ibm.commerce.telesales.ui.action_find_customer";
	}
}
