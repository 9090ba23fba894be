/*
 * Opens a chosen version of an order in an order editor. The caller stores the order with
 * setOrder_, and run reads and clears that field. run then looks the order up on the server by
 * number and version, and opens the first result. A run without a fresh setOrder_ does nothing.
 * Request errors go through the job scheduler's error handling, and exceptions are logged, so run
 * never throws them.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesOrder;

import org.eclipse.jface.action.Action;

/**
 * Finds the version of an order that the order's history page selected (the order's order
 * version) and shows it in an order editor.
 */
public class FindPreviousOrNextOrderVersionAction extends Action
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * The order whose selected version is found; used by the next run only.
	 */
	private Order order_ = null;

	public FindPreviousOrNextOrderVersionAction()
	{
		super();
	}

	public String getId()
	{
		return "com.ibm.commerce.telesales.action.FindPreviousOrNextOrderVersionAction"; //$NON-NLS-1$
	}

	public void setOrder_(Order order)
	{
		order_ = order;
	}

	public Order getOrder_()
	{
		return order_;
	}

	public void run()
	{
		// The field is cleared before the request, so a failed or interrupted run does not leave
		// the order behind for the next run.
		Order order = order_;
		order_ = null;
		if (order == null)
		{
			return;
		}
		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findOrder", getFindOrderVersionParameters(order), true); //$NON-NLS-1$
			// Errors are reported before the status check, so a failed request shows its errors
			// and then opens nothing.
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
			if (status != null && status.isOK())
			{
				// Only the first match is used. A null or empty result opens no editor.
				Object[] orders = ((GenericGet) status.getData()).getGetData();
				if (orders != null && orders.length > 0)
				{
					Order version = (Order) orders[0];
					// The found version takes the ordering customer of the order that was passed
					// in, before it is wrapped for the editor.
					version.setOrderingCustomer(order.getOrderingCustomer());
					TelesalesEditorFactory.openOrderEditor(new TelesalesOrder(version));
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
	 * The order is found by its number and the version selected on it, with details.
	 */
	protected TelesalesProperties getFindOrderVersionParameters(Order order)
	{
		FindCriteria criteria = new FindCriteria();
		// Matching ignores case. The version criterion comes from getOrderVersion on the same
		// order, so the caller must set the wanted version on the order before calling setOrder_.
		criteria.setCaseSensitive(false);
		criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("OrderNumber", order.getContainerId()); //$NON-NLS-1$
		criteria.addElement("OrderVersion", order.getOrderVersion()); //$NON-NLS-1$
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		// The ordering customer goes with the request along with the operator and store.
		parms.put("customer", order.getOrderingCustomer()); //$NON-NLS-1$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		return parms;
	}
}
