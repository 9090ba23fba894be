package com.ibm.commerce.telesales.ui.impl.editors.quote;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.actions.CloseEditorAction;
import com.ibm.commerce.telesales.ui.impl.actions.CreateOrderFromQuoteAction;
import com.ibm.commerce.telesales.ui.impl.editors.order.ILineItemControl;
import com.ibm.commerce.telesales.ui.impl.editors.order.LineItemControl;
import com.ibm.commerce.telesales.ui.impl.editors.order.SalesContainerBaseItemsPage;
import com.ibm.commerce.telesales.ui.impl.editors.order.TelesalesOrderPage;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import java.util.Arrays;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Table;

/** 
 * Page to display a Quote's items.
 * 
 */

public class QuoteItemsPage extends SalesContainerBaseItemsPage {

  public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
  
  /** Constant value identifying Create Order button */
  public static final int CREATE_ORDER_ID = 20;

  public final static String CANCEL_QUOTE_LABEL = Resources.getString("QuoteItemsPage.cancelQuoteButton");
  public final static String CREATE_ORDER_LABEL = Resources.getString("QuoteItemsPage.createOrderButton");
  public final static String SAVE_QUOTE_LABEL = Resources.getString("QuoteItemsPage.saveQuoteButton");
  
  protected Control createPageContent(Composite parent) {
    Control pageContentControl = super.createPageContent(parent);
    ((LineItemControl)getLineItemControl()).setFullfillmentStatusTableVisible(false);
    return pageContentControl;
  }   
  
  protected void buttonPressed(int id) {
    // Create Order is the only id handled here; every other id keeps the base behaviour.
    if (CREATE_ORDER_ID == id) {
      createOrderPressed();
    } else {
      super.buttonPressed(id);
    }
  }
  
  /**
   * Cancelling from the base page's cancel path cancels the quote instead of an order.
   */
  protected void cancelOrderPressed() {
    cancelQuotePressed();
  }

  /**
   * Method to handle saving the Quote.  Prompts when the current line is incomplete.
   * 
   * @param monitor an <code>IProgressMonitor</code>
   */
  public void doSave(IProgressMonitor monitor) {
    ILineItemControl lineItem = getLineItemControl();
    boolean canceled = false;
    // only when the line item state has no bits outside the mask 6
    if ((lineItem.getState() & 6) == lineItem.getState()) {
      // A complete line is saved into the quote before the base save runs, so the base save sees
      // the edited line.
      if (lineItem.isComplete()) {
        lineItem.doSave();
      } else {
        // prompt for cancel
        MessageBox dialog = new MessageBox(getPartControl().getShell(), SWT.YES | SWT.NO);
        dialog.setText(Resources.getString("QuoteItemsPage.confirmNotCompleteCancelQuoteItemsText"));
        dialog.setMessage(Resources.getString("QuoteItemsPage.confirmNotCompleteCancelQuoteItemsMessage"));
        int result = dialog.open();
        if (result == SWT.NO)
          canceled = true;
      }
    }
    // Answering No to the incomplete-line prompt cancels the whole save through the monitor.
    // Answering Yes, or a complete line, always reaches the base save.
    if (canceled)
      monitor.setCanceled(true);
    else
      super.doSave(monitor);
  }
  
