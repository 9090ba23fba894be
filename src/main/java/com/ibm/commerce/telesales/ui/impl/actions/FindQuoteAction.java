package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainerComment;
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
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesQuote;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Provides the capability to find a quote and display the results in a new
 * window
 */
public class FindQuoteAction extends BaseQuoteAction implements IModelListener
{
	/**
	 * Constant string that is never read by the methods here.
	 */
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
	
	/**
	 * quotes to be found.  This field is only non-null when a quote is sitting in a clipboard
	 * and needs to be retrieved.
	 */
	private java.util.List quotes_ = null;
	
	/**
	 * Default constructor
	 */
	public FindQuoteAction()
	{
		// The action is enabled only while an operator is active. The model listener registered
		// below keeps that state current.
		super();
		ImageDescriptor findQuoteImage = TelesalesImages.getImageDescriptor("_IMG_ELC_FIND_QUOTE"); //$NON-NLS-1$
		ImageDescriptor findQuoteImageDisabled = TelesalesImages.getImageDescriptor("_IMG_DLC_FIND_QUOTE"); //$NON-NLS-1$
		setImageDescriptor(findQuoteImage);
		setDisabledImageDescriptor(findQuoteImageDisabled);
		setText(Resources.getString("FindActionGroup.QuoteActionGroup.FindQuote.text")); //$NON-NLS-1$
		setToolTipText(Resources.getString("FindActionGroup.QuoteActionGroup.FindQuote.toolTipText")); //$NON-NLS-1$
		setDescription(Resources.getString("FindActionGroup.QuoteActionGroup.FindQuote.description")); //$NON-NLS-1$
		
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
		return "com.ibm.commerce.telesales.ui.action_find_quote"; //$NON-NLS-1$
	}
	
	/**
	 * set the quotes that are to be found if there is quote information 
	 * sitting in a clipboard
	 * @param quotes the quotes to be found
	 */
	public void setQuotes(java.util.List quotes)
	{
		// A list set here makes the next run skip the find dialog and open these quotes directly.
		quotes_ = quotes;
	}
	
	/**
	 * get the quotes that are to be found if there is quote information
	 * sitting in a clipboard
	 * @return the quotes that are to be found if there is quote information
	 * sitting in a clipboard
	 */
	public java.util.List getQuotes()
	{
		return quotes_;
	}

