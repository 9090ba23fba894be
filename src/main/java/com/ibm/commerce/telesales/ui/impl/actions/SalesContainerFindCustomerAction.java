/*
 * Assigns a customer to the active sales container. run opens the B2B or B2C find customer dialog,
 * depending on the active store's type, and fetches the first selected customer again with
 * details. It reuses the model manager's open instance of that customer if there is one, moves the
 * container from its old customer to the new one and makes the new customer active. Only then does
 * it hand the container to the subclass's createSalesContainer.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.List;

/**
 * Finds a customer for the active sales container: the customer chosen in the find customer
 * dialog becomes the container's (and the active) customer, and the container is then created
 * on the server for that customer by the order or quote subclass.
 */
public abstract class SalesContainerFindCustomerAction extends BaseOrderAction
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public SalesContainerFindCustomerAction()
	{
		super();
		setActionDefinitionId(getActionDefinitionId());
	}

	/**
	 * Creates the sales container on the server for the customer assigned to it.
	 */
	protected abstract void createSalesContainer(SalesContainer salesContainer, WidgetManagerInputProperties inputProperties);

	public void run()
	{
		SalesContainer salesContainer = TelesalesModelManager.getInstance().getActiveSalesContainer();
		Store store = TelesalesModelManager.getInstance().getActiveStore();
		if (salesContainer == null || store == null)
		{
			return;
		}
		// Store type "B2B" chooses the B2B find dialog; any other type uses the B2C dialog.
		IDialog dialog = "B2B".equals(store.getType()) //$NON-NLS-1$
				? DialogFactory.getFindB2BCustomerDialog()
				: DialogFactory.getFindB2CCustomerDialog();
		if (dialog == null)
		{
			return;
		}
		dialog.open();
		List selectedCustomers = (List) dialog.getResult();
		// Only the first selected customer is used; a cancelled dialog, an empty selection or a
		// null first entry ends the action with nothing changed.
		if (selectedCustomers == null || selectedCustomers.size() == 0 || selectedCustomers.get(0) == null)
		{
			return;
		}
		// If the detailed find fails, the customer is used as the dialog returned it.
		Customer customer = findCustomerWithDetails((Customer) selectedCustomers.get(0));

		Customer oldCustomer = salesContainer.getOrderingCustomer();
		// findCustomer returns an already open instance of this customer, if the model manager has
		// one.
		Customer existingCustomer = TelesalesModelManager.getInstance().findCustomer(customer);
		if (existingCustomer != null)
		{
			// The open instance is reused and refreshed, so a customer is never cached twice.
			existingCustomer.refresh(customer);
			customer = existingCustomer;
		}
		else
		{
			TelesalesModelManager.getInstance().addOpenCustomer(customer);
		}
		// The container leaves its old customer's open containers before it joins the new
		// customer's.
		if (oldCustomer != null)
		{
			oldCustomer.closeOpenSalesContainer(salesContainer);
		}
		customer.addOpenSalesContainer(salesContainer);
		salesContainer.setOrderingCustomer(customer);
		TelesalesModelManager.getInstance().setActiveCustomer(customer);
		// Only the anonymous placeholder is closed; a previous real customer stays in the cache.
		if (oldCustomer != null && oldCustomer != customer && oldCustomer.isAnonymousCustomer())
		{
			TelesalesModelManager.getInstance().closeOpenCustomer(oldCustomer);
		}

		// The container already belongs to the new, active customer when the subclass creates it.
		createSalesContainer(salesContainer, getWidgetManagerInputProperties());
	}

	/**
	 * Finds the customer again with details; on failure the customer is returned as it is.
	 */
	protected Customer findCustomerWithDetails(Customer customer)
	{
		// The customer is searched by member id, case-sensitively, with GetDetails set, in the
		// active store.
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(true);
		criteria.addElement("MemberId", customer.getMemberId()); //$NON-NLS-1$
		criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findCustomer", parms, true); //$NON-NLS-1$
			TelesalesJobScheduler.handleErrors(status);
			if (status != null && status.isOK())
			{
				Object[] customers = ((GenericGet) status.getData()).getGetData();
				// Only a single result replaces the customer; no result or several results leave
				// the argument to be returned unchanged.
				if (customers != null && customers.length == 1)
				{
					customer = (Customer) customers[0];
				}
			}
		}
		catch (InterruptedException ie)
		{
			// Failures are only logged, and the argument is returned as it was.
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
		return customer;
	}
}
