/*
 * Drives the quote summary page of the quote editor, turning button presses and edits into named
 * telesales jobs. Each operation builds a TelesalesProperties map holding the active operator's
 * UID, the active store, the ordering customer and the quote from the editor input. It runs that
 * map through TelesalesJobScheduler and hands the returned status to handleErrors. refresh and
 * activate read the quote's status, item count, payments and preparation flag and turn on only the
 * buttons that state allows. An expiry field keeps its value in whole days while the quote and
 * store hold seconds. createQuoteExpiryGroup converts the stored value into days, and
 * addQuoteExpiryPeriod, called from okPressed just before the save, converts it back.
 */
package com.ibm.commerce.telesales.ui.impl.editors.quote;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Payment;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingAdjustments;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.actions.CloseEditorAction;
import com.ibm.commerce.telesales.ui.impl.actions.CreateOrderFromQuoteAction;
import com.ibm.commerce.telesales.ui.impl.editors.order.SalesContainerBaseSummaryPage;
import com.ibm.commerce.telesales.ui.impl.editors.order.TelesalesOrderPage;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import java.util.Arrays;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * Quote summary page
 */
public class QuoteSummaryPage extends SalesContainerBaseSummaryPage{
	
	public static final String COPYRIGHT =
    	"(c) Copyright Acme Software Ltd. 2000,2006";
	
	/* Buttons */
	public static final int CREATE_ORDER_ID = 20;
	
	public static final String CANCEL_QUOTE_LABEL = 
		Resources.getString("QuoteSummaryPage.cancelQuoteButton");
	public static final String CREATE_ORDER_LABEL = 
		Resources.getString("QuoteSummaryPage.createOrderButton");
	public static final String SAVE_QUOTE_LABEL = 
		Resources.getString("QuoteSummaryPage.saveQuoteButton");
	
	public static final String QUOTE_EXPIRY_LABEL = 
	    Resources.getString("QuoteSummaryPage.label.quoteExpiryPeriod");
	public static final String QUOTE_EXPIRY_DAYS_LABEL = 
	    Resources.getString("QuoteSummaryPage.label.quoteExpiryDays"); 
	
	/**
	 * The three constants below multiply to 24 * 60 * 60 = 86400, which is the number of seconds
	 * in a day; both expiry conversions divide or multiply by that product.
	 */
	protected static final long HOUR_VALUE = 24;
	protected static final long MINUTE_VALUE = 60;
	protected static final long SECONDS_VALUE = 60;
	protected static final long DEFAULT_EXPIRY_PERIOD = 2;
	
	private Label quoteExpiryLabel_;
	/**
	 * Set to null by the dispose listener, so a null value here means the expiry field is gone and
	 * addQuoteExpiryPeriod leaves the quote unchanged.
	 */
	private Text dateText_ = null;
	private Label quoteExpiryDaysLabel_; 
	
	/**
	 * Holds the store's expiry period in whole days, as text. It is filled in by
	 * createQuoteExpiryGroup and stays "0" unless the store gives a positive period, so
	 * addQuoteExpiryPeriod falls back to whatever value that method left here.
	 */
	private String storeQuoteExpiryPeriod = "0";

	/**
	 * Constructor. Inherit from parent page
	 */
	public QuoteSummaryPage(){
		super();
	}
	
	/**
	 * Adds a payment to the quote
	 * @param payment what we are adding
	 */
	protected void addPayment(Payment payment){
		// The debug status only logs the job id that is about to run; it has no effect on the job.
		if(UIImplPlugin.DEBUG_LOGGING){
			IStatus status = new Status(IStatus.OK,
					UIImplPlugin.getUniqueIdentifier(),
					0,
					UIImplPlugin.format("QuoteSummaryPage.LogDebug.addQuotePaymentAction", 
							"com.ibm.commerce.telesales.addQuotePayment"), 
					null);
			UIImplPlugin.log(status);			
		}
			
		TelesalesProperties parms = getAddQuotePaymentParameters(payment);
		
		try{
			TelesalesRequestStatus status = 
				TelesalesJobScheduler.getInstance().run(
						"com.ibm.commerce.telesales.addQuotePayment", parms, true);
			// The error handler receives the status whatever its outcome, so job failures are
			// reported through it, and only thrown exceptions reach the log below.
			TelesalesJobScheduler.handleErrors(status, this, true);
		}catch(Exception e){
			UIImplPlugin.log(e);
		}			
	}
	
