/*
 * Sends shipping instructions for the sales container open in the active editor to the server job
 * "com.ibm.commerce.telesales.addOrderShippingInstructions". run consumes the ShippingInfo stored
 * under "actionParams" in the widget manager input properties and adds it to a parameter set with
 * the operator's UID, the active store, the container, its ordering customer and the pagination
 * flag. The job result is passed to handleErrors; exceptions are only logged. postRun then always
 * requests a refresh of the order items page.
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

public class AddOrderShippingInstructionAction extends BaseOrderAction {
    public  static final String COPYRIGHT= "(c) Copyright Sample Vendor Inc. 2000,2006"; //$NON-NLS-1$

	public void run() {
		// Reading the instructions clears "actionParams", so this must happen before anything else
		// reads them.
		ShippingInfo instructions = getShippingInfo();
		TelesalesProperties parms = getShippingInstructionsParameters(instructions);
        // Remains null when the job call throws; postRun does not inspect it.
        TelesalesRequestStatus status = null;
        
        try {
            TelesalesJobScheduler jobScheduler = TelesalesJobScheduler.getInstance();
            status = jobScheduler.run("com.ibm.commerce.telesales.addOrderShippingInstructions", parms, true); //$NON-NLS-1$
            TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
        }
        catch (InterruptedException ie) {
            UIImplPlugin.log(ie);
        }
        catch (Exception e) {
            UIImplPlugin.log(e);
        }
        // Runs whether or not the job succeeded.
        postRun(status);
	}
    
    protected TelesalesProperties getShippingInstructionsParameters(ShippingInfo instructions) {
        TelesalesProperties parms = new TelesalesProperties();
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$
        parms.put("orderShippingInfo", instructions); //$NON-NLS-1$
        // Obtained by adapting the active editor's input. A null result makes the
        // getOrderingCustomer call on the next line throw.
        SalesContainer orderContainer = getCurrentSalesContainer();
        parms.put("customer", orderContainer.getOrderingCustomer()); //$NON-NLS-1$
        parms.put("salesContainer", orderContainer); //$NON-NLS-1$
		parms.put("PaginationEnabled", isPaginationEnabled()); //$NON-NLS-1$
		return parms;
    }
    
	protected void postRun(TelesalesRequestStatus status) {
		// Ignores the status, so the items page is refreshed even after a failed or interrupted
		// request.
		setIsRefreshCurrentOrderItemsPage(true);
	}

	/**
	 * Lazily filled by getCurrentSalesContainer with the SalesContainer Class, then reused.
	 */
	static Class salesContainerClass;

    private SalesContainer getCurrentSalesContainer() {
      	IEditorPart activeEditor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// The ternary loads the class by name only while the cache is still null.
		return (SalesContainer)activeEditor.getEditorInput().getAdapter(salesContainerClass == null ? (salesContainerClass = loadClass("com.ibm.commerce.telesales.model.SalesContainer")) : salesContainerClass);
    }
    
    protected ShippingInfo getShippingInfo() {
        /*
         * Get pointer to input properties
         */
        WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();

        /*
         * Get pointer to shipping info from the input properties
         */
        ShippingInfo shippingInfo = (ShippingInfo)inputProperties.getData("actionParams"); //$NON-NLS-1$

        /*
         * Clear action params
         */
        inputProperties.setData("actionParams", null); //$NON-NLS-1$
        // The stored value is cleared before it is returned, so a repeated run sees null rather
        // than the previous instructions.
        return shippingInfo;
    }
    
	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError. That is an Error, so it passes
	 * through catch (Exception).
	 */
	static Class loadClass(String pClassName) {
		try {
			return Class.forName(pClassName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
