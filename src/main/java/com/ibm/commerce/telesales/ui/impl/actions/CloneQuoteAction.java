package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesQuote;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Allows an operator to clone an open quote.
 */
public class CloneQuoteAction extends BaseQuoteAction implements
		IModelListener 
{
	/**
	 * Copy right message.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 2000,2006"; //$NON-NLS-1$

	/**
	 * Constructor for clone quote action
	 */
        public CloneQuoteAction()
	{
		// Init the action images
		ImageDescriptor findOrderImage = TelesalesImages
				.getImageDescriptor("_IMG_ELC_FIND_ORDER"); //$NON-NLS-1$
		ImageDescriptor findOrderImageDisabled = TelesalesImages
				.getImageDescriptor("_IMG_DLC_FIND_ORDER"); //$NON-NLS-1$
		setImageDescriptor(findOrderImage);
		setDisabledImageDescriptor(findOrderImageDisabled);

		// Init the action description
		setText(Resources
				.getString("CloneQuoteWorkbenchActionDelegate.workbench.clone.quote.text")); //$NON-NLS-1$
		setToolTipText(Resources
				.getString("CloneQuoteWorkbenchActionDelegate.workbench.clone.quote.tooltip")); //$NON-NLS-1$
		setDescription(Resources
				.getString("CloneQuoteWorkbenchActionDelegate.workbench.clone.quote.description")); //$NON-NLS-1$

		// Add help and relevant listeners
		WorkbenchHelp.setHelp(this, System.getProperty(getHelpId(), getHelpId()));
		// The listener is added to the model root and never removed, so each instance keeps
		// receiving model events for as long as the root exists.
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);

		// Enable if there is an active customer
		boolean enable = TelesalesModelManager.getInstance().getActiveCustomer() != null;
		// At construction only a non-null active customer is checked; the stricter guest and
		// anonymous checks apply only after the first relevant model event.
		setEnabled(enable);
	}

	/**
	 * Called to notify this object that the parent model has changed.
	 * 
	 * @param event
	 *            The object holding the model change information.
	 */
        @Override
        public void modelChanged(ModelObjectChangedEvent event)
	{
		String strPropName = event.getPropertyName();
		Customer activeCustomer = TelesalesModelManager.getInstance().getActiveCustomer();

		// Events on the active customer's own children also re-evaluate enablement, so a change in
		// the customer's state (such as becoming registered) updates the button.
		if ("activeCustomer".equals(strPropName) //$NON-NLS-1$
				|| "activeStore".equals(strPropName) //$NON-NLS-1$
				|| event.getParentModelObject() == activeCustomer)
		{
			// Enable only for a registered active customer
			boolean enable = 
				(activeCustomer != null) &&
				!activeCustomer.isAnonymousCustomer() &&
				!activeCustomer.isNewAnonymousCustomer() &&
				!activeCustomer.isGuestCustomer();
			
			// Guest customers are excluded here but not in run, so a guest can still be passed to
			// the dialog if run is invoked another way.
			setEnabled(enable);
		}
	}

	/**
	 * Return the help ID for this action
	 */
        public String getHelpId()
	{
		return "com.ibm.commerce.telesales.ui.action_duplicate_quote"; //$NON-NLS-1$
	}

	/**
	 * Run the action and create the quote dialog
	 */
        @Override
        public void run()
	{
		// Initialize the dialog
		IDialog dialog = null;
		// The dialog is always created, even when there is no customer or quote to preload; it
		// then opens empty.
		dialog = DialogFactory.getDuplicateQuoteDialog();

		Customer activeCustomer = TelesalesModelManager.getInstance().getActiveCustomer();
		SalesContainer activeQuote = TelesalesModelManager.getInstance().getActiveSalesContainer();
		if ( activeCustomer != null &&
			 !activeCustomer.isAnonymousCustomer() &&
			 !activeCustomer.isNewAnonymousCustomer() )
		{
			// Anonymous customers are not preselected in the dialog; the operator must choose a
			// customer.
			dialog.setData("customer", activeCustomer); //$NON-NLS-1$
		}

		// If we have an active quote.
		if ( activeQuote != null && activeQuote instanceof Quote)
		{
			// Only a Quote is preloaded; an active order or other sales container is ignored.
			dialog.setData("quote", (Quote) activeQuote); //$NON-NLS-1$
		}

		// Open the dialog
		dialog.open();

		// Handle the returned quote
		Quote quote = (Quote) dialog.getResult();
		if (quote != null)
		{
			// A null result means the dialog was cancelled or produced nothing, and nothing is
			// opened.
			openQuoteWithDetails(quote);
		}
	}

	/**
	 * Opens a quote whose details are completely filled out and initiated with
	 * the number of the given quote.
	 * 
	 * @param quote
	 *            The quote to load.
	 */
	protected void openQuoteWithDetails(Quote quote)
	{
		TelesalesProperties parms = getFindQuoteParameters(quote);
		try
		{
			// The trailing true is passed to the scheduler's run; errors come back in the status
			// and are reported by handleErrors before the result is used.
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findQuote", parms, true); //$NON-NLS-1$

			TelesalesJobScheduler.handleErrors(status);
			if (status != null && status.isOK())
			{
				Object[] quotes = ((GenericGet) status.getData()).getGetData();
				// Only the first match is opened; the container id should identify a single quote,
				// and an empty result opens nothing.
				if (quote != null && quotes.length > 0)
				{
					// The fetched quote replaces the argument because it carries the full details
					// requested by GetDetails.
					quote = (Quote) quotes[0];

					// Open a particular customer, or get the active opened one
					// from a previous step
					Customer customer = quote.getOrderingCustomer();
					// Reusing an already open customer keeps one model object per customer, so
					// editors and listeners see the same instance.
					Customer existingCustomer = TelesalesModelManager.getInstance().findCustomer(customer);
					if (existingCustomer != null)
					{
						existingCustomer.refresh(customer);
						customer = existingCustomer;
						quote.setOrderingCustomer(customer);
					}
					else
						TelesalesModelManager.getInstance().addOpenCustomer(customer);

					// The quote is registered under the resolved customer before the editor opens,
					// so the editor finds it in the model.
					TelesalesModelManager.getInstance().addOpenSalesContainer(quote, customer);

					// Create a telesales-quote wrapping the quote
					TelesalesQuote teleQuote = new TelesalesQuote(quote);

					// Open quote editor
					TelesalesEditorFactory.openQuoteEditor(teleQuote);
				}
			}
		}
		catch (InterruptedException e)
		{
			// Failures are only logged; the operator sees no editor and no message from this
			// method.
			UIImplPlugin.log(e);
		}
		catch (InvocationTargetException ie)
		{
		    UIImplPlugin.log(ie);
		}
	}

	/**
	 * Setup the parameters necessary for running a findQuote job
	 * @param quote
	 * @return the parameters for the findQuote job
	 */
	private TelesalesProperties getFindQuoteParameters(Quote quote) 
	{
		// Get quote details for this quote
		FindCriteria criteria = new FindCriteria();
		// OrderNumber is the key for quotes as well; the quote's container id is its number.
		criteria.setCaseSensitive(false);
		criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$

		criteria.addElement("OrderNumber", quote.getContainerId()); //$NON-NLS-1$
		
		if (isPaginationEnabled())
		{
			// With pagination on, only quote-level data is fetched now and items are loaded later
			// in batches.
			criteria.addElement("GetQuoteLevelDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$

			// Load item details with the next batch
			criteria.addElement("GetQuoteItems", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		// The active customer is sent, not the quote's ordering customer; the two can differ if
		// the dialog chose another customer.
		parms.put("customer", TelesalesModelManager.getInstance().getActiveCustomer()); //$NON-NLS-1$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		parms.put("PaginationEnabled", isPaginationEnabled()); //$NON-NLS-1$
		return parms;
	}
}
