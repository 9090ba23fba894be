/*
 * Extends the order creation action so that an order is made from the active quote. run holds the
 * quote in quote_ during the inherited createOrder call, and getCreateOrderParameters adds that
 * quote to the parameters whenever quote_ is set. The finally block clears quote_, so parameters
 * built at any other time carry no quote.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;

/**
 * Creates an order from the active quote: the create order request is sent for the quote's
 * customer with the quote, and the created order is opened in an order editor.
 */
public class CreateOrderFromQuoteAction extends CreateOrderAction {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * The quote the order is being created from, while the create request runs.
	 */
	private Quote quote_ = null;

	public CreateOrderFromQuoteAction() {
		super();
		setText(Resources.getString("QuoteActionGroup.CreateOrderFromQuote.text")); //$NON-NLS-1$
		setToolTipText(Resources.getString("QuoteActionGroup.CreateOrderFromQuote.toolTipText")); //$NON-NLS-1$
		setDescription(Resources.getString("QuoteActionGroup.CreateOrderFromQuote.description")); //$NON-NLS-1$
	}

	public String getHelpId() {
		return "com.ibm.commerce.telesales.ui.action_create_order_from_quote"; //$NON-NLS-1$
	}

	/**
	 * Enabled only when the active sales container is a ready ("RDY") quote.
	 */
	protected void updateEnablement() {
		SalesContainer salesContainer = TelesalesModelManager.getInstance().getActiveSalesContainer();
		// A null status and any status other than "RDY" disable the action, as does any active
		// container that is not a Quote.
		setEnabled(salesContainer instanceof Quote && "RDY".equals(salesContainer.getStatus())); //$NON-NLS-1$
	}

	/**
	 * Creates an order for the customer of the active quote.
	 */
	public void run() {
		SalesContainer salesContainer = TelesalesModelManager.getInstance().getActiveSalesContainer();
		// run repeats the type check; with no active container, or one that is not a quote, it
		// does nothing.
		if (!(salesContainer instanceof Quote)) {
			return;
		}
		quote_ = (Quote) salesContainer;
		try {
			// The order is built through the model factory by class name and gets the quote's
			// customer before it is passed to createOrder.
			Order order = (Order) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Order"); //$NON-NLS-1$
			order.setOrderingCustomer(quote_.getOrderingCustomer());
			createOrder(quote_.getOrderingCustomer(), order);
		} finally {
			quote_ = null;
		}
	}

	/**
	 * The create order request also carries the quote the order is created from.
	 */
	protected TelesalesProperties getCreateOrderParameters(Order order) {
		TelesalesProperties parms = super.getCreateOrderParameters(order);
		// Without a quote held by run, the parameters are exactly the inherited ones.
		if (quote_ != null) {
			parms.put("quote", quote_); //$NON-NLS-1$
		}
		return parms;
	}
}
