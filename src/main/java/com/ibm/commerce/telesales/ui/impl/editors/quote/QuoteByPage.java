/*
 * Drives the quote editor's "order by" page. It lays out a button bar with create-order,
 * cancel-quote, save and close buttons, relabels the inherited status group for quotes, and
 * enables those buttons from the quote's status string. Button presses go through buttonPressed to
 * createOrderPressed or the superclass, and the inherited cancel-order hook is redirected to the
 * quote cancel flow. Server work runs as named jobs through TelesalesJobScheduler, with parameters
 * built from the active operator, the active store and the Quote adapted from the editor input.
 * The static quoteClass field is filled lazily through classForName and shared by every method
 * that adapts the input.
 */
package com.ibm.commerce.telesales.ui.impl.editors.quote;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.actions.CloseEditorAction;
import com.ibm.commerce.telesales.ui.impl.actions.CreateOrderFromQuoteAction;
import com.ibm.commerce.telesales.ui.impl.editors.order.SalesContainerBaseByPage;
import com.ibm.commerce.telesales.ui.impl.editors.order.TelesalesOrderPage;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.IEditorInput;

public class QuoteByPage extends SalesContainerBaseByPage {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	public static final String CANCEL_QUOTE_LABEL = Resources
			.getString("QuoteByPage.cancelQuoteButton"); //$NON-NLS-1$

	public static final String CREATE_ORDER_LABEL = Resources
			.getString("QuoteByPage.createOrderButton"); //$NON-NLS-1$

	public static final String SAVE_QUOTE_LABEL = Resources
			.getString("QuoteItemsPage.saveQuoteButton"); //$NON-NLS-1$
	/**
	 * Button id for the create-order button; buttonPressed and getCreateOrderButton both key on
	 * it, so it must stay distinct from the ids 6, 1 and 0 that createButtonsForButtonBar gives
	 * the other buttons.
	 */
	public static final int CREATE_ORDER_ID = 20;

	// Cached Quote class used as the adapter type for the editor input.
	static Class quoteClass;

	/**
	 * Only CREATE_ORDER_ID is handled here; every other id is passed to the superclass unchanged.
	 */
	protected void buttonPressed(int buttonId) {
		if (CREATE_ORDER_ID == buttonId) {
			createOrderPressed();
		} else {
			super.buttonPressed(buttonId);
		}
	}

	/**
	 * Any inherited path that would cancel an order instead runs the quote confirmation and
	 * cancelQuote job.
	 */
	@Override
	protected void cancelOrderPressed() {
		cancelQuotePressed();
	}

	/**
	 * Saves the quote, first letting the editor's summary page record the expiry period on the
	 * quote so the save carries it; if the editor has no summary page, the quote is saved without
	 * that step.
	 */
	@Override
	protected void okPressed() {
		QuoteSummaryPage quoteSummaryPage = null;

		// Get quote summary page from editor.
		Object pages[] = ((QuoteEditor) getEditor()).getPages();
		// The scan stops at the first QuoteSummaryPage found; any later one is ignored.
		for (int i = 0; i < pages.length; i++) {
			if (pages[i] instanceof QuoteSummaryPage) {
				quoteSummaryPage = (QuoteSummaryPage) pages[i];
				break;
			}
		}

		// Let the summary page add the expiry period to the quote.
		if (quoteSummaryPage != null)
			quoteSummaryPage.addQuoteExpiryPeriod((Quote) getEditorInput()
					.getAdapter(
							quoteClass == null ? quoteClass = classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass));

		// Save Quote
		((QuoteEditor) getEditor()).saveQuote();
	}

