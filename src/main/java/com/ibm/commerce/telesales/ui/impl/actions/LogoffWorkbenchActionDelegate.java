/*
 * Sets up the workbench-level Logoff action in the same way as the other delegates. init localizes
 * the label, tooltip and description and sets enabled and disabled icons on the given IAction.
 * Three getters supply fixed ids for the command binding, the delegated action and the help
 * context.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

/**
 * Workbench action delegate for Logoff. The real action functionality is in the
 * LogoffAction class
 * 
 */
public class LogoffWorkbenchActionDelegate extends
        TelesalesWorkbenchActionDelegate {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    /**
     * LogoffWorkbenchActionDelegate constructor
     */
    public LogoffWorkbenchActionDelegate() {
    }

    /**
     * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#init(IAction)
     */
    public void init(IAction action) {
        // Superclass setup comes first, so the values set below override anything it assigned to
        // the action.
        super.init(action);
        action
                .setText(Resources
                        .getString("LogoffWorkbenchActionDelegate.workbench.logoff")); //$NON-NLS-1$
        action
                .setToolTipText(Resources
                        .getString("LogoffWorkbenchActionDelegate.workbench.logoff.tooltip")); //$NON-NLS-1$
        action
                .setDescription(Resources
                        .getString("LogoffWorkbenchActionDelegate.workbench.logoff.description")); //$NON-NLS-1$
        // The ETOOL key gives the enabled icon and the DTOOL key the disabled one. JFace picks
        // between them by the action's enabled state.
        action.setImageDescriptor(TelesalesImages
                .getImageDescriptor("_IMG_ETOOL_LOGOFF")); //$NON-NLS-1$
        action.setDisabledImageDescriptor(TelesalesImages
                .getImageDescriptor("_IMG_DTOOL_LOGOFF")); //$NON-NLS-1$
    }

    /**
     * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#getActionDefinitionId()
     */
    public String getActionDefinitionId() {
        return "com.ibm.commerce.telesales.ui.logoffCommand"; //$NON-NLS-1$
    }

    /**
     * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#getDelegateActionId()
     */
    public String getDelegateActionId() {
        // This string equals what LogoffAction.getId returns, so renaming either id means changing
        // both to keep the delegate pointed at the logoff logic.
        return "com.ibm.commerce.telesales.action.LogoffAction"; //$NON-NLS-1$
    }

    /**
     * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#getHelpContextId()
     */
    public String getHelpContextId() {
        // Help context id that the help system uses to find the topic for this action.
        return "com.ibm.commerce.telesales.ui.action_logoff_operator"; //$NON-NLS-1$
    }
}
