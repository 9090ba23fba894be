/*
 * Closes customers together with every editor tied to them. run picks the store and the customer
 * list: either the store given to setParentClosing with all its open customers, or else the active
 * store and active customer. For each customer, closeEditors closes the editors of its open sales
 * containers, then its open returns, then its own editor. Only after that is the customer closed
 * in the store. A cancel stops the loop and sets the flag that getActionCanceled reports.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorInput;
import com.ibm.commerce.telesales.ui.viewers.model.ITelesalesModel;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesCustomer;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesOrder;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesQuote;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesReturn;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Quote;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;

/**
 * Removes (closes) customers: the editors of each customer and of its open orders, quotes and
 * returns are closed (the user may save them), then the customer is closed in its store. When a
 * store is closing (setParentClosing), every open customer of that store is removed; otherwise
 * the active customer is. If the user cancels the closing of an editor, the action stops and
 * reports itself canceled.
 */
public class RemoveCustomerAction extends Action
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * The store that is closing; used by the next run only.
	 */
	private Store parentClosing_ = null;

	/**
	 * Set by run when the user cancels an editor close. It is reset at the start of each run, so
	 * it only reflects the last run.
	 */
	private boolean actionCanceled_ = false;

	public RemoveCustomerAction()
	{
		super();
		setText(Resources.getString("CustomerActionGroup.RemoveCustomer.text")); //$NON-NLS-1$
		setToolTipText(Resources.getString("CustomerActionGroup.RemoveCustomer.toolTipText")); //$NON-NLS-1$
	}

	public void setParentClosing(Store store)
	{
		parentClosing_ = store;
	}

	public boolean getActionCanceled()
	{
		return actionCanceled_;
	}

	public void run()
	{
		actionCanceled_ = false;
		Store store = parentClosing_;
		// Clearing the field makes it one-shot: a later run without setParentClosing uses the
		// active store and the active customer.
		parentClosing_ = null;
		Customer[] customers;
		if (store != null)
		{
			customers = store.getOpenCustomers();
		}
		else
		{
			store = TelesalesModelManager.getInstance().getActiveStore();
			Customer active = TelesalesModelManager.getInstance().getActiveCustomer();
			// No active customer gives an empty array, so the loop does nothing.
			customers = (active == null) ? new Customer[0] : new Customer[] { active };
		}
		// If there is no store, or the store returns no array of open customers, the run ends
		// without closing anything.
		if (store == null || customers == null)
		{
			return;
		}
		// Example: with three customers where the user cancels an editor of the second, the first
		// is closed in the store, the second and third stay open, and getActionCanceled returns
		// true. Customers already closed stay closed.
		for (int i = 0; i < customers.length && !actionCanceled_; i++)
		{
			if (closeEditors(customers[i]))
			{
				TelesalesModelManager.getInstance().closeOpenCustomer(customers[i], store);
			}
			else
			{
				actionCanceled_ = true;
			}
		}
	}

	/**
	 * Closes the editors of the customer and of its open orders, quotes and returns.
	 * 
	 * @return false if the user canceled the closing of an editor.
	 */
	protected boolean closeEditors(Customer customer)
	{
		SalesContainer[] salesContainers = customer.getOpenSalesContainers();
		// Editors are closed in this order: sales containers, then returns, then the customer's
		// own editor. The first cancel returns false and skips the rest, including the customer's
		// editor.
		for (int i = 0; salesContainers != null && i < salesContainers.length; i++)
		{
			// Every container that is not a Quote is wrapped as a TelesalesOrder.
			ITelesalesModel model = (salesContainers[i] instanceof Quote)
					? (ITelesalesModel) new TelesalesQuote((Quote) salesContainers[i])
					: (ITelesalesModel) new TelesalesOrder((Order) salesContainers[i]);
			if (!closeEditor(model))
			{
				return false;
			}
		}
		Return[] returns = customer.getOpenRMAs();
		for (int i = 0; returns != null && i < returns.length; i++)
		{
			if (!closeEditor(new TelesalesReturn(returns[i])))
			{
				return false;
			}
		}
		return closeEditor(new TelesalesCustomer(customer));
	}

	private boolean closeEditor(ITelesalesModel model)
	{
		// The editor is looked up with a new TelesalesEditorInput for the model, so it is found
		// only if that input matches the open editor's input.
		IEditorPart part = TelesalesUIPlugin.getActivePage().findEditor(new TelesalesEditorInput(model));
		// An editor that is not open counts as closed. Closing with save set to true lets the user
		// save, and gives false when the user cancels.
		return (part == null) || TelesalesUIPlugin.getActivePage().closeEditor(part, true);
	}
}
