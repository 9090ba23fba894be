/*
 * Reloads the active sales container when it is a quote. run builds a find quote request from the
 * quote's container id, runs it through the job scheduler and hands the first quote found to
 * refresh on the active quote. If the active container is missing or is not a quote, nothing is
 * sent. Exceptions are only logged.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import org.eclipse.jface.action.Action;

/**
 * Refreshes the active quote from the commerce server: the quote level details (without its items)
 * are found again and copied into the quote the editors show.
 */
public class RefreshQuoteAction extends Action
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public RefreshQuoteAction()
	{
		super();
	}

	/**
	 * Refreshes the active sales container when it is a quote.
	 */
	public void run()
	{
		SalesContainer salesContainer = TelesalesModelManager.getInstance().getActiveSalesContainer();
		// instanceof is false for null as well, so having no active container means no request is
		// made.
		if (!(salesContainer instanceof Quote))
		{
			return;
		}
		Quote quote = (Quote) salesContainer;
		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findQuote", getFindQuoteParameters(quote), true); //$NON-NLS-1$
			// Errors are handled before the status check. A non-OK status skips the refresh and
			// leaves the quote as it was.
			TelesalesJobScheduler.handleErrors(status);
			if (status != null && status.isOK())
			{
				Object[] found = ((GenericGet) status.getData()).getGetData();
				if (found != null && found.length > 0)
				{
					// The active quote instance is kept, and refresh is called on it with the
					// first match. With no match, the quote stays unchanged.
					quote.refresh((ModelObject) found[0]);
				}
			}
		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
	}

	/**
	 * Returns the parameters of the find quote request for the quote level details of the quote.
	 */
	protected TelesalesProperties getFindQuoteParameters(Quote quote)
	{
		FindCriteria criteria = new FindCriteria();
		// Matching ignores case. GetQuoteItems false keeps the items out of the result, so only
		// quote-level data comes back.
		criteria.setCaseSensitive(false);
		criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("GetQuoteLevelDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("GetQuoteItems", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		// The quote's container id goes under the same OrderNumber key that the order lookup uses.
		criteria.addElement("OrderNumber", quote.getContainerId()); //$NON-NLS-1$

		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		parms.put("customer", quote.getOrderingCustomer()); //$NON-NLS-1$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		return parms;
	}
}
