/*
 * Closes an order in the telesales model. run takes the order given to setOrder, or else the
 * active sales container when that container is an order. If that order is the active container,
 * run clears it as active, then asks the order's ordering customer to close it as an open sales
 * container. An order set through setOrder is used by one run only, and when debug logging is on a
 * log entry records the closed container.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;

/**
 * Removes an order from the open sales containers of its customer (when its editor closes, or
 * from the views' menus). Without a order set through setOrder, the active order is removed.
 */
public class RemoveOrderAction extends Action
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * The order to remove; used by the next run only.
	 */
	private Order order_ = null;

	public RemoveOrderAction()
	{
		super();
		setText(Resources.getString("OrderActionGroup.RemoveOrder.text")); //$NON-NLS-1$
		setToolTipText(Resources.getString("OrderActionGroup.RemoveOrder.toolTipText")); //$NON-NLS-1$
	}

	public void setOrder(Order order)
	{
		order_ = order;
	}

	public void run()
	{
		// The field is read and then cleared before anything else, so a later run without setOrder
		// falls back to the active order instead of removing the same order again.
		Order order = order_;
		order_ = null;
		if (order == null)
		{
			SalesContainer active = TelesalesModelManager.getInstance().getActiveSalesContainer();
			if (active instanceof Order)
			{
				order = (Order) active;
			}
		}
		if (order == null)
		{
			return;
		}
		// The active container is cleared before the order is closed, so the model is not left
		// pointing at a closed order; the test compares identity, not equality.
		if (TelesalesModelManager.getInstance().getActiveSalesContainer() == order)
		{
			TelesalesModelManager.getInstance().setActiveSalesContainer(null);
		}
		// An order with no ordering customer is still cleared as the active container but is not
		// closed by any customer.
		Customer customer = order.getOrderingCustomer();
		if (customer != null)
		{
			customer.closeOpenSalesContainer(order);
		}
		if (UIImplPlugin.DEBUG_LOGGING)
		{
			UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK,
					UIImplPlugin.format("RemoveOrderAction.LogDebug.closeOpenSalesContainer", order.toString()), null)); //$NON-NLS-1$
		}
	}
}
