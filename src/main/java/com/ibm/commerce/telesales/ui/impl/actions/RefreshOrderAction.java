/*
 * Reloads the active sales container when it is an order. run builds a find order request from the
 * order's container id, runs it through the job scheduler and hands the first order found to
 * refresh on the active order. If the active container is missing or is not an order, nothing is
 * sent. Exceptions are only logged.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import org.eclipse.jface.action.Action;

/**
 * Refreshes the active order from the commerce server: the order level details (without its items)
 * are found again and copied into the order the editors show.
 */
public class RefreshOrderAction extends Action
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public RefreshOrderAction()
	{
		super();
	}

	/**
	 * Refreshes the active sales container when it is a order.
	 */
	public void run()
	{
		SalesContainer salesContainer = TelesalesModelManager.getInstance().getActiveSalesContainer();
		// instanceof is false for null as well, so having no active container means no request is
		// made.
		if (!(salesContainer instanceof Order))
		{
			return;
		}
		Order order = (Order) salesContainer;
		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findOrder", getFindOrderParameters(order), true); //$NON-NLS-1$
			// Errors are handled before the status check. A non-OK status skips the refresh and
			// leaves the order as it was.
			TelesalesJobScheduler.handleErrors(status);
			if (status != null && status.isOK())
			{
				Object[] found = ((GenericGet) status.getData()).getGetData();
				if (found != null && found.length > 0)
				{
					// The active order instance is kept, and refresh is called on it with the
					// first match. With no match, the order stays unchanged.
					order.refresh((ModelObject) found[0]);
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
	 * Returns the parameters of the find order request for the order level details of the order.
	 */
	protected TelesalesProperties getFindOrderParameters(Order order)
	{
		FindCriteria criteria = new FindCriteria();
		// Matching ignores case. GetOrderItems false keeps the items out of the result, so only
		// order-level data comes back.
		criteria.setCaseSensitive(false);
		criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("GetOrderLevelDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("GetOrderItems", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		// The container id is sent as the order number.
		criteria.addElement("OrderNumber", order.getContainerId()); //$NON-NLS-1$

		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		parms.put("customer", order.getOrderingCustomer()); //$NON-NLS-1$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		return parms;
	}
}
