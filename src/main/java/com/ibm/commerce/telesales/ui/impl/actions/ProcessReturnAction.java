/*
 * Sends a process-return request for the return shown in the active editor. run calls
 * executeProcessReturnRequest and logs any failure. That method collects the parameters, runs the
 * job by its id through TelesalesJobScheduler, passes the status to the scheduler's error handling
 * with the active editor, and returns the status. The Return comes from the widget manager input
 * properties of a TelesalesMultiPageEditor or TelesalesConfigurableEditorPart.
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
import org.eclipse.ui.PlatformUI;

public class ProcessReturnAction extends Action {

	private final static String COPYRIGHT =
		"(c) Copyright Sample Software Vendor 2000,2006";

	/**
	 * Both catch blocks only log, so run returns normally after a failed request and the status is
	 * lost.
	 */
	public void run() {
		try {
			executeProcessReturnRequest();
		} catch (InterruptedException exception) {
			UIImplPlugin.log(exception);
		} catch (Exception exception) {
			UIImplPlugin.log(exception);
		}

	}
	/**
	 * Executes a process return request
	 * @return the status of the job
	 * @exception InterruptedException
	 * @exception Exception
	 */
	public TelesalesRequestStatus executeProcessReturnRequest()
		throws InterruptedException, Exception {
		// The Return is read from the editor that is active when the parameters are built.
		TelesalesProperties parms = getProcessReturnParamerets();
		// The job is selected only by the id string; the parameters are passed as built.
		TelesalesRequestStatus status =
			TelesalesJobScheduler.getInstance().run(
				"com.ibm.commerce.telesales.processReturn",
				parms,
				true);
		// Errors are reported against the active editor before the status goes back to the caller.
		TelesalesJobScheduler.handleErrors(
			status,
			TelesalesUIPlugin.getActivePage().getActiveEditor(),
			true);
		return status;
	}

	public TelesalesProperties getProcessReturnParamerets() {
		TelesalesProperties parms = new TelesalesProperties();
		// The operator UID, store and Return go under the keys the job expects: "username",
		// "store" and "rma".
		parms.put(
			"username",
			TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put(
			"store",
			TelesalesModelManager.getInstance().getActiveStore());
		// The "rma" entry is null when no editor or Return is available.
		parms.put("rma", getCurrentReturn());

		return parms;
	}

	/**
	 * Get the Return from the current editor
	 * 
	 * @return The current Return, null if there is none
	 */
	private Return getCurrentReturn() {
		Return currentReturn = null;
		// This is null when there is no active editor, or when the editor is not a
		// TelesalesMultiPageEditor or TelesalesConfigurableEditorPart.
		if (null != getWidgetManagerInputProperties()) {
			currentReturn =
				(Return) getWidgetManagerInputProperties().getData(
					"return");
		}
		return currentReturn;
	}
	
	/**
	 * Get the WidgetManagerInputProperties from the current editor
	 * 
	 * @return The WidgetManagerInputProperties, null if there is none
	 */
	private WidgetManagerInputProperties getWidgetManagerInputProperties(){
		WidgetManagerInputProperties inputProperties = null;
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		if(null != editor){
			if(editor instanceof TelesalesMultiPageEditor){
				inputProperties = ((TelesalesMultiPageEditor)editor).getWidgetManagerInputProperties();
			}
			// If an editor matches both checks, this later assignment wins.
			if(editor instanceof TelesalesConfigurableEditorPart){
				inputProperties = ((TelesalesConfigurableEditorPart)editor).getWidgetManagerInputProperties();
			}
		}
		return inputProperties;
	}
}
