package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * This action runs the calculate order job.
 */
public class CalculateOrderAction extends BaseOrderAction {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    /**
     * @see org.eclipse.jface.action.IAction#run()
     */
    public void run() {

        // Get the active order 
        Order order = getCurrentOrder();
        // Without an active order there is nothing to calculate, so the job is not scheduled.
        if (order == null)
            return;
        
        // Fill in all the parameters required to run the job
        TelesalesProperties properties = getCalculateOrderParameters(order);
        
        // Schedule the calculate order job and wait for the result
        TelesalesRequestStatus status = null;
        
        try
        {
            status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.calculateOrder", properties, true);
            TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
        }
        catch (InterruptedException ie)
        {
            UIImplPlugin.log(ie);
        }
        catch (Exception e)
        {
            UIImplPlugin.log(e);
        }

        // Do any post run processing
        postRun(status);
    }

    /**
     * This method fills in all the parameters required to fulfill 
     * the calculate order service.
     */
    protected TelesalesProperties getCalculateOrderParameters(Order order)
    {
        // Fill in all  the parameters required to run the calculate order
        TelesalesProperties parms = new TelesalesProperties();
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
        parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
        parms.put("customer", order.getOrderingCustomer());
        parms.put("order", order);     
        
        // Set pagination according to system property.
        parms.put("PaginationEnabled", isPaginationEnabled());
        return parms;
    }

    /**
     * @return Returns the current order;
     */
    private Order getCurrentOrder()
    {
        IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
        // The active editor must exist; its input is adapted to Order and may return null for
        // non-order editors.
        return (Order)editor.getEditorInput().getAdapter(Order.class);
    }
    
    /**
     * Process any post load processing (e.g. set page data)
     * @param status The TelesalesRequestStatus from the run of the calculate order job
     */
    protected void postRun(TelesalesRequestStatus status)
    {
        // Order details and the current items page are refreshed only after a successful job and
        // when pagination is on.
        if (status != null && status.isOK() && isPaginationEnabled() )
        {
            getOrderLevelDetails();
            setIsRefreshCurrentOrderItemsPage(true);
        }
    }
}
