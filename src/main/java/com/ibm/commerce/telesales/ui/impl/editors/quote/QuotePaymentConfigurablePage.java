package com.ibm.commerce.telesales.ui.impl.editors.quote;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Payment;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.impl.actions.AddQuotePaymentAction;
import com.ibm.commerce.telesales.ui.impl.actions.DeleteQuotePaymentAction;
import com.ibm.commerce.telesales.ui.impl.actions.EditQuotePaymentAction;
import com.ibm.commerce.telesales.ui.impl.actions.UpdateQuoteShippingChargeAction;
import com.ibm.commerce.telesales.ui.impl.editors.order.SalesContainerPaymentConfigurablePage;

import org.eclipse.jface.action.IAction;

/**
 * This class represents the Telesales 'Quote Summary' page of the quote editor.
 */
public class QuotePaymentConfigurablePage extends SalesContainerPaymentConfigurablePage {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 2000,2006";

    public static final String MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.quotePaymentPageManagedComposite";

    public static final String QUOTE_BUTTON_BAR_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.quoteButtonBarManagedComposite";

    protected static final String INPUT_PROP_SALES_CONTAINER = "salescontainer";

    protected static final String INPUT_PROP_PART_CONTROL = "partControl";

    /**
     * The unique identifier for this page within the QuoteEditor.
     */
    private static final String EDITOR_PAGE_ID = "quotepaymentpage";

    private static final String QUOTE_PAYMENT_PAGE_NAME = "quotePaymentPage";

