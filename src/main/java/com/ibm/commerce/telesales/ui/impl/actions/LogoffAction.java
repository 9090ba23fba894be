package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.PlatformUI;

/**
 * This action implements the logoff functionality
 */
public class LogoffAction extends Action implements IModelListener {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    // zero store id
    private static final String ZERO_STORE = "0"; //$NON-NLS-1$

    /**
     * LogoffAction constructor
     *  
     */
    public LogoffAction() {
        // The action registers itself as a model listener and never removes itself.
        TelesalesModelManager.getInstance().getModelRoot()
                .addModelListener(this);
        // if there is an active operator, enable the action
        boolean enable = TelesalesModelManager.getInstance()
                .getActiveOperator() != null;
        // Starts enabled only when someone is logged on; modelChanged keeps this in step
        // afterwards.
        setEnabled(enable);
    }

    /**
     * @see com.ibm.commerce.telesales.model.IModelListener#modelChanged(com.ibm.commerce.telesales.model.ModelObjectChangedEvent)
     */
    public void modelChanged(ModelObjectChangedEvent event) {
        // if the active operator changed
        if ("activeOperator".equals(event.getPropertyName())) { //$NON-NLS-1$
            // enable the action only if there is an active operator
            boolean enable = TelesalesModelManager.getInstance()
                    .getActiveOperator() != null;
            setEnabled(enable);
        }

    }

    /**
     * close all the open editors, then log off
     */
    public void run() {
        // display a confirmation box to make sure that the user wants to
        // logoff
        String title = Resources
                .getString("LogoffAction.message.dialog.confirm.logoff.title"); //$NON-NLS-1$
        String msg = Resources
                .getString("LogoffAction.message.dialog.confirm.logoff.message"); //$NON-NLS-1$
        boolean confirm = TelesalesMessageDialog.openQuestion(TelesalesUIPlugin
                .getShell(), title, msg);
        if (!confirm) {
            // user does not want to logoff
            return;
        }
        // Stays true when no editors are open, so logoff goes ahead.
        boolean isClosed = true;
        // get all editor references of the active page
        IEditorReference refs[] = PlatformUI.getWorkbench()
                .getActiveWorkbenchWindow().getActivePage()
                .getEditorReferences();
        // Tracks the expected editor count; each successful close must lower the live count by
        // one.
        int numOfOpenEditors = refs.length;
        for (int i = 0; i < refs.length; i++) {
            // check if the part is loaded.
            // if its not loaded, no need to close it.
            if (refs[i].getPart(false) != null) {
                // close the editor and return the close status
                isClosed = refs[i].getPart(false).getSite().getPage()
                        .closeEditor(refs[i].getEditor(false), true);
            } else {
                continue;
            }
            // if close is cancelled, abort logoff.
            if (!isClosed)
                break;
            // re-read the editor references to verify that an editor
            // was really closed; if the count did not drop, abort logoff.
            IEditorReference[] tmpRefs = PlatformUI.getWorkbench()
                    .getActiveWorkbenchWindow().getActivePage()
                    .getEditorReferences();
            // An unchanged count means the editor stayed open, so logoff is aborted rather than
            // risk losing unsaved work. An editor whose part is not loaded is skipped before
            // this check.
            if (numOfOpenEditors == tmpRefs.length) {
                isClosed = false;
                break;
            } else
                numOfOpenEditors--;
        }
        // if all the editors were closed, logoff
        if (isClosed) {
            // Runs only after every open editor has closed without being cancelled.
            logOff();
        }
    }

    /**
     * This function performs the actual logoff functionality
     */
    private void logOff() {
        // get the open stores
        Store[] openStores = TelesalesModelManager.getInstance()
                .getOpenStores();
        // remove all the open stores
        for (int s = 0; s < openStores.length; s++) {
            // Stores are closed one by one through the manager before the available list is
            // removed.
            TelesalesModelManager.getInstance().closeOpenStore(openStores[s]);
        }
        // remove all available stores
        TelesalesModelManager.getInstance().removeAvailableStores();
        // remove all tickler tasks
        TelesalesModelManager.getInstance().removeResponsibleTicklers();
        // remove all available service reps and service teams
        TelesalesModelManager.getInstance().removeAvailableServiceReps();
        TelesalesModelManager.getInstance().removeAvailableServiceTeams();
        // remove the languages from the model
        TelesalesModelManager.getInstance().getModelRoot().clearLanguages();
        // remove the business channels from the model
        TelesalesModelManager.getInstance().removeBusinessChannels();
        // send a logoff request to the server
        sendRequest();
        // clear the active objects, including the active operator
        TelesalesModelManager.getInstance().setActiveSalesContainer(null);
        TelesalesModelManager.getInstance().setActiveReturn(null);
        TelesalesModelManager.getInstance().setActiveCustomer(null);
        // Setting the operator to null fires "activeOperator", which disables this action and
        // enables LogonAction.
        TelesalesModelManager.getInstance().setActiveOperator(null);
        TelesalesModelManager.getInstance().setActiveStore(null);
    }

    /**
     * Send the logoff request to the server
     */
    private void sendRequest() {
        // get the logoff parameters
        TelesalesProperties parms = getLogoffParameters();
        try {
            // execute the logoff command
            TelesalesJobScheduler.getInstance().run(
                    "com.ibm.commerce.telesales.logoff", parms, true); //$NON-NLS-1$
        } catch (InterruptedException ie) {
            // Failures of the server request are only logged; the local session is cleared
            // regardless.
            UIImplPlugin.log(ie);
        } catch (Exception e) {
            UIImplPlugin.log(e);
        }
    }

    /**
     * Returns the action definition id used for the key binding.
     */
    public String getActionDefinitionId() {
        return "com.ibm.commerce.telesales.ui.file.logoffAction"; //$NON-NLS-1$
    }

    /**
     * Returns the Action id.
     */
    public String getId() {
        return "com.ibm.commerce.telesales.action.LogoffAction"; //$NON-NLS-1$
    }

    /**
     * Get the parameters necessary to make the request
     * 
     * @return returns TelesalesProperties object containing properties needed
     *         to make the request
     */
    protected TelesalesProperties getLogoffParameters() {
        // Add them to a Properties object
        TelesalesProperties parms = new TelesalesProperties();
        // Requires an active operator; the action is enabled only while one exists.
        String memberId = TelesalesModelManager.getInstance()
                .getActiveOperator().getMemberId();
        String userName = TelesalesModelManager.getInstance()
                .getActiveOperator().getUID();
        String password = TelesalesModelManager.getInstance()
                .getActiveOperator().getPassword();
        parms.put("username", userName); //$NON-NLS-1$
        parms.put("password", password); //$NON-NLS-1$
        parms.put("member.id", //$NON-NLS-1$
                memberId);
        // add store id of '0' to signify server level command
        parms.put("store.id", //$NON-NLS-1$
                ZERO_STORE);
        return parms;
    }
}
