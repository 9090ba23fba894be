/*
 * Opens orders in editors, taking them either from a list set in advance with setOrders or from
 * the result of the find order dialog. For each order, run opens its store through the shared
 * OpenStoreAction and fetches the order again with details through the find order request. It then
 * resolves the ordering customer against the customers already open in the model, fetching unknown
 * ones by member id. Finally it registers the customer and the order as open and opens the order
 * editor. The action listens to the model root, so it is enabled only while an operator is active.
 * The helper methods log request failures and return null, so the loop simply skips that order.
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
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesOrder;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Provides the capability to find a order and display the results in a new
 * window
 */
public class FindOrderAction extends BaseOrderAction implements IModelListener
{
	/**
	 * Constant string that is never read by the methods here.
	 */
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
	
	/**
	 * orders to be found.  This field is only non-null when a order is sitting in a clipboard
	 * and needs to be retrieved.
	 */
	private java.util.List orders_ = null;
	
	/**
	 * Default constructor
	 */
	public FindOrderAction()
	{
		// The action is enabled only while an operator is active. The model listener registered
		// below keeps that state current.
		super();
		// Separate enabled and disabled icons are set because enablement follows the active
		// operator.
		ImageDescriptor findOrderImage = TelesalesImages.getImageDescriptor("_IMG_ELC_FIND_ORDER"); //$NON-NLS-1$
		ImageDescriptor findOrderImageDisabled = TelesalesImages.getImageDescriptor("_IMG_DLC_FIND_ORDER"); //$NON-NLS-1$
		setImageDescriptor(findOrderImage);
		setDisabledImageDescriptor(findOrderImageDisabled);
		setText(Resources.getString("FindActionGroup.OrderActionGroup.FindOrder.text")); //$NON-NLS-1$
		setToolTipText(Resources.getString("FindActionGroup.OrderActionGroup.FindOrder.toolTipText")); //$NON-NLS-1$
		setDescription(Resources.getString("FindActionGroup.OrderActionGroup.FindOrder.description")); //$NON-NLS-1$
		
		// set the context id
		WorkbenchHelp.setHelp(this, System.getProperty(getHelpId(), getHelpId()));

		//Set up listener
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
		//Get the current state
		boolean enable = (TelesalesModelManager.getInstance().getActiveOperator() != null);
		// The initial state is read after the listener is added, so an operator change that
		// happens afterwards is still caught by modelChanged.
		setEnabled(enable);					
	}

	/**
	 * Process an event sent by the model manager.
	 */
	public void modelChanged(ModelObjectChangedEvent event)
	{
		// Events without a property name are ignored. Only a change of activeOperator toggles
		// enablement.
		if(null != event && null != event.getPropertyName())
		{
			// The property name must match exactly. Any other property change leaves the enabled
			// state as it is.
			if("activeOperator".compareTo(event.getPropertyName()) == 0) //$NON-NLS-1$
			{
		  		boolean enable = (TelesalesModelManager.getInstance().getActiveOperator() != null);
				setEnabled(enable);					
			}
		}
	}
	
	/*
	 * Get the help context id for this action
	 * @return String The help context id of the contribution item
	 */
	public String getHelpId()
	{
		// The same id also serves as the system property key that can override it in the
		// constructor.
		return "com.ibm.commerce.telesales.ui.action_find_order"; //$NON-NLS-1$
	}
	
	/**
	 * set the orders that are to be found if there is order information 
	 * sitting in a clipboard
	 * @param orders the orders to be found
	 */
	public void setOrders(java.util.List orders)
	{
		// A list set here makes the next run skip the find dialog and open these orders directly.
		orders_ = orders;
	}
	
	/**
	 * get the orders that are to be found if there is order information
	 * sitting in a clipboard
	 * @return the orders that are to be found if there is order information
	 * sitting in a clipboard
	 */
	public java.util.List getOrders()
	{
		// Returns the pending list. run clears it, so it is null between runs unless setOrders was
		// called.
		return orders_;
	}

