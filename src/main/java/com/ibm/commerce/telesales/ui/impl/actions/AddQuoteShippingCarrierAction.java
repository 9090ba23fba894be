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
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * <p>
 * Sets the shipping carrier and shipping mode on the quote object.
 */
public class AddQuoteShippingCarrierAction extends BaseQuoteAction {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    public void run()
    {
		// The shipping info is read before the parameters are built because reading it also clears
		// it from the editor input, so a second run without fresh input gets null here.
		ShippingInfo shippingInfo = getShippingInfo();
		TelesalesProperties p = getShippingInstructionsParameters(shippingInfo);

		// Stays null if the job throws; postRun still runs and receives null, so overrides must
		// tolerate a null status.
		TelesalesRequestStatus status = null;
		try
        {
			// The final true is passed to the scheduler together with the job id; the job id
			// string must match the registered job or no work is done.
			status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.addQuoteShippingCarrier",p,true); //$NON-NLS-1$
            TelesalesJobScheduler.handleErrors(status,TelesalesUIPlugin.getActivePage().getActiveEditor(),true);
        }
		catch (InterruptedException ie)
        {
		    UIImplPlugin.log(ie);
        }
		catch (Exception e)
        {
		    UIImplPlugin.log(e);
        }
        
        // Runs even when the job failed or was interrupted, so the quote items page is flagged for
        // refresh after every attempt.
        postRun(status);
    }    
    
	/**
	 * Flags the current quote items page for refresh.
	 * 
     * @param status TelesalesRequestStatus
     */
    protected void postRun(TelesalesRequestStatus status) {
    	setIsRefreshCurrentQuoteItemsPage(true);
    }
    
	/**
	 * Gets the parameters.
	 * 
     * @param shippingInfo ShippingInfo
     * @return TelesalesProperties
     */
    protected TelesalesProperties getShippingInstructionsParameters(ShippingInfo shippingInfo)
    {
		TelesalesProperties parms = new TelesalesProperties();
        parms.put("username",TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store",TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$
		parms.put("orderShippingInfo",shippingInfo); //$NON-NLS-1$
		
		// Assumes the active editor adapts to SalesContainer; a null result fails on the next line
		// with a NullPointerException.
		SalesContainer salesContainer = getCurrentSalesContainer();
		parms.put("customer",salesContainer.getOrderingCustomer()); //$NON-NLS-1$
		parms.put("salesContainer",salesContainer); //$NON-NLS-1$
		parms.put("PaginationEnabled",this.isPaginationEnabled()); //$NON-NLS-1$
        
        return parms;        
    }
   
    /**
     * Returns the SalesContainer from the active page.
     * 
     * @return SalesContainer
     */
    private SalesContainer getCurrentSalesContainer() {
		SalesContainer salesContainer = null;
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IEditorPart editor = page.getActiveEditor();   
		// The Class object is looked up once and cached in the static field; the assignment inside
		// the conditional fills the cache on first use.
		salesContainer = (SalesContainer)editor.getEditorInput().getAdapter(salesContainerClass == null ?
		                salesContainerClass = classForName("com.ibm.commerce.telesales.model.SalesContainer") :
		                    salesContainerClass);
		return salesContainer;
    }
    
    static Class salesContainerClass;

	/**
	 * ShippingInfo accessor method.
	 * 
     * @return ShippingInfo
     */
    protected ShippingInfo getShippingInfo()
    {        
		WidgetManagerInputProperties input = getWidgetManagerInputProperties();
        
		// The value is consumed once: clearing it right after reading means each run must be
		// preceded by setting "actionParams" again.
		ShippingInfo shippingInfo = (ShippingInfo) input.getData("actionParams"); //$NON-NLS-1$
		// Set the order param back to null when action run finished
		input.setData("actionParams", null); //$NON-NLS-1$
		
		return shippingInfo;                
    }
     
    /**
	 * Returns the Class object associated with the class or interface with the given string name.
     * 
     * @param className The fully qualified name of the desired class.
     * @return Class The Class for the specified className.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing model class is turned into an unchecked error so the lookup can sit inside
            // an expression.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }    
    
}
