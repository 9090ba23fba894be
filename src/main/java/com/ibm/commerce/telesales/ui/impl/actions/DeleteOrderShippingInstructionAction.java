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

/**
 * This class provides the implementation of the 'deleteOrderShippingInstructions' 
 * TSR action.
 *    
 */
public class DeleteOrderShippingInstructionAction  extends BaseOrderAction {
    
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    public void run() {
    
        ShippingInfo shippingInfo = getShippingInfo();
        
        TelesalesProperties deleteShippingInstructionsParms = getShippingInstructionsParameters(shippingInfo);
       
        TelesalesRequestStatus status = null;
        try {
            status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.deleteOrderShippingInstructions",deleteShippingInstructionsParms,true); //$NON-NLS-1$
            TelesalesJobScheduler.handleErrors(status , TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
         } catch (InterruptedException ie) {
            UIImplPlugin.log(ie);
         } catch (Exception e) {
              UIImplPlugin.log(e);
         }
         
         postRun(status);
    }
    
    
    /**
     * Extract the parameters required to perform this action from the 
     * models.
     * 
     */
    protected TelesalesProperties getShippingInstructionsParameters( ShippingInfo shippingInfo) {
        
        TelesalesProperties parms = new TelesalesProperties();
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
        parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
        parms.put("orderShippingInfo", shippingInfo);
        
        SalesContainer salesContainer = getCurrentSalesContainer();
        // Throws NullPointerException if the editor input does not adapt to a SalesContainer.
        parms.put("customer", salesContainer.getOrderingCustomer());
        parms.put("salesContainer", salesContainer);
        parms.put("PaginationEnabled", isPaginationEnabled());

        return parms;
    }
    
    /**
     * Tasks to perform once the action has executed on the server
     * 
     * @param status status of the return from executing the action on the server.
     */
    protected void postRun(TelesalesRequestStatus status) {

        // The items page is flagged for refresh whatever the status, including after a failure.
        setIsRefreshCurrentOrderItemsPage(true);
    }
    
    /**
     * Return the current sales container for this action
     *
     * @return
     */
    private SalesContainer getCurrentSalesContainer() 
    {
        SalesContainer salesContainer;
        IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
        // Unlike the address action, this does not check for a null editor.
        salesContainer = (SalesContainer)editor.getEditorInput().getAdapter(salesContainerClass == null? (salesContainerClass =classForName("com.ibm.commerce.telesales.model.SalesContainer")) : salesContainerClass);
        return salesContainer;
    }

    /**
     * Get the shipping info whose shipping instructions are to be deleted.
     * It will have been placed in the widgetManagerInputProperties object
     * (by the action which fired this action).
     * 
     * @return
     */
    protected ShippingInfo getShippingInfo() 
    {
        // Assumes input properties exist. The slot is cleared without suspending listeners, so
        // clearing it notifies them.
        WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();

        ShippingInfo shippingInfo = (ShippingInfo)inputProperties.getData("actionParams");
        // remove the ShippingInfo for this action
        inputProperties.setData("actionParams", null);

        return shippingInfo;
    }
    static Class salesContainerClass;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
