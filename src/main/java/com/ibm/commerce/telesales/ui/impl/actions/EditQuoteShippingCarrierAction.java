/*
 * Sends the shipping carrier chosen for the quote in the active editor through the
 * updateQuoteShippingCarrier command. run takes the ShippingInfo left under the actionParams key
 * and clears the key. It builds the command properties from the operator UID, the store, the
 * editor's sales container, its ordering customer and the pagination flag. It runs the command
 * through the job scheduler, which reports errors against the active editor. postRun then marks
 * the current quote items page for refresh.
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

public class EditQuoteShippingCarrierAction extends BaseQuoteAction {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	public void run() {
	
		ShippingInfo shippingInfo = getShippingInfo();
		
		TelesalesProperties properties = getShippingInstructionsParameters(shippingInfo);

		// This remains null if the scheduler throws, and postRun receives that null unchanged.
		TelesalesRequestStatus status = null;
		try {
			status = TelesalesJobScheduler.getInstance().run(
					"com.ibm.commerce.telesales.updateQuoteShippingCarrier", properties,
                true);
			// Only a returned status is passed to handleErrors. Exceptions from either call are
			// logged, and execution continues to postRun.
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin
									.getActivePage().getActiveEditor(), true);
		} catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}
		postRun(status);
	}
	protected void postRun(TelesalesRequestStatus status) {
		// The status is ignored, so the quote items page is flagged for refresh after both
		// successful and failed updates.
		setIsRefreshCurrentQuoteItemsPage(true);	
	}
	
	/**
	 * Gets the input parameters for the updateQuoteShippingCarrier command.
	 * 
	 * @return A TelesalesProperties object containing the necessary input parameters.
	 */
	protected TelesalesProperties getShippingInstructionsParameters(
			ShippingInfo shippingInfo) {
	
		TelesalesProperties parms = new TelesalesProperties();
		
		// Each key becomes an input parameter of the command. The user name is the active
		// operator's UID.
		parms.put("username", TelesalesModelManager
				.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager
				.getInstance().getActiveStore());
		parms.put("orderShippingInfo", shippingInfo);
		
		// The container is adapted from the active editor's input, so it tracks the editor in
		// front rather than the model manager's active sale.
		SalesContainer salesContainer = getCurrentSalesContainer();
		parms.put("customer", salesContainer.getOrderingCustomer());
		parms.put("salesContainer", salesContainer);
		
        // The base action's pagination setting is sent with the request.
        parms.put("PaginationEnabled",
            isPaginationEnabled());

		return parms;
	}
	
	private SalesContainer getCurrentSalesContainer() {
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// getAdapter returns the editor input's SalesContainer form, and the cast matches the
		// requested class.
		return (SalesContainer) editor.getEditorInput().getAdapter(SalesContainer.class);
	}
	
	protected ShippingInfo getShippingInfo() {
		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
		ShippingInfo shippingInfo = (ShippingInfo) inputProperties.getData("actionParams");
		// Nulling actionParams after the read means each ShippingInfo serves one run. A second run
		// without new input would send null.
		inputProperties.setData("actionParams",null);
		return shippingInfo;
	}
}