	/**
	 * An override of ButtonBarPage's buttonPressed() method. We intercept 
	 * CREATE_ORDER_ID events and pass everything else to the superclass.
	 * 
	 * @param id Type of button pressed
	 */
	protected void buttonPressed(int id) {
		// Only the create-order id is handled here; every other id, including those given to the
		// other buttons in createButtonsForButtonBar, is passed to the superclass handler.
		if (CREATE_ORDER_ID == id) {
			createOrderPressed();
		} else {
			super.buttonPressed(id);
		}
	}
	
	/**
	 * Redirects the inherited cancel-order hook so the cancel button on this page cancels the
	 * quote instead.
	 */
	protected void cancelOrderPressed(){
		cancelQuotePressed();
	}

	/**
	 * This is called when the "Cancel Quote..." button is pressed. We 
	 * run the cancel quote job if they confirm that they want to reject the
	 * quote.
	 */
	protected void cancelQuotePressed(){
        String title = Resources.getString("CancelQuoteAction.confirmCancelQuoteText");
		String message = Resources.getString("CancelQuoteAction.confirmCancelQuoteMessage");
		
        // Nothing runs unless the operator confirms; declining leaves the quote as it is.
        boolean result = TelesalesMessageDialog.openQuestion(TelesalesUIPlugin.getShell(),title,message);
		if(result){
			
			if(UIImplPlugin.DEBUG_LOGGING){
				IStatus status = new Status(IStatus.OK,
						UIImplPlugin.getUniqueIdentifier(),
						0,
						UIImplPlugin.format("QuoteSummaryPage.LogDebug.cancelQuoteAction", 
								"com.ibm.commerce.telesales.cancelQuote"), 
						null);
				UIImplPlugin.log(status);			
			}
		
			TelesalesProperties parms = getCancelQuoteParameters();
		
			try{
				TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(
						"com.ibm.commerce.telesales.cancelQuote", parms, true);
				// On success the status data is cast to Quote so its container id can go into the
				// confirmation message; a failed status goes to the error handler and the editor
				// stays open.
				if(status.isOK()){
	                 
	                title = Resources.getString("CancelQuoteAction.cancelQuoteTitle");
					message = Resources.format("CancelQuoteAction.cancelQuoteMessage", ((Quote)status.getData()).getContainerId());
					TelesalesMessageDialog.openTelesalesMessageDialog(TelesalesUIPlugin.getShell(),title,message);
					
					// Closes the editor once the quote is cancelled, because a cancelled quote
					// leaves every button on this page disabled.
					CloseEditorAction closeEditorAction = new CloseEditorAction(getEditor(),false);
					closeEditorAction.run();
				}else{
					TelesalesJobScheduler.handleErrors(status, this, true);
				}
			}catch(InterruptedException ie){
				UIImplPlugin.log(ie);
			}catch(Exception e){
				UIImplPlugin.log(e);
			}			
		}
	}


	/**
	 * Populates the page with buttons at the bottom of the page.
	 * @param parent Parent to add the buttons into
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// Creation order sets the order of the buttons in the bar; the create-order button is
		// looked up later by CREATE_ORDER_ID through getCreateOrderButton.
		createButton(parent, CREATE_ORDER_ID, CREATE_ORDER_LABEL);
		createButton(parent, 6, CANCEL_QUOTE_LABEL);
		createButton(parent, 1, SAVE_QUOTE_LABEL);
		createButton(parent, 0, TelesalesOrderPage.CLOSE_LABEL);
	}

	/**
	 * Overridden method to add control for quote expiry
	 * 
	 * @param parent parent composite.
	 * @return controls.
	 */
	protected Control createOptionsControl(Composite parent){
		Composite composite = new Composite(parent,SWT.NONE);
		
		GridLayout layout = new GridLayout();
		// Three columns, one each for the expiry label, the day-count text field and the trailing
		// days label that createQuoteExpiryGroup adds in that order.
		layout.numColumns = 3;
		layout.marginHeight = 10;
		composite.setLayout(layout);
		
		GridData data = new GridData(GridData.FILL_BOTH);
		// The composite spans two columns of the parent's grid, and FILL_BOTH lets it take up
		// spare room.
		data.horizontalSpan = 2;
		composite.setLayoutData(data);
		
		composite.setFont(parent.getFont());
		composite.setBackground(parent.getBackground());
		// createQuoteExpiryGroup returns the composite it was given, so this method returns the
		// new composite itself.
		return createQuoteExpiryGroup(composite);
	}
	
