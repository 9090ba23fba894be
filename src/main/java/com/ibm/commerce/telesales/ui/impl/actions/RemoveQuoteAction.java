/*
 * Closes a quote in the telesales model. run takes the quote given to setQuote, or else the active
 * sales container when that container is a quote. If that quote is the active container, run
 * clears it as active, then asks the quote's ordering customer to close it as an open sales
 * container. A quote set through setQuote is used by one run only, and when debug logging is on a
 * log entry records the closed container.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;

/**
 * Removes a quote from the open sales containers of its customer (when its editor closes, or
 * from the views' menus). Without a quote set through setQuote, the active quote is removed.
 */
public class RemoveQuoteAction extends Action
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * The quote to remove; used by the next run only.
	 */
	private Quote quote_ = null;

	public RemoveQuoteAction()
	{
		super();
		setText(Resources.getString("QuoteActionGroup.RemoveQuote.text")); //$NON-NLS-1$
		setToolTipText(Resources.getString("QuoteActionGroup.RemoveQuote.toolTipText")); //$NON-NLS-1$
	}

	public void setQuote(Quote quote)
	{
		quote_ = quote;
	}

	public void run()
	{
		// The field is read and then cleared first, so a later run without setQuote falls back to
		// the active quote instead of removing the same quote again.
		Quote quote = quote_;
		quote_ = null;
		if (quote == null)
		{
			SalesContainer active = TelesalesModelManager.getInstance().getActiveSalesContainer();
			if (active instanceof Quote)
			{
				quote = (Quote) active;
			}
		}
		if (quote == null)
		{
			return;
		}
		// The active container is cleared before the quote is closed, so the model is not left
		// pointing at a closed quote; the test compares identity.
		if (TelesalesModelManager.getInstance().getActiveSalesContainer() == quote)
		{
			TelesalesModelManager.getInstance().setActiveSalesContainer(null);
		}
		// A quote with no ordering customer is still cleared as the active container but is not
		// closed by any customer.
		Customer customer = quote.getOrderingCustomer();
		if (customer != null)
		{
			customer.closeOpenSalesContainer(quote);
		}
		if (UIImplPlugin.DEBUG_LOGGING)
		{
			UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK,
					UIImplPlugin.format("RemoveQuoteAction.LogDebug.closeOpenSalesContainer", quote.toString()), null)); //$NON-NLS-1$
		}
	}
}
