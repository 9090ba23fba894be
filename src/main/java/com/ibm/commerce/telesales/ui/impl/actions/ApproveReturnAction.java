/*
 * Approves the return held by the active editor by running the approveReturn job. run wraps
 * executeApproveReturnRequest and logs any exception instead of passing it on, while callers that
 * need the outcome can call executeApproveReturnRequest directly and get the status. The job's
 * parameters are the active operator's UID, the active store and the return read from the editor's
 * widget manager input under the key "return".
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * <p>
 * Approves the return shown in the active editor.
 * </p> 
 */
public class ApproveReturnAction extends Action {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public void run() {
		try {
			// The returned status is dropped here; handleErrors inside the call has already shown
			// any errors to the user.
			executeApproveReturnRequest();
		} catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}
	}
	
	/**
	 * Exceptions from the scheduler, from reading the active editor or from handleErrors reach the
	 * caller instead of being logged, unlike in run.
	 */
	public TelesalesRequestStatus executeApproveReturnRequest() throws InterruptedException, Exception {
		
		// Prepare the parameters to the approve return job
		TelesalesProperties parms = getApproveReturnParamerets();
		// Execute the approve return job
		TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(
				"com.ibm.commerce.telesales.approveReturn", parms, true); //$NON-NLS-1$
		// Handle errors by showing the user the error dialog if any.
		TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);

		// Return the status to the caller
		return status;
}
	
	public TelesalesProperties getApproveReturnParamerets() {

		Return rma = getCurrentReturn();
		
		TelesalesProperties parms = null;
		// Prepare the parameters to approve the return
		parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store",TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$
		// rma is null when the editor exposes no widget manager input or holds nothing under
		// "return"; no check is made before it is added.
		parms.put("rma",rma); //$NON-NLS-1$
		
		return parms;
	}
	
	private Return getCurrentReturn() {

		Return rma = null;

		// getWidgetManagerInputProperties looks up the active editor on each call, so it runs
		// twice here.
		if (null != getWidgetManagerInputProperties()){
			rma = (Return) getWidgetManagerInputProperties().getData("return"); //$NON-NLS-1$
		}
		
		return rma;
	}

	private WidgetManagerInputProperties getWidgetManagerInputProperties() {

		WidgetManagerInputProperties wmip = null;

		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();

		IEditorPart editor = page.getActiveEditor();
		// Returns null when there is no active editor or it is neither supported type; if an
		// editor were both, the TelesalesConfigurableEditorPart check runs second and its input
		// wins.
		if (null != editor){
			if (editor instanceof TelesalesMultiPageEditor) {
				wmip = ((TelesalesMultiPageEditor) editor).getWidgetManagerInputProperties();
			}
			if  (editor instanceof TelesalesConfigurableEditorPart){
				wmip = ((TelesalesConfigurableEditorPart) editor).getWidgetManagerInputProperties();
			}
		}
		
		return wmip;
	}

}
