package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.ui.IEditorPart;

public class CancelOrderAction extends BaseOrderAction {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

	private IEditorPart editor_;

	public CancelOrderAction() {
		super();
		// The definition id comes from an overridable method, so subclasses can bind a different
		// command.
		setActionDefinitionId(getActionDefinitionId());
	}

	public CancelOrderAction(IEditorPart editor) {
		this();
		setCurrentEditor(editor);
	}

	public void setCurrentEditor(IEditorPart editor) {
		editor_ = editor;
	}

	public IEditorPart getCurrentEditor() {
		return editor_;
	}

	public String getActionDefinitionId() {
		return "com.ibm.commerce.telesales.ui.cancelOrderCommand";
	}

	public String getId() {
		return "com.ibm.commerce.telesales.action.CancelOrderAction"; //$NON-NLS-1$
	}


	public String getHelpContextId() {
		return "null";
	}

	public void run() {

		// An editor supplied through the constructor or setter takes priority; otherwise the
		// active editor is used, and without one the action does nothing.
		if (getCurrentEditor() == null) {
			IEditorPart activeEditor = TelesalesUIPlugin.getActivePage().getActiveEditor();
			if (activeEditor == null) {
				return;
			}
			setCurrentEditor(activeEditor);
		}

		if (UIImplPlugin.DEBUG_LOGGING) {
			IStatus status =
				new Status(
					IStatus.OK,
					UIImplPlugin.getUniqueIdentifier(),
					IStatus.OK,
					UIImplPlugin.format(
						"OrderEditor.LogDebug.cancelOrderAction",
						"com.ibm.commerce.telesales.cancelOrder"),
					null);
			UIImplPlugin.log(status);
		}

		// If the active editor is not an order
		if (!(getCurrentEditor().getEditorInput().getAdapter(Order.class) instanceof Order)) {
			resetAction();
			return;
		}
		
		// Open the dialog
		IDialog dialog = DialogFactory.getCancelOrderDialog();
		dialog.setData("order", (Order) getCurrentEditor().getEditorInput().getAdapter(Order.class));
		int result = dialog.open();

		if (result == IDialogConstants.OK_ID) {
			
			// Run cancel order job
			processOrderCancelRequest();
			
		} 
		
		// Reset the action as it may be run again
		resetAction();
	}
	 
	/**
	 *  This method retrieves the parameters required for the service call
	 * @return Properties for the service call
	 */
	protected TelesalesProperties getCancelOrderParameters() {
		// Fill in all  the parameters required to run the cancel order
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		// Reads the order from the current editor, so this must be called before resetAction
		// clears it.
		Order order = (Order) getCurrentEditor().getEditorInput().getAdapter(Order.class);
		parms.put("customer", order.getOrderingCustomer());
		parms.put("order", order);
		
		// Set pagination according to system property.
		parms.put("PaginationEnabled", isPaginationEnabled());
		
		return parms;
	}
	
	/**
	 * Reset's the Action class's properties
	 */
	protected void resetAction(){
		setCurrentEditor(null);
	}

	/**
	 * Executes order-level details call, if pagination is enabled.
	 */	
	protected void postProcessOrderCancel(){
		if (isPaginationEnabled()) {
			getOrderLevelDetails();
		}
	}
	
	/**
	 * This method processes the order cancellation request
	 */
	protected void processOrderCancelRequest(){		
		
		TelesalesProperties parms = getCancelOrderParameters();
		// Run the cancel order service	
		try {
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.cancelOrder", parms, true);
			// The returned data is cast to Order for the confirmation message, so a successful
			// cancel job must return the order.
			if (status != null && status.isOK()) {

				// Prompt a dialog box for displaying order cancel confirmation.
				String title = Resources.getString("CancelOrderAction.cancelOrderTitle");
				String message =
					Resources.format("CancelOrderAction.cancelOrderMessage", ((Order) status.getData()).getContainerId());
				TelesalesMessageDialog.openTelesalesMessageDialog(TelesalesUIPlugin.getShell(), title, message);
				
				// Run any post order cancel processing
				postProcessOrderCancel();
				
				// Once the order is successfully cancelled close the editor
				CloseEditorAction closeEditorAction = (CloseEditorAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.GenericEditorCloseAction");
				// Set the current editor of the close action and do not save it
				closeEditorAction.setCurrentEditor(getCurrentEditor());
				// The editor closes without saving, since the order is already cancelled.
				closeEditorAction.setNeedToSave(false);
				closeEditorAction.run();

			} else {
				// A null status also reaches this branch and is passed to the error handler.
				TelesalesJobScheduler.handleErrors(status, getCurrentEditor(), true);
			}
		}
		catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
		}
		catch (Exception e) {
			UIImplPlugin.log(e);
		}
	}
	
}
