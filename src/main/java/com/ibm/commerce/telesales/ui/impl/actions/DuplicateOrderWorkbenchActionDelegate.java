package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Duplicate order workbench action delegate
 * 
 * When this action is selected, the duplicate order action is run
 *
 */
public class DuplicateOrderWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate
{

	/**
	 * Copyright statement
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2006";
	/**
	 * Constructor
	 */
	public DuplicateOrderWorkbenchActionDelegate()
	{
		// Images and texts are set in init, where the proxy action is available, not here.
		super();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.actions.ActionDelegate#init(org.eclipse.jface.action.IAction)
	 */
	public void init(IAction action)
	{
		super.init(action);
			
		// Action Descriptons
		String WORKBENCH_DELEGATE_DESCRIPTION = 
			Resources.getString("DuplicateOrderWorkbenchActionDelegate.description");		

		String WORKBENCH_DELEGATE_TOOLTIP = 
			Resources.getString("DuplicateOrderWorkbenchActionDelegate.tooltip");
			
		String WORKBENCH_DELEGATE_TEXT = 
			Resources.getString("DuplicateOrderWorkbenchActionDelegate.text");
			
		action.setText(WORKBENCH_DELEGATE_TEXT);
		action.setToolTipText(WORKBENCH_DELEGATE_TOOLTIP);
		action.setDescription(WORKBENCH_DELEGATE_DESCRIPTION);
	
		//
		// Toolbar images
		//
		ImageDescriptor duplicateOrderImage = 
			TelesalesImages.getImageDescriptor("_IMG_ETOOL_ORDER_CREATE");

		ImageDescriptor duplicateOrderImageDisabled = 
			TelesalesImages.getImageDescriptor("_IMG_DTOOL_ORDER_CREATE");
	
		//
		// Setup the images in the action.
		//
		action.setImageDescriptor(duplicateOrderImage);
		action.setDisabledImageDescriptor(duplicateOrderImageDisabled);
	}

	/**
	 * Returns the command definition id of this action.
	 * 
	 * @return ID of the command definition
	 */
	public String getActionDefinitionId()
	{
		return "com.ibm.commerce.telesales.ui.duplicateOrderCommand";
	}
	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#getDelegateActionId()
	 */
	public String getDelegateActionId()
	{
		// Must match the id the DuplicateOrderAction is registered under, or the delegate has
		// nothing to run.
		return "com.ibm.commerce.telesales.action.DuplicateOrderAction";
	}
	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#getHelpContextId()
	 */
	public String getHelpContextId()
	{
		// Same help context as DuplicateOrderAction.getHelpId, so both entry points show the same
		// help.
		return "com.ibm.commerce.telesales.ui.action_duplicate_order";
	}

}
