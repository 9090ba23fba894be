/*
 * Starts editing a return by running the beginReturn job through the job scheduler, and first asks
 * the operator whether to take over the lock when the return is already locked. A caller must set
 * the return with setReturn before calling run, because run reads it and postRun clears it at the
 * end. As a model listener, the action re-checks its enablement when the active returns container
 * changes.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorInput;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesReturn;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;

public class BeginEditReturnAction extends Action implements IModelListener {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

	/**
	 * Holds the return for a single run only, because postRun resets it to null.
	 */
	private Return return_ = null;

	public void modelChanged(ModelObjectChangedEvent modelPropertyChangedEvent) {
		// Only a change to the activeReturnsContainer property leads to an enablement check, and
		// all other model events are ignored.
		if ("activeReturnsContainer".equals(modelPropertyChangedEvent.getPropertyName())) {
			updateEnablement();
		}
	}

	protected void updateEnablement() {
		// Enables the action once an active return exists and leaves enablement unchanged when
		// there is none.
		if (TelesalesModelManager.getInstance().getActiveReturn() != null) {
			setEnabled(true);
		}
	}

	public void run() {

		Return rma = getReturn();
		boolean result = false;

		// Allow overriding the lock
		if (rma.isLocked()) {
			String title = Resources.getString("ReturnEditor.confirmEditReturnOverrideText");
			String message = Resources.format("ReturnEditor.confirmEditReturnOverrideMessage", rma.getRmaId());
			// result becomes true only when the operator confirms the override, and it stays false
			// for an unlocked return.
			result = TelesalesMessageDialog.openQuestion(TelesalesUIPlugin.getShell(), title, message);
		}
		// If the operator declines to take over a locked return, the return is marked as not being
		// edited and no job is scheduled.
		if (rma.isLocked() && !result) {
			rma.setEditStarted(false);
		} else {

			if (UIImplPlugin.DEBUG_LOGGING) {
				IStatus status =
					new Status(
						IStatus.OK,
						UIImplPlugin.getUniqueIdentifier(),
						IStatus.OK,
						UIImplPlugin.getString("AOEBeginReturnAction.LogDebug.beginReturnActionEditorId"),
						null);
				UIImplPlugin.log(status);
			}

			TelesalesProperties parms = new TelesalesProperties();
	
			parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
			parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
			parms.put("rma", rma);
	
			// takeOver is sent only after a confirmed override, so a request for an unlocked
			// return goes without it.
			if (result) {
				parms.put("takeOver", new Boolean(true));
			}
	
			TelesalesRequestStatus status;
			try {
				status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.beginReturn", parms, true);
				// Errors are reported against the editor that is open for this return, found by
				// wrapping the return in a new editor input.
				TelesalesJobScheduler.handleErrors(
					status,
					TelesalesUIPlugin.getActivePage().findEditor(new TelesalesEditorInput(new TelesalesReturn(rma))),
					true);
	
				if (status.isOK()) {
					rma.setEditStarted(true);
				} else {
					// A failed request marks the return as locked and not being edited, so the
					// next run asks about an override again.
					rma.setEditStarted(false);
					rma.setLocked(true);
				}
	
			} catch (InterruptedException ie) {
				// Exceptions are only logged, and the return's edit and lock flags are left as
				// they were.
				UIImplPlugin.log(ie);
			} catch (Exception e) {
				UIImplPlugin.log(e);
			}
				
			
		}

		postRun();

	}

	protected void postRun() {
		this.setReturn(null);
	}

	public Return getReturn() {
		return return_;
	}

	public void setReturn(Return rma) {
		return_ = rma;
	}

}