	/**
	 * This is called when the "Create Order..." button is pressed. We 
	 * use the createOrderAction to complete the action.
	 */
	protected void createOrderPressed(){
		// The action is built new on every press and given nothing from this page.
		IAction action = new CreateOrderFromQuoteAction();
		action.run();
	}
	
	/**
	 * Deletes payments from the quote.
	 * @param payment what we are deleting
	 */
	protected void deletePayment(Payment payment[]){
		// A null or empty array returns early, so no job runs and nothing is logged.
		if(payment == null || payment.length == 0)
			return ;
		
		if(UIImplPlugin.DEBUG_LOGGING){
			IStatus status = new Status(IStatus.OK,
					UIImplPlugin.getUniqueIdentifier(),
					0,
					UIImplPlugin.format("QuoteSummaryPage.LogDebug.deleteQuotePaymentAction", 
							"com.ibm.commerce.telesales.deleteQuotePayment"), 
					null);
			UIImplPlugin.log(status);			
		}
			
		TelesalesProperties parms = getDeleteQuotePaymentParameters(payment);

		try{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(
					"com.ibm.commerce.telesales.deleteQuotePayment", parms, true);
			TelesalesJobScheduler.handleErrors(status, this, true);
		}catch(Exception e){
			UIImplPlugin.log(e);
		}			
	}

	/**
	 * Makes sure the right buttons are enabled depending on the status of the
	 * quote.
	 * @param quote what we are looking at.
	 */
	protected void evaluateQuoteStatus(Quote quote){
		if(quote == null)
			return ;
		
		// The status is compared with four fixed codes; any other value, null included, leaves all
		// four flags false and so disables every button.
		String state = quote.getStatus();
		
		// All flags start false, so each branch below only has to turn on the buttons that its
		// state allows.
		boolean enableOkButton 			= false;
		boolean enableCreateOrderButton = false;
		boolean enableCancelOrderButton = false;
		boolean enableNewPaymentButton  = false;

		if("CAN".equals(state)){
			// All buttons must be disabled
			enableOkButton 			= false;
			enableCreateOrderButton = false;
			enableCancelOrderButton = false;
			enableNewPaymentButton  = false;
		}else if("RDY".equals(state)){
			// "OK" and "Add Payment" disabled, "Create Order" only when there are items
			enableOkButton 			= false;
			// A ready quote with no items keeps create-order disabled; for example, zero items
			// gives false and three items gives true.
			enableCreateOrderButton = (quote.getItems().length > 0);
			enableCancelOrderButton = true;
			enableNewPaymentButton  = false;
		}else if("NEW".equals(state)){
			// "OK" and "Cancel" enabled, "Create Order" disabled
            enableOkButton 			= true;
			enableCreateOrderButton = false;
			enableCancelOrderButton = true;
			// New payments can be added only after the quote is prepared and only when at least
			// one payment method is available.
			if(quote.isPrepared()){
			    enableNewPaymentButton  = quote.getAvailablePayments().length > 0;
			}else {
                enableNewPaymentButton = false;
			}
		}else if("NONE".equals(state)){
			// "Cancel" and "Create Order" disabled
			enableOkButton 			= quote.getPayments().length > 0;
			// In the NONE state OK depends on the quote already having payments, and add-payment
			// on payment methods being available.
			enableCreateOrderButton = false;
			enableCancelOrderButton = false;
			enableNewPaymentButton  = quote.getAvailablePayments().length > 0;
		}

        // Focus is marked invalid only when an enablement really changes, so a refresh that
        // changes nothing does not disturb focus.
        if (getOkButton() != null && getOkButton().getEnabled() != enableOkButton) {
            getOkButton().setEnabled(enableOkButton);
            setFocusInvalid(true);
        }

		if(getCreateOrderButton() != null && getCreateOrderButton().getEnabled() != enableCreateOrderButton){
			getCreateOrderButton().setEnabled(enableCreateOrderButton);
			setFocusInvalid(true);
		}
		
		if(getCancelOrderButton() != null && getCancelOrderButton().getEnabled() != enableCancelOrderButton) {
			getCancelOrderButton().setEnabled(enableCancelOrderButton);			
			setFocusInvalid(true);
		}

		// The add-payment button is set every time, without the change check and without marking
		// focus invalid.
		if(getNewPaymentButton() != null)
			getNewPaymentButton().setEnabled(enableNewPaymentButton);
	}