	/**
	 * make sure to clear the quotes after running in case run is called by a helper method
	 */
	public void run()
	{
		// The preset list is taken and cleared before any work. A preset therefore serves exactly
		// one run, even if that run fails, and later runs fall back to the dialog.
		java.util.List quotes = getQuotes();
		setQuotes(null);

		if(quotes == null)
		{
			IDialog dialog = null;
			Store activeStore = TelesalesModelManager.getInstance().getActiveStore();
			// The active store and customer are handed to the dialog only when they exist, so the
			// dialog's fields start empty otherwise.
			dialog = DialogFactory.getFindQuoteDialog();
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
			
			dialog.open();

			quotes = (java.util.List)dialog.getResult();
			// A null result ends the run. An empty list just makes the loop below run zero times.
			if (quotes == null)
			{
				return;
			}
		}
		
		try
		{
			// Each quote is handled on its own. A quote whose store cannot be opened, or whose
			// details cannot be fetched, is skipped without a message.
			for(int i = 0; quotes.size() != 0 && i < quotes.size();i++ )
			{
				Quote quote = (Quote) quotes.get(i);
				
				// The quote's store is opened before its details are fetched. A null store skips
				// the quote.
				Store store = findStore(quote.getStoreId());
				if(store != null)
				{
					quote = findQuoteWithDetails(quote);
					if(quote != null)
					{
						Customer customer = quote.getOrderingCustomer();
						// If the customer is already open, that instance is refreshed and reused,
						// so the model keeps one object per customer. Otherwise the fetched
						// customer is registered as open.
						Customer existingCustomer = TelesalesModelManager.getInstance().findCustomer(customer);
						// check if the customer is already open
						if (existingCustomer != null)
						{
							existingCustomer.refresh(customer);
							customer = existingCustomer;
							quote.setOrderingCustomer(customer);
						}
						else
						{
							TelesalesModelManager.getInstance().addOpenCustomer(customer);
						}

						// add quote to list of open sales containers
						TelesalesModelManager.getInstance().addOpenSalesContainer(quote, customer);
						
						////////////////////////////////////////////////
						// Are we logging debug data?
						////////////////////////////////////////////////
						if (UIImplPlugin.DEBUG_LOGGING)
						{
							String logText = UIImplPlugin.format("FindQuoteAction.LogDebug.addOpenQuote", quote.toString()); //$NON-NLS-1$
							UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, logText, null));
						}

						// open quote editor
						TelesalesQuote teleQuote = new TelesalesQuote(quote);
						// The editor receives the quote after it has been registered as an open
						// sales container.
						TelesalesEditorFactory.openQuoteEditor(teleQuote);
					}
				}
			}
		}
		catch (NullPointerException npe)
		{
			// A NullPointerException stops processing of the remaining quotes and is only logged.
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
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("FindQuoteAction.LogDebug.findCustomerAction", "com.ibm.commerce.telesales.findCustomer"), null); //$NON-NLS-1$ //$NON-NLS-2$
			UIImplPlugin.log(status);
		}		
		// Returns the single matching customer. No match, several matches, a failed status or an
		// exception all give null.
		TelesalesProperties parms = getFindCustomerParameters(customer);
		try
		{
			// run operation
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findCustomer", parms, true); //$NON-NLS-1$
			
			// check error status
			TelesalesJobScheduler.handleErrors(status);
			
			// validate success conditions
			if(status != null && status.isOK())
			{
				GenericGet gg = (GenericGet)status.getData();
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
							IStatus s = new Status(IStatus.WARNING, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("FindQuoteAction.LogDebug.customerNotFound", customer.getUsername()), null); //$NON-NLS-1$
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
	 * Perform task to find quote comments.
	 */
	protected Quote findQuoteComments (Quote quote)
	{
		// Comments are appended to the quote passed in. On failure the same quote is returned with
		// whatever comments it already had.
		TelesalesProperties parms = getFindQuoteCommentsParameters(quote);
		try
		{
			// run operation
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findQuoteComments", parms, true); //$NON-NLS-1$
			
			// check error status
			TelesalesJobScheduler.handleErrors(status);
			
			// validate success conditions
			if(null != status && status.isOK())
			{
				GenericGet gg = (GenericGet)status.getData();
				Object[] commentobjects = gg.getGetData();
				if (commentobjects != null && commentobjects.length > 0)
				{
					for(int i=0;i<commentobjects.length;i++)
					{
						SalesContainerComment entry = (SalesContainerComment)commentobjects[i];
						// Add the comments to the quote
						quote.addComment(entry);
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
		return quote;
	}

	/**
	 * Unlike the other find methods, exceptions reach the caller here. Errors are reported against
	 * the active editor of the active page.
	 */
	public TelesalesRequestStatus findQuote(Quote quote) throws InterruptedException, Exception
	{
		// Get the properties for the job.
		TelesalesProperties parms = getFindQuoteParameters(quote);
		// Run job
		TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findQuote", parms, true); //$NON-NLS-1$
		// handle errors against the active editor
		TelesalesJobScheduler.handleErrors(status,TelesalesUIPlugin.getActivePage().getActiveEditor(),true);

		return status;
	}
	
	/**
	 * Perform a find quote with details
	 */
	protected Quote findQuoteWithDetails(Quote quote)
	{
		// Returns the last quote of the result, with its ordering customer resolved. It returns
		// null when nothing is found, the status is not OK, or an exception occurs.
		TelesalesProperties parms = getFindQuoteParameters(quote);
		try
		{
			// run operation
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findQuote", parms, true); //$NON-NLS-1$
			
			// check error status
			TelesalesJobScheduler.handleErrors(status);
			
			// validate success conditions
			if(null != status && status.isOK())
			{
				Object[] quotes =((GenericGet) status.getData()).getGetData();

				// process the quotes found; the last one processed is returned
				if(null != quotes && quotes.length > 0)
				{
					// Each entry replaces quote. A quote nulled for a missing customer is
					// overwritten if later entries follow, so only the last entry decides the
					// result.
					for(int i=0;i<quotes.length;i++)
					{
						quote = (Quote)quotes[i];
						// check for valid customer information, if it does not exist perform a find customer
						if (TelesalesModelManager.getInstance().findCustomer(quote.getOrderingCustomer()) == null)
						{
							////////////////////////////////////////////////
							// Are we logging debug data?
							////////////////////////////////////////////////
							if (UIImplPlugin.DEBUG_LOGGING)
							{
								IStatus s = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("FindQuoteAction.LogDebug.needCustomerInformation", quote.getOrderingCustomer().getUsername()), null); //$NON-NLS-1$
								UIImplPlugin.log(s);
							}
							// Only customers not already open in the model are fetched from the
							// server.
							Customer customer = findCustomer(quote.getOrderingCustomer());
							if (customer != null)
							{
								quote.setOrderingCustomer(customer);
							}
							else
							{
								quote = null;
							}
						}
					}
				}
				else
				{
					//////////////////////////////
					// no quote found
					//////////////////////////////
					quote = null;
				}
			}
			else
			{
				quote = null;
			}
		}
		catch (InterruptedException ie)
		{
			quote = null;
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			quote = null;
			UIImplPlugin.log(e);
		}
		return quote;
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
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		//get the id of the active store to be passed to this operation
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		return parms;
	}
	
	/**
	 * Get the parameters to be passed to find quote.
	 * @return the paramaters to be passed to find quote.
	 */
	protected TelesalesProperties getFindQuoteParameters(Quote quote)
	{
		FindCriteria criteria = new FindCriteria();
		// The quote's container id is sent as the OrderNumber criterion. Matching is
		// case-insensitive.
		criteria.setCaseSensitive(false);
		criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("OrderNumber", quote.getContainerId()); //$NON-NLS-1$
		
		// With pagination enabled, the two criteria come from overridable getters. By default they
		// request quote-level details ("true") and no quote items ("false").
		if(isPaginationEnabled())
		{
			criteria.addElement("GetQuoteLevelDetails", getIsQuoteLevelDetails()); //$NON-NLS-1$
			criteria.addElement("GetQuoteItems", getQuoteItems()); //$NON-NLS-1$
		}
				
		TelesalesProperties parms = new TelesalesProperties();
		// An active operator and an active store must exist, because both are dereferenced here.
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		// get the id of the active store to be passed to this operation
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		parms.put("customer", TelesalesModelManager.getInstance().getActiveCustomer()); //$NON-NLS-1$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		return parms;
	}

	
	/**
	 * Get the parameters to be passed to find quote comments
	 * @return the paramaters to be passed to find quote comments
	 */
	protected TelesalesProperties getFindQuoteCommentsParameters(Quote quote)
	{
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(true);
		criteria.addElement("SalesContainerId", quote.getContainerId()); //$NON-NLS-1$
		TelesalesProperties parms = new TelesalesProperties();
		// The quote itself is passed so the operation can attach results to it. It is filtered by
		// container id.
		parms.put("quote", quote); //$NON-NLS-1$
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		return parms;
	}
	
	/**
	 * Helper method to find store
	 * @param quoteStoreId the store id associated with the quote
	 */
	protected Store findStore(String quoteStoreId)
	{
		// Uses the shared OpenStoreAction. Callers read a null store as failure and skip the
		// quote.
		OpenStoreAction findStoreAction = (OpenStoreAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.OpenStoreAction");
		//set the store to the store from the quote
		findStoreAction.setStoreId(quoteStoreId);
		findStoreAction.run();
		return findStoreAction.getStore();
	}
	
	/**
	 * Returns the value of the quote level details find criterion.
	 */
	protected String getIsQuoteLevelDetails()
	{
		// Subclasses may override this to change the GetQuoteLevelDetails value sent when
		// pagination is on.
		return "true";	
	}
	
	/**
	 * Returns the value of the quote items find criterion.
	 */
	protected String getQuoteItems()
	{
		// Subclasses may override this to request quote items when pagination is on.
		return "false";
	}
}
