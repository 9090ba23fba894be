/*
 * Runs the updateOrder job for the order adapted from the active editor's input. The parameters
 * carry the operator, the active store, the order, its ordering customer and the pagination flag.
 * Afterwards postRun calls getOrderLevelDetails only when the job returned a status that is OK and
 * pagination is enabled.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Performs the 'Update Order' action.
 */
public class UpdateOrderAction extends BaseOrderAction {
	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright Sample Software Ltd. 2000,2006"; //$NON-NLS-1$

	/**
	 * Runs the action.
	 */
	public void run() {
		// Parameters are gathered before the debug log and outside the try, so failures here
		// propagate out of run before any job is scheduled.
		TelesalesProperties properties = getUpdateOrderParameters();

		if (UIImplPlugin.DEBUG_LOGGING) {
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("OrderSummaryPage.LogDebug.updateOrderAction", //$NON-NLS-1$
						"com.ibm.commerce.telesales.updateOrder"), //$NON-NLS-1$
						null);
			UIImplPlugin.log(status);
		}

		TelesalesRequestStatus status = null;
		try {
			status = TelesalesJobScheduler.getInstance().run(
					"com.ibm.commerce.telesales.updateOrder", //$NON-NLS-1$
					properties,
					true);
			TelesalesJobScheduler.handleErrors(
					status,
					TelesalesUIPlugin.getActivePage().getActiveEditor(),
					true);
		} catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}

		// This is reached after success, after an error status and after a caught exception, and
		// status is still null when the scheduler threw.
		postRun(status);
	}

	/**
	 * Get the parameters required for the job.
	 * @return TelesalesProperties
	 */
	protected TelesalesProperties getUpdateOrderParameters() {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$
		Order order = getCurrentOrder();
		// The customer key is added only when there is an order, but the order key is always put.
		if (order != null) {
			parms.put("customer", order.getOrderingCustomer()); //$NON-NLS-1$
		}
		parms.put("order", order); //$NON-NLS-1$
		parms.put("PaginationEnabled", isPaginationEnabled()); //$NON-NLS-1$

		return parms;
	}

	/**
	 * Gets the current Order.
	 * 
	 * @return Order
	 */
	private Order getCurrentOrder() {

		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IEditorPart editor = page.getActiveEditor();
		return (Order) editor.getEditorInput().getAdapter(Order.class);
	}

	/**
	 * Post run method.
	 * 
	 * @param status - status of the action
	 */
	protected void postRun(TelesalesRequestStatus status) {
		// For example, a null status after an exception, a status that is not OK, or pagination
		// being off each skip the follow-up fetch.
		if((status!=null) && (status.isOK()) && (isPaginationEnabled())){
			getOrderLevelDetails();	
		}
	}
}