	/**
	 * Asks the user to confirm, then runs the cancelQuote job with parameters from
	 * getCancelQuoteParameters. On success it shows a message naming the container id of the Quote
	 * the job returns as its data, then closes the editor. A failing status goes to handleErrors,
	 * and thrown exceptions are only logged, which leaves the editor open.
	 */
	protected void cancelQuotePressed() {
		String title = Resources
				.getString("CancelQuoteAction.confirmCancelQuoteText"); //$NON-NLS-1$
		String message = Resources
				.getString("CancelQuoteAction.confirmCancelQuoteMessage"); //$NON-NLS-1$

		boolean result = TelesalesMessageDialog.openQuestion(
				TelesalesUIPlugin.getShell(), title, message);

		if (result) {
			// The debug entry is written before the job runs, so it records the request even if
			// the job later fails.
			if (UIImplPlugin.DEBUG_LOGGING) {
				IStatus status = new Status(
						IStatus.OK,
						UIImplPlugin.getUniqueIdentifier(),
						0,
						UIImplPlugin
								.format("QuoteByPage.LogDebug.cancelQuoteAction", "com.ibm.commerce.telesales.cancelQuoteItem"), //$NON-NLS-1$ //$NON-NLS-2$ 
						null);
				UIImplPlugin.log(status);
			}
			TelesalesProperties parms = getCancelQuoteParameters();

			try {
				TelesalesRequestStatus status = TelesalesJobScheduler
						.getInstance()
						.run("com.ibm.commerce.telesales.cancelQuote", parms, true); //$NON-NLS-1$
				// status.getData() is cast to Quote, so a successful cancel job must return the
				// quote as its data; otherwise the cast throws and the catch below only logs it.
				if (status.isOK()) {
					title = Resources
							.getString("CancelQuoteAction.cancelQuoteTitle"); //$NON-NLS-1$
					message = Resources
							.format("CancelQuoteAction.cancelQuoteMessage", ((Quote) status.getData()).getContainerId()); //$NON-NLS-1$
					TelesalesMessageDialog.openTelesalesMessageDialog(
							TelesalesUIPlugin.getShell(), title, message);
					CloseEditorAction closeEditorAction = new CloseEditorAction(
							getEditor(), false);
					closeEditorAction.run();
				} else {
					TelesalesJobScheduler.handleErrors(status, this, true);
				}
			} catch (java.lang.InterruptedException ie) {
				UIImplPlugin.log(ie);
			} catch (java.lang.Exception e) {
				UIImplPlugin.log(e);
			}
		}
	}

	/**
	 * Delegates entirely to a new CreateOrderFromQuoteAction; no quote or editor reference is
	 * passed to it from this page.
	 */
	protected void createOrderPressed() {
		IAction action = new CreateOrderFromQuoteAction();
		action.run();

	}

	/**
	 * Quotes add no configuration options; the empty composite takes the parent's background so it
	 * matches the page around it.
	 */
	@Override
	protected Control createOrderConfigurationOptions(Composite parent) {

		// Note: Any quote specific configuration options created here.
		Composite composite = new Composite(parent, SWT.NULL);
				
		composite.setBackground(parent.getBackground());

		return composite;
	}

	/**
	 * Builds the inherited status group, then relabels the group and its date-placed,
	 * last-modified and editor-id labels with quote wording. The cast assumes the superclass
	 * returns a Group.
	 */
	@Override
	protected Control createOrderStatusGroup(Composite parent) {
		// Reuse SalesContainerBaseByPage implementation.
		Group group = (Group) super.createOrderStatusGroup(parent);

		group.setText(Resources.getString("QuoteByPage.groupQuoteStatus")); //$NON-NLS-1$
		getDateOrderPlacedLabel().setText(
				Resources.getString("QuoteByPage.dateQuotePlaced")); //$NON-NLS-1$
		getLastModifiedLabel().setText(
				Resources.getString("QuoteByPage.dateLastModified")); //$NON-NLS-1$

		getEditorIdLabel().setText(Resources.getString("QuoteByPage.editorId")); //$NON-NLS-1$
		return group;
	}

	/**
	 * Order block changes get no quote-specific processing; the method returns without touching
	 * salesContainer or orderBlocks.
	 */
	protected void processOrderBlockChangeRequest(SalesContainer salesContainer,
			List orderBlocks) {

		// Note: Any quote specific processing for changes to the order
		// blocks can be processed here.

		return;

	}

