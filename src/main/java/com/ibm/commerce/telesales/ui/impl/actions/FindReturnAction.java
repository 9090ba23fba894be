package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesReturn;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.help.WorkbenchHelp;

/** 
 * Provides the capability to find a return and display it in a return editor.
 */
public class FindReturnAction extends Action implements IModelListener
{
	/**
	 * Constant string that is never read by the methods here.
	 */
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
	
	/**
	 * returns to be found.  This field is only non-null when a return is sitting in a clipboard
	 * and needs to be retrieved.
	 */
	private java.util.List returns_ = null;
	

	/**
	 * Default constructor
	 */
	public FindReturnAction()
	{
		super();
		ImageDescriptor findReturnImage = TelesalesImages.getImageDescriptor("_IMG_ELC_FIND_RMA"); //$NON-NLS-1$
		ImageDescriptor findReturnImageDisabled = TelesalesImages.getImageDescriptor("_IMG_DLC_FIND_RMA"); //$NON-NLS-1$
		setImageDescriptor(findReturnImage);
		setDisabledImageDescriptor(findReturnImageDisabled);
		setText(Resources.getString("FindActionGroup.ReturnActionGroup.FindReturn.text")); //$NON-NLS-1$
		setToolTipText(Resources.getString("FindActionGroup.ReturnActionGroup.FindReturn.toolTipText")); //$NON-NLS-1$
		setDescription(Resources.getString("FindActionGroup.ReturnActionGroup.FindReturn.description")); //$NON-NLS-1$
		
		// set the context id
		WorkbenchHelp.setHelp(this, System.getProperty(getHelpId(), getHelpId()));
		
		// Set up listener
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
		// Get the current state
		boolean enable = (TelesalesModelManager.getInstance().getActiveOperator() != null);
		// The initial state is read after registering the listener, so a later operator change
		// still updates it.
		setEnabled(enable);					
	}

	
	/**
	 * Process an event sent by the model manager.
	 */
	public void modelChanged(ModelObjectChangedEvent event)
	{
		// Only a change of activeOperator affects enablement.
		if("activeOperator".equals(event.getPropertyName())) //$NON-NLS-1$
		{
	  		boolean enable = (TelesalesModelManager.getInstance().getActiveOperator() != null);
			setEnabled(enable);					
		}
	}

	
	/**
	 * Get the help context id for this action
	 * @return String The help context id of the contribution item
	 */
	public String getHelpId()
	{
		return "com.ibm.commerce.telesales.ui.action_find_return"; //$NON-NLS-1$
	}
	

	/**
	 * set the returns that are to be found if there is return information 
	 * sitting in a clipboard
	 * @param returns the returns to be found
	 */
	public void setReturns(java.util.List returns)
	{
		// A list set here makes the next run skip the find dialog.
		returns_ = returns;
	}
	

	/**
	 * get the returns that are to be found if there is return information
	 * sitting in a clipboard
	 * @return the returns that are to be found if there is return information
	 * sitting in a clipboard
	 */
	public java.util.List getReturns()
	{
		return returns_;
	}

	
	/**
	 * make sure to clear the returns after running in case run is called by a helper method
	 */
	public void run()
	{
		// The preset list is cleared before use, so it serves exactly one run.
		java.util.List returns = getReturns();
		setReturns(null);

		if(returns == null)
		{
			IDialog dialog = null;
			dialog = DialogFactory.getFindReturnsDialog();
			Store activeStore = TelesalesModelManager.getInstance().getActiveStore();
			if(activeStore != null)
			{
				dialog.setData("store", activeStore); //$NON-NLS-1$
			}
			
			Customer activeCustomer = TelesalesModelManager.getInstance().getActiveCustomer();
			if (activeCustomer != null && !activeCustomer.isAnonymousCustomer() && !activeCustomer.isNewAnonymousCustomer()  && !activeCustomer.isGuestCustomer())
			{
				dialog.setData("customer", activeCustomer); //$NON-NLS-1$
			}
			
			dialog.open();
			returns = (java.util.List) dialog.getResult();
			// A null or empty result ends the run before any store is opened.
			if (returns == null || returns.size() < 1)
			{
				return;
			}
		}
		
		try
		{
			for(int i = 0; i < returns.size();i++ )
			{
				Return return_ = (Return) returns.get(i);

				Store store = findStore(return_.getStoreId());
				if(store != null)
				{
					// set the active roles
					RoleActivator.getInstance().setActiveRoles(store.getRoleIds());

					// The store's roles are activated before the return details are fetched.
					return_ = findReturnWithDetails(return_);
					if(return_ != null)
					{
						Customer customer = return_.getCustomer();
						
						// A B2C or B2B customer with a blank username is flagged as a guest before
						// the open-customer lookup.
						if ( ((customer != null)  && (customer.getType().compareTo("B2C_CUSTOMER") == 0) //$NON-NLS-1$
							|| (customer.getType().compareTo("B2B_CUSTOMER") == 0)) //$NON-NLS-1$
							&& ( customer.getUsername() == null || customer.getUsername().trim().length() == 0 ) )
						{
							customer.setGuestCustomer(true);
						}
						
						// The customer instance already open is reused and refreshed, so the model
						// holds one object per customer.
						Customer existingCustomer = TelesalesModelManager.getInstance().findCustomer(customer);
						// check if the customer is already open
						if (existingCustomer != null)
						{
							// copy new information to existing customer
							existingCustomer.refresh(customer);
							customer = existingCustomer;
							return_.setCustomer(customer);
						}
						else
						{
							// add customer to those open for the store
							TelesalesModelManager.getInstance().addOpenCustomer(customer);
						}

						// Set this customer as the active customer
						TelesalesModelManager.getInstance().setActiveCustomer(customer);
								
						// add the rma to the customer's open returns
						customer.addOpenRMA(return_);
						// add return to list of open returns
						TelesalesModelManager.getInstance().addOpenReturn(return_);
						// With several returns, each one becomes active in turn. The last one
						// opened stays active.
						TelesalesModelManager.getInstance().setActiveReturn(return_);
						
						//open the rma editor with the found RMA
						TelesalesReturn telereturn = new TelesalesReturn(return_);
						TelesalesEditorFactory.openReturnEditor(telereturn);
					}
				}
			}
		}
		catch (NullPointerException npe)
		{
			UIImplPlugin.log(npe);
		}
	}

	

