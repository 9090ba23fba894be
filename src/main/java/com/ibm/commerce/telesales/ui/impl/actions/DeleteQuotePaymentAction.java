package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Payment;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * This class provides the implementation of the 'deleteQuotePayment' 
 * TSR action.
 *    
 */
public class DeleteQuotePaymentAction   extends BaseQuoteAction {
    
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
    
    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    public void run() {
    
        Payment[] payments = getPayment();
        // A null or empty payment array ends the run before any request or debug log.
        if( payments == null || payments.length == 0)
        {
            return;
        }
        if (UIImplPlugin.DEBUG_LOGGING)
        {
            IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), Status.OK, UIImplPlugin.format("QuoteSummaryPage.LogDebug.deleteQuotePaymentAction", "com.ibm.commerce.telesales.deleteQuotePayment") ,null ); //$NON-NLS-1$ //$NON-NLS-2$
            UIImplPlugin.log(status);
        }

       
        TelesalesProperties deletePaymentParms = getDeleteQuotePaymentParameters(payments);
       
        TelesalesRequestStatus status = null;
        try {
            status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.deleteQuotePayment",deletePaymentParms,true); //$NON-NLS-1$
            TelesalesJobScheduler.handleErrors(status , TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
         } catch (Exception e) {
              UIImplPlugin.log(e);
         
         }
        postRun(status);
    }

    /**
     * Extract the parameters required to perform this action from the models.
     *
     * @param payments
     * @return
     */
    protected TelesalesProperties getDeleteQuotePaymentParameters(Payment[] payments) {
        TelesalesProperties parms = new TelesalesProperties();
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
        parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
        parms.put("payments", payments);
        // The quote is typed as a SalesContainer here, but getCurrentQuote returns a Quote.
        SalesContainer quote = getCurrentQuote();
        parms.put("customer", quote.getOrderingCustomer());
           
        parms.put("quote", quote);
        parms.put("PaginationEnabled", isPaginationEnabled());

        return parms;
    }
private Quote getCurrentQuote() 
{
    Quote quote;
    IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
    quote = (Quote)editor.getEditorInput().getAdapter(quoteClass == null? (quoteClass =classForName("com.ibm.commerce.telesales.model.Quote")) : quoteClass);
    return quote;
}
/**
     * Get the payment we are going to remove from the widgetManagerInputProperties object
     * (placed there by the action which fired this action).
     *
     * @return
     */
    protected Payment[] getPayment() 
    {
        WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
        // get the payments from the inputProperties object.
        Payment[] payments = (Payment[])inputProperties.getData("actionParams");
        // Clearing the slot makes the payments one-shot, and listeners are not suspended for it.
        inputProperties.setData("actionParams", null);

        return payments;
    }

    /**
     * Tasks to perform once the action has executed on the server
     *
     * @param status status of the return from executing the action on the server.
     */
    protected void postRun(TelesalesRequestStatus status) {
        // Unlike DeleteQuoteItemAction, no page refresh is flagged afterwards.
        if (status != null && status.isOK() && isPaginationEnabled())
            getQuoteLevelDetails();

    }

    static Class quoteClass;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
