package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Line;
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

/**
 * This class provides the implementation of the 'deleteQuoteItem' 
 * TSR action.
 *    
 */
public class DeleteQuoteItemAction  extends BaseQuoteAction {
    
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    public void run() {
    
        Line[] lineItems = getLinesToDelete();
        if( lineItems == null || lineItems.length == 0 )
        {
            return;
        }
        if (UIImplPlugin.DEBUG_LOGGING)
        {
            IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), Status.OK, UIImplPlugin.format("QuoteItemsPage.LogDebug.deleteQuoteItemAction", "com.ibm.commerce.telesales.deleteQuoteItem") ,null ); //$NON-NLS-1$ //$NON-NLS-2$
            UIImplPlugin.log(status);
        }

    
        TelesalesProperties deleteItemParms = getDeleteQuoteItemParameters(lineItems);
       
        TelesalesRequestStatus status = null;
        try {
            status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.deleteQuoteItem",deleteItemParms,true); //$NON-NLS-1$
            TelesalesJobScheduler.handleErrors(status , TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
         } catch (InterruptedException ie) {
            UIImplPlugin.log(ie);
         } catch (Exception e) {
              UIImplPlugin.log(e);
         
         }
    
        postRun(status);
    }
    
    /**
     * Get the line items we are going to remove from the widgetManagerInputProperties object
     * (placed there by the action which fired this action)
     * 
     * @return
     */
    protected Line[] getLinesToDelete() 
    {
        WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
        // Listeners are suspended only around the read and the clear. A null input properties
        // object throws here.
        inputProperties.suspendListenerNotification();

        // get the lines from the inputProperties object.
        Line[] lines = (Line[])inputProperties.getData("actionParams");

        // remove the lines for this action
        inputProperties.setData("actionParams", null);
        inputProperties.resumeListenerNotification();

        return lines;
    }

    
    /**
     * Extract the parameters required to perform this action from the 
     * models.
     * 
     */
    protected TelesalesProperties getDeleteQuoteItemParameters(Line[] lineItems) {
        
        TelesalesProperties parms = new TelesalesProperties();
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
        parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
        Quote quote = getCurrentQuote();
        // The ordering customer comes from the quote, so the active editor's input must adapt to a
        // Quote.
        parms.put("customer", quote.getOrderingCustomer());
           
        parms.put("items", lineItems);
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
     * Tasks to perform once the action has executed on the server
     * 
     * @param status status of the return from executing the action on the server.
     */
    protected void postRun(TelesalesRequestStatus status) {
    
        // Quote-level details are fetched only after a successful request with pagination on. The
        // items page is refreshed in every case.
        if (status != null && status.isOK() && isPaginationEnabled())
            getQuoteLevelDetails();
        setIsRefreshCurrentQuoteItemsPage(true);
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
