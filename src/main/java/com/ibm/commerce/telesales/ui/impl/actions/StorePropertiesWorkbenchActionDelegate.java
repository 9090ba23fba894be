package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

/**
 * The Store Properties workbench action delegate for the store object.
 * 
 */
public class StorePropertiesWorkbenchActionDelegate extends
		TelesalesWorkbenchActionDelegate {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * Default constructor.
	 */
	public StorePropertiesWorkbenchActionDelegate() {
		super();
	}

	/**
	 * @see IWorkbenchActionDelegate#init(IAction)
	 */
	public void init(IAction action) {
		// The superclass init runs first. Then the workbench menu gets its own label, tooltip,
		// description and icons, separate from those of the context action.
		super.init(action);
		action.setText(Resources
				.getString("StorePropertiesWorkbenchActionDelegate.workbench.store.properties")); //$NON-NLS-1$
		action
				.setToolTipText(Resources
						.getString("StorePropertiesWorkbenchActionDelegate.workbench.store.properties.tooltip")); //$NON-NLS-1$
		action
				.setDescription(Resources
						.getString("StorePropertiesWorkbenchActionDelegate.workbench.store.properties.description")); //$NON-NLS-1$
		action.setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_STORE")); //$NON-NLS-1$
		action.setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_STORE")); //$NON-NLS-1$
	}

	/**
	 * @see TelesalesWorkbenchActionDelegate#getActionDefinitionId()
	 */
	public String getActionDefinitionId() {
		// This command id is distinct from the action's own definition id.
		return "com.ibm.commerce.telesales.ui.storePropertiesCommand"; //$NON-NLS-1$
	}

	/**
	 * @see TelesalesWorkbenchActionDelegate#getDelegateActionId()
	 */
	public String getDelegateActionId() {
		// Must match StorePropertiesAction.getId so the delegate resolves that action.
		return "com.ibm.commerce.telesales.action.StorePropertiesAction"; //$NON-NLS-1$
	}

	/**
	 * Return the Help Context ID for this action
	 * 
	 * @return the context help id for this action
	 */
	public String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.action_store_properties"; //$NON-NLS-1$
	}

}
