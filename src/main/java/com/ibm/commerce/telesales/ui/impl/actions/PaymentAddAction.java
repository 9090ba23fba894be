/*
 * Adds a payment to the order in the active editor, in one of two ways. run presses the page's
 * add-payment button by firing that button's own selection listeners on an order or quote payment
 * page. addOrderPayment takes the Payment stored under "actionParams" in the widget manager input
 * properties and builds job parameters through getAddOrderPaymentParameters and getCurrentOrder.
 * It then runs the addOrderPayment job, passes its status to the error handler with the active
 * editor, and hands that status to postAddPaymentAction. A Payment must be stored before
 * addOrderPayment is called, because getPayment consumes it.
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

public class PaymentAddAction extends BaseOrderAction 
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public PaymentAddAction()
	{
		super();
		// Binds this action to the command id returned by getActionDefinitionId; the call is
		// virtual, so a subclass that overrides that method gets its own id bound here.
		setActionDefinitionId(getActionDefinitionId());
	}

	public void run()
	{
		// BusyIndicator.showWhile runs the runnable synchronously on the calling thread while a
		// busy cursor is shown on the default display.
		BusyIndicator.showWhile(Display.getDefault(), new Runnable() 
		{
			public void run() 
			{
				// Takes the page the active editor is showing, with the active editor cast to
				// TelesalesMultiPageEditor.
				TelesalesConfigurableEditorPage currentPage = (TelesalesConfigurableEditorPage)((TelesalesMultiPageEditor)Workbench.getInstance().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getCurrentPageInstance();
				// On any page other than an order or quote payment page, the action does nothing.
				if ((currentPage instanceof OrderPaymentConfigurablePage)|| (currentPage instanceof QuotePaymentConfigurablePage))
				{
					IManagedComposite managed = currentPage.getPageContentManagedComposite();
					// Finds the add button by its widget id among the descendants of the page's
					// configured composite.
					Button compResponsibleForLaunch = (Button)managed.getConfiguredComposite().getDescendant("com.ibm.commerce.telesales.ui.impl.orderPaymentAddButton").getControl();
				    // The synthetic selection is fired only when the button exists, is not
				    // disposed, and is both enabled and visible, so the command does nothing in
				    // any state where the user could not click the button.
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
	 * Returns the same string as getId, and the same string PaymentAddWorkbenchActionDelegate
	 * returns from both of its id methods.
	 */
	public String getActionDefinitionId()
	{
		return "com.ibm.commerce.telesales.action.addPaymentAction";
	}

	public String getId()
	{
		return "com.ibm.commerce.telesales.action.addPaymentAction";
	}

	/**
	 * Adds an order payment.
	 */
	public void addOrderPayment()
	{
	    // get the payment information from the shared memory area.
	    Payment payment = getPayment();
	    // With no stored Payment the method returns before logging, building parameters or running
	    // a job.
	    if (payment == null)
	        return;

	    //put a message in the log if logging is turned on
	    if (UIImplPlugin.DEBUG_LOGGING)
	    {
	        IStatus statusLog = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, 
	                UIImplPlugin.format(
	                    "OrderSummaryPage.LogDebug.addOrderPaymentAction", //$NON-NLS-1$
	                    "com.ibm.commerce.telesales.addOrderPayment"),//$NON-NLS-1$
	                (Throwable)null);
	        
	        UIImplPlugin.log(statusLog);
	    }

	    TelesalesProperties parms = getAddOrderPaymentParameters(payment);
	    // Stays null if the job run throws, and postAddPaymentAction then skips its follow-up; if
	    // only handleErrors throws, the job's status is already assigned and is still passed on.
	    TelesalesRequestStatus status = null;
	    try
	    {
	        // run job: com.ibm.commerce.telesales.addOrderPayment
	        status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.addOrderPayment", parms, true); //$NON-NLS-1$
	        TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
	    }
	    catch(InterruptedException ie)
	    {
	        // Interruption and any other exception are only logged and not rethrown, so execution
	        // continues to postAddPaymentAction.
	        UIImplPlugin.log(ie);
	    }
	    catch(Exception e)
	    {
	        UIImplPlugin.log(e);
	    }

	    // Reached after both success and failure; the hook decides from the status whether any
	    // follow-up runs.
	    postAddPaymentAction(status);
	}

	/**
	 * Returns the payment information from the shared memory area.
	 */
	protected Payment getPayment()
	{
	    WidgetManagerInputProperties wmip = getWidgetManagerInputProperties();
	    Payment payment = (Payment) wmip.getData("actionParams");//$NON-NLS-1$
	    // Clears the slot after reading, so each stored Payment is consumed once; a second call
	    // with nothing newly stored returns null and addOrderPayment exits early.
	    wmip.setData("actionParams", null);//$NON-NLS-1$

	    return payment;
	}

	/**
	 * Lazily cached Class object for Order, shared by all instances; getCurrentOrder sets it on
	 * first use and reuses it afterwards.
	 */
	static Class orderClass;
	/**
	 * Loads a class by name and turns the checked ClassNotFoundException into an unchecked
	 * NoClassDefFoundError, so callers need no try block.
	 */
	static Class classForName(java.lang.String className){
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException ex){
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Builds the job parameters: the operator UID, the active store, the payment, the current
	 * order and the pagination flag, plus "ignore.order.prepare" set to the string "true". The
	 * "customer" entry is added only when an Order is found, while "order" is put in either case.
	 */
	protected TelesalesProperties getAddOrderPaymentParameters(Payment payment)
	{
	    // parms for com.ibm.commerce.telesales.addOrderPayment
	    TelesalesProperties parms = new TelesalesProperties();
	    parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());//$NON-NLS-1$
	    parms.put("store", TelesalesModelManager.getInstance().getActiveStore());//$NON-NLS-1$
	    parms.put("ignore.order.prepare", "true");//$NON-NLS-1$ //$NON-NLS-2$
	    Order order = getCurrentOrder();
	    if (order!=null) {
	    	parms.put("customer", order.getOrderingCustomer());//$NON-NLS-1$
	    }
	    parms.put("payment", payment);//$NON-NLS-1$
	    parms.put("order", order);//$NON-NLS-1$
	    parms.put("PaginationEnabled", isPaginationEnabled());//$NON-NLS-1$
	    
	    return parms;
	}
 
	private Order getCurrentOrder() {
    	IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// Asks the active editor's input to adapt to the Order class; under the IAdaptable
		// contract the result is null when the input offers no such adapter.
		return (Order) editor.getEditorInput().getAdapter((orderClass == null) ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order")) : orderClass); //$NON-NLS-1$
	}

	/**
	 * Called after action processing completes.  
	 * Can be overridden by subclasses to perform additional processing
	 * @param status containing information about action processing results.
	 */
	protected void postAddPaymentAction(TelesalesRequestStatus status)
	{
	    // If the responses status is OK, then refresh the order level details
	    if (status != null && status.isOK() && isPaginationEnabled())
	    {
	        // get the order level details
	        getOrderLevelDetails();
	    }
	}
}
