/*
 * The constructor registers this action as a model listener on the model root, so every model
 * change recomputes enablement. run chooses the quote to create: a one-shot quote from setQuote,
 * or else a new factory-made quote for the active customer. createQuote sends the create quote
 * request through the job scheduler. On success it gives the returned quote the local customer,
 * registers it as an open sales container, opens it in an editor and selects it in the active
 * window.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesQuote;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Creates a quote for the active customer (or for the customer of a quote set through setQuote)
 * with the create quote request, and opens it in a quote editor.
 */
public class CreateQuoteAction extends BaseQuoteAction implements IModelListener {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * A quote set through setQuote; used by the next run only.
	 */
	private Quote quote_ = null;

	public CreateQuoteAction() {
		super();
		ImageDescriptor createQuoteImage = TelesalesImages.getImageDescriptor("_IMG_ELC_CREATE_QUOTE"); //$NON-NLS-1$
		ImageDescriptor createQuoteImageDisabled = TelesalesImages.getImageDescriptor("_IMG_DLC_CREATE_QUOTE"); //$NON-NLS-1$
		setImageDescriptor(createQuoteImage);
		setDisabledImageDescriptor(createQuoteImageDisabled);
		setText(Resources.getString("QuoteActionGroup.CreateQuote.text")); //$NON-NLS-1$
		setToolTipText(Resources.getString("QuoteActionGroup.CreateQuote.toolTipText")); //$NON-NLS-1$
		setDescription(Resources.getString("QuoteActionGroup.CreateQuote.description")); //$NON-NLS-1$
		// The help id can be replaced by a system property of the same name; without that property
		// the id itself is used.
		WorkbenchHelp.setHelp(this, System.getProperty(getHelpId(), getHelpId()));
		// From here on every model change reaches modelChanged; the call below sets the starting
		// state.
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
		updateEnablement();
	}

	/**
	 * Enabled only with an active store, and then only when the active customer, if any, is not a
	 * new anonymous one.
	 */
	protected void updateEnablement() {
		boolean enable = false;
		if (TelesalesModelManager.getInstance().getActiveStore() != null) {
			Customer activeCustomer = TelesalesModelManager.getInstance().getActiveCustomer();
			// With an active store and no active customer the action is enabled; run's else branch
			// then creates nothing.
			enable = (activeCustomer == null || !activeCustomer.isNewAnonymousCustomer());
		}
		setEnabled(enable);
	}

	public void modelChanged(ModelObjectChangedEvent event) {
		updateEnablement();
	}

	public String getHelpId() {
		return "com.ibm.commerce.telesales.ui.action_create_quote"; //$NON-NLS-1$
	}

	public void setQuote(Quote quote) {
		quote_ = quote;
	}

	/**
	 * A quote set through setQuote is created for its customer and used once; otherwise a new
	 * quote is created for the active customer.
	 */
	public void run() {
		if (quote_ != null) {
			// The field is cleared before the request, so even a failing request does not leave
			// the quote for the next run, which then falls back to the active customer.
			Quote quote = quote_;
			quote_ = null;
			createQuote(quote.getOrderingCustomer(), quote);
		} else {
			Customer customer = TelesalesModelManager.getInstance().getActiveCustomer();
			// run repeats the anonymous-customer check made for enablement.
			if (customer != null && !customer.isNewAnonymousCustomer()) {
				Quote quote = (Quote) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Quote"); //$NON-NLS-1$
				quote.setOrderingCustomer(customer);
				createQuote(customer, quote);
			}
		}
	}

	/**
	 * Creates the quote for the customer and opens a quote editor on the created quote.
	 */
	protected void createQuote(Customer customer, Quote quote) {
		if (UIImplPlugin.DEBUG_LOGGING) {
			UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK,
					UIImplPlugin.format("CreateQuoteAction.LogDebug.createQuoteAction", "com.ibm.commerce.telesales.createQuote"), null)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		try {
			// handleErrors receives the status first; the code goes on only when the status is OK
			// and carries data, so a null status or empty data opens nothing.
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(
					"com.ibm.commerce.telesales.createQuote", getCreateQuoteParameters(quote), true); //$NON-NLS-1$
			TelesalesJobScheduler.handleErrors(status);
			if (status != null && status.isOK() && status.getData() != null) {
				// The quote returned by the request replaces the one that was sent, and the editor
				// opens on this returned quote.
				quote = (Quote) status.getData();
				// The local customer object replaces the ordering customer, so editors share the
				// model customer.
				quote.setOrderingCustomer(customer);
				TelesalesModelManager.getInstance().addOpenSalesContainer(quote, customer);
				// The same wrapper is given to both the editor and the selection.
				TelesalesQuote telesalesQuote = new TelesalesQuote(quote);
				TelesalesEditorFactory.openQuoteEditor(telesalesQuote);
				TelesalesUIPlugin.selectAndReveal(telesalesQuote, TelesalesUIPlugin.getActiveWorkbenchWindow());
			}
		} catch (InterruptedException ie) {
			// Interruption, like any other exception below, is only logged, and no editor opens.
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}
	}

	/**
	 * Returns the parameters of the create quote request.
	 */
	protected TelesalesProperties getCreateQuoteParameters(Quote quote) {
		TelesalesProperties parms = new TelesalesProperties();
		// The active operator and the quote's ordering customer must be non-null, otherwise a
		// NullPointerException is thrown here; createQuote catches it and logs it.
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store", quote.getOrderingCustomer().getShoppingAtStore()); //$NON-NLS-1$
		parms.put("customer", quote.getOrderingCustomer()); //$NON-NLS-1$
		parms.put("quote", quote); //$NON-NLS-1$
		// The pagination flag comes from the inherited isPaginationEnabled.
		parms.put("PaginationEnabled", isPaginationEnabled()); //$NON-NLS-1$
		return parms;
	}
}
