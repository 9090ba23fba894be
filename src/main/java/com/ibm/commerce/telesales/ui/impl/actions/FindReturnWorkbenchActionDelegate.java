/*
 * Sets up the workbench-level Find Return action. init gives the passed IAction its localized
 * label, tooltip, description, and enabled and disabled images. Three getters hand the superclass
 * fixed ids for the command binding, the action the work is passed to, and the help context.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

/**
 * Workbench action delegate for Find Return. The actual functionality is in
 * the action it delegates to (see getDelegateActionId).
 * 
 */
public class FindReturnWorkbenchActionDelegate extends
        TelesalesWorkbenchActionDelegate {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    /**
     * default constructor
     */
    public FindReturnWorkbenchActionDelegate() {
    }

    /**
     * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#init(IAction)
     */
    public void init(IAction action) {
        // Runs the superclass setup first, so the text and images set below replace any values it
        // may have assigned.
        super.init(action);
        action.setText(Resources.getString("FindReturnWorkbenchActionDelegate.FindReturn.text")); //$NON-NLS-1$
        action.setToolTipText(Resources.getString("FindReturnWorkbenchActionDelegate.FindReturn.toolTipText")); //$NON-NLS-1$
        action.setDescription(Resources.getString("FindReturnWorkbenchActionDelegate.FindReturn.description")); //$NON-NLS-1$
        // The enabled and disabled image keys differ only in ETOOL versus DTOOL. JFace shows the
        // disabled image while the action is disabled.
        action.setImageDescriptor(TelesalesImages
                .getImageDescriptor("_IMG_ETOOL_RMA_FIND")); //$NON-NLS-1$
        action.setDisabledImageDescriptor(TelesalesImages
                .getImageDescriptor("_IMG_DTOOL_RMA_FIND")); //$NON-NLS-1$
    }

    /**
     * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#getActionDefinitionId()
     */
    public String getActionDefinitionId() {
        return "com.ibm.commerce.telesales.ui.findReturnCommand"; //$NON-NLS-1$
    }

    /**
     * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#getDelegateActionId()
     */
    public String getDelegateActionId() {
        // No find logic lives in this class, so this string must match the id of the action meant
        // to do the work.
        return "com.ibm.commerce.telesales.action.FindReturnAction"; //$NON-NLS-1$
    }

    /**
     * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#getHelpContextId()
     */
    public String getHelpContextId() {
        return "com.ibm.commerce.telesales.ui.action_find_return"; //$NON-NLS-1$
    }
}