	/**
	 * Provides access to job input parameters. 
	 * 
	 * @param payment payment to be added.
	 * @return job input parameters.
	 */
	protected TelesalesProperties getAddQuotePaymentParameters(Payment payment){		
		TelesalesProperties parms = new TelesalesProperties();
		// The same four keys, username, store, customer and quote, appear in every parameter
		// builder on this page; each job adds its own extra keys on top of them.
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		// Expects the editor input to adapt to a non-null Quote, because getOrderingCustomer is
		// called on it directly.
		Quote quote = ((Quote)getEditorInput().getAdapter(Quote.class));
		parms.put("customer", quote.getOrderingCustomer());
		parms.put("payment", payment);
		parms.put("quote", quote);
	
		return parms;
	}
	
	/**
	 * Return one of the buttons so we can look at it.
	 * @return The "Create Order" button.
	 */
	protected Button getCreateOrderButton(){
		return getButton(CREATE_ORDER_ID);
	}

	/**
	 * Provides access to job input parameters. 
	 * 
	 * @param payments payments to be deleted.
	 * @return job input parameters.
	 */
	protected TelesalesProperties getDeleteQuotePaymentParameters(Payment[] payments){
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		parms.put("payments", payments);
		// This builder adapts the input to SalesContainer instead of Quote, and it passes a whole
		// array under the key payments rather than a single payment.
		SalesContainer quote = ((SalesContainer)getEditorInput().getAdapter(SalesContainer.class));
		parms.put("customer", quote.getOrderingCustomer());
		parms.put("quote", quote);
	
		return parms;
	}
	
