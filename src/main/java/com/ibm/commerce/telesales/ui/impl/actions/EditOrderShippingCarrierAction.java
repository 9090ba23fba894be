/*
 * Sends the shipping carrier chosen for the order in the active editor to the server through the
 * updateOrderShippingCarrier command. run takes the ShippingInfo that the widget layer stored
 * under the actionParams key and clears the key. It builds the command properties from the active
 * operator, the store and the editor's sales container. It runs the command through the job
 * scheduler, which reports errors against the active editor. postRun then marks the current order
 * items page for refresh.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

public class EditOrderShippingCarrierAction extends BaseOrderAction {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	public void run() {
	
		ShippingInfo shippingInfo = getShippingInfo();
		
		TelesalesProperties properties = getShippingInstructionsParameters(shippingInfo);

		// status stays null if the scheduler throws, and postRun is still called with that null.
		TelesalesRequestStatus status = null;
		try {
			status = TelesalesJobScheduler.getInstance().run(
					"com.ibm.commerce.telesales.updateOrderShippingCarrier", properties,
                true);
			// Errors carried in a returned status are shown against the active editor. Exceptions
			// from either call are only logged, and execution continues to postRun.
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin
                .getActivePage().getActiveEditor(), true);
		} catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}
		postRun(status);
	}
	/**
	 * The status is not inspected, so the items page is flagged for refresh even after a failed
	 * update or a null status.
	 */
	protected void postRun(TelesalesRequestStatus status) {
		setIsRefreshCurrentOrderItemsPage(true);		
	}
	
	/**
	 * Gets the input parameters for the updateOrderShippingCarrier command.
	 * 
	 * @return A TelesalesProperties object containing the necessary input parameters.
	 */
	protected TelesalesProperties getShippingInstructionsParameters(
			ShippingInfo shippingInfo) {
	
		TelesalesProperties parms = new TelesalesProperties();
		
		// The command input is keyed by these names: the operator's UID serves as the user name,
		// and the active store is passed next.
		parms.put("username", TelesalesModelManager
				.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager
				.getInstance().getActiveStore());
		parms.put("orderShippingInfo", shippingInfo);
		
		// The container comes from the active editor's input, not from the model manager's active
		// sales container. It follows whichever editor is in front, and the ordering customer is
		// read from it.
		SalesContainer salesContainer = getCurrentSalesContainer();
		parms.put("customer", salesContainer.getOrderingCustomer());
		parms.put("salesContainer", salesContainer);
		
        // The pagination setting from the base action travels with the request.
        parms.put("PaginationEnabled",
            isPaginationEnabled());

		return parms;
	}
	
	private SalesContainer getCurrentSalesContainer() {
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// getAdapter asks the editor input for its SalesContainer form, and the result is cast to
		// the class that was requested.
		return (SalesContainer) editor.getEditorInput().getAdapter(SalesContainer.class);
	}
	
	protected ShippingInfo getShippingInfo() {
		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
		ShippingInfo shippingInfo = (ShippingInfo) inputProperties.getData("actionParams");
		// Clearing actionParams after reading it makes the value single-use. A second run without
		// fresh input would send a null ShippingInfo.
		inputProperties.setData("actionParams",null);
		return shippingInfo;
	}
}