	/**
	 * Runs the createQuote job with parameters from getCreateQuoteParameters and passes the
	 * returned status to handleErrors. Unlike the cancel flow, there is no separate success
	 * branch, and exceptions are logged rather than rethrown.
	 */
	protected void createSalesContainer() {
		if (UIImplPlugin.DEBUG_LOGGING) {
			IStatus status = new Status(
					IStatus.OK,
					UIImplPlugin.getUniqueIdentifier(),
					0,
					UIImplPlugin
							.format("QuoteByPage.LogDebug.createQuoteAction", "com.ibm.commerce.telesales.createQuote"), //$NON-NLS-1$ //$NON-NLS-2$
					null);
			UIImplPlugin.log(status);
		}
		TelesalesProperties parms = getCreateQuoteParameters();

		try {
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance()
					.run("com.ibm.commerce.telesales.createQuote", parms, true); //$NON-NLS-1$
			TelesalesJobScheduler.handleErrors(status, this,
					true);
		} catch (java.lang.Exception e) {
			UIImplPlugin.log(e);
		}
	}

	/**
	 * Buttons are created in the order create order, cancel quote, save, close;
	 * getCreateOrderButton finds its button by CREATE_ORDER_ID, so that lookup and this call must
	 * use the same id.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, CREATE_ORDER_ID, CREATE_ORDER_LABEL);
		createButton(parent, 6, CANCEL_QUOTE_LABEL);
		createButton(parent, 1, SAVE_QUOTE_LABEL);
		createButton(parent, 0,
				TelesalesOrderPage.CLOSE_LABEL);
	}

	/**
	 * Maps the quote's status string to enabled states for the save, create-order, cancel and
	 * find-customer buttons; a null quote changes nothing. Any status other than the four listed
	 * leaves all four false, the same as CAN. For example, RDY with three items enables create
	 * order and cancel, RDY with zero items enables only cancel, and NONE with one payment enables
	 * save and find customer.
	 */
	protected void evaluateQuoteStatus(Quote quote) {

		if (quote == null) {
			return;
		}
		String status = quote.getStatus();
		boolean enableOkButton = false;
		boolean enableCreateOrderButton = false;
		boolean enableCancelOrderButton = false;
		boolean enableFindCustomerButton = false;

		if ("CAN".equals(status)) { //$NON-NLS-1$
			enableOkButton = false;
			enableCreateOrderButton = false;
			enableCancelOrderButton = false;
			enableFindCustomerButton = false;
		} else if ("RDY".equals(status)) { //$NON-NLS-1$
			enableOkButton = false;
			enableCreateOrderButton = quote.getItems().length > 0;
			enableCancelOrderButton = true;
			enableFindCustomerButton = false;

		} else if ("NEW".equals(status)) { //$NON-NLS-1$
			// A NEW quote may be saved without any payment.
			enableOkButton = true;
			enableCreateOrderButton = false;
			enableCancelOrderButton = true;
			enableFindCustomerButton = false;
		} else if ("NONE".equals(status)) { //$NON-NLS-1$
			// A quote with status NONE can only be saved once payment
			// information has been provided.
			enableOkButton = (quote.getPayments().length > 0);
			enableCreateOrderButton = false;
			enableCancelOrderButton = false;
			enableFindCustomerButton = true;
		}

		// A button is touched only when it exists and its state actually changes. Each change
		// marks focus invalid, so the validateFocus call that follows in refresh re-evaluates
		// focus.
		if (null != getOkButton() && getOkButton().getEnabled() != enableOkButton) {
			getOkButton().setEnabled(enableOkButton);
			setFocusInvalid(true);
		}
		if (null != getCreateOrderButton() && getCreateOrderButton().getEnabled() != enableCreateOrderButton) {
			getCreateOrderButton().setEnabled(enableCreateOrderButton);
			setFocusInvalid(true);
		}
		if (null != getCancelOrderButton() && getCancelOrderButton().getEnabled() != enableCancelOrderButton) {
			getCancelOrderButton().setEnabled(enableCancelOrderButton);
			setFocusInvalid(true);
		}
		if (null != getFindCustomerButton() && getFindCustomerButton().getEnabled() != enableFindCustomerButton) {
			getFindCustomerButton().setEnabled(enableFindCustomerButton);
			setFocusInvalid(true);
		}
	}

