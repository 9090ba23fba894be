/*
 * Lets an operator duplicate an order for the active customer and then open the copy in an order
 * editor. The constructor enables the action whenever an active customer exists and registers it
 * as a model listener, and modelChanged narrows enablement to registered customers, meaning not
 * anonymous and not new anonymous. When run, the action passes the customer and, if the active
 * sales container is an Order, that order to the duplicate-order dialog. On OK, the returned order
 * is fetched again with the findOrder task and each result is put in create mode, tied to the
 * working-set customer and opened.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesOrder;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.help.WorkbenchHelp;

public class DuplicateOrderAction
	extends BaseOrderAction
	implements IModelListener
{
	/**
	 * Copyright statement
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * The listener added at the end of this constructor stays registered with the model root, so
	 * later changes to the customer or store reset the enablement.
	 */
	public DuplicateOrderAction()
	{
		String text = Resources.getString("DuplicateOrderAction.text");
		String tooltip = Resources.getString("DuplicateOrderAction.tooltip");
		String description = Resources.getString("DuplicateOrderAction.description");

		ImageDescriptor imageDescriptor =
			TelesalesImages.getImageDescriptor("_IMG_ELC_CREATE_ORDER");
		ImageDescriptor disabledImageDescriptor =
			TelesalesImages.getImageDescriptor("_IMG_DLC_CREATE_ORDER");

		setImageDescriptor(imageDescriptor);
		setDisabledImageDescriptor(disabledImageDescriptor);
		setText(text);
		setToolTipText(tooltip);
		setDescription(description);
		// getHelpId() is both the system property key and its default, so a system property named
		// after the id can supply another help context.
		WorkbenchHelp.setHelp(this, System.getProperty(getHelpId(), getHelpId()));

		// Set the enablement state based on additional criteria
		// see if there is a active customer
		Customer activeCustomer = TelesalesModelManager.getInstance().getActiveCustomer();

		// At construction only a non-null active customer is required, so an anonymous customer
		// still enables the action until modelChanged runs.
		boolean enabled =
			(activeCustomer != null);
		
		setEnabled(enabled);

		// listen to model object changes
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);

	}

	/**
	 * Events for other properties, or with another parent object, leave the enablement unchanged.
	 */
	public void modelChanged(ModelObjectChangedEvent event)
	{
		String strPropName = event.getPropertyName();

		Customer activeCustomer = TelesalesModelManager.getInstance().getActiveCustomer();

		/*
		 * Catch changes to the activeCustomer, or the parent of the property
		 * changed event to the current customer.
		 */
		if ("activeCustomer".equals(strPropName)
			|| "activeStore".equals(strPropName)
			|| event.getParentModelObject() == activeCustomer)
		{

			/*
			 * Enabled only for a registered (non-anonymous) active customer.
			 */
			boolean enabled =
				(
					(activeCustomer != null)
						&& (! activeCustomer.isAnonymousCustomer()
						    && ! activeCustomer.isNewAnonymousCustomer()));
			
			setEnabled(enabled);
		}
	}

	public String getHelpId()
	{
		return "com.ibm.commerce.telesales.ui.action_duplicate_order";
	}

	public void run()
	{
		IDialog dialog = DialogFactory.getDuplicateOrderDialog();
		
		Customer activeCustomer =
			TelesalesModelManager.getInstance().getActiveCustomer();
		// Repeats the modelChanged test, so an anonymous or missing customer leaves the dialog
		// unopened and the method does nothing.
		if(activeCustomer != null && !activeCustomer.isAnonymousCustomer() && !activeCustomer.isNewAnonymousCustomer()) 
		{		
			dialog.setData("customer", activeCustomer);

			SalesContainer selectedSale =
				TelesalesModelManager.getInstance().getActiveSalesContainer();

			Order activeOrder = null;

			// A quote or a null container leaves "order" unset in the dialog.
			if (selectedSale instanceof Order)
			{
				activeOrder = (Order) selectedSale;
			}

			if (activeOrder != null)
				dialog.setData("order", activeOrder);

			if (dialog.open() == IDialogConstants.OK_ID)
			{
				//open the order with all details
				Order order = (Order) dialog.getResult();
				// A null result after OK is ignored.
				if (order != null)
				{
					this.openOrderWithDetails(order);
				}
			}
		}
	}

	protected void openOrderWithDetails(Order order)
	{
		TelesalesProperties params = getFindOrderParameters(order);
		TelesalesRequestStatus tas = null;
		try
		{
			// Errors are handled before getData is read, and any exception is logged and skips
			// every remaining order in the result.
			tas = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findOrder", params, true);
			TelesalesJobScheduler.handleErrors(tas);
			GenericGet get = (GenericGet)tas.getData();
			Object[] elements=get.getGetData();
			
		
			if (elements != null)
			{
				for (int i=0; i<elements.length; i++)
				{					
					Order orderToOpen = (Order)elements[i];
					// Each fetched order opens in create mode, in its own editor.
					orderToOpen.setEditorMode("createMode");
					Customer existingCustomer = orderToOpen.getOrderingCustomer();
					
						//Get existing customer, if there is one
						existingCustomer = TelesalesModelManager.getInstance().findCustomer(existingCustomer);

						// Reusing the found customer, after refreshing it with the fetched data,
						// keeps one customer object per customer in the working set. Otherwise the
						// fetched customer becomes a new open customer.
						if (existingCustomer != null)
						{
							// already exists, update given customer with this one as its acutal object
							existingCustomer.refresh(orderToOpen.getOrderingCustomer());
							orderToOpen.setOrderingCustomer(existingCustomer);						

						}
						else
						// doesn't exist, add to working set
						TelesalesModelManager.getInstance().addOpenCustomer(orderToOpen.getOrderingCustomer());			
					
					// add order to working set
					TelesalesModelManager.getInstance().addOpenSalesContainer(orderToOpen, orderToOpen.getOrderingCustomer());

					if(TelesalesUIPlugin.DEBUG_LOGGING) 
					{				
						IStatus status = new Status(
							IStatus.OK, 
							TelesalesUIPlugin.getUniqueIdentifier(),
							IStatus.OK, 
							TelesalesUIPlugin.format("DuplicateOrderAction.LogDebug.addOpenOrder", orderToOpen.toString()), 
							null);
						TelesalesUIPlugin.log(status);
					}					
					
					//open order editor				
					TelesalesOrder teleOrder = new TelesalesOrder(orderToOpen);
					TelesalesEditorFactory.openOrderEditor(teleOrder);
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
	 * The criteria match the order number case-insensitively and ask for full details. With
	 * pagination enabled, they also ask for order-level details and exclude items, which gives
	 * four elements instead of two.
	 */
	protected TelesalesProperties getFindOrderParameters(Order order)
	{
		FindCriteria findCriteria = new FindCriteria();
		findCriteria.setCaseSensitive(false);
		findCriteria.addElement("GetDetails", "true");
		findCriteria.addElement("OrderNumber", order.getContainerId());
		
		if(this.isPaginationEnabled())
		{
			findCriteria.addElement("GetOrderLevelDetails", "true");
			findCriteria.addElement("GetOrderItems", "false");
		}		

		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId());
		// The customer sent is the active customer, not the ordering customer of the order being
		// fetched.
		parms.put("customer", TelesalesModelManager.getInstance().getActiveCustomer());
		parms.put("find.criteria", findCriteria);
		return parms;
	}
}