  /**
   * Method to handle cancelling the Quote
   */
  protected void cancelQuotePressed() {
    String title = Resources.getString("CancelQuoteAction.confirmCancelQuoteText");
    String message = Resources.getString("CancelQuoteAction.confirmCancelQuoteMessage");
    boolean result = TelesalesMessageDialog.openQuestion(TelesalesUIPlugin.getShell(), title, message);    
    if (result) {
      if (UIImplPlugin.DEBUG_LOGGING) {
        IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.format("QuoteItemsPage.LogDebug.cancelQuoteAction", //$NON-NLS-1$
            "com.ibm.commerce.telesales.cancelQuoteItem"), null);
        UIImplPlugin.log(status);
      }
      TelesalesProperties parms = getCancelQuoteParameters();
      try {
        TelesalesRequestStatus status = TelesalesJobScheduler.getInstance()
            .run("com.ibm.commerce.telesales.cancelQuote", parms, true);
        // The success message reads the container id from the returned data, which must be a
        // Quote. The editor is then closed because a cancelled quote can no longer be edited.
        if (status.isOK()) {
          // notify user
          title = Resources.getString("CancelQuoteAction.cancelQuoteTitle");
          message = Resources.format("CancelQuoteAction.cancelQuoteMessage", 
              ((Quote)status.getData()).getContainerId());            
          TelesalesMessageDialog.openTelesalesMessageDialog(TelesalesUIPlugin.getShell(), 
              title, message);
          
          // close editor
          CloseEditorAction closeEditorAction = new CloseEditorAction(getEditor(), false);
          // The false argument is passed to CloseEditorAction as given.
          closeEditorAction.run();
        } else {
          // report errors from status
          TelesalesJobScheduler.handleErrors(status, this, true);
        }
      } catch (InterruptedException ie) {
        UIImplPlugin.log(ie);
      } catch (Exception ee) {
        UIImplPlugin.log(ee);
      } 
    }
  }

  protected void okPressed() {
    // apply the expiry period entered on the summary page to the quote, then save it
    QuoteSummaryPage quoteSummaryPage = null;
    // Takes the first summary page found. Without one the quote is saved without an expiry period.
    Object[] pages = ((QuoteEditor)getEditor()).getPages();
    for (int i=0; i<pages.length; i++) {
      if (pages[i] instanceof QuoteSummaryPage) {
        quoteSummaryPage = (QuoteSummaryPage)pages[i]; 
        break;
      }
    }
    if (quoteSummaryPage != null)
      quoteSummaryPage.addQuoteExpiryPeriod( (Quote)getEditorInput().getAdapter(Quote.class));

    ((QuoteEditor)getEditor()).saveQuote();    
  }
  
  protected void createButtonsForButtonBar(Composite parent) {
    // create Create Order, Cancel Quote, Save Quote and Close buttons
    createButton(parent, CREATE_ORDER_ID, CREATE_ORDER_LABEL);
    // The Cancel Quote button takes id 6 and the Close button id 0. Presses on ids other than
    // CREATE_ORDER_ID go to the base class, which reaches cancelOrderPressed and so
    // cancelQuotePressed here.
    createButton(parent, 6, CANCEL_QUOTE_LABEL);
    createButton(parent, 1, SAVE_QUOTE_LABEL);    
    createButton(parent, 0, TelesalesOrderPage.CLOSE_LABEL);
  }  
  
  /**
   * Method to handle pressing the create sales order button
   */
  protected void createOrderPressed() {
    IAction action = new CreateOrderFromQuoteAction();
    action.run();
  }
  
  /**
   * Method to delete a Quote item
   * 
   * @param lineItems an array of <code>Line</code>.
   */
  protected void delete(Line[] lineItems) {
    // A null or empty selection returns without sending a request.
    if (lineItems == null || lineItems.length == 0)
      return;
    if (UIImplPlugin.DEBUG_LOGGING) {
      IStatus status = new Status(IStatus.OK, UIImplPlugin
          .getUniqueIdentifier(), IStatus.OK, UIImplPlugin.format(
          "QuoteItemsPage.LogDebug.deleteQuoteItemAction", //$NON-NLS-1$
          "com.ibm.commerce.telesales.deleteQuoteItem"), null);
      UIImplPlugin.log(status);
    }
    TelesalesProperties parms = getDeleteQuoteItemParameters(lineItems);
    try {
      TelesalesRequestStatus status = TelesalesJobScheduler.getInstance()
          .run("com.ibm.commerce.telesales.deleteQuoteItem", parms, true);
      // The status is handed to handleErrors whatever its outcome; there is no separate success
      // path here.
      TelesalesJobScheduler.handleErrors(status, this, true);
    } catch (InterruptedException ie) {
      UIImplPlugin.log(ie);
    } catch (Exception ee) {
      UIImplPlugin.log(ee);
    } 
  }
  
  /**
   * Method to return the parameters for cancelling a Quote
   * 
   * @return <code>TelesalesProperties</code> cancel Quote parameters.
   */
  protected TelesalesProperties getCancelQuoteParameters() {
    TelesalesProperties parms = new TelesalesProperties();
    parms.put("username", TelesalesModelManager
        .getInstance().getActiveOperator().getUID());
    parms.put("store", TelesalesModelManager
        .getInstance().getActiveStore());
    // Throws if the editor input does not adapt to a Quote. The quote is placed both as "quote"
    // and through its ordering customer.
    Quote quote = (Quote) getEditorInput().getAdapter(Quote.class);
    parms.put("customer", quote.getOrderingCustomer());
    parms.put("quote", 
        (Quote)getEditorInput().getAdapter(Quote.class));    
    return parms;
  }
  
  /**
   * Method to return the parameters for deleting a line item with
   * its child line items
   * 
   * @param items an array of <code>Line</code> to delete
   * @return <code>TelesalesProperties</code> deleteQuoteItem parameters.
   */
  protected TelesalesProperties getDeleteQuoteItemParameters(Line[] items) {
    TelesalesProperties parms = new TelesalesProperties();
    parms.put("username", TelesalesModelManager
        .getInstance().getActiveOperator().getUID());
    parms.put("store", TelesalesModelManager
        .getInstance().getActiveStore());
    Quote quote = (Quote) getEditorInput().getAdapter(Quote.class);
    parms.put("customer", quote.getOrderingCustomer());
    // The array is passed as given; the request is expected to remove child lines of each item
    // too.
    parms.put("items", items);
    parms.put("quote", 
        (Quote)getEditorInput().getAdapter(Quote.class));    
    return parms;
  }
  
  /**
   * Method to enable/disable controls applicable to particular
   * Quote status.<br>
   * <br>
   * CAN: all items and buttons are disabled.
   * RDY: only editable items are enabled.
   * NEW: items can be added and prices refreshed.
   * NONE: only saving is possible, if there are payments.
   * 
   * @param quote 
   */
  protected void evaluateQuoteStatus(Quote quote) {
    // A null quote leaves every control unchanged.
    if (quote == null)
      return;
    String status = quote.getStatus();
    
    // All flags start false, so an unknown status, or a null one, disables every button and both
    // actions.
    boolean enableOkButton = false;
    boolean enableCreateOrderButton = false;
    boolean enableCancelOrderButton = false;
    boolean enableNewOrderItemsButton = false;
    boolean enableOrderItemsNewAction = false;
    boolean enableOrderItemsRefreshButton = false;
    boolean enableRefreshPriceAction = false;
    
    if ("CAN".equals(status)) {
      enableOkButton = false;
      enableCreateOrderButton = false;
      enableCancelOrderButton = false;
      enableNewOrderItemsButton = false;
      enableOrderItemsNewAction = false;
      enableOrderItemsRefreshButton = false;
      enableRefreshPriceAction = false;
      // disable all table items
      Table table = getItemTable();
      if (table != null) {
        // Cancelled quotes disable every row. Ready quotes keep only editable lines enabled, and
        // rows with no Line data are disabled.
        for (int i=0; i<table.getItemCount(); i++) {
          setTableItemEnabled(table, i, false);
        }
      }

    } else if ("RDY".equals(status)) {
      enableOkButton = false;
      // A ready quote can become an order only when it has at least one item.
      enableCreateOrderButton = (quote.getItems().length > 0) ? true : false;
      enableCancelOrderButton = true;
      enableNewOrderItemsButton = false;
      enableOrderItemsNewAction = false;
      enableOrderItemsRefreshButton = false;
      enableRefreshPriceAction = false;
      // enable only editable items
      Table table = getItemTable();
      if (table != null) {
        for (int i=0; i<table.getItemCount(); i++) {
          Line lineItem = (Line)table.getItem(i).getData();
          setTableItemEnabled(table, i, (lineItem == null)? false : lineItem.isEditable());
        }
      }

    } else if ("NEW".equals(status)) {
      enableOkButton = true;
      enableCreateOrderButton = false;
      enableCancelOrderButton = true;
      enableNewOrderItemsButton = true;
      enableOrderItemsNewAction = true;
      // Refreshing needs at least one row in the table, not just items in the quote.
      enableOrderItemsRefreshButton = 
        ((getItemTable() != null) && (getItemTable().getItemCount() > 0)) ? true : false;
      enableRefreshPriceAction = 
        ((getItemTable() != null) && (getItemTable().getItemCount() > 0)) ? true : false;

    } else if ("NONE".equals(status)) {
      // With status NONE, saving is allowed only when the quote already has a payment.
      enableOkButton = (quote.getPayments().length > 0) ? true : false;
      enableCreateOrderButton = false;
      enableCancelOrderButton = false;
      enableNewOrderItemsButton = false;
      enableOrderItemsNewAction = false;
      enableOrderItemsRefreshButton = false;
      enableRefreshPriceAction = false;
    }
    // Each button changes only when its state differs, and any change marks the focus invalid so
    // refresh can move focus off a control that has just been disabled.
    if (getOkButton() != null && 
        getOkButton().getEnabled() != enableOkButton) {
      getOkButton().setEnabled(enableOkButton);
      setFocusInvalid(true);      
    }
    if (getCreateOrderButton() != null && 
        getCreateOrderButton().getEnabled() != enableCreateOrderButton) {
      getCreateOrderButton().setEnabled(enableCreateOrderButton);
      setFocusInvalid(true);      
    }
    if (getCancelOrderButton() != null && 
        getCancelOrderButton().getEnabled() != enableCancelOrderButton) {
      getCancelOrderButton().setEnabled(enableCancelOrderButton);
      setFocusInvalid(true);      
    }
    if (getNewOrderItemsButton() != null && 
        getNewOrderItemsButton().getEnabled() != enableNewOrderItemsButton) {
      getNewOrderItemsButton().setEnabled(enableNewOrderItemsButton);
      setFocusInvalid(true);      
    }
    // Actions are set without comparing, since their state does not affect focus.
    if (getOrderItemsNewAction() != null) {
      getOrderItemsNewAction().setEnabled(enableOrderItemsNewAction);
    }
    if (getOrderItemsRefreshButton() != null && 
        getOrderItemsRefreshButton().getEnabled() != enableOrderItemsRefreshButton) {
      getOrderItemsRefreshButton().setEnabled(enableOrderItemsRefreshButton);
      setFocusInvalid(true);      
    }
    if (getRefreshPriceAction() != null) {
      getRefreshPriceAction().setEnabled(enableRefreshPriceAction);
    }
  }

  /**
   * Access the Create Order button of the dialog.
   *
   * @return the Create Order button if it has been created else <code>null</code>
   */
  protected Button getCreateOrderButton() {
    return getButton(CREATE_ORDER_ID);
  }

  /*
   * Return the help context ID for this page.
   */
  public String getHelpContextId() {
    return "com.ibm.commerce.telesales.ui.editor_page_quote_lineitems"; //$NON-NLS-1$
  }

  public String getHelpResource() {
    return Resources.getString("QuoteItemsPage.href");
  }  

  /**
   * Method to return a new line item control.
   * 
   * @return a <code>LineItemControl</code>
   */  
  public ILineItemControl getNewLineItemControl() {
    return new LineItemControl();
  }  

  public String getTitle() {
    return Resources.getString("QuoteItemsPage.title");
  }  

  /**
   * Method to refresh the page.
   */
  public void refresh() {
    Quote quote = (Quote)getEditorInput().getAdapter(Quote.class);
    if (quote != null) {
      updateCustomer(quote.getOrderingCustomer());
      if (getItemViewer() != null)
        getItemViewer().setInput(Arrays.asList(quote.getItems()));
      // Status is checked after the viewer input is set, because the table row count and row data
      // decide which rows and the refresh button are enabled.
      evaluateQuoteStatus(quote);
      setTotalPrice(quote.getExtendedPrice());
      
      ILineItemControl lineItemControl = getLineItemControl();
      if (lineItemControl != null)
        lineItemControl.refresh();
      
      // Runs last, after every enable change above, so focus is checked against the final control
      // states.
      validateFocus();
    }
  }
  
  /**
   * Method to refresh the prices of all the quote items
   */
  protected void refreshPricesPressed() {
    ((QuoteEditor)getEditor()).prepareQuote();
    // Re-reads the quote after preparing it so prices, totals and enablement reflect the prepared
    // quote.
    refresh(); 
  }

  /*
   * Called when this page has been made visible
   */
  public void activate() {
    super.activate();
    // prepare quote but only if there are items
    // and the quote is not cancelled or ready
    Quote quote = (Quote)getEditorInput().getAdapter(Quote.class);
    // Items, cancelled and ready quotes return before the Ok button is touched and before the
    // quote is prepared again. A quote with no items keeps whatever Ok state it had. A null quote
    // or status throws here, because the base activation has already run.
    if ((quote.getItems().length <= 0) || 
        (quote.getStatus().equals("CAN")) ||
        (quote.getStatus().equals("RDY")))
      return;

    // The Ok button follows whether the quote was prepared before this activation, not after the
    // prepareQuote call below.
    boolean enableOkButton = quote.isPrepared();
    if (getOkButton() != null && 
        getOkButton().getEnabled() != enableOkButton) {
      getOkButton().setEnabled(enableOkButton);
      setFocusInvalid(true);      
    }
    // re-prepare quote
    prepareQuote();
  }

  /**
   * Method to get the KitDetails for this quote
   */
  protected void getSalesOrderWithDynaKitDetails() {
    TelesalesProperties parms = getQuoteWithDynaKitDetailsParameters();
    try {
      TelesalesRequestStatus status = TelesalesJobScheduler.getInstance()
          .run("com.ibm.commerce.telesales.getQuoteWithDynaKitDetails", parms, true);
      TelesalesJobScheduler.handleErrors(status, this, true);
    } catch (InterruptedException ie) {
      UIImplPlugin.log(ie);
    } catch (Exception ee) {
      UIImplPlugin.log(ee);
    } 
  }

  /**
   * Method to return the parameters for viewing the DynaKit item details
   * 
   * @return <code>TelesalesProperties</code> view DynaKit details parameters.
   */
  protected TelesalesProperties getQuoteWithDynaKitDetailsParameters() {
    TelesalesProperties parms = new TelesalesProperties();
    parms.put("username", TelesalesModelManager
        .getInstance().getActiveOperator().getUID());
    // This request takes the store id, while cancel and delete take the store object.
    parms.put("store.id", TelesalesModelManager
        .getInstance().getActiveStore().getStoreId());
    FindCriteria criteria = new FindCriteria();
    criteria.setCaseSensitive(false);
    // Matches on the correlation number of the line in the line item control, so a line must be
    // selected there. The match is case-insensitive.
    criteria.addElement("OrderItemDetailsId", 
        getLineItemControl().getLineItem().getCorrelationNumber());
    parms.put("find.criteria", criteria);
    return parms;
  }

  /**
   * Method to have the editor prepare the quote.
   */
  protected void prepareQuote() {
    ((QuoteEditor)getEditor()).prepareQuote(); 
  }
}
