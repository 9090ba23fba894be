/*
 * Adds a payment to the quote open in the active editor by running the server job
 * "com.ibm.commerce.telesales.addQuotePayment". run optionally writes a debug log entry, then
 * consumes the Payment stored under "actionParams" in the widget manager input properties. It
 * builds parameters with the operator's UID, the store, the quote and its customer, runs the job
 * and passes the status to handleErrors. postRun fetches quote-level details only when the job
 * succeeded and pagination is enabled.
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

public class AddQuotePaymentAction extends BaseQuoteAction {
    public  static final String COPYRIGHT= "(c) Copyright Sample Vendor Inc. 2000,2006"; //$NON-NLS-1$

	public void run() {
        if (UIImplPlugin.DEBUG_LOGGING) {
            IStatus statusError = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, 
                    UIImplPlugin.format("QuoteSummaryPage.LogDebug.addQuotePaymentAction", 
                            "com.ibm.commerce.telesales.addQuotePayment"), null); //$NON-NLS-1$ //$NON-NLS-2$
            UIImplPlugin.log(statusError);
        }
        
        // getPayment clears "actionParams", so the payment must be read before the parameters are
        // built and before any other reader.
        Payment payment = getPayment();
		TelesalesProperties parms = getAddQuotePaymentParameters(payment);
		TelesalesRequestStatus status = null;
		try {
			TelesalesJobScheduler jobScheduler = TelesalesJobScheduler.getInstance();
			status = jobScheduler.run("com.ibm.commerce.telesales.addQuotePayment", parms, true); //$NON-NLS-1$
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
		}
        catch (Exception e) {
            UIImplPlugin.log(e);
        }
        // If the job throws, status is still null here, and postRun skips its work.
        postRun(status);
	}
    
    protected Payment getPayment() {
        /*
         * Get pointer to input properties
         */
        WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();

        /*
         * Get pointer to payment from the input properties
         */
        Payment payment = (Payment)inputProperties.getData("actionParams"); //$NON-NLS-1$

        /*
         * Clear action params
         */
        inputProperties.setData("actionParams", null); //$NON-NLS-1$
        // The stored payment is removed before returning, so each payment is submitted at most
        // once. A repeated run reads null.
        return payment;
    }
    
    protected TelesalesProperties getAddQuotePaymentParameters(Payment payment) {
        TelesalesProperties parms = new TelesalesProperties();
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$
        // The quote comes from adapting the active editor's input. It must be non-null for the
        // customer lookup on the next line.
        Quote quote = getCurrentQuote();
        parms.put("customer", quote.getOrderingCustomer()); //$NON-NLS-1$
        parms.put("payment", payment); //$NON-NLS-1$
        parms.put("quote", quote); //$NON-NLS-1$
        parms.put("PaginationEnabled", isPaginationEnabled()); //$NON-NLS-1$
		return parms;
    }
    
    /**
     * Cached Class for Quote, loaded by name on first use in getCurrentQuote.
     */
    static Class quoteClass;

    private Quote getCurrentQuote() {
      	IEditorPart activeEditor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		return (Quote)activeEditor.getEditorInput().getAdapter(quoteClass == null ? (quoteClass = loadClass("com.ibm.commerce.telesales.model.Quote")) : quoteClass);
    }

	protected void postRun(TelesalesRequestStatus status) {
        // Example: an OK status with pagination off fetches nothing more; the same status with
        // pagination on triggers getQuoteLevelDetails.
        if (status != null && status.isOK() && isPaginationEnabled()) {
            getQuoteLevelDetails();
        }
	}
    
	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError, an Error that catch (Exception) in run
	 * does not intercept.
	 */
	static Class loadClass(String pClassName) {
		try {
			return Class.forName(pClassName);
		} 
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