	/**
	 * Gets the online help context id.
	 * @return help reference
	 */
	public String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.editor_page_quote_summary";	
	}

	/**
	 * Returns information about this UI component.
	 */
	public String getHelpResource() {
		return Resources.getString("QuoteSummaryPage.href");
	}
	
	/**
	 * Gets title of page.
	 * @return page title.
	 */
	public String getTitle(){
		return Resources.getString("QuoteSummaryPage.title");
	}
	
	/**
	 * Provides access to job input parameters. 
	 * 
	 * @param payment payment to be updated.
	 * @return job input parameters.
	 */
	protected TelesalesProperties getUpdateQuotePaymentParameters(Payment payment){
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		Quote quote = ((Quote)getEditorInput().getAdapter(Quote.class));
		parms.put("customer", quote.getOrderingCustomer());
		parms.put("payment", payment);
		parms.put("quote", quote);
	
		return parms;
	}

	/**
	 * An override of ButtonBarPage's okPressed() method. Stores the entered
	 * expiry period on the quote and saves the quote.
	 */
	protected void okPressed() {
	    // The expiry period is written to the quote before saveQuote runs, so the save carries the
	    // value from the field.
	    Quote quote = ((Quote)getEditorInput().getAdapter(Quote.class));
	    addQuoteExpiryPeriod(quote);
	    ((QuoteEditor)getEditor()).saveQuote();
	}

	/**
	 * Prepare a quote.
	 */
	protected void prepareQuote(){
		if(UIImplPlugin.DEBUG_LOGGING){
			IStatus status = new Status(IStatus.OK,
					UIImplPlugin.getUniqueIdentifier(),
					0,
					UIImplPlugin.format("QuoteSummaryPage.LogDebug.prepareQuoteAction", 
							"com.ibm.commerce.telesales.prepareQuote"), 
					null);
			UIImplPlugin.log(status);			
		}
		// The job uses the same quote object that the page displays; handleErrors reports any
		// failed status.
		TelesalesProperties parms = getPrepareQuoteParameters();		
		try{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(
					"com.ibm.commerce.telesales.prepareQuote", parms, true);
			TelesalesJobScheduler.handleErrors(status, this, true);
		}catch(Exception e){
			UIImplPlugin.log(e);
		}			
	}
	
	protected void updateQuote(){
		if(UIImplPlugin.DEBUG_LOGGING){
			IStatus status = new Status(IStatus.OK,
					UIImplPlugin.getUniqueIdentifier(),
					0,
					UIImplPlugin.format("QuoteSummaryPage.LogDebug.updateQuoteAction", 
							"com.ibm.commerce.telesales.updateQuote"), 
					null);
			UIImplPlugin.log(status);			
		}
		TelesalesProperties parms = getUpdateQuoteParameters();
		try{
			
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(
					"com.ibm.commerce.telesales.updateQuote", parms, true);
			TelesalesJobScheduler.handleErrors(status, this, true);
		}catch(InterruptedException ie){
			UIImplPlugin.log(ie);
		}catch(Exception e){
			UIImplPlugin.log(e);
		}	
	}

	/**
	 * Updates a payment in the quote
	 * @param payment what we are upating
	 */
	protected void updatePayment(Payment payment){
		if(UIImplPlugin.DEBUG_LOGGING){
			IStatus status = new Status(IStatus.OK,
					UIImplPlugin.getUniqueIdentifier(),
					0,
					UIImplPlugin.format("QuoteSummaryPage.LogDebug.updateQuotePaymentAction", 
							"com.ibm.commerce.telesales.updateQuotePayment"), 
					null);
			UIImplPlugin.log(status);			
		}
			
		TelesalesProperties parms = getUpdateQuotePaymentParameters(payment);
		
		try{
			TelesalesRequestStatus status = 
				TelesalesJobScheduler.getInstance().run(
						"com.ibm.commerce.telesales.updateQuotePayment", parms, true);
			TelesalesJobScheduler.handleErrors(status, this, true);
		}catch(Exception e){
			UIImplPlugin.log(e);
		}					
	}
		
	protected TelesalesProperties getCancelQuoteParameters(){
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		Quote quote = ((Quote)getEditorInput().getAdapter(Quote.class));
		parms.put("customer", quote.getOrderingCustomer());
		// The quote is adapted a second time here; that call returns the same editor input's
		// adapter that the customer was read from.
		parms.put("quote", ((Quote)getEditorInput().getAdapter(Quote.class)));
		
		return parms;		
	}

	protected TelesalesProperties getPrepareQuoteParameters(){
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		Quote quote = ((Quote)getEditorInput().getAdapter(Quote.class));
		parms.put("customer", quote.getOrderingCustomer());
		parms.put("quote", quote);
			
		return parms;
	}

	/**
	 * Provides access to job input parameters
	 * @param lines Lines that will be updated.
	 * @return Job input parameters
	 */
	protected TelesalesProperties getUpdateQuoteItemParameters(Line[] lines){
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		// Sets ignore.order.prepare to true for the item update, a flag that no other builder on
		// this page sends.
		parms.put("ignore.order.prepare", "true");
		// Reads the input through getEditor() instead of the page's own getEditorInput, and unlike
		// the other builders checks for a null quote.
		Quote quote = (Quote)getEditor().getEditorInput().getAdapter(Quote.class);
		// With a null quote the customer key is left out, but the items and quote keys are still
		// put.
		if(quote != null)
			parms.put("customer", quote.getOrderingCustomer());
		parms.put("items", lines);
		parms.put("quote", quote);
		
		return parms;
	}
	
	protected TelesalesProperties getUpdateQuoteParameters(){
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		Quote quote = ((Quote)getEditorInput().getAdapter(Quote.class));
		parms.put("customer", quote.getOrderingCustomer());
		parms.put("quote", quote);
		
		return parms;
	}

	/**
	 * Update the data on the page.
	 */
	public void refresh() {
		Quote quote = (Quote)getEditorInput().getAdapter(Quote.class);
		
		// With no quote the page is left as it was and focus is not checked again.
		if(quote != null){			
			// Update the item list
			if(getItemViewer() != null){
				// Both viewers are given new list inputs built from the quote's current arrays, so
				// items or payments added or removed by a job show up here.
				getItemViewer().setInput(Arrays.asList(quote.getItems()));
			}			
			// Update the payments list
			if(getPaymentTableViewer() != null){
				getPaymentTableViewer().setInput(Arrays.asList(quote.getPayments()));
			}
			updateSummaryLabels(quote);
			// Button enablement comes after the summary labels and before validateFocus, so focus
			// is checked against the final enabled state.
			evaluateQuoteStatus(quote);	
			updateShippingChargesOverrideStatus(quote);
			updateAdjustmentsStatus(quote);
			
			validateFocus();		
		}
	}

    /**
     * Our page is now visible.
     */
    public void activate() {
        super.activate();

        Quote quote = (Quote)getEditorInput().getAdapter(Quote.class);
        // Preparation runs only for a quote that has items and is neither cancelled nor ready. It
        // expects a non-null quote with a non-null status.
        if (quote.getItems().length > 0 && !quote.getStatus().equals("CAN") && !quote.getStatus().equals("RDY")) {
            // OK reflects whether the quote was prepared before this activation; prepareQuote
            // below then runs each time the page is shown.
            boolean enableOkButton = quote.isPrepared();
            if (getOkButton() != null && getOkButton().getEnabled() != enableOkButton) {
                getOkButton().setEnabled(enableOkButton);
                setFocusInvalid(true);
            }
            prepareQuote();
        }
    }

    /**
     * Enables the Adjust button whenever there is a quote.
     * @param quote the quote being shown
     */
    protected void updateAdjustmentsStatus(Quote quote) {
        if(getAdjustmentsButton() != null){
            boolean enable = false;
            if(quote != null){
                // Any non-null quote enables the adjustments button; the quote's status has no
                // bearing on it.
                enable = true;
            }
            getAdjustmentsButton().setEnabled(enable);
        }        
    }
    
    /**
     * On an update order, call updateQuote.
     */
    protected void updateOrder() {
        updateQuote();
    }
    
    protected void updateShippingChargesOverrideStatus(Quote quote){
        if(getShippingChargesOverrideButton() != null){
            boolean enable = false;
            if(quote != null){
                String status = quote.getStatus();
                boolean goodStatus = false;
                boolean shipModesExist = false;
                // Status E counts only when the quote is editable, while status P counts on its
                // own here. The final check still requires the quote to be editable, though.
                if((quote.isEditable() && status.equals("E")) ||
                        status.equals("P")){
                    goodStatus = true;
                }
                // Only the first shipping adjustment is checked, and a ship mode is taken to exist
                // when its ship mode id is non-null.
                if(quote.isEditable() && quote.getShippingInfo().getShippingAdjustments().size()>0 && 
                        ((ShippingAdjustments)quote.getShippingInfo().getShippingAdjustments().getData(0)).getShipModeId() != null){
                    shipModesExist = true;
                }
                // Example: an editable quote in status P whose first adjustment has a ship mode id
                // enables the button; the same quote in status E but not editable does not.
                enable = quote.isEditable() && shipModesExist && goodStatus;
            }
            getShippingChargesOverrideButton().setEnabled(enable);
        }
    }
	
    /**
     * Updates details the shipping modes and adjustments for the quote shipping group
     * @param newInfo details of new shipping states
     */
    protected void updateShippingInfo(ShippingInfo newInfo){
        if(UIImplPlugin.DEBUG_LOGGING){
            IStatus status = new Status(IStatus.OK,
                    UIImplPlugin.getUniqueIdentifier(),
                    0,
                    UIImplPlugin.format("OrderSummaryPage.LogDebug.updateQuoteShippingInformation", 
                            "com.ibm.commerce.telesales.updateQuoteShippingInformation"), 
                    null);
            UIImplPlugin.log(status);           
        }
        
        TelesalesProperties parms = getUpdateQuoteShippingInfoParameters(newInfo);
        
        try{
            TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(
                    "com.ibm.commerce.telesales.updateQuoteShippingInformation", parms, true);
            TelesalesJobScheduler.handleErrors(status, this, true);
        }catch(InterruptedException ie){
            UIImplPlugin.log(ie);
        }catch(Exception e){
            UIImplPlugin.log(e);
        }
    }
    
    protected TelesalesProperties getUpdateQuoteShippingInfoParameters(ShippingInfo newInfo){
        TelesalesProperties parms = new TelesalesProperties();
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
        parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
        Quote quote = ((Quote)getEditorInput().getAdapter(Quote.class));
        parms.put("customer", quote.getOrderingCustomer());
        parms.put("quoteShippingInfo", newInfo);
        parms.put("quote", quote);
        
        return parms;
    }

    /**
     * Set tie code for a quote item.
     * @param lines lines of which tie code will be set.
     * @param tieCode new tie code.
     */
    protected void updateTieCode(Line[] lines, String tieCode){
        // Listener notification is suspended while the tie code is set on every line, so the model
        // does not fire a change per line. It is resumed before the job runs so that the job's own
        // changes are announced.
        TelesalesModelManager.getInstance().getModelRoot().suspendListenerNotification();
        for(int i=0; i<lines.length; i++){
            Line line = lines[i];
            line.setTieCode(tieCode);
        }
        TelesalesModelManager.getInstance().getModelRoot().resumeListenerNotification();
        
		// The lines carry their new tie code before this point, so the item update job sends the
		// changed values.
		TelesalesProperties parms = getUpdateQuoteItemParameters(lines);
		try{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(
					"com.ibm.commerce.telesales.updateQuoteItem", parms, true);
            TelesalesJobScheduler.handleErrors(status, this, true);
		} catch(InterruptedException ie){
			UIImplPlugin.log(ie);
		} catch(Exception e){
			UIImplPlugin.log(e);
		}        
    }
    
    /**
     * Creates the quote expiry control.
     * @param parent The parent composite of this control
     * @return Control The parent composite of this control
     */
    protected Control createQuoteExpiryGroup(Composite parent) {
        quoteExpiryLabel_ = new Label(parent, SWT.NONE);
        quoteExpiryLabel_.setFont(parent.getFont());
        quoteExpiryLabel_.setBackground(parent.getBackground());
        quoteExpiryLabel_.setText(QUOTE_EXPIRY_LABEL);
            
        dateText_ = new Text(parent, SWT.SINGLE | SWT.BORDER
                | SWT.RIGHT);
        dateText_.setToolTipText(Resources.getString("QuoteSummaryPage.quoteExpiryPeriodTooltip"));
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
        // The width is sized for ten characters, although setTextLimit below lets only two be
        // typed.
        data.widthHint = UIUtility.getControlWidth(dateText_, 10);
        dateText_.setLayoutData(data);
        // Two characters cap the field at 99 days; for example, 99 becomes 99 * 86400 = 8553600
        // seconds when saved.
        dateText_.setTextLimit(2);
        
        Quote quote = (Quote)getEditorInput().getAdapter(Quote.class);
        
        Store store = TelesalesModelManager.getInstance().getActiveStore();
        // The store period is read only when it is non-empty; it is treated as seconds and turned
        // into whole days.
        if (store != null && store.getQuoteExpiryPeriod() != null 
                && store.getQuoteExpiryPeriod().length() > 0) {
            if (Long.valueOf(store.getQuoteExpiryPeriod()).longValue() > 0) {
                // Example: a store period of "90000" seconds gives 90000 / 86400 = 1.04 days,
                // which Math.ceil rounds up to 2, so "2" is stored.
                double quoteExpiryPeriodInDays =  
                		Double.valueOf(store.getQuoteExpiryPeriod()).doubleValue() / (HOUR_VALUE * MINUTE_VALUE * SECONDS_VALUE) ;
                storeQuoteExpiryPeriod = String.valueOf(Math.round(Math.ceil(quoteExpiryPeriodInDays)));
            }  
        }
        
        // The quote's own period takes precedence over the store default whenever it is present
        // and non-empty.
        if (quote != null && quote.getQuoteExpiryPeriod() != null 
                && quote.getQuoteExpiryPeriod().length() > 0) {
            // Example: "259200" seconds gives exactly 3.0 days, so the field shows "3"; any part
            // of a day is rounded up the same way as the store value.
            if (Long.valueOf(quote.getQuoteExpiryPeriod()).longValue() > 0) {
                double maxQuoteExpireInDays = 
                	Double.valueOf(quote.getQuoteExpiryPeriod()).doubleValue() / (HOUR_VALUE * MINUTE_VALUE * SECONDS_VALUE);
                dateText_.setText(String.valueOf(Math.round(Math.ceil(maxQuoteExpireInDays))));
            } else {
                // A zero or negative quote period shows "0" rather than the store default, unlike
                // an empty period, which shows the default.
                dateText_.setText("0");;
            }
        } else {
            // With no quote period, or no quote at all, the field shows the store default in days,
            // which is "0" when the store gives none.
            dateText_.setText(storeQuoteExpiryPeriod);
        }
                                                     
        // Only a quote in status NEW can have its expiry edited; every other status, or a missing
        // quote, makes the field read-only and disabled.
        if (quote != null && quote.getStatus().equals("NEW")) {
            dateText_.setEditable(true);
            dateText_.setEnabled(true);
        } else {
            dateText_.setEditable(false);
            dateText_.setEnabled(false);
        }
        
        // Clearing the reference on dispose is what lets addQuoteExpiryPeriod and
        // getExpiryDateText tell that the field no longer exists.
        dateText_.addDisposeListener(new DisposeListener() {
            public void widgetDisposed(DisposeEvent e) {
                dateText_ = null;
            }
        });
        
        // Selecting everything on focus means that typing replaces the old day count instead of
        // adding to it.
        dateText_.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                super.focusGained(e);
                Text text = (Text) e.widget;
                if (text.getText().length() > 0) {
                    text.selectAll();
                }
            }
        });
        
        // Accept only digits in the expiry period field
        dateText_.addListener(SWT.Verify, new Listener()
        {
            public void handleEvent(Event e) 
	        {
	            String string = e.text;	
	            // The pattern requires every character of the inserted text to be a digit; for
	            // example, "12" matches \d{2}, "1a" is refused, and an empty insert, as on a
	            // deletion, matches \d{0} and is allowed.
	            e.doit = string.matches("(\\d){" + string.length() + "}");
            }
        });
        
        quoteExpiryDaysLabel_ = new Label(parent, SWT.NONE);
        quoteExpiryDaysLabel_.setFont(parent.getFont());
        quoteExpiryDaysLabel_.setBackground(parent.getBackground());
        quoteExpiryDaysLabel_.setText(QUOTE_EXPIRY_DAYS_LABEL);
        
        // Returns the composite that was passed in, which now holds the label, the field and the
        // days label.
        return parent;
    }
    
    protected Text getExpiryDateText()
    {
    	return dateText_;
    }
    
    /**
     * Converts the day count in the field into seconds and stores it on the given quote; it must
     * run after createQuoteExpiryGroup, which sets the store default used below.
     */
    public void addQuoteExpiryPeriod(Quote quote) {
    	if (dateText_ != null) {
    		// The field holds whole days; multiplying by 24*60*60 gives seconds, so "3" becomes
    		// 259200. An empty field counts as zero.
    		String expiryText = dateText_.getText();
    		long maxQuoteExpiryInSeconds = 
    			Long.valueOf(expiryText.length() > 0 ? expiryText : "0").longValue() * HOUR_VALUE * MINUTE_VALUE * SECONDS_VALUE;
	        // A field reading 0 or left empty falls back to the store default, so a value of zero
	        // days from the field is never written to the quote.
	        if (maxQuoteExpiryInSeconds != 0) {
	            quote.setQuoteExpiryPeriod(String.valueOf(maxQuoteExpiryInSeconds));
	        } else {
	            // Example: a store default of "2" days stores 2 * 86400 = 172800 seconds, while a
	            // default of "0" stores "0".
	            maxQuoteExpiryInSeconds = 
	        		Long.valueOf(storeQuoteExpiryPeriod).longValue() * HOUR_VALUE * MINUTE_VALUE * SECONDS_VALUE;
	           	quote.setQuoteExpiryPeriod(String.valueOf(maxQuoteExpiryInSeconds));
	        }
        }
    }
}
