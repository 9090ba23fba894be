package com.ibm.commerce.telesales.ui.impl.editors.quote;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.actions.DeleteQuoteItemAction;
import com.ibm.commerce.telesales.ui.impl.editors.order.SalesContainerConfigurableItemsPage;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class QuoteItemsConfigurablePage extends SalesContainerConfigurableItemsPage
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006"; //$NON-NLS-1$

	public static final String MANAGED_COMPOSITE_ITEMS_PAGINATION_ID		= "com.ibm.commerce.telesales.ui.impl.quoteItemsPaginationPageManagedComposite";
	public static final String MANAGED_COMPOSITE_ID        					= "com.ibm.commerce.telesales.ui.impl.quoteItemsPageManagedComposite";
    public static final String PAGINATION_MANAGED_COMPOSITE_ID				= "com.ibm.commerce.telesales.ui.impl.quoteItemsPaginationBarManagedComposite";	
    
	public static final String ORDER_BUTTON_BAR_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.quoteButtonBarManagedComposite";
	
	protected static final String INPUT_PROP_SALES_CONTAINER = "salescontainer"; //$NON-NLS-1$
	protected static final String INPUT_PROP_PART_CONTROL    = "partControl";    //$NON-NLS-1$
	private static final String EDITOR_PAGE_ID = "quoteitempage";
	private static final String QUOTE_ITEMS_PAGE_NAME = "quoteItemsPage";

	protected Control createPageContent(Composite parent)
	{
		// Place input/property into the page's WidgetManagerInputProperties
		WidgetManagerInputProperties widgetManagerInputProperties = getWidgetManagerInputProperties();

		// QUOTE
		IAdaptable element = getEditorInput();
		// The editor input may not adapt to Quote; both cases are handled below.
		Quote quote = (Quote)element.getAdapter(Quote.class);

		if (quote != null)
		{
			widgetManagerInputProperties.setData(INPUT_PROP_SALES_CONTAINER, quote);
		}
		else
		{
			// With no Quote adapter a new, blank Quote model object is stored, so the managed
			// composites never find a null sales container.
			widgetManagerInputProperties.setData(INPUT_PROP_SALES_CONTAINER, TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Quote"));
		}

		// EDITOR PART CONTROL
		widgetManagerInputProperties.setData(INPUT_PROP_PART_CONTROL, getPartControl());

		// The super class builds the composites, and they read the input properties, so both
		// values must be set before this call.
		return super.createPageContent(parent);
	}
	
	public void doSave(IProgressMonitor monitor)
	{
		if (getPageContentManagedComposite() != null) {
			// Saving here only refreshes the dirty state of the content composite; the quote
			// itself is saved through saveQuote.
			getPageContentManagedComposite().refreshDirty();
		}

	}

	public void widgetManagerChanged( WidgetManagerEvent widgetManagerEvent )
	{
	    String eventId = widgetManagerEvent.getEventId();
	    
	    // Event ids are compared by exact, case-sensitive match; a null id and any unknown id go
	    // to the super class.
	    if(null != eventId && "deleteEvent".compareTo(eventId) == 0)
		{
			// The data of a deleteEvent is expected to be a Line array; any other type fails this
			// cast.
			Line[] lineItems = (Line[])widgetManagerEvent.getData();
			
			delete(lineItems);
		}
	    else if (null != eventId && "repriceEvent".compareTo(eventId) == 0)
	    {
	    	refreshPricesPressed();
	    }
	    else
		{
	    	super.widgetManagerChanged( widgetManagerEvent);
		}

	}
	
	/**
	 * Save the quote through the quote editor
	 */
	protected void saveQuote(){
		((QuoteEditor)getEditor()).saveQuote();
	}
	
	/**
	 * Delete line items from a quote.
	 * 
	 * @param lineItems The Lines to delete
	 */
	protected void delete(Line[] lineItems)
	{
		DeleteQuoteItemAction deleteAction = (DeleteQuoteItemAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.DeleteQuoteItemAction");

		// Listeners are suspended while "actionParams" is set, so storing the lines raises no
		// change event; the delete action is then run and reads the lines from these properties.
		getWidgetManagerInputProperties().suspendListenerNotification();
		getWidgetManagerInputProperties().setData("actionParams", lineItems);
		getWidgetManagerInputProperties().resumeListenerNotification();
		
  	    deleteAction.run();
	}
	
	protected TelesalesProperties getDeleteQuoteItemParameters(Line[] lineItems)
	{
		TelesalesProperties parms = new TelesalesProperties();
		
		parms.put("username",TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store",TelesalesModelManager.getInstance().getActiveStore());
		
		IAdaptable element = getEditorInput();
		// Unlike createPageContent, there is no null check here: if the input does not adapt to
		// Quote, getOrderingCustomer throws.
		Quote quote = (Quote)element.getAdapter(Quote.class);
		
		parms.put("customer", quote.getOrderingCustomer());
		parms.put("items",lineItems);
		
		// Pass the quote into the parms.
		IAdaptable editorInput = getEditorInput();
		
		parms.put("quote", (Quote) editorInput.getAdapter(Quote.class));
		
		return parms;
	}
	
	public String getHelpContextId()
	{
		return "com.ibm.commerce.telesales.ui.editor_page_quote_lineitems"; //$NON-NLS-1$
	}

		
	/**
	 * Return the resource link id to the page's JavaDoc.
	 */
	public String getHelpResource()
	{
		return Resources.getString("QuoteItemsPage.href"); //$NON-NLS-1$
	}

	/**
	 * Get the page's title for display purposes
	 */
	public String getTitle()
	{
		return Resources.getString("QuoteItemsPage.title"); //$NON-NLS-1$
	}

	public void refresh()
	{
		IAdaptable      		element = getEditorInput();
		Quote 		quote   = (Quote)element.getAdapter(Quote.class);

		if (quote != null)
		{
			if (getPageContentManagedComposite() != null)
			{
				getPageContentManagedComposite().refresh();
			}
            
			if (getButtonBarManagedComposite() != null)
			{
			    getButtonBarManagedComposite().refresh();
			}
			
			// Runs only after both composites have been refreshed.
			validateFocus();
		}

	}	
	
	protected void refreshPricesPressed()
	{
		
		((QuoteEditor)getEditor()).prepareQuote();
	    
	    // The refresh flag is stored with notification suspended, so no listener reacts to it
	    // here; the explicit refresh() below redraws the page instead.
	    getWidgetManagerInputProperties().suspendListenerNotification();
		getWidgetManagerInputProperties().setData("refreshCurrentSalesContainerItemsPageEvent", new Boolean(true));
		getWidgetManagerInputProperties().resumeListenerNotification();	      
	    
		refresh();
	}
	
	/**
	 * Event notification sent when the page is activated.
	 */

	public void activate()
	{
		super.activate();
		//pick up any changes in the quote
		IAdaptable element = getEditorInput();
		Quote quote = (Quote)element.getAdapter(Quote.class);
		// Only a non-empty quote whose status is neither CAN nor RDY is prepared again on
		// activation; for any other quote the page keeps the data it already shows.
		// quote.getStatus() must be non-null here, or equals throws.
		if (quote != null && !quote.isEmpty() && !quote.getStatus().equals("CAN") && !quote.getStatus().equals("RDY")){
			//prepare the quote again and request a refresh of the items page
			((QuoteEditor)getEditor()).prepareQuote();
			// Same suspended write as in refreshPricesPressed, but no refresh() follows, so the
			// flag stays for later handling.
			getWidgetManagerInputProperties().suspendListenerNotification();
			getWidgetManagerInputProperties().setData("refreshCurrentSalesContainerItemsPageEvent", new Boolean(true));
			getWidgetManagerInputProperties().resumeListenerNotification();	            
		}
	}

	
	protected void getSalesOrderWithDynaKitDetails(Line lineItem) {
		// get the dyna kit component details
		TelesalesProperties parms = getQuoteWithDynaKitDetailsParameters(lineItem);
		
		try {
		
			TelesalesRequestStatus requestStatus =
			TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.getQuoteWithDynaKitDetails",
													parms, true);
			
			TelesalesJobScheduler.handleErrors(requestStatus, this, true);
		
		} catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}
		
	}
	
	/**
	 * Returns task command parameters for get quote with dyna kit details
	 * task command
	 * @param lineItem the line whose details are requested
	 * @return the task command parameters
	 */
	protected TelesalesProperties getQuoteWithDynaKitDetailsParameters(Line lineItem) {
		
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username",TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store.id",TelesalesModelManager.getInstance().getActiveStore().getStoreId());

	    FindCriteria    cmdCriteria = new FindCriteria();
	    cmdCriteria.setCaseSensitive(false);
	    // Lines are matched by correlation number, and the match ignores case.
	    cmdCriteria.addElement("OrderItemDetailsId", lineItem.getCorrelationNumber());
	      
	    // Add the find criteria
	    parms.put("find.criteria", cmdCriteria);
		
		return parms;
	}
	protected String getButtonBarManagedCompositeId()
	{
		return ORDER_BUTTON_BAR_COMPOSITE_ID;
	}

    protected String getPageContentManagedCompositeId()
    {
        
		//Set the default to use Paginated Page Content
		if(isPaginationEnabled() ) {
			return MANAGED_COMPOSITE_ITEMS_PAGINATION_ID;
		} else {
			return MANAGED_COMPOSITE_ID;   	
		}

    }

	/**
	 * Determines whether the Pagination implementation should be used...
	 * 
	 * This function will check to see if the "PaginationEnabled" property is  
	 * defined as a system variable (JVM option).  This property is set using the 
	 * following option (eg. -DPaginationEnabled=false)
	 *  
	 * By Default this method will return true unless the PaginationEnabled property
	 * is set to "false".
	 * 
	 * This option can be used to determine the switch between the use of a Paginated UI
	 * component.
	 */
	private Boolean isPaginationEnabled() {
		Boolean isPaginationEnabled = Boolean.TRUE;
		
		// The system property is read on every call, so a change at run time takes effect the next
		// time an id is requested.
		String paginationProperty = System.getProperty("PaginationEnabled"); 
		
		if ( paginationProperty != null ) {
			// Surrounding whitespace and case are ignored, so " FALSE " also disables pagination;
			// any other value, including an empty one, leaves it enabled.
			if (paginationProperty.trim().equalsIgnoreCase("false")) {
				isPaginationEnabled = Boolean.FALSE;
			}
		}
							
		return isPaginationEnabled;
	}
    
	
	public String getPageIdentifier() {
		return EDITOR_PAGE_ID;
	}	
	
    /**
     * This method will be the default call back for the top button bar UI - can
     * be overridden by subclasses to get different UI for different editor type.
     *
     * @return The ID url to the composite collection to display in the button
     *         bar area.
     */
	protected String getTopButtonBarManagedCompositeId()
	{
		if(isPaginationEnabled() ) {
			return PAGINATION_MANAGED_COMPOSITE_ID;
		} else {
			// With pagination off there is no top button bar composite, and null is returned for
			// it.
			return null;	
		}
	}
	
	public String getPageName()
	{
		return QUOTE_ITEMS_PAGE_NAME;
	}
}
