package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

/**
 * Workbench (global) logon action delegate. The real action functionality is
 * in the LogonAction class; this class lets it be attached to workbench
 * actions such as toolbars and pulldowns.
 * 
 * 
 */
public class LogonWorkbenchActionDelegate extends
        TelesalesWorkbenchActionDelegate {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    /**
     * LogonWorkbenchActionDelegate constructor
     */
    public LogonWorkbenchActionDelegate() {
    }

    /**
     * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#init(IAction)
     */
    public void init(IAction action) {
        // Superclass init runs first so the logon text, tooltip, description and images set below
        // take effect last.
        super.init(action);
        action
                .setText(Resources
                        .getString("LogonWorkbenchActionDelegate.workbench.logon")); //$NON-NLS-1$
        action
                .setToolTipText(Resources
                        .getString("LogonWorkbenchActionDelegate.workbench.logon.tooltip")); //$NON-NLS-1$
        action
                .setDescription(Resources
                        .getString("LogonWorkbenchActionDelegate.workbench.logon.description")); //$NON-NLS-1$
        action.setImageDescriptor(TelesalesImages
                .getImageDescriptor("_IMG_ETOOL_LOGON")); //$NON-NLS-1$
        action.setDisabledImageDescriptor(TelesalesImages
                .getImageDescriptor("_IMG_DTOOL_LOGON")); //$NON-NLS-1$
    }

    /**
     * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#getActionDefinitionId()
     */
    public String getActionDefinitionId() {
        // Command id used for the key binding of this workbench action.
        return "com.ibm.commerce.telesales.ui.logonCommand"; //$NON-NLS-1$
    }

    /**
     * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#getDelegateActionId()
     */
    public String getDelegateActionId() {
        // Must equal LogonAction.getId() so the delegate resolves to that action.
        return "com.ibm.commerce.telesales.action.LogonAction"; //$NON-NLS-1$
    }

    /**
     * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#getHelpContextId()
     */
    public String getHelpContextId() {
        // Help context id shown for this action.
        return "com.ibm.commerce.telesales.ui.action_logon_operator"; //$NON-NLS-1$
    }
}
