/*
 * Sends edited shipping instructions for the order in the active editor through the
 * updateOrderShippingInstructions command. run consumes the ShippingInfo left under the
 * actionParams key of the widget manager input properties. It gathers the operator UID, the store,
 * the customer, the sales container and the pagination flag into the command properties. It
 * executes the command with the job scheduler and lets the scheduler display errors for the active
 * editor. postRun always requests a refresh of the current order items page, so the page reflects
 * the updated instructions.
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

public class EditOrderShippingInstructionAction extends BaseOrderAction  {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	public void run() {
	
		ShippingInfo shippingInfo = getShippingInfo();
		
	
		TelesalesProperties properties = getShippingInstructionsParameters(shippingInfo);
		
		
		
		
		
		// Initialised to null so that postRun still gets a value when the scheduler call throws.
		TelesalesRequestStatus status = null;
		try {
			status = TelesalesJobScheduler.getInstance().run(
					"com.ibm.commerce.telesales.updateOrderShippingInstructions", properties,
                true);
			// Only a status returned by the scheduler reaches handleErrors. Thrown exceptions skip
			// it and are just logged.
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
	 * Gets the input parameters for the updateOrderShippingInstructions command.
	 * 
	 * @return A TelesalesProperties object containing the necessary input parameters.
	 */
	protected TelesalesProperties getShippingInstructionsParameters(
			ShippingInfo shippingInfo) {
	
		TelesalesProperties parms = new TelesalesProperties();
		
		// Each key put here becomes an input parameter of the command. The user name is the UID of
		// the active operator.
		parms.put("username", TelesalesModelManager
				.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager
				.getInstance().getActiveStore());
		parms.put("orderShippingInfo", shippingInfo);
		
		// The sales container is taken from the active editor's input. Both the container and its
		// ordering customer are sent.
		SalesContainer salesContainer = getCurrentSalesContainer();
		parms.put("customer", salesContainer.getOrderingCustomer());
		parms.put("salesContainer", salesContainer);
		
        // The base action's pagination setting is forwarded with the request.
        parms.put("PaginationEnabled",
            isPaginationEnabled());
	
		return parms;
	}
	protected void postRun(TelesalesRequestStatus status) {
		// The refresh flag is set regardless of status, including null after an exception.
		setIsRefreshCurrentOrderItemsPage(true);		
	}
	private SalesContainer getCurrentSalesContainer() {
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// The editor input is adapted to SalesContainer, and the cast matches the class asked for.
		return (SalesContainer) editor.getEditorInput().getAdapter(SalesContainer.class);
	}
	protected ShippingInfo getShippingInfo() {
		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
		ShippingInfo shippingInfo = (ShippingInfo) inputProperties.getData("actionParams");
		// Nulling actionParams right after reading it means each stored ShippingInfo is used by
		// one run only.
		inputProperties.setData("actionParams",null);
		return shippingInfo;
	}
}
