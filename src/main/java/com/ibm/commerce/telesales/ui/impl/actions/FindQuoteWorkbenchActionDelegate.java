package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

/**
 * Workbench delegate whose delegate id points at FindQuoteAction, so menu and command invocations
 * run that action.
 */
public class FindQuoteWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate
{
	/**
	 * Constant string that is never read by the methods here.
	 */
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
	
	public void init(IAction action)
	{
		super.init(action);
		action.setText(Resources.getString("FindQuoteWorkbenchActionDelegate.FindQuote.text")); //$NON-NLS-1$
		action.setToolTipText(Resources.getString("FindQuoteWorkbenchActionDelegate.FindQuote.toolTipText")); //$NON-NLS-1$
		action.setDescription(Resources.getString("FindQuoteWorkbenchActionDelegate.FindQuote.description")); //$NON-NLS-1$
		action.setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_QUOTE_FIND")); //$NON-NLS-1$
		action.setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_QUOTE_FIND")); //$NON-NLS-1$
	}
	
	/**
	 * Returns the action's definition id.
	 * 
	 * @return String
	 */
	public String getActionDefinitionId()
	{
		// Command id that binds key bindings to this delegate.
		return "com.ibm.commerce.telesales.ui.findQuoteCommand"; //$NON-NLS-1$
	}

	/**
	 * Returns the action's delegate id
	 * 
	 * @return String
	 */
	public String getDelegateActionId()
	{
			// Must match the id under which FindQuoteAction is registered with the action factory.
			return "com.ibm.commerce.telesales.action.FindQuoteAction"; //$NON-NLS-1$
	}
		
	/**
	 * Returns the help context id for this action delegate
	 * 
	 * @return String
	 */
	public String getHelpContextId()
	{
		// Same help id as FindQuoteAction.getHelpId. Keep the two in step.
		return "com.ibm.commerce.telesales.ui.action_find_quote"; //$NON-NLS-1$
	}
}
