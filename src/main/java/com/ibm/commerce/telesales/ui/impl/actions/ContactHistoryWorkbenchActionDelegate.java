/*
 * Describes the contact history workbench action to its Telesales base class: three getters return
 * fixed ids for the bound command, the delegated action and the help context, and init gives the
 * action its localized text, tooltip, description and icon.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

public class ContactHistoryWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * Command Id associated with the workbenchAction.
	 */
	private static final String COMMAND_ID = "com.ibm.commerce.telesales.ui.contactHistoryCommand";

	public String getActionDefinitionId()
	{
		return COMMAND_ID;
	}

	/**
	 * Has the same form as the ids passed to TelesalesActionFactory.getAction elsewhere in this
	 * package.
	 */
	public String getDelegateActionId()
	{
		return "com.ibm.commerce.telesales.action.ContactHistoryAction"; //$NON-NLS-1$
	}

	public String getHelpContextId()
	{
		return "com.ibm.commerce.telesales.ui.action_show_contact_history"; //$NON-NLS-1$
	}

	/**
	 * See @link{IWorkbenchWindowActionDelegate}
	 */
	public void init(IAction action)
	{
		// The base initialization runs first, so the label, tooltip, description and icon set
		// below are the values the action keeps.
		super.init(action);

		action.setText(Resources.getString("ContactHistoryWorkbenchActionDelegate.text"));
		action.setToolTipText(Resources.getString("ContactHistoryWorkbenchActionDelegate.tooltip"));
		action.setDescription(Resources.getString("ContactHistoryWorkbenchActionDelegate.description"));
		action.setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_CONTACT_HISTORY")); //$NON-NLS-1$
	}

}
