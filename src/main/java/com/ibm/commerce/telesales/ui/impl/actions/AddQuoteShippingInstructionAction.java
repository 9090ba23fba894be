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
 * Sets the shipping instruction on the quote object.
 */
public class AddQuoteShippingInstructionAction extends BaseQuoteAction {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    public void run()
    {
		// Reading the shipping info clears "actionParams", so it must happen once and before the
		// parameters are built.
		ShippingInfo shippingInfo = getShippingInfo();
		TelesalesProperties p = getShippingInstructionsParameters(shippingInfo);

		// Null if the job throws; postRun is still called with it, so overrides must accept null.
		TelesalesRequestStatus status = null;
		try
        {
			status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.addQuoteShippingInstructions",p,true); //$NON-NLS-1$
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
        
        // Called on success and failure alike, so the items page is always flagged for refresh
        // after a run.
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
		
		// The active editor must adapt to SalesContainer; otherwise getOrderingCustomer on the
		// next line throws.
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
		// The Class is resolved on first call and cached in the static field for later calls.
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
		// "actionParams" is cleared right after reading, so a later run sees null unless the
		// caller sets it again.
		ShippingInfo shippingInfo = (ShippingInfo) input.getData("actionParams"); //$NON-NLS-1$
		// Set the param back to null when action run finished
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
            // Converts the checked lookup failure into an error so callers need no checked
            // exception handling.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
