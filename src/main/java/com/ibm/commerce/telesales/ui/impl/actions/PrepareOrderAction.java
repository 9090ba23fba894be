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
import org.eclipse.ui.PlatformUI;

/**
 * Prepare an Order by calling the prepareOrder Job.
 */
public class PrepareOrderAction extends BaseOrderAction
{
	static Class orderClass;
	
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Prepare the Order.
	 */
	public void run()
	{
		// Parameters are gathered first, so an editor without an Order fails here before anything
		// is logged or run.
		TelesalesProperties parms = getPrepareOrderParameters();
		//put a message in the log if logging is turned on
		if (UIImplPlugin.DEBUG_LOGGING)
		{
			IStatus statusLog = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, 
					UIImplPlugin.format(
							"OrderSummaryPage.LogDebug.prepareOrderAction",//$NON-NLS-1$  
							"com.ibm.commerce.telesales.prepareOrder"), //$NON-NLS-1$
					(Throwable)null);

			UIImplPlugin.log(statusLog);
		}
		TelesalesRequestStatus status = null;
		try
		{
			// run job: com.ibm.commerce.telesales.prepareOrder
			status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.prepareOrder", parms, true); //$NON-NLS-1$
			// handleErrors shows a failed status; exceptions are logged and leave status null.
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
		}
		catch(InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch(Exception e)
		{
			UIImplPlugin.log(e);
		}

		postPrepareOrderAction(status);
	}

	/**
	 * Returns the parameters necessary to prepare the Order. 
	 */
	protected TelesalesProperties getPrepareOrderParameters()
	{
	    // parms for com.ibm.commerce.telesales.prepareOrder
	    TelesalesProperties parms = new TelesalesProperties();
	    parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());//$NON-NLS-1$
	    parms.put("store", TelesalesModelManager.getInstance().getActiveStore());//$NON-NLS-1$
	    Order order = getCurrentOrder();
	    // There is no null guard on the order; an editor input that cannot adapt to Order throws
	    // here.
	    parms.put("customer", order.getOrderingCustomer());//$NON-NLS-1$
	    parms.put("order", order);//$NON-NLS-1$
	    parms.put("PaginationEnabled", isPaginationEnabled());//$NON-NLS-1$

	    return parms;
	}
	private Order getCurrentOrder() {
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		return (Order) editor.getEditorInput().getAdapter((orderClass == null) ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order")) : orderClass); //$NON-NLS-1$
	}
	/**
	 * Called after action processing completes. 
	 * Can be overridden by subclasses 
	 * to perform additional processing 
	 * @param status containing information about action processing results.
	 */
	protected void postPrepareOrderAction(TelesalesRequestStatus status)
	{
	    // If the responses status is OK, then refresh the order level details
	    if (status != null && status.isOK() && isPaginationEnabled())
	    {
	        // get the order level details
	        getOrderLevelDetails();
	    }
	}	
	static Class classForName(java.lang.String className){
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException ex){
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}	
}
