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
 * The action for begin order.
 */
public class AOEBeginOrderAction extends BaseOrderAction implements IModelListener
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
	public AOEBeginOrderAction()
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
	public AOEBeginOrderAction(Order order)
	{
		// setSalesOrder already calls updateEnablement, so the second call below repeats the same
		// check.
		setSalesOrder(order);
		updateEnablement();
		// The listener is registered on the model root and is never removed here, so the action
		// stays referenced as long as the model root is.
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
		WorkbenchHelp.setHelp(this, System.getProperty(getHelpContextId(), getHelpContextId()));
	}

	/**
	 * Begin the given order .
	 * 
	 * @param order
	 *            The sales order object
	 */
	protected void beginOrder(Order order)
	{
		if (UIImplPlugin.DEBUG_LOGGING)
		{
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.format("AOEBeginOrderAction.LogDebug.beginOrderAction", "com.ibm.commerce.telesales.beginOrder"), null);
			UIImplPlugin.log(status);
		}

		TelesalesProperties parms = getBeginOrderParameters(order);

		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.beginOrder", parms, true);
			// Errors are reported against the editor opened on this order, if there is one.
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().findEditor(new TelesalesEditorInput(new TelesalesOrder(order))), true);

			if (status != null && status.isOK())
			{
				// Edit mode is set only after a successful begin and after the post-begin hook has
				// run.
				postBeginOrderAction(order, status);
				order.setEditorMode("editMode");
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
	 * Updates the action enablement based on the status of the sales order.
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

				// Only status "E" or "P" enables the action. X, D, a processed order, NONE and any
				// unlisted status leave it disabled.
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
					enable = true;
				}
				else if (status.equals("P"))
				{
					enable = true;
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
	 * Obtains the required properties for the begin order resource.
	 * 
	 * @param order
	 *            The sales order object.
	 * 
	 * @return The sales order properties.
	 */
	protected TelesalesProperties getBeginOrderParameters(Order order)
	{
		TelesalesProperties parms = new TelesalesProperties();

		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		parms.put("customer", order.getOrderingCustomer());
		parms.put("order", order);

		// Pagination is passed to the server so it can limit how much of the order is returned.
		// When it is on, the details are fetched separately afterwards.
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
			// If no order was set, the order is taken from the active editor. This requires an
			// active window, page and editor, and it yields null if that editor's input does not
			// adapt to Order.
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
		// Enablement is recomputed only when the active sales container changes. Changes to the
		// order itself do not update it.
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

		if (UIImplPlugin.DEBUG_LOGGING)
		{
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.format("AOEBeginOrderAction.LogDebug.beginOrderActionEditorId", editorId), null);
			UIImplPlugin.log(status);
		}

		beginOrder(order);

		postRun();
	}

	/**
	 * Reset any pre-run resources.
	 */
	protected void postRun()
	{
		// Clearing the order makes the next run resolve it from whatever editor is active at that
		// time.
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
	 * Performs a post-action task. during the begin order.
	 * 
	 * @param order
	 *            The sales order object.
	 * @param status
	 *            The resource status.
	 */
	protected void postBeginOrderAction(Order order, TelesalesRequestStatus status)
	{
		if (isPaginationEnabled())
		{
			getOrderLevelDetails();
		}
	}
}
