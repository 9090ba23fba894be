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

/**
 * The Telesales update return action.
 */
public class UpdateReturnAction extends Action {

	/**
	 * The IBM copyright string.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * Default UpdateReturnAction constructor.
	 */
	public UpdateReturnAction() {
		// No state is set up here; the return to update is read when the action runs.
		super();

	}

	/**
	 * This method provides the public API for the action to be executed.
	 */
	public void run() {
		// Exceptions are logged and not rethrown, so callers of run get no status back; callers
		// that need it use executeUpdateReturnAction.
		try {
			// The status is ignored here; handleErrors inside has already reported any failure.
			executeUpdateReturnAction();
		} catch (InterruptedException exception) {
			UIImplPlugin.log(exception);
		} catch (Exception exception) {
			UIImplPlugin.log(exception);
		}
	}

	/**
	 * Contacts the <code>TelesalesServer</code> and executes the request
	 * described by this action.
	 * 
	 * @return <code>TelesalesRequestStatus</code>, the execution status of
	 *         this <code>Action</code>.
	 */
	public TelesalesRequestStatus executeUpdateReturnAction()
			throws InterruptedException, Exception {
		// The "rma" value may be null when there are no input properties.
		TelesalesProperties parms = getUpdateReturnParamerets();
		
		// The final argument is passed as true, as in the other actions.
		TelesalesRequestStatus status = TelesalesJobScheduler
				.getInstance().run(
						"com.ibm.commerce.telesales.updateReturn", //$NON-NLS-1$
						parms, true);
		// The status is returned even when it is not OK, after the scheduler has handled the
		// error.
		TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin
				.getActivePage().getActiveEditor(), true);
		return status;
	}

	/**
	 * Returns the update return request parameters.
	 * 
	 * @return the request parameters as <code>TelesalesProperties</code>.
	 */
	public TelesalesProperties getUpdateReturnParamerets() {
		// Create the parms object.
		TelesalesProperties parms = new TelesalesProperties();

		// Add required params.
		parms.put("username", TelesalesModelManager.getInstance()
				.getActiveOperator().getUID());
		// The parameter keys must match the names the updateReturn request reads.
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		// This is the Return held under "return" in the editor's input properties.
		parms.put("rma", this.getCurrentReturn());
		return parms;
	}

	/**
	 * Returns the current return from the input properties.
	 * 
	 * @return the current <code>Return</code>, or null if there is none.
	 */
	private Return getCurrentReturn() {
		// Null unless the active editor supplies input properties holding a Return.
		Return returnObject = null;
		// The lookup walks the workbench twice, once for the check and once for the read.
		if (null != this.getWidgetManagerInputProperties())
			returnObject = (Return) this.getWidgetManagerInputProperties()
					.getData("return");
		return returnObject;

	}

	/**
	 * Convenience accessor for the inputProperties object for this action's
	 * widget manager.
	 * 
	 * @return the current <code>WidgetManagerInputProperties</code> cache.
	 */
	private WidgetManagerInputProperties getWidgetManagerInputProperties() {
		// Null unless the active editor is one of the two Telesales editor types.
		WidgetManagerInputProperties inputProperties = null;
		// Throws if there is no active workbench window or page.
		IEditorPart editor = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		if (null != editor) {
			// If an editor is of both types, the configurable editor part's properties win,
			// because that check comes second.
			if (editor instanceof TelesalesMultiPageEditor)
				inputProperties = ((TelesalesMultiPageEditor) editor)
						.getWidgetManagerInputProperties();
			// Checked after the multi-page case, so it overrides it.
			if (editor instanceof TelesalesConfigurableEditorPart)
				inputProperties = ((TelesalesConfigurableEditorPart) editor)
						.getWidgetManagerInputProperties();
		}
		// May be null; callers have to check.
		return inputProperties;
	}

}