	/**
	 * Perform task to find customer
	 */
	protected Customer findCustomer(Customer customer)
	{
		if (UIImplPlugin.DEBUG_LOGGING)
		{
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("FindQuoteAction.LogDebug.findCustomerAction", "com.ibm.commerce.telesales.findCustomer"), null); //$NON-NLS-1$ //$NON-NLS-2$
			UIImplPlugin.log(status);
		}		
		// Unlike the quote version, this returns the customer passed in when there is not exactly
		// one match or when the call fails. Only a single hit replaces it.
		TelesalesProperties parms = getFindCustomerParameters(customer);
		try
		{
   		// run operation
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findCustomer", parms, true); //$NON-NLS-1$
			
			// check error status
			TelesalesJobScheduler.handleErrors(status);
			
			GenericGet gg = (GenericGet)status.getData();
			Object[] customers = gg.getGetData();
			
			///////////////////////////////////////
			// check for found customer
			///////////////////////////////////////
			if (customers != null)
			{
				if (customers.length == 1)
				{
					customer = (Customer)customers[0];
				}
				else 
				{
					if (UIImplPlugin.DEBUG_LOGGING)
					{
						IStatus s = new Status(IStatus.WARNING, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("FindQuoteAction.LogDebug.customerNotFound", customer.getUsername()), null); //$NON-NLS-1$
						UIImplPlugin.log(s);
					}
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

		// either we have found the customer or not at this point, return customer information
		return customer;
	}
	

	/**
	 * Perform a find return with details
	 */
	protected Return findReturnWithDetails(Return rma)
	{
		TelesalesProperties parms = getFindReturnParameters(rma);
		try
		{
   		// run operation
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findReturn", parms, true); //$NON-NLS-1$
			
			// check error status
			TelesalesJobScheduler.handleErrors(status);
			
			// All entries are walked, but only the last return is kept and resolved.
			Object[] returns =((GenericGet) status.getData()).getGetData();
			if(null != returns && returns.length > 0)
			{
				for(int i=0;i<returns.length;i++)
				{
					// keep the last return found
					rma = (Return)returns[i];
				}
				
				// check for valid customer information, if it does not exist perform a find customer
				Customer customer = TelesalesModelManager.getInstance().findCustomer(rma.getCustomer());
				// Only customers not already open in the model are fetched from the server.
				if (customer == null)
				{
					////////////////////////////////////////////////
					// Are we logging debug data?
					////////////////////////////////////////////////
					if (UIImplPlugin.DEBUG_LOGGING)
					{
						IStatus s = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("FindOrderAction.LogDebug.needCustomerInformation", rma.getCustomer().getUsername()), null); //$NON-NLS-1$
						UIImplPlugin.log(s);
					}
					customer = findCustomer(rma.getCustomer());
				}
				if (customer != null)
				{
					rma.setCustomer(customer);
					// add the return to the customer's open returns
					customer.addOpenRMA(rma);
				}
				else
				{
					// The return is dropped when its customer cannot be resolved.
					rma = null;
				}
			}
			else
			{
				//////////////////////////////
				// no return found
				//////////////////////////////
				rma = null;
			}
		}
		catch (InterruptedException ie)
		{
			rma = null;
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			rma = null;
			UIImplPlugin.log(e);
		}
		return rma;
	}

	
	/**
	 * Get the parameters to be passed to find customer operation
	 * @return the paramaters to be passed to find customer operation
	 */
	protected TelesalesProperties getFindCustomerParameters(Customer customer)
	{
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(true);
		criteria.addElement("MemberId", customer.getMemberId()); //$NON-NLS-1$
		criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		//get the id of the active store to be passed to this operation
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		return parms;
	}
	
	
	/**
	 * Get the parameters to be passed to find return.
	 * @return the paramaters to be passed to find return.
	 */
	protected TelesalesProperties getFindReturnParameters(Return return_)
	{
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(false);
		criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		// Returns are looked up by RMA id, case-insensitively, with full details.
		criteria.addElement("RMA_Id", return_.getRmaId()); //$NON-NLS-1$
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		// get the id of the active store to be passed to this operation
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		// An active operator and an active store are required here.
		parms.put("customer", TelesalesModelManager.getInstance().getActiveCustomer()); //$NON-NLS-1$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		return parms;
	}
	
	
	/**
	 * Helper method to find store
	 * @param returnStoreId the store id associated with the return
	 */
	protected Store findStore(String returnStoreId)
	{
		// Uses the shared OpenStoreAction. A null store makes run skip the return.
		OpenStoreAction findStoreAction = (OpenStoreAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.OpenStoreAction");
		//set the store to the store from the return
		findStoreAction.setStoreId(returnStoreId);
		findStoreAction.run();
		return findStoreAction.getStore();
	}
}
