/*
 * Changes the business channel of the current order by running the updateOrderChannel job with the
 * channel id, the order, its ordering customer and the pagination flag. The channel id is read
 * from the widget input properties. The order is adapted from the active editor's input, but only
 * when those properties hold an IEditorInput under editorInput. postRun runs after the job
 * whatever the outcome and calls getOrderLevelDetails only for a non-null OK status with
 * pagination enabled.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * UpdateOrderChannelAction
 */
public class UpdateOrderChannelAction extends BaseOrderAction {	
   
    /**
     * Copyright.
     */
    public static final String COPYRIGHT =
		"(c) Copyright Sample Software Ltd. 2000,2006"; //$NON-NLS-1$
	
	/**
	 * UpdateOrderChannelAction constructor comment.
	 */
	public UpdateOrderChannelAction() {
		super();		
	}
	
	/**
	 * Run the action.
	 */
	public void run() {
		// Parameters are built outside the try, so anything thrown here leaves run before the job
		// is scheduled.
		TelesalesProperties params = getBusinessChannelParameters();
		TelesalesRequestStatus status = null;
		try {
			status = TelesalesJobScheduler.getInstance().run(
					"com.ibm.commerce.telesales.updateOrderChannel", //$NON-NLS-1$
					params,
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
		// status is still null here if the scheduler threw before returning.
		postRun(status);
	}

	/**
	 * @return TelesalesProperties
	 */
	protected TelesalesProperties getBusinessChannelParameters() {
		Order order = null;
		String businessChannelId = null;
		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
				
		// The property must hold a String or be absent, because any other type fails this cast.
		businessChannelId = (String) inputProperties.getData("businessChannelId"); //$NON-NLS-1$
		Object inputObject = inputProperties.getData("editorInput"); //$NON-NLS-1$
		// The stored editorInput only decides whether to look the order up, and the order itself
		// is adapted from the active editor's current input.
		if (inputObject instanceof IEditorInput) {
			order = getCurrentOrder();
		}
		
		TelesalesProperties params = new TelesalesProperties();
		// Unlike the order update, no username or store key is added to these parameters.
		params.put("customer", order.getOrderingCustomer()); //$NON-NLS-1$
		params.put("order", order); //$NON-NLS-1$
		params.put("businessChannelId", businessChannelId); //$NON-NLS-1$
		params.put("PaginationEnabled", isPaginationEnabled()); //$NON-NLS-1$

		return params;
	}

	/**
	 * Gets the current Order.
	 * 
	 * @return Order
	 */
	private Order getCurrentOrder() {
		IWorkbenchPage page = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage();
		IEditorPart editor = page.getActiveEditor();
		return (Order) editor.getEditorInput().getAdapter(Order.class);
	}
	
	/**
	 * Post run method.
	 * 
	 * @param status - status of the action
	 */
	protected void postRun(TelesalesRequestStatus status) {
		if((status!=null) && (status.isOK()) && (isPaginationEnabled())){
			getOrderLevelDetails();	
		}		
	}
}
