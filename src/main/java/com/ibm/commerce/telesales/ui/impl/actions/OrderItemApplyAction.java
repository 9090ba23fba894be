/*
 * Sends a batch of line items to the sales container held in the active editor's input properties.
 * add takes the items out of actionParams, so they are consumed once. It reads the container from
 * the salescontainer property and builds the parameters with getAddItemParameters. It picks the
 * order or quote request from the container's type, runs it, reports errors and then flags the
 * current items page for refresh. Exceptions from the request are logged, not thrown.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Adds the line items passed in through the "actionParams" input property to the sales container
 * of the items page (the add order item or add quote item request), then flags the items page for
 * refresh.
 */
public class OrderItemApplyAction extends BaseOrderAction
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public OrderItemApplyAction()
	{
		super();
	}

	public String getId()
	{
		return "com.ibm.commerce.telesales.action.orderItemApplyAction"; //$NON-NLS-1$
	}

	/**
	 * Adds the line items to the sales container.
	 */
	public void add()
	{
		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
		if (inputProperties == null)
		{
			return;
		}
		// Notification is suspended only while actionParams is consumed. The salescontainer value
		// is read afterwards and left in place.
		inputProperties.suspendListenerNotification();
		Line[] lineItems = (Line[]) inputProperties.getData("actionParams"); //$NON-NLS-1$
		inputProperties.setData("actionParams", null); //$NON-NLS-1$
		inputProperties.resumeListenerNotification();

		SalesContainer salesContainer = (SalesContainer) inputProperties.getData("salescontainer"); //$NON-NLS-1$
		// Both the items and the container are required. If either is missing, nothing is sent and
		// the items page is not flagged.
		if (lineItems == null || salesContainer == null)
		{
			return;
		}

		TelesalesProperties parms = getAddItemParameters(salesContainer, lineItems);
		String requestId = null;
		// Any type other than exactly ORDER, including null, is sent as a quote item add.
		if ("ORDER".equals(salesContainer.getType())) //$NON-NLS-1$
		{
			requestId = "com.ibm.commerce.telesales.addOrderItem"; //$NON-NLS-1$
			// Order adds ask the server to refresh the order; quote adds send no refresh flag.
			parms.put("refresh", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else
		{
			requestId = "com.ibm.commerce.telesales.addQuoteItem"; //$NON-NLS-1$
		}
		// With debug logging on, the chosen request id is logged as an OK status before the
		// request runs.
		if (UIImplPlugin.DEBUG_LOGGING)
		{
			UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK,
					UIImplPlugin.format("LineItem.LogDebug.addOrderItemAction", requestId), null)); //$NON-NLS-1$
		}
		try
		{
			// The request goes out with the parameters built above, including the refresh flag
			// when one was added.
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(requestId, parms, true);
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
		// This runs after the try block, so the items page is flagged for refresh whether the
		// request succeeded, failed or threw.
		setIsRefreshCurrentOrderItemsPage(true);
	}

	/**
	 * Returns the parameters of the add item request.
	 */
	protected TelesalesProperties getAddItemParameters(SalesContainer salesContainer, Line[] lineItems)
	{
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		// The store object itself is sent here, not its id as in the lookup actions.
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$
		parms.put("customer", salesContainer.getOrderingCustomer()); //$NON-NLS-1$
		parms.put("items", lineItems); //$NON-NLS-1$
		parms.put("salesContainer", salesContainer); //$NON-NLS-1$
		// The pagination flag comes from the inherited isPaginationEnabled.
		parms.put("PaginationEnabled", isPaginationEnabled()); //$NON-NLS-1$
		return parms;
	}
}
