/*
 * Deletes one or more payments from the order in the active editor, in one of two ways. run
 * presses the page's delete-payment button by firing that button's selection listeners on an order
 * or quote payment page. deleteOrderPayment takes a Payment array stored under "actionParams" in
 * the widget manager input properties and builds parameters through
 * getDeleteOrderPaymentParameters and getCurrentOrder. It then runs the deleteOrderPayment job,
 * passes its status to the error handler with the active editor, and hands that status to
 * postDeletePaymentAction. The array must be stored before deleteOrderPayment is called, because
 * getPayment consumes it.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Payment;
import com.ibm.commerce.telesales.model.SalesContainer;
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

public class PaymentDeleteAction extends BaseOrderAction {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public PaymentDeleteAction() {
		super();
		// Binds this action to the command id from getActionDefinitionId; a subclass override of
		// that method takes effect here because the call is virtual.
		setActionDefinitionId(getActionDefinitionId());
	}

	public void run() {

		// The runnable runs synchronously on the calling thread while a busy cursor is shown on
		// the default display.
		BusyIndicator.showWhile(Display.getDefault(), new Runnable() {
			public void run() {
			     TelesalesConfigurableEditorPage currentPage = (TelesalesConfigurableEditorPage)((TelesalesMultiPageEditor)Workbench.getInstance().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getCurrentPageInstance();
				// The action does nothing unless the active editor is showing an order or quote
				// payment page.
				if ((currentPage instanceof OrderPaymentConfigurablePage)|| (currentPage instanceof QuotePaymentConfigurablePage)) {
					IManagedComposite managed = currentPage.getPageContentManagedComposite();
					// Finds the delete button by its widget id among the descendants of the page's
					// configured composite.
					Button compResponsibleForLaunch = (Button)managed.getConfiguredComposite().getDescendant("com.ibm.commerce.telesales.ui.impl.orderPaymentDeleteButton").getControl();
				    // Fires the synthetic selection only for a live, enabled and visible button,
				    // so the command never does more than a real click on that button could.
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
	 * PaymentDeleteWorkbenchActionDelegate.
	 */
	public String getActionDefinitionId() {
		return "com.ibm.commerce.telesales.action.deletePaymentAction";
	}

	public String getId() {
		return "com.ibm.commerce.telesales.action.deletePaymentAction";
	}

	/**
	 * Deletes a Payment.
	 */
	public void deleteOrderPayment() {
		Payment payment[] = getPayment();
		// A missing array and an empty one are treated alike: the method returns before any
		// logging or job run.
		if (payment == null || payment.length == 0) {
			return;
		}
		// put a message in the log if logging is turned on
		if (UIImplPlugin.DEBUG_LOGGING) {
			IStatus statusLog = new Status(
					IStatus.OK,
					UIImplPlugin.getUniqueIdentifier(),
					IStatus.OK,
					UIImplPlugin.format(
							"OrderSummaryPage.LogDebug.deleteOrderPaymentAction", //$NON-NLS-1$
							"com.ibm.commerce.telesales.deleteOrderPayment"), //$NON-NLS-1$
					(Throwable) null);

			UIImplPlugin.log(statusLog);
		}

		TelesalesProperties parms = getDeleteOrderPaymentParameters(payment);
		// Left null when the job run throws, so postDeletePaymentAction skips its follow-up; a
		// status assigned before handleErrors throws is still passed on.
		TelesalesRequestStatus status = null;
		try {
			// run job: com.ibm.commerce.telesales.deleteOrderPayment
			status = TelesalesJobScheduler.getInstance().run(
					"com.ibm.commerce.telesales.deleteOrderPayment", parms,
					true); //$NON-NLS-1$
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin
					.getActivePage().getActiveEditor(), true);
		} catch (InterruptedException ie) {
			// Both catch blocks only log, so control always reaches postDeletePaymentAction.
			UIImplPlugin.log(ie);

		} catch (Exception e) {
			UIImplPlugin.log(e);
		}

		postDeletePaymentAction(status);
	}

	/**
	 * Returns the parameters necessary to delete an order payment.
	 */
	protected TelesalesProperties getDeleteOrderPaymentParameters(Payment[] payment) {
		// parms for com.ibm.commerce.telesales.deleteOrderPayment
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());//$NON-NLS-1$
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());//$NON-NLS-1$
		// The Order is held through its SalesContainer supertype, which still provides
		// getOrderingCustomer.
		SalesContainer order = getCurrentOrder();
		parms.put("ignore.order.prepare", "true");//$NON-NLS-1$ //$NON-NLS-2$
		// Unlike the add and edit actions, the "customer" entry is put without first checking the
		// order.
		parms.put("customer", order.getOrderingCustomer());//$NON-NLS-1$
		parms.put("order", order);//$NON-NLS-1$
		// The key here is the plural "payments" and holds the whole array; the add and edit jobs
		// use "payment" with a single Payment.
		parms.put("payments", payment);//$NON-NLS-1$
		parms.put("PaginationEnabled", isPaginationEnabled()); //$NON-NLS-1$  

		return parms;
	}

	/**
	 * Returns the payments from the shared memory area.
	 */
	protected Payment[] getPayment() {
		WidgetManagerInputProperties wmip = getWidgetManagerInputProperties();
		Payment[] payment = (Payment[]) wmip.getData("actionParams");//$NON-NLS-1$
		// Clears the slot after reading, so a stored array is used by one call only and a repeated
		// call returns early.
		wmip.setData("actionParams", null);//$NON-NLS-1$	

		return payment;
	}

	/**
	 * Lazily cached Class object for Order, shared across instances; it is set the first time
	 * getCurrentOrder runs.
	 */
	static Class orderClass;

	/**
	 * Loads a class by name; a missing class is rethrown as an unchecked NoClassDefFoundError
	 * carrying the original message.
	 */
	static Class classForName(java.lang.String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private Order getCurrentOrder() {
		IEditorPart editor = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// The editor input adapts to Order; under the IAdaptable contract the result is null when
		// no adapter exists.
		return (Order) editor.getEditorInput()
				.getAdapter(
						(orderClass == null) ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order"))
								: orderClass); //$NON-NLS-1$
	}

	/**
	 * Called after action processing completes. Can be overridden by subclasses
	 * to perform additional processing.
	 * 
	 * @param status
	 *            containing information about action processing results.
	 */
	protected void postDeletePaymentAction(TelesalesRequestStatus status) {
		// If the responses status is OK, then refresh the order level details
		if (status != null && status.isOK() && isPaginationEnabled()) {
			// get the order level details
			getOrderLevelDetails();
		}
	}
}
