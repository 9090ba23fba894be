/*
 * Looks up the price list for one line item's product. getPriceList takes the line out of the
 * editor's input properties and builds the request with getGetPriceListParameters. It runs the
 * request through the job scheduler and returns the first price list found, with its currency set.
 * Every failure path returns null, and exceptions are logged rather than thrown. The request and
 * the result use the same currency: the line's own currency when it is non-empty, otherwise the
 * product's currency.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.PriceList;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

/**
 * Finds the price list of the product of the line item passed in through the "actionParams"
 * input property (the get price list request), in the line's currency.
 */
public class FindPriceListAction extends BaseOrderAction
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public FindPriceListAction()
	{
		super();
	}

	public String getId()
	{
		return "com.ibm.commerce.telesales.action.FindPriceListAction"; //$NON-NLS-1$
	}

	/**
	 * Returns the price list of the line's product, or null if none is found.
	 */
	public PriceList getPriceList()
	{
		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
		if (inputProperties == null)
		{
			return null;
		}
		// The line is read and then cleared with notification suspended. It is consumed once, and
		// the clear does not notify listeners.
		inputProperties.suspendListenerNotification();
		Line line = (Line) inputProperties.getData("actionParams"); //$NON-NLS-1$
		inputProperties.setData("actionParams", null); //$NON-NLS-1$
		inputProperties.resumeListenerNotification();
		// A missing product also returns early, because getGetPriceListParameters reads the
		// product's catalog entry id and currency without checking.
		if (line == null || line.getProduct() == null)
		{
			return null;
		}

		PriceList priceList = null;
		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.getPriceList", getGetPriceListParameters(line), true); //$NON-NLS-1$
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
			// isOK is not checked here, unlike the order lookups. Any status that carries a
			// GenericGet is read after its errors are handled.
			GenericGet gg = (status != null) ? (GenericGet) status.getData() : null;
			if (gg != null)
			{
				Object[] priceLists = gg.getGetData();
				if (priceLists != null && priceLists.length > 0)
				{
					// Only the first price list is used. A null or empty result leaves the return
					// value null.
					priceList = (PriceList) priceLists[0];
					String currency = line.getCurrency();
					// A line currency of EUR keeps EUR. A null or empty line currency falls back
					// to the product's currency, for example USD. This is the same rule as the
					// CURRENCY criterion, so the returned list states the currency that was
					// requested.
					priceList.setCurrency((currency != null && currency.length() > 0) ? currency : line.getProduct().getCurrency());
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
		return priceList;
	}

	/**
	 * The catalog entry id and currency are matched case-sensitively.
	 */
	protected TelesalesProperties getGetPriceListParameters(Line line)
	{
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(true);
		criteria.addElement("CATID", line.getProduct().getCatalogEntryId()); //$NON-NLS-1$
		// Same fallback as in getPriceList: an empty or null line currency is replaced by the
		// product's currency.
		criteria.addElement("CURRENCY", (line.getCurrency() != null && line.getCurrency().length() > 0) ? line.getCurrency() : line.getProduct().getCurrency()); //$NON-NLS-1$
		TelesalesProperties parms = new TelesalesProperties();
		// Only the store id is sent with the criteria. No operator or customer is part of this
		// request.
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		return parms;
	}
}