    /** 
     * Add a Payment. It is expected that a new payment is created outside of 
     * this method - populated with the required payment data and then passed into.<BR>
     *   
     * @param payment The new payment to be added.
     */
    protected void addPayment(Payment payment) {
        // A null payment is ignored and no action runs.
        if (payment == null) {
            return;
        }

        // The payment is handed to the action through the shared "actionParams" entry, not as a
        // run() argument; notification is suspended around setData so listeners are not fired by
        // this hand-off.
        IAction add = (AddQuotePaymentAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.AddQuotePaymentAction");
        getWidgetManagerInputProperties().suspendListenerNotification();
        getWidgetManagerInputProperties().setData("actionParams", payment);
        getWidgetManagerInputProperties().resumeListenerNotification();

        // Runs only after notification is resumed, so the action reads the payment that was just
        // stored.
        add.run();
    }

    /** 
     * Delete the specified Payment(s).<BR>
     *
     * @param payments The payments to be deleted.
     */
    protected void deletePayment(Payment[] payments) {
        // A null or empty array is ignored, so the delete action never runs with nothing to
        // delete.
        if (payments == null || payments.length == 0)
            return;

        DeleteQuotePaymentAction delete = (DeleteQuotePaymentAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.DeleteQuotePaymentAction");
        // Same hand-off as addPayment, but the stored value here is the whole Payment array.
        getWidgetManagerInputProperties().suspendListenerNotification();
        getWidgetManagerInputProperties().setData("actionParams", payments);
        getWidgetManagerInputProperties().resumeListenerNotification();

        delete.run();
    }

    /**
     * Assembles the parameters required by the Add Payment Action.
     * 
     * @param payment A Payment object.
     * 
     * @return TelesalesProperties a properties object (name-value) pairs.
     */
    protected TelesalesProperties getAddQuotePaymentParameters(Payment payment) {
        TelesalesProperties parms = new TelesalesProperties();
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
        parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
        // The Quote class is looked up once by name and cached in quoteClass; later calls reuse
        // it. If the editor input has no Quote adapter, quote is null and getOrderingCustomer
        // throws.
        Quote quote = (Quote) this.getEditorInput().getAdapter(quoteClass == null ? (quoteClass = loadClass("com.ibm.commerce.telesales.model.Quote")) : quoteClass);
        parms.put("customer", quote.getOrderingCustomer());
        parms.put("payment", payment);
        parms.put("quote", quote);
        return parms;
    }

    /**
     * Assembles the parameters required by the Delete Payment Action.
     * 
     * @param payments An array of Payment objects.
     * 
     * @return TelesalesProperties a properties object (name-value) pairs.
     */
    protected TelesalesProperties getDeleteQuotePaymentParameters(Payment[] payments) {
        TelesalesProperties parms = new TelesalesProperties();
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
        parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
        parms.put("payments", payments);
        // Unlike the other builders this adapts to SalesContainer, so it also serves inputs that
        // are not a Quote; the value is still stored under the "quote" key.
        SalesContainer quote = (SalesContainer) this.getEditorInput().getAdapter(salesContainerClass == null ? (salesContainerClass = loadClass("com.ibm.commerce.telesales.model.SalesContainer")) : salesContainerClass);
        parms.put("customer", quote.getOrderingCustomer());
        parms.put("quote", quote);
        return parms;
    }

    public String getHelpContextId() {
        return "com.ibm.commerce.telesales.ui.editor_page_quote_summary";
    }

    public String getHelpResource() {
        return Resources.getString("QuoteSummaryPage.href");
    }

    /**
     * Returns the title of this page.
     * 
     * @return String the title for this editor page.
     */
    public String getTitle() {
        return Resources.getString("QuoteSummaryPage.title");
    }

    /**
     * Assembles the parameters required by the Update Payment Action.
     * 
     * @param payment A Payment object.
     * 
     * @return TelesalesProperties a properties object (name-value) pairs.
     */
    protected TelesalesProperties getUpdateQuotePaymentParameters(Payment payment) {
        TelesalesProperties parms = new TelesalesProperties();
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
        parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
        Quote quote = (Quote) this.getEditorInput().getAdapter(quoteClass == null ? (quoteClass = loadClass("com.ibm.commerce.telesales.model.Quote")) : quoteClass);
        parms.put("customer", quote.getOrderingCustomer());
        parms.put("payment", payment);
        parms.put("quote", quote);
        return parms;
    }

    /** 
     * Edit an existing payment. It is expected that the payment has been populated with 
     * data prior to being passed into this method.<BR>
     *   
     * @param payment The payment to be updated.
     */
    protected void updatePayment(Payment payment) {
        // No null check here, unlike addPayment and deletePayment: a null payment is stored and
        // the edit action still runs.
        EditQuotePaymentAction edit = (EditQuotePaymentAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.EditQuotePaymentAction");
        getWidgetManagerInputProperties().suspendListenerNotification();
        getWidgetManagerInputProperties().setData("actionParams", payment);
        getWidgetManagerInputProperties().resumeListenerNotification();

        edit.run();
    }

    protected TelesalesProperties getUpdateQuoteItemParameters(Line[] itemToBeUpdated) {
        TelesalesProperties parms = new TelesalesProperties();
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
        parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
        // Passed as the string "true", not a Boolean, for whoever reads this entry.
        parms.put("ignore.order.prepare", "true");
        // Reads the input through getEditor() rather than this page's own input, and tolerates a
        // missing quote: customer is then left out while "quote" is stored as null.
        Quote quote = (Quote) this.getEditor().getEditorInput().getAdapter(quoteClass == null ? (quoteClass = loadClass("com.ibm.commerce.telesales.model.Quote")) : quoteClass);
        if (quote != null)
            parms.put("customer", quote.getOrderingCustomer());
        parms.put("items", itemToBeUpdated);
        parms.put("quote", quote);
        return parms;
    }

    public void refresh() {
        // With no Quote behind the input nothing is refreshed, and focus is not validated either.
        Quote quote = (Quote) this.getEditorInput().getAdapter(quoteClass == null ? (quoteClass = loadClass("com.ibm.commerce.telesales.model.Quote")) : quoteClass);
        if (quote != null) {
            if (getPageContentManagedComposite() != null)
                getPageContentManagedComposite().refresh();
            if (getButtonBarManagedComposite() != null)
                getButtonBarManagedComposite().refresh();
            validateFocus();
        }
    }

    /**
     * Activates the page. If the quote is not yet prepared, is not empty and
     * its status is neither CAN nor RDY, the editor prepares the quote.
     */
    public void activate() {
        super.activate();
        Quote quote = (Quote) this.getEditorInput().getAdapter(quoteClass == null ? (quoteClass = loadClass("com.ibm.commerce.telesales.model.Quote")) : quoteClass);
        // Example: an unprepared, non-empty quote with status "CAN" or "RDY" is left as is; any
        // other status makes the editor prepare it. getStatus() must not be null here or equals
        // throws.
        if (quote != null && !quote.isPrepared() && !quote.isEmpty() && !quote.getStatus().equals("CAN") && !quote.getStatus().equals("RDY")) {
            ((QuoteEditor) this.getEditor()).prepareQuote();
        }
    }

    /**
     * Assembles the parameters required by the Update Shipping information
     * Action.
     * 
     * @param newInfo The new shipping Info.
     * 
     * @return TelesalesProperties a properties object (name-value) pairs.
     */
    protected TelesalesProperties getUpdateQuoteShippingInfoParameters(ShippingInfo newInfo) {
        TelesalesProperties parms = new TelesalesProperties();
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
        parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
        // Throws on a quote-less input just like the payment builders, since quote is not
        // null-checked.
        Quote quote = (Quote) this.getEditorInput().getAdapter(quoteClass == null ? (quoteClass = loadClass("com.ibm.commerce.telesales.model.Quote")) : quoteClass);
        parms.put("customer", quote.getOrderingCustomer());
        parms.put("quoteShippingInfo", newInfo);
        parms.put("quote", quote);
        return parms;
    }

    /** 
     * Update the currently active method of shipping chosen. 
     * 
     * @param newInfo The (updated) shipping information.
     */
    protected void updateShippingInfo(ShippingInfo newInfo) {
        // The shipping info is passed through "actionParams" with listeners suspended, as for
        // payments.
        UpdateQuoteShippingChargeAction action = (UpdateQuoteShippingChargeAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.UpdateQuoteShippingChargeAction");
        getWidgetManagerInputProperties().suspendListenerNotification();
        getWidgetManagerInputProperties().setData("actionParams", newInfo);
        getWidgetManagerInputProperties().resumeListenerNotification();

        action.run();
    }

    protected String getButtonBarManagedCompositeId() {
        return QUOTE_BUTTON_BAR_COMPOSITE_ID;
    }

    protected String getPageContentManagedCompositeId() {
        return MANAGED_COMPOSITE_ID;
    }

    public String getPageIdentifier() {
        return EDITOR_PAGE_ID;
    }

    public String getPageName() {
        return QUOTE_PAYMENT_PAGE_NAME;
    }

    /**
     * Both caches start null and are filled lazily by loadClass; unsynchronized, so concurrent
     * first use may load twice, which only repeats the same lookup.
     */
    static Class quoteClass;

    static Class salesContainerClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing model class is rethrown as an Error, so callers cannot catch it as a
            // checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
