package com.ibm.commerce.telesales.ui.impl.editors.quote;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.actions.RemoveQuoteAction;
import com.ibm.commerce.telesales.ui.impl.actions.SubmitQuoteAction;
import com.ibm.commerce.telesales.ui.impl.editors.order.SalesContainerBaseEditor;
import com.ibm.commerce.telesales.ui.impl.editors.order.SalesContainerConfigurableItemsPage;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import org.eclipse.jface.action.IAction;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISelectionListener;

/**
 * The editor for a quote.
 */
public class QuoteEditor extends SalesContainerBaseEditor implements
	ISelectionListener
{
	/**
	 * Copyright notice string.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
	
	/**
	 * The quote editor identifier
	 */
	public static final String EDITOR_ID = "com.ibm.commerce.telesales.quoteEditor"; //$NON-NLS-1$

	/**
	 * The quote editor pages identifier
	 */
	public static final String EDITOR_PAGES_ID = "com.ibm.commerce.telesales.quoteEditorPages"; //$NON-NLS-1$
	
	/**
	 * Input property key for the maximum number of items shown per page.
	 */
	public static final String MAX_THRESHOLD_PER_PAGE = "maxThresholdPerPage";	
	
	/**
	 * This flag indicates if the widget manager input properties has
	 * been initialized
	 */
	private boolean widgetManagerInputPropertiesInitialized_ = false;

/////////////////////////////////////////////////////////////////////////////////	
// Begin EditorPart methods
/////////////////////////////////////////////////////////////////////////////////		
	/**
	 * Return the title image for this editor.
	 */
	public Image getTitleImage()
	{
		// Return null if there isn't an editor input.
		if (getEditorInput() == null)
			return null;

		// Return the get an image for the current quote.
		Image image = TelesalesImages.getImage("_IMG_ELC_CREATE_QUOTE"); //$NON-NLS-1$
		Quote quote = (Quote)getEditorInput().getAdapter(quoteClass == null ? quoteClass = QuoteEditor.classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass);
		// The edit image is used only for a known, non-anonymous customer. Otherwise the
		// create-quote image chosen above is returned.
		if (quote != null && quote.getOrderingCustomer() != null && !quote.getOrderingCustomer().isAnonymousCustomer())
			image = TelesalesImages.getImage("_IMG_ELC_EDIT_QUOTE"); //$NON-NLS-1$
		return image;
	}

	/**
	 * Returns the title for the editor.
	 */
	public String getTitle()
	{
		// return null if there isn't an editor input
		if(getEditorInput() == null)
			return null;
	
		// return anonymous title	
		String title = Resources.format("QuoteEditor.anonymousTitle", getEditorInput().getName()); //$NON-NLS-1$
		Quote quote = (Quote)getEditorInput().getAdapter(quoteClass == null ? quoteClass = QuoteEditor.classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass);
		if(quote != null)
		{
			// A missing ordering customer is treated like an anonymous one and keeps the anonymous
			// title built from the input name.
			if (quote.getOrderingCustomer() == null || quote.getOrderingCustomer().isAnonymousCustomer())
				return title;
			else
				title = Resources.format("QuoteEditor.title", new String[] { quote.getOrderingCustomer().getFamilyName(), quote.getOrderingCustomer().getGivenName(), quote.getContainerId() });
		}		

		return title;
	}	
	
	/**
	 * Return true if the editor is editable, false
	 * otherwise.
	 */
	public boolean isEditable()
	{
		Quote quote = (Quote)getAdapter(quoteClass == null ? quoteClass = QuoteEditor.classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass);
		if (quote != null)
		{
			// determine from the quote status
			String status = quote.getStatus();
			// Only a quote whose status is exactly "NEW" (case-sensitive) is editable. A null,
			// empty or any other status makes the editor read-only.
			if (status != null && status.length() > 0 && status.compareTo("NEW") == 0)
				return true;
		}
		return false;
	}	

/////////////////////////////////////////////////////////////////////////////////	
// Begin SalesContainerBaseEditor methods
/////////////////////////////////////////////////////////////////////////////////	
    
	/**
	 * Return the sales container editor id.
	 */
	public String getEditorId()
	{
		return EDITOR_ID;
	}
	
	/**
	 *  Returns the sales container editor pages id
	 */
	public String getEditorPagesId()
	{
		return EDITOR_PAGES_ID;
	}	

	public void addLineItem(Product product)
	{
		// Get the quote.
		Quote quote = (Quote)getEditorInput().getAdapter(quoteClass == null ? quoteClass = QuoteEditor.classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass);
		// The quote is not null-checked here, so an input that does not adapt to Quote fails at
		// quote.isEditable(). A null product is silently ignored.
		if (product != null && quote.isEditable())
		{
			Line li = (Line)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Line");
			li.setProduct(product);

			// Find the first quote items page in the editor.
			QuoteItemsConfigurablePage liPage = lookupQuoteItemsPage();
			// lookupQuoteItemsPage returns null when the editor has no quote items page, and this
			// call would then fail.
			liPage.setAddLine(li);
		}
	}


	public void replaceLineItems(Line[] originalLineItems, Product product)
	{
		// Get the quote model object that is attached to 
		// this editor.
		Quote quote = (Quote)getEditorInput().getAdapter(quoteClass == null ? quoteClass = QuoteEditor.classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass);

		if (product != null && quote.isEditable())
		{
			// Find the first quote items page in the editor.
			QuoteItemsConfigurablePage liPage = lookupQuoteItemsPage();
			// Replacement is delegated to the items page, which receives both the old lines and
			// the new product.
			liPage.replaceLine(originalLineItems, product);
		}
	}


	/**
	 * Lookup the items configurable pages in this editor.
	 */
	protected QuoteItemsConfigurablePage lookupQuoteItemsPage()
	{
		// Stays null when no page is a QuoteItemsConfigurablePage; callers must have such a page.
		QuoteItemsConfigurablePage liPage = null;

		// Find the first quote items page in the editor.
		Object[] pages = getPages();
		for (int i = 0; i < pages.length; i++)
		{
			if (pages[i] instanceof QuoteItemsConfigurablePage)
			{
				liPage = (QuoteItemsConfigurablePage)pages[i];
				// Only the first matching page is used, even if more exist.
				break;
			}
		}
		return liPage;
	}

	/**
	 * Prepare the Quote details.
	 */
	protected void prepareQuote()
	{
		SubmitQuoteAction prepareAction = (SubmitQuoteAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.SubmitQuoteAction");
		// Preparation is delegated to the shared submit action, which builds its request from
		// getPrepareQuoteParameters.
		prepareAction.prepareQuote();
	}

	/**
	 * Get the prepareQuote parameter object.
	 */
	protected TelesalesProperties getPrepareQuoteParameters()
	{
		// Create a parameter object and populate it with
		// the parameters for the command.
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		Quote quote = (Quote)getEditorInput().getAdapter(quoteClass == null ? quoteClass = QuoteEditor.classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass);
		parms.put("customer", quote.getOrderingCustomer());
		parms.put("quote", quote);
		return parms;
	}

	/**
	 * Refresh the sales container (or Quote) by running
	 * the refresh quote action.
	 */
	public void refreshSalesContainer()
	{	
		// Get the active quote to be refreshed.
		Quote quote = (Quote)getEditorInput().getAdapter(quoteClass == null ? quoteClass = QuoteEditor.classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass);
		if (quote != null)
		{
			// Get a reference to the refresh quote action
			// and run it to refresh the quote.
			IAction action = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.RefreshQuoteAction");
			// The action refreshes the quote from the server first, so the flag set below makes
			// the items page reload fresh data.
			action.run();

			// Notify the items configurable page that this quote should be refreshed.
			getWidgetManagerInputProperties().suspendListenerNotification();
			// A new Boolean is created on each refresh rather than reusing Boolean.TRUE.
			getWidgetManagerInputProperties().setData("refreshCurrentItemsPage", new Boolean(true));
			getWidgetManagerInputProperties().resumeListenerNotification();		
		}
	}

	/**
	 * Get the parameters for the 'Find Quote' command.
	 * @return The parameter object that contains all the
	 * parameters for the 'Find Quote' command.
	 */
	protected TelesalesProperties getFindQuoteParameters(String quoteId)
	{
		// Set up the find criteria using the user inputed values.
		FindCriteria criteria = new FindCriteria();
		// The order number must match the quote id exactly, including case.
		criteria.setCaseSensitive(true);
		criteria.addElement("GetDetails", "true");
		criteria.addElement("OrderNumber", quoteId);	

		// Populate the parameters to be passed to the command.
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		// Unlike the save and prepare parameters, this passes only the store id and the active
		// customer, not the quote's ordering customer.
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId());
		parms.put("customer", TelesalesModelManager.getInstance().getActiveCustomer());
		parms.put("find.criteria", criteria);
		parms.put("refresh", "true");
		parms.put("salesContainer", getEditorInput().getAdapter(quoteClass == null ? quoteClass = QuoteEditor.classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass));

		return parms;
	}	

	
	/**
	 * Close the sales container.
	 */
	public void closeSalesContainer()
	{
		RemoveQuoteAction removeQuoteAction = (RemoveQuoteAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.RemoveQuoteAction");
		// If no remove-quote action is registered, closing the container does nothing.
		if (removeQuoteAction != null)
		{
			Quote quote = (Quote)getEditorInput().getAdapter(quoteClass == null ? quoteClass = QuoteEditor.classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass);
			// The action is handed this editor's quote rather than relying on the active sales
			// container.
			removeQuoteAction.setQuote(quote);
			removeQuoteAction.run();
		}
	}

	/**
	 * Save the quote container.
	 */
	public void saveQuote()
	{
		// Get the quote.
		Quote quote = (Quote)getEditorInput().getAdapter(quoteClass == null ? quoteClass = QuoteEditor.classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass);

		// Check whether the editor is dirty 
		if (isQuoteDirty())
		{	// quote is dirty
			// Display message asking if the user should save changes before preparing quote					
			String title = Resources.getString("SubmitQuoteAction.confirmSubmitQuoteWithDirtyItemText"); //$NON-NLS-1$ 
			String message = Resources.getString("SubmitQuoteAction.confirmSubmitQuoteWithDirtyItemMessage"); //$NON-NLS-1$ 
			// The question is asked only when the items page is dirty. Answering no abandons the
			// whole save, and the expiry dialog is never shown.
			boolean result = TelesalesMessageDialog.openQuestion(Display.getCurrent().getActiveShell(), title, message);
			if (result)
			{
				// Get the quote expiry dialog, if the quote expiry dialog exists,
				// then open it and call SubmitQuoteAction.run() to 
				// submit the quote details
				IDialog dialog = DialogFactory.getQuoteExpiryDialog();
				// The dialog needs the quote before it opens so it can show and edit that quote's
				// expiry.
				if (dialog != null)
					dialog.setData("quote", quote);
				// The quote is submitted only when the expiry dialog exists and closes with return
				// code 0. A missing dialog means no submission at all.
				if(dialog != null && dialog.open() == 0)
				{
					// Call SubmitQuoteAction.run()
					this.submitQuote();
				}
			}
		}
		else
		{	// quote not dirty
			// Get the quote expiry dialog, if the quote expiry dialog exists,
			// then open it and call SubmitQuoteAction.run() to 
			// submit the quote details
			IDialog dialog = DialogFactory.getQuoteExpiryDialog();
			if (dialog != null)
				dialog.setData("quote", quote);
			// Same rule as the dirty branch: a missing dialog or a nonzero return code skips
			// submission.
			if(dialog != null && dialog.open() == 0)
			{
				// Call SubmitQuoteAction.run()
				this.submitQuote();
			}
		}
	}	
	
	/**
	 * Run the submit quote action.
	 */
	private void submitQuote()
	{		
		SubmitQuoteAction prepareAction = (SubmitQuoteAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.SubmitQuoteAction");
		prepareAction.run();
	}

	/**
	 * Get the parameter object for the save quote command.
	 */
	public TelesalesProperties getSaveQuoteParameters()
	{
		// Create a parameter object and populate it with
		// the parameters for the command.
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		Quote quote = (Quote)getEditorInput().getAdapter(quoteClass == null ? quoteClass = QuoteEditor.classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass);
		parms.put("customer", quote.getOrderingCustomer());
		parms.put("quote", quote);
		return parms;
	}

	/**
	 * Get the key binding scope context id.
	 */
	public String getContextId()
	{
		return "com.ibm.commerce.telesales.ui.quote.editorScope"; //$NON-NLS-1$
	}

	/*
	 * Cancel quote
	 */
	protected void cancelQuote()
	{
		// Get a reference to the cancel quote action
		// and run it to cancel the quote.
		IAction action = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CancelQuoteAction");
		action.run();
	}

	/**
	 * Cancels quote submission
	 */
	public void cancelQuotePressed() {
		cancelQuote();
	}


	/**
	 * Get the parameters for the cancelquote command.
	 */
	protected TelesalesProperties getCancelQuoteParameters()
	{
		// Create a parameter object and populate it with
		// the parameters for the command.
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		Quote quote = (Quote)getEditorInput().getAdapter(quoteClass == null ? quoteClass = QuoteEditor.classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass);
		parms.put("customer", quote.getOrderingCustomer());
		// The quote is adapted a second time here, giving the same value as the local variable
		// above.
		parms.put("quote", (Quote)getEditorInput().getAdapter(quoteClass == null ? quoteClass = QuoteEditor.classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass));
		return parms;
	}

	/**
	 * Create order pressed
	 */
	protected void createOrderPressed() {
		// Get the quote.
		Quote quote = (Quote)getEditorInput().getAdapter(quoteClass == null ? quoteClass = QuoteEditor.classForName("com.ibm.commerce.telesales.model.Quote") : quoteClass);

		// Update the active sales container
		if(quote != null)
		{
			// The create-order action works on the active sales container, so it must be pointed
			// at this quote before running. With a null quote, the previous active container stays
			// in place.
			TelesalesModelManager.getInstance().setActiveSalesContainer(quote);
		}

		// Run the create order from quote action
		IAction action = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CreateOrderFromQuoteAction");
		// The action runs even when no quote was found.
		action.run();
	}


	/**
	 * Create order button was pressed.
	 */
	public void createOrderButtonPressed() {
		createOrderPressed();
	}

/////////////////////////////////////////////////////////////////////////////////	
// Begin private methods
/////////////////////////////////////////////////////////////////////////////////	
	/**
	 * Return true if the sales container has been changed/modified, false otherwise.
	 * @return true if the sales container has been changed, false otherwise.
	 */
	private boolean isQuoteDirty()
	{
		// If there are no pages, then return false
		Object[] pages = getPages();
		// With no pages there is nothing to save, so the quote counts as clean and saveQuote goes
		// straight to the expiry dialog.
		if (pages == null)
			return false;
		else
		{
			// Search the pages for the dirty items page, and
			// if quote is dirty, then return true, false otherwise.
			for (int i = 0; i < getPageCount(); i++)
			{
				// Only the first items page found decides dirtiness; any later items pages are
				// never examined.
				if (pages[i] instanceof SalesContainerConfigurableItemsPage)
				{
					SalesContainerConfigurableItemsPage page = (SalesContainerConfigurableItemsPage)pages[i];
					return page.isDirty();
				}
			}
			return false;
		}
	}    

	/**
	 * Return the widget manager input properties, initializing
	 * them on first access.
	 */
	public WidgetManagerInputProperties getWidgetManagerInputProperties()
	{
		// Get the widget manager input properties.
		WidgetManagerInputProperties widgetManagerInputProperties = super.getWidgetManagerInputProperties();
		
		// Make sure that the widget manager input properties have
		// been initialized for this instance of the editor.
		if (!widgetManagerInputPropertiesInitialized_)
			initializeWidgetManagerInputProperties();
			
		// Return the widget manager input properties.
		return widgetManagerInputProperties;
	}
		
	/**
	 * Initialize the widget manager input properties for the
	 * tab items trays in this editor.
	 */
	public void initializeWidgetManagerInputProperties()
	{
		// Set to true to make sure that we cannot get into an infinite loop 
		// by invoking the getWidgetManagerInputProperties() method again.
		widgetManagerInputPropertiesInitialized_ = true;
		
		// Get the input properties so that we can initialize them for the trays.
		WidgetManagerInputProperties widgetManagerInputProperties = super.getWidgetManagerInputProperties();
		
		// Build the maximum threshold per page property.
		int maxThresould = ConfigPlugin.getPlugin().getPreferenceStore().getInt(IConfigConstants.PREF_SEARCH_MAXIMUM_SEARCH_RESULTS);
		// A stored quote-editor page size of 0 means unset, so the maximum search result count
		// stays as the items per page. For example, with a search maximum of 100 and a page size
		// of 25 the threshold is 25; with a page size of 0 it is 100.
		if (ConfigPlugin.getPlugin().getPreferenceStore().getInt(IConfigConstants.PREF_QUOTE_EDITOR_PAGES_DEFAULT_PAGE_SIZE) != 0)
			maxThresould = ConfigPlugin.getPlugin().getPreferenceStore().getInt(IConfigConstants.PREF_QUOTE_EDITOR_PAGES_DEFAULT_PAGE_SIZE);
		// Stored under the key MAX_THRESHOLD_PER_PAGE for the trays on the items pages to read.
		widgetManagerInputProperties.setData(MAX_THRESHOLD_PER_PAGE, new Integer(maxThresould));		
	}

	/**
	 * Filled lazily by the "quoteClass == null ? quoteClass = ... : quoteClass" pattern, so the
	 * name lookup runs only until the first successful load. The field is static and
	 * unsynchronized, so two threads may both load it, but each stores the same Class object.
	 */
	static Class quoteClass; /* cached Quote class object */

	/*
	 * Load a class by name, rethrowing a missing class as NoClassDefFoundError.
	 */
	static Class classForName(String className)
	{
		Class rc = null;
		try
		{
			rc = Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{	
			// A missing model class is turned into an Error rather than a checked exception, so
			// callers need no try block and the failure cannot be silently swallowed as a null.
			throw new NoClassDefFoundError(e.getMessage());
		}
		return rc;
	}

}