	/**
	 * Builds the cancelQuote job parameters from the operator UID, the active store, the quote's
	 * ordering customer and the quote itself. A null adapted quote makes getOrderingCustomer
	 * throw, so the editor input must adapt to Quote.
	 */
	protected TelesalesProperties getCancelQuoteParameters() {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance() //$NON-NLS-1$
				.getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance() //$NON-NLS-1$
				.getActiveStore());
		Quote quote = (Quote) getEditorInput().getAdapter(
				quoteClass == null ? quoteClass = classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass);
		parms.put("customer", quote.getOrderingCustomer()); //$NON-NLS-1$
		parms.put("quote", (Quote) (getEditorInput().getAdapter( //$NON-NLS-1$
				quoteClass == null ? quoteClass = classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass)));
		return parms;
	}

	/**
	 * Uses the same keys as getCancelQuoteParameters and reuses the single adapted quote for the
	 * quote entry; a null quote throws at getOrderingCustomer.
	 */
	protected TelesalesProperties getCreateQuoteParameters() {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance() //$NON-NLS-1$
				.getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance() //$NON-NLS-1$
				.getActiveStore());
		Quote quote = (Quote) (getEditorInput().getAdapter(
				quoteClass == null ? quoteClass = classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass));
		parms.put("customer", quote.getOrderingCustomer()); //$NON-NLS-1$
		parms.put("quote", quote); //$NON-NLS-1$
		return parms;
	}

	/**
	 * The button is looked up by CREATE_ORDER_ID; evaluateQuoteStatus checks the result for null
	 * before using it.
	 */
	protected Button getCreateOrderButton() {
		return getButton(CREATE_ORDER_ID);
	}

	public String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.editor_page_quote_orderby"; //$NON-NLS-1$
	}

	public String getHelpResource() {
		return Resources.getString("QuoteByPage.href"); //$NON-NLS-1$
	}

	public String getTitle() {
		return Resources.getString("QuoteByPage.title"); //$NON-NLS-1$
	}

	/**
	 * Copies the quote's customer, expiry date, last-modified time, editor logon id and block
	 * status into the page. Button states are set before validateFocus so that it sees any
	 * setFocusInvalid calls from evaluateQuoteStatus. The expiry date goes into the date-placed
	 * field that createOrderStatusGroup relabels. Without a quote adapter, nothing changes.
	 */
	public void refresh() {
		
		Quote quote = (Quote) (getEditorInput().getAdapter(
				quoteClass == null ? quoteClass = classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass));
		if (null == quote) {
			return;
		}
		updateCustomer(quote.getOrderingCustomer());
		setDateOrderPlaced(quote.getExpireDate());
		setLastModified(quote.getDateTimeLastModified());
		setEditorLogonId(quote.getEditorLogonId());
		setBlockStatus(getFormattedBlockStatusMsg(quote));
		evaluateQuoteStatus(quote);
		validateFocus();
	}

	/**
	 * At initialization only the ordering customer is shown; dates, status and button states are
	 * set by refresh.
	 */
	public void initializePageContent(IEditorInput input) {
		Quote quote = (Quote) (input.getAdapter(
				quoteClass == null ? quoteClass = classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass));
		if (null != quote) {
			Customer customer = quote.getOrderingCustomer();
			updateCustomer(customer);
		

		}

	}

	/**
	 * Loads the named class, turning a missing class into a
	 * NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Rethrowing as an Error lets the lazy quoteClass expressions call this method without
			// handling a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
