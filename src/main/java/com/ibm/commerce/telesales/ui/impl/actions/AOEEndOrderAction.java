package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorInput;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesOrder;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * The action for end order.
 */
public class AOEEndOrderAction extends BaseOrderAction implements IModelListener
{

	/**
	 * Copyright
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Software Group 2000,2006";

	/**
	 * The sales order object of this action.
	 */
	private Order order_ = null;

	/**
	 * Constructor.
	 */
	public AOEEndOrderAction()
	{
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
		WorkbenchHelp.setHelp(this, System.getProperty(getHelpContextId(), getHelpContextId()));
	}

	/**
	 * Constructor.
	 * 
	 * @param order
	 *            The sales order on which the action is built.
	 */
	public AOEEndOrderAction(Order order)
	{
		setSalesOrder(order);
		updateEnablement();
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
		WorkbenchHelp.setHelp(this, System.getProperty(getHelpContextId(), getHelpContextId()));
	}

	/**
	 * End the given order .
	 * 
	 * @param order
	 *            The sales order object
	 */
	protected void endOrder(Order order)
	{
		if (UIImplPlugin.DEBUG_LOGGING)
		{
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.format("AOEEndOrderAction.LogDebug.endOrderAction", "com.ibm.commerce.telesales.endOrder"), null);
			UIImplPlugin.log(status);
		}

		TelesalesProperties parms = getEndOrderParameters(order);
		TelesalesRequestStatus status = null;

		try
		{
			status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.endOrder", parms, true);
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().findEditor(new TelesalesEditorInput(new TelesalesOrder(order))), true);
		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}

		// The post hook runs even when the request threw an exception; in that case status is
		// still null.
		postEndOrderAction(order, status);
	}

	/**
	 * Performs a post-action task. during the end order.
	 * 
	 * @param order
	 *            The sales order object.
	 * @param status
	 *            The resource status.
	 */
	protected void postEndOrderAction(Order order, TelesalesRequestStatus status)
	{

	}

	/**
	 * Updates the action enablement based on the status, lock and editor mode
	 * of the sales order.
	 */
	protected void updateEnablement()
	{
		boolean enable = false;

		Order order = getSalesOrder();
		if (order != null)
		{
			String status = order.getStatus();
			if (status != null && status.length() > 0)
			{

				if (status.equals("X"))
				{
					enable = false;
				}
				else if (status.equals("D"))
				{
					enable = false;
				}
				else if (status.equals("E"))
				{
					// An order in status E or P can be ended only if it is not locked and has an
					// editor mode. The mode is set by a successful begin order.
					enable = !order.isLocked() && order.getEditorMode().length() > 0;
				}
				else if (status.equals("P"))
				{
					enable = !order.isLocked() && order.getEditorMode().length() > 0;
				}
				else if (order.isProcessed())
				{
					enable = false;
				}
				else if (status.equals("NONE"))
				{
					enable = false;
				}
			}
		}
		setEnabled(enable);
	}

	/**
	 * Obtains the required properties for the end order resource.
	 * 
	 * @param order
	 *            The sales order object.
	 * 
	 * @return The sales order properties.
	 */
	protected TelesalesProperties getEndOrderParameters(Order order)
	{
		TelesalesProperties parms = new TelesalesProperties();

		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		parms.put("customer", order.getOrderingCustomer());
		parms.put("order", order);

		parms.put("PaginationEnabled", isPaginationEnabled());

		return parms;
	}

	/**
	 * Returns the help context id.
	 * 
	 * @return The help context id.
	 */
	public String getHelpContextId()
	{
		return "com.ibm.commerce.telesales.ui.action_end_order";
	}

	/**
	 * Returns the sales order object of this action.
	 * 
	 * @return The sales order object of this action.
	 */
	public Order getSalesOrder()
	{
		if (order_ == null)
		{
			IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			order_ = (Order) editor.getEditorInput().getAdapter(com.ibm.commerce.telesales.model.Order.class);
		}
		return order_;
	}

	/**
	 * @see IModelListener#modelChanged(ModelObjectChangedEvent)
	 */
	public void modelChanged(ModelObjectChangedEvent event)
	{
		if ("activeSalesContainer".equals(event.getPropertyName()))
		{
			updateEnablement();
		}
	}

	/**
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run()
	{
		Order order = getSalesOrder();
		String editorId = order.getEditorId();
		// The enablement conditions are checked again at run time, because the order may have
		// changed since enablement was last computed.
		if (!order.isLocked() && order.getEditorMode().length() > 0)
		{
			if (UIImplPlugin.DEBUG_LOGGING)
			{
				IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.format("AOEEndOrderAction.LogDebug.endOrderActionEditorId", editorId), null);
				UIImplPlugin.log(status);
			}

			// The order is prepared before it ends only if it is not empty, not already prepared
			// or processed, and its status is not X, D or READ. The null check here comes after
			// order has already been dereferenced above.
			if (order != null && !order.isPrepared() && !order.isEmpty() && !"X".equals(order.getStatus()) && !order.isProcessed() && !"D".equals(order.getStatus()) && !"READ".equals(order.getStatus()))
			{
				// Ending continues even when preparation fails; its errors are only reported and
				// logged.
				prepareOrder();
			}
			endOrder(order);
		}
		postRun();
	}

	/**
	 * Reset any pre-run resources.
	 */
	protected void postRun()
	{
		order_ = null;
	}

	/**
	 * Sets the sales order object of this action.
	 * 
	 * @param order
	 *            The sales order object of this action.
	 */
	public void setSalesOrder(Order order)
	{
		order_ = order;
		updateEnablement();
	}

	/**
	 * This method executes the prepareOrder resource before the order is
	 * ended.
	 */
	protected void prepareOrder()
	{
		if (UIImplPlugin.DEBUG_LOGGING)
		{
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.format("OrderSummaryPage.LogDebug.prepareOrderAction", "com.ibm.commerce.telesales.prepareOrder"), null);
			UIImplPlugin.log(status);
		}

		TelesalesProperties parms = getPrepareOrderParameters();
		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.prepareOrder", parms, true);
			// getSalesOrder() is still cached here, because postRun has not yet cleared it.
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().findEditor(new TelesalesEditorInput(new TelesalesOrder(getSalesOrder()))), true);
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
	 * Obtains the required properties for the prepare order resource.
	 * 
	 * @return The order properties.
	 */
	protected TelesalesProperties getPrepareOrderParameters()
	{
		TelesalesProperties parms = new TelesalesProperties();

		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());

		Order order = getSalesOrder();
		if (order != null)
		{
			parms.put("customer", order.getOrderingCustomer());
		}
		// "order" is always put, even when it is null.
		parms.put("order", order);

		parms.put("PaginationEnabled", isPaginationEnabled());

		return parms;
	}
}
