/*
 * Describes the create-quote workbench action to its Telesales base class and delegates to
 * CreateAnonymousQuoteAction. That action makes an anonymous customer active before running the
 * plain create quote action. init gives the action localized text, tooltip, description and both
 * enabled and disabled icons. The getters return fixed ids for the command, the delegated action
 * and the help context.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

public class CreateAnonymousQuoteWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /** @see TelesalesWorkbenchActionDelegate#init(IAction) */
	public void init(IAction action)
	{
		// The base initialization runs first, so the strings and icons set below are the ones the
		// action keeps.
		super.init(action);		
		action.setText(Resources.getString("CreateQuoteWorkbenchActionDelegate.WorkbenchActionDelegate.CreateQuote.text")); //$NON-NLS-1$
		action.setToolTipText(Resources.getString("CreateQuoteWorkbenchActionDelegate.WorkbenchActionDelegate.CreateQuote.toolTipText")); //$NON-NLS-1$
		action.setDescription(Resources.getString("CreateQuoteWorkbenchActionDelegate.WorkbenchActionDelegate.CreateQuote.description")); //$NON-NLS-1$
		action.setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_QUOTE_CREATE")); //$NON-NLS-1$
		action.setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_QUOTE_CREATE")); //$NON-NLS-1$
	}	

    /**
     * Command Id associated with the workbenchAction.
     */
    public String getActionDefinitionId()
    {
        return "com.ibm.commerce.telesales.ui.createQuoteCommand"; //$NON-NLS-1$
    }

    public String getDelegateActionId()
    {
        // Selects the anonymous quote action, which reuses an open anonymous customer or creates
        // one.
        return "com.ibm.commerce.telesales.action.CreateAnonymousQuoteAction"; //$NON-NLS-1$
    }

    public String getHelpContextId()
    {
        // Matches the help id returned by CreateAnonymousQuoteAction.getHelpId, so both open the
        // same help page.
        return "com.ibm.commerce.telesales.ui.action_create_quote"; //$NON-NLS-1$
    }
}
