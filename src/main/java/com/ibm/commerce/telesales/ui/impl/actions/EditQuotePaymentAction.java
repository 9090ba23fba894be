/*
 * Updates the payment of the quote in the active editor through the updateQuotePayment command.
 * run first writes an optional debug entry. It then consumes the Payment stored under the
 * actionParams key and builds the command properties from the operator UID, the store, the quote,
 * its ordering customer and the pagination flag. It runs the command through the job scheduler and
 * shows any errors for the active editor. Unlike the shipping actions, postRun reloads quote-level
 * details only after a successful update with pagination enabled.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Payment;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

public class EditQuotePaymentAction extends BaseQuoteAction {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	public void run() {
		// The entry is logged before any work, so it records the attempt even when the command
		// later fails.
		if (UIImplPlugin.DEBUG_LOGGING) {
	        IStatus status = new Status(IStatus.OK,  
	        		UIImplPlugin.getUniqueIdentifier(),
	                IStatus.OK, 
	                UIImplPlugin.format("QuoteSummaryPage.LogDebug.updateQuotePaymentAction", //$NON-NLS-1$
	                        "com.ibm.commerce.telesales.updateQuotePayment"), 
	                null);
	        
	        UIImplPlugin.log(status);	
		}
		
		// get the payment info for the current quote
		
		Payment payment = getPayment();
		
		// get the parameters needed for the updateQuotePayment command.
		TelesalesProperties properties = getUpdateQuotePaymentParameters(payment);

		// This stays null when the scheduler throws. postRun checks for null before using it.
		TelesalesRequestStatus status = null;
		try {
			status = TelesalesJobScheduler.getInstance().run(
					"com.ibm.commerce.telesales.updateQuotePayment", properties, true);
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin
					.getActivePage().getActiveEditor(), true);
		} catch (Exception e) {
			// This single catch also covers InterruptedException. Every exception is logged, and
			// the method still proceeds to postRun.
			UIImplPlugin.log(e);
		}
		postRun(status);
	}

	
	
	/**
	 * Gets the input parameters for the updateQuotePayment command.
	 * 
	 * @param payment
	 *            The payment of the quote.
	 * 
	 * @return A TelesalesProperties object containing the necessary input
	 *         parameters.
	 */
	protected TelesalesProperties getUpdateQuotePaymentParameters(Payment payment) {
		TelesalesProperties parms = new TelesalesProperties();
		
		// These keys are the command's input parameters. The user name is the active operator's
		// UID.
		parms.put("username", TelesalesModelManager
				.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager
				.getInstance().getActiveStore());
		
		// The quote comes from the active editor's input, and its ordering customer is sent as the
		// customer.
		Quote quote = getCurrentQuote();
		parms.put("customer", quote.getOrderingCustomer());
		parms.put("payment", payment);
		parms.put("quote", quote);
		
        parms.put("PaginationEnabled",
            isPaginationEnabled());
		
		return parms;
	}
	
	private Quote getCurrentQuote() {
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// The editor input is adapted directly to Quote, not to SalesContainer as in the shipping
		// actions.
		return (Quote) editor.getEditorInput().getAdapter(Quote.class);
	}
	
	protected Payment getPayment() {
		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
		Payment payment = (Payment) inputProperties
				.getData("actionParams");
		// Clearing actionParams after the read makes the Payment single-use. A repeated run
		// without new input would send null.
		inputProperties.setData("actionParams",
				null);
		return payment;
	}
		
	protected void postRun(TelesalesRequestStatus status) {
		
		// The null check comes first so that isOK is never called on null. For example, a null
		// status after an exception or a non-OK status skips the reload, and pagination must also
		// be enabled.
		if(status != null && status.isOK() && isPaginationEnabled())
		{
			getQuoteLevelDetails();
		}

	}

}
