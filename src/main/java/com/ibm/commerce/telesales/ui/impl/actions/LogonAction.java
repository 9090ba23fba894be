package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.actions.SessionStartedAction;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;

/**
 * LogonAction runs the logon dialog
 */
public class LogonAction extends Action implements IModelListener, Runnable {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    /**
     * LogonAction constructor
     */
    public LogonAction() {
        // The action registers itself as a model listener and never removes itself.
        TelesalesModelManager.getInstance().getModelRoot()
                .addModelListener(this);
        // if there is an active operator, disable the action
        boolean enable = TelesalesModelManager.getInstance()
                .getActiveOperator() == null;
        // The reverse of LogoffAction: enabled only while nobody is logged on.
        setEnabled(enable);
    }

    /**
     * @see com.ibm.commerce.telesales.model.IModelListener#modelChanged(com.ibm.commerce.telesales.model.ModelObjectChangedEvent)
     */
    public void modelChanged(ModelObjectChangedEvent event) {
        if ("activeOperator".equals(event.getPropertyName())) { //$NON-NLS-1$
            // enable the action only if there is no active operator
            boolean enable = TelesalesModelManager.getInstance()
                    .getActiveOperator() == null;
            setEnabled(enable);
        }
    }

    /**
     * Run the logon dialog
     */
    public void run() {
        if (UIImplPlugin.DEBUG_LOGGING) {
            UIImplPlugin
                    .log(new Status(IStatus.OK,
                            UIImplPlugin.getUniqueIdentifier(),
                            IStatus.OK, UIImplPlugin
                                    .getString("LogonAction.LogDebug.autoLogon"), //$NON-NLS-1$
                            null));
        }
        int code = openLogonDialog();
        // Any other return code, such as cancel, leaves the session unstarted.
        if (code == Window.OK) {
            // logon completed successfully.
            // start the session.
            logonOk();
        }
    }

    /**
     * Create and opens the logon dialog
     */
    protected int openLogonDialog() {
        if (UIImplPlugin.DEBUG_LOGGING) {
            UIImplPlugin
                    .log(new Status(
                            IStatus.OK,
                            UIImplPlugin.getUniqueIdentifier(),
                            IStatus.OK,
                            UIImplPlugin
                                    .getString("LogonAction.LogDebug.openLogonDialog"), //$NON-NLS-1$
                            null));
        }
        IDialog logonDialog = DialogFactory.getLogonDialog();
        return logonDialog.open();
    }

    /**
     * On logon success, run the session started action.
     */

    protected void logonOk() {
        // A new SessionStartedAction is created on each successful logon.
        new SessionStartedAction().run();
    }

    /**
     * Returns the action definition id used for the key binding.
     */
    public String getActionDefinitionId() {
        return "com.ibm.commerce.telesales.ui.file.logonAction"; //$NON-NLS-1$
    }

    /**
     * Returns the Action id.
     */
    public String getId() {
        return "com.ibm.commerce.telesales.action.LogonAction"; //$NON-NLS-1$
    }
}
