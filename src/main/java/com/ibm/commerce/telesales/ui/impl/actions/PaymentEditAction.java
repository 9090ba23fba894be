/*
 * Updates a payment on the order in the active editor, in one of two ways. run presses the page's
 * edit-payment button by firing that button's selection listeners on an order or quote payment
 * page. updateOrderPayment takes the Payment stored under "actionParams" in the widget manager
 * input properties and builds parameters through getUpdateOrderPaymentParameters and
 * getCurrentOrder. It then runs the updateOrderPayment job, passes its status to the error handler
 * with the active editor, and hands that status to postUpdateOrderPaymentAction. The Payment must
 * be stored before updateOrderPayment runs, because getPayment clears it after reading.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Payment;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.editors.order.OrderPaymentConfigurablePage;
import com.ibm.commerce.telesales.ui.impl.editors.quote.QuotePaymentConfigurablePage;
import com.ibm.commerce.telesales.widgets.managers.IManagedComposite;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.Workbench;

public class PaymentEditAction extends BaseOrderAction
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public PaymentEditAction()
	{
		super();
		// Binds this action to the command id from getActionDefinitionId; a subclass override of
		// that method is used here because the call is virtual.
		setActionDefinitionId(getActionDefinitionId());
	}

	public void run()
	{
		// The runnable runs synchronously on the calling thread with a busy cursor shown on the
		// default display.
		BusyIndicator.showWhile(Display.getDefault(), new Runnable() 
		{
			public void run() 
			{
				 // Reads the page currently shown by the active editor, with the active editor
				 // cast to TelesalesMultiPageEditor.
				 TelesalesConfigurableEditorPage currentPage = (TelesalesConfigurableEditorPage)((TelesalesMultiPageEditor)Workbench.getInstance().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getCurrentPageInstance();
				// Pages other than order or quote payment pages leave the action without effect.
				if ((currentPage instanceof OrderPaymentConfigurablePage)|| (currentPage instanceof QuotePaymentConfigurablePage))
				{
					IManagedComposite managed = currentPage.getPageContentManagedComposite();
					// Finds the edit button by its widget id among the descendants of the page's
					// configured composite.
					Button compResponsibleForLaunch = (Button)managed.getConfiguredComposite().getDescendant("com.ibm.commerce.telesales.ui.impl.orderPaymentEditButton").getControl();
				    // The selection is fired only for a button that exists, is not disposed, and
				    // is enabled and visible, matching what a real click could do.
				    if (compResponsibleForLaunch != null && !compResponsibleForLaunch.isDisposed()) {
				    	if (compResponsibleForLaunch.isEnabled()) {
				    		if (compResponsibleForLaunch.isVisible()) {
								//Allowing the event response to do all the right things
								compResponsibleForLaunch.notifyListeners(SWT.Selection, new Event());
				    		}
				    	}
				    }
				}
			}
		});	
	}

	/**
	 * Returns the same string as getId and as both id methods of
	 * PaymentEditWorkbenchActionDelegate.
	 */
	public String getActionDefinitionId()
	{
		return "com.ibm.commerce.telesales.action.editPaymentAction";
	}

	public String getId()
	{
		return "com.ibm.commerce.telesales.action.editPaymentAction";
	}

	/**
	 * Update an order payment.
	 */
	public void updateOrderPayment()
	{
	    // get the payment information from the shared memory area.
	    Payment payment = getPayment();
	    // A missing Payment ends the call before logging, building parameters or running the job.
	    if (payment == null)
	        return;

	    //put a message in the log if logging is turned on
	    if (UIImplPlugin.DEBUG_LOGGING)
	    {
	        IStatus statusLog = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, 
	                UIImplPlugin.format(
	                		"OrderSummaryPage.LogDebug.updateOrderPaymentAction", //$NON-NLS-1$
	                		"com.ibm.commerce.telesales.updateOrderPayment"),//$NON-NLS-1$
	                (Throwable)null);
	        
	        UIImplPlugin.log(statusLog);
	    }

	    TelesalesProperties parms = getUpdateOrderPaymentParameters(payment);
	    // Remains null when the job run throws, and postUpdateOrderPaymentAction then skips its
	    // follow-up; a status already returned before handleErrors throws is still handed on.
	    TelesalesRequestStatus status = null;
	    try
	    {
	        // run job: com.ibm.commerce.telesales.updateOrderPayment
	        status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.updateOrderPayment", parms, true); //$NON-NLS-1$
	        TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
	    }
	    catch(InterruptedException ie)
	    {
	        // Exceptions are logged and swallowed, so control continues to
	        // postUpdateOrderPaymentAction in every outcome.
	        UIImplPlugin.log(ie);
	    }
	    catch(Exception e)
	    {
	        UIImplPlugin.log(e);
	    }

	    postUpdateOrderPaymentAction(status);
	}

	/**
	 * Returns the parameters necessary to update the order payment.
	 */
	protected TelesalesProperties getUpdateOrderPaymentParameters(Payment payment)
	{
	    // parms for com.ibm.commerce.telesales.updateOrderPayment
	    TelesalesProperties parms = new TelesalesProperties();
	    parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());//$NON-NLS-1$
	    parms.put("store", TelesalesModelManager.getInstance().getActiveStore());//$NON-NLS-1$
	    // The string "true" is sent under "ignore.order.prepare", as in the add and delete jobs.
	    parms.put("ignore.order.prepare", "true");//$NON-NLS-1$ //$NON-NLS-2$
	    
	    Order order = getCurrentOrder();
	    // The "customer" entry is added only when an Order was found; "order" is put either way.
	    if (order != null) {
	    	parms.put("customer", order.getOrderingCustomer());//$NON-NLS-1$
	    }
	    parms.put("payment", payment);//$NON-NLS-1$
	    parms.put("order", order);//$NON-NLS-1$
	    parms.put("PaginationEnabled", isPaginationEnabled());//$NON-NLS-1$
	    
	    return parms;
	}
 
	private Order getCurrentOrder() {
    	IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// Asks the editor input to adapt to Order, caching the Class object in orderClass on first
		// use; under the IAdaptable contract the result is null without a matching adapter.
		return (Order) editor.getEditorInput().getAdapter((orderClass == null) ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order")) : orderClass); //$NON-NLS-1$
	}

	/**
	 * Returns the payment information from the shared memory area.
	 */
	protected Payment getPayment()
	{
	    WidgetManagerInputProperties wmip = getWidgetManagerInputProperties();
	    Payment payment = (Payment) wmip.getData("actionParams");//$NON-NLS-1$
	    // Clears the slot after reading, so each stored Payment drives a single update and a
	    // repeated call returns early.
	    wmip.setData("actionParams", null);//$NON-NLS-1$

	    return payment;
	}
	
	/**
	 * Called after action processing completes.  
	 * Can be overridden by subclasses to perform additional processing
	 * @param status containing information about action processing results.
	 */
	protected void postUpdateOrderPaymentAction(TelesalesRequestStatus status)
	{
	    // If the responses status is OK, then refresh the order level details
	    if (status != null && status.isOK() && isPaginationEnabled())
	    {
	        // get the order level details
	        getOrderLevelDetails();
	    }
	}
	  

	/**
	 * Lazily filled Class object for Order, shared across instances of this action.
	 */
	static Class orderClass;
	/**
	 * Loads a class by name and rethrows a missing class as an unchecked NoClassDefFoundError with
	 * the original message.
	 */
	static Class classForName(java.lang.String className){
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException ex){
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}	
}