	/**
	 * make sure to clear the orders after running in case run is called by a helper method
	 */
	public void run()
	{
		// The preset list is taken and cleared before any work. A preset therefore serves exactly
		// one run, even if that run fails, and later runs fall back to the dialog.
		java.util.List orders = getOrders();
		setOrders(null);

		if(orders == null)
		{
			IDialog dialog = null;
			Store activeStore = TelesalesModelManager.getInstance().getActiveStore();
			// The active store and customer are handed to the dialog only when they exist, so the
			// dialog's fields start empty otherwise.
			dialog = DialogFactory.getFindOrderDialog();
			if(activeStore != null)
			{
				dialog.setData("store",activeStore); //$NON-NLS-1$
			}
			
			Customer activeCustomer = TelesalesModelManager.getInstance().getActiveCustomer();
			// Anonymous, new anonymous and guest customers are not offered as search defaults.
			if (activeCustomer != null && !activeCustomer.isAnonymousCustomer() && !activeCustomer.isNewAnonymousCustomer() && !activeCustomer.isGuestCustomer())
			{
				dialog.setData("customer", activeCustomer); //$NON-NLS-1$
			}
			
			// The result is read as soon as open returns. Its elements are cast to Order in the
			// loop below.
			dialog.open();

			orders = (java.util.List)dialog.getResult();
			// A null result ends the run. An empty list just makes the loop below run zero times.
			if (orders == null)
			{
				return;
			}
		}
		
		try
		{
			// Each order is handled on its own. A order whose store cannot be opened, or whose
			// details cannot be fetched, is skipped without a message.
			for(int i = 0; orders.size() != 0 && i < orders.size();i++ )
			{
				// Each element must be an Order. Any other type raises ClassCastException, which
				// this try does not catch.
				Order order = (Order) orders.get(i);
				
				// The order's store is opened before its details are fetched. A null store skips
				// the order.
				Store store = findStore(order.getStoreId());
				if(store != null)
				{
					// The order from the list is replaced by the freshly fetched one, and only
					// that fetched object is used from here on.
					order = findOrderWithDetails(order);
					if(order != null)
					{
						Customer customer = order.getOrderingCustomer();
						// If the customer is already open, that instance is refreshed and reused,
						// so the model keeps one object per customer. Otherwise the fetched
						// customer is registered as open.
						Customer existingCustomer = TelesalesModelManager.getInstance().findCustomer(customer);
						// check if the customer is already open
						if (existingCustomer != null)
						{
							// The open instance takes the fetched data, and the fetched customer
							// object is then dropped.
							existingCustomer.refresh(customer);
							customer = existingCustomer;
							// The order is pointed at the shared instance, so the order and the
							// model reference the same customer object.
							order.setOrderingCustomer(customer);
						}
						else
						{
							// A customer seen for the first time is registered as open before the
							// order is added under it.
							TelesalesModelManager.getInstance().addOpenCustomer(customer);
						}

						// add order to list of open sales containers
						TelesalesModelManager.getInstance().addOpenSalesContainer(order, customer);
						
						////////////////////////////////////////////////
						// Are we logging debug data?
						////////////////////////////////////////////////
						if (UIImplPlugin.DEBUG_LOGGING)
						{
							// The log text is the order's toString value formatted into the debug
							// message.
							String logText = UIImplPlugin.format("FindOrderAction.LogDebug.addOpenOrder", order.toString()); //$NON-NLS-1$
							UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, logText, null));
						}

						// open order editor
						TelesalesOrder teleOrder = new TelesalesOrder(order);
						// The editor receives the order after it has been registered as an open
						// sales container.
						TelesalesEditorFactory.openOrderEditor(teleOrder);
					}
				}
			}
		}
		catch (NullPointerException npe)
		{
			// A NullPointerException stops processing of the remaining orders and is only logged.
			UIImplPlugin.log(npe);
		}
	}

	/**
	 * Perform task to find customer
	 */
	protected Customer findCustomer(Customer customer)
	{
		/////////////////////////////////////////////
		// Are we logging debug data?
		/////////////////////////////////////////////
		if (UIImplPlugin.DEBUG_LOGGING)
		{
			// The debug entry names only the request id, not the customer being sought.
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("FindOrderAction.LogDebug.findCustomerAction", "com.ibm.commerce.telesales.findCustomer"), null); //$NON-NLS-1$ //$NON-NLS-2$
			UIImplPlugin.log(status);
		}		
		// Returns the single matching customer. No match, several matches, a failed status or an
		// exception all give null.
		TelesalesProperties parms = getFindCustomerParameters(customer);
		// Exceptions thrown by the scheduler or the cast below are caught at the end and turn into
		// null.
		try
		{
			// run operation
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findCustomer", parms, true); //$NON-NLS-1$
			
			// check error status
			TelesalesJobScheduler.handleErrors(status);
			
			// validate success conditions
			if(status != null && status.isOK())
			{
				// The status data must be a GenericGet, whose getGetData array holds the matches.
				GenericGet gg = (GenericGet)status.getData();
				// If the array is null, neither branch below runs and the customer passed in is
				// returned unchanged. For example, with a length of 1 the result is customers[0],
				// and with lengths 0 or 2 it is null.
				Object[] customers = gg.getGetData();
				
				///////////////////////////////////////
				// check for found customer
				///////////////////////////////////////
				if (customers != null)
				{
					// Only an exact single hit counts as found. Two matches are treated the same
					// as none.
					if (customers.length == 1)
					{
						customer = (Customer)customers[0];
					}
					else 
					{
						/////////////////////////////////////////////
						// Are we logging debug data?
						/////////////////////////////////////////////
						if (UIImplPlugin.DEBUG_LOGGING)
						{
							// The warning logs the username of the customer being sought, read
							// before the variable is set to null.
							IStatus s = new Status(IStatus.WARNING, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("FindOrderAction.LogDebug.customerNotFound", customer.getUsername()), null); //$NON-NLS-1$
							UIImplPlugin.log(s);
						}
						//////////////////////
						// customer not found
						//////////////////////
						customer = null;
					}
				}
			}
			else
			{
				customer = null;
			}			
		}
		catch (InterruptedException ie)
		{
			// An interruption is logged like any other failure, and the caller only sees null.
			customer = null;
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			customer = null;
			UIImplPlugin.log(e);
		}
		return customer;
	}
	
	/**
	 * Finds the order again (the find order request); errors are reported against the active
	 * editor of the active page, and exceptions reach the caller.
	 */
	public TelesalesRequestStatus findOrder(Order order) throws InterruptedException, Exception
	{
		// Uses the same parameters as findOrderWithDetails but returns the raw status instead of
		// an Order, leaving the caller to read the result.
		TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findOrder", getFindOrderParameters(order), true); //$NON-NLS-1$
		TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
		return status;
	}

	/**
	 * Perform a find order with details
	 */
	protected Order findOrderWithDetails(Order order)
	{
		// Returns the last order of the result, with its ordering customer resolved. It returns
		// null when nothing is found, the status is not OK, or an exception occurs.
		TelesalesProperties parms = getFindOrderParameters(order);
		try
		{
			// run operation
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findOrder", parms, true); //$NON-NLS-1$
			
			// check error status
			TelesalesJobScheduler.handleErrors(status);
			
			// validate success conditions
			if(null != status && status.isOK())
			{
				// If the data is not a GenericGet, the ClassCastException is caught by the generic
				// handler and the result is null.
				Object[] orders =((GenericGet) status.getData()).getGetData();

				// process the orders found; the last one processed is returned
				if(null != orders && orders.length > 0)
				{
					// Each entry replaces order. A order nulled for a missing customer is
					// overwritten if later entries follow, so only the last entry decides the
					// result.
					for(int i=0;i<orders.length;i++)
					{
						// Each found order replaces the one passed in, so the original order
						// object is never returned once anything is found.
						order = (Order)orders[i];
						// check for valid customer information, if it does not exist perform a find customer
						if (TelesalesModelManager.getInstance().findCustomer(order.getOrderingCustomer()) == null)
						{
							////////////////////////////////////////////////
							// Are we logging debug data?
							////////////////////////////////////////////////
							if (UIImplPlugin.DEBUG_LOGGING)
							{
								IStatus s = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("FindOrderAction.LogDebug.needCustomerInformation", order.getOrderingCustomer().getUsername()), null); //$NON-NLS-1$
								UIImplPlugin.log(s);
							}
							// Only customers not already open in the model are fetched from the
							// server.
							Customer customer = findCustomer(order.getOrderingCustomer());
							if (customer != null)
							{
								// The fully fetched customer replaces the partial one on the
								// order.
								order.setOrderingCustomer(customer);
							}
							else
							{
								order = null;
							}
						}
					}
				}
				else
				{
					//////////////////////////////
					// no order found
					//////////////////////////////
					order = null;
				}
			}
			else
			{
				order = null;
			}
		}
		catch (InterruptedException ie)
		{
			order = null;
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			order = null;
			UIImplPlugin.log(e);
		}
		return order;
	}

	/**
	 * Get the parameters to be passed to find customer operation
	 * @return the paramaters to be passed to find customer operation
	 */
	protected TelesalesProperties getFindCustomerParameters(Customer customer)
	{
		// Customers are looked up case-sensitively by member id, with full details.
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(true);
		criteria.addElement("MemberId", customer.getMemberId()); //$NON-NLS-1$
		criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		TelesalesProperties parms = new TelesalesProperties();
		// These calls run before findCustomer's try block, so a missing operator or store throws
		// out of findCustomer. Inside findOrderWithDetails that exception is caught, and the order
		// becomes null.
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		//get the id of the active store to be passed to this operation
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		return parms;
	}
	
	/**
	 * Get the parameters to be passed to find order.
	 * @return the paramaters to be passed to find order.
	 */
	protected TelesalesProperties getFindOrderParameters(Order order)
	{
		FindCriteria criteria = new FindCriteria();
		// The order's container id is sent as the OrderNumber criterion. Matching is
		// case-insensitive.
		criteria.setCaseSensitive(false);
		criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("OrderNumber", order.getContainerId()); //$NON-NLS-1$
		
		// With pagination enabled, the two criteria come from overridable getters. By default they
		// request order-level details ("true") and no order items ("false").
		if(isPaginationEnabled())
		{
			// With pagination on, the criteria therefore hold four elements instead of two.
			criteria.addElement("GetOrderLevelDetails", getIsOrderLevelDetails()); //$NON-NLS-1$
			criteria.addElement("GetOrderItems", getOrderItems()); //$NON-NLS-1$
		}
				
		TelesalesProperties parms = new TelesalesProperties();
		// An active operator and an active store must exist, because both are dereferenced here.
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		// get the id of the active store to be passed to this operation
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		// The active customer is read when this is called and sent along with the criteria.
		parms.put("customer", TelesalesModelManager.getInstance().getActiveCustomer()); //$NON-NLS-1$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		return parms;
	}

	
	/**
	 * Helper method to find store
	 * @param orderStoreId the store id associated with the order
	 */
	protected Store findStore(String orderStoreId)
	{
		// Uses the shared OpenStoreAction. Callers read a null store as failure and skip the
		// order.
		OpenStoreAction findStoreAction = (OpenStoreAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.OpenStoreAction");
		//set the store to the store from the order
		findStoreAction.setStoreId(orderStoreId);
		// The id is set and run is called on the same shared instance, so these calls must stay in
		// this order. The id remains set on that instance afterwards.
		findStoreAction.run();
		// Read right after run. A null result makes the caller skip the order.
		return findStoreAction.getStore();
	}
	
	/**
	 * Returns the value of the order level details find criterion.
	 */
	protected String getIsOrderLevelDetails()
	{
		// Subclasses may override this to change the GetOrderLevelDetails value sent when
		// pagination is on.
		return "true";	
	}
	
	/**
	 * Returns the value of the order items find criterion.
	 */
	protected String getOrderItems()
	{
		// Subclasses may override this to request order items when pagination is on.
		return "false";
	}
}
