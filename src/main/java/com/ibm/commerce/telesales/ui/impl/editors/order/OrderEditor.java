/*
 * Drives the order editor. It finds the Order behind the editor input through adapter lookups,
 * chooses which set of editor pages to show from the order's status and history, and builds the
 * title, tooltip and image from the ordering customer. User commands such as edit, cancel, submit,
 * refresh, close and convert to quote are passed to actions fetched by id from the action factory,
 * some after the order or the editor has been set on them. Added and replaced lines go to the
 * first order-items page among the editor's pages. The widget manager input properties get a
 * per-page threshold from the preference store the first time they are requested.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.editors.IEditorPage;
import com.ibm.commerce.telesales.ui.impl.actions.AOEBeginOrderAction;
import com.ibm.commerce.telesales.ui.impl.actions.CalculateOrderAction;
import com.ibm.commerce.telesales.ui.impl.actions.CancelOrderAction;
import com.ibm.commerce.telesales.ui.impl.actions.RemoveOrderAction;
import com.ibm.commerce.telesales.ui.impl.actions.SubmitOrderAction;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import org.eclipse.jface.action.IAction;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISelectionListener;

/**
 * Order editor for the Telesales application.
 */
public class OrderEditor extends SalesContainerBaseEditor implements ISelectionListener
{

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
    
    /**
     * The editor ID used by the editor extension point.
     */
    public static final String EDITOR_ID = "com.ibm.commerce.telesales.orderEditor"; //$NON-NLS-1$

    /**
     * The default editor pages ID used by the editor extension point.
     */
    public static final String EDITOR_PAGES_ID = "com.ibm.commerce.telesales.orderEditorPages"; //$NON-NLS-1$

    /**
     * The editor pages ID used by the editor extension point.
     * This is used for orders with status READ.
     */
    public static final String EDITOR_PAGES_NO_COMMENTS_ID = "com.ibm.commerce.telesales.orderEditorPagesWithNoComments"; //$NON-NLS-1$

    /**
     * The editor pages ID used by the editor extension point.
     * This is used for orders that have a history.
     */
    public static final String EDITOR_PAGES_HISTORY_ID = "com.ibm.commerce.telesales.orderEditorPagesWithHistory"; //$NON-NLS-1$

    /**
     * Set when initializeWidgetManagerInputProperties runs; getWidgetManagerInputProperties checks
     * it so the threshold is written on the first request only, unless initialization is called
     * directly again.
     */
    private boolean widgetManagerInputPropertiesInitialized_ = false;

    /**
     * Key under which initializeWidgetManagerInputProperties stores the per-page limit in the
     * widget manager input properties.
     */
    public static final String MAX_THRESHOLD_PER_PAGE = "maxThresholdPerPage";

    // Lazily resolved model classes used for adapter lookups
    static Class orderClass;
    /**
     * Each is filled on first use by the inline (x != null) ? x : (x = classForName(...))
     * expressions, so later lookups reuse the loaded Class. salesContainerClass is the key in
     * cancelOrder, submitOrderPressed and the per-page lookups in closeSalesContainer; orderClass
     * serves every other lookup.
     */
    static Class salesContainerClass;

    /**
     * Adds a line item to the order.
     */
    public void addLineItem(Product product)
    {
        Order order = (Order) getEditorInput().getAdapter((orderClass != null) ? orderClass : (orderClass = classForName("com.ibm.commerce.telesales.model.Order")));

        // A line is added only when a product is given, the order allows editing and its editor
        // mode string is non-empty; otherwise the call does nothing.
        if (product != null
            && order.isEditEnabled() && order.getEditorMode().length() > 0)
        {
            // The line is created through the model object factory by class name, so the factory
            // decides which Line implementation is built; it gets the product before the items
            // page receives it.
            Line li = (Line) TelesalesModelObjectFactory.createModelObject(Line.class.getName());
            li.setProduct(product);

            // Null when the editor holds no OrderItemsConfigurablePage.
            OrderItemsConfigurablePage page = lookupOrderItemsPage();

            page.setAddLine(li);
        }
    }
 

    /**
     * Replaces line items in the order.
     */
    public void replaceLineItems(Line[] originalLineItems, Product product)
    {
        Order order = (Order) getEditorInput().getAdapter((orderClass != null) ? orderClass : (orderClass = classForName("com.ibm.commerce.telesales.model.Order")));

        // Same guard as addLineItem; the original lines and the product go to the items page
        // unchanged, which performs the replacement.
        if (product != null
        && order.isEditEnabled() && order.getEditorMode().length() > 0)
        {
            OrderItemsConfigurablePage page = lookupOrderItemsPage();

            page.replaceLine(originalLineItems, product);
        }
    }  


    public String getTitle()
    {
        if (getEditorInput() == null)
            return null;
        // Default title, built from the input name; it is kept when the input adapts to no order,
        // the order has no ordering customer, or that customer is anonymous.
        String title = Resources.format("OrderEditor.anonymousTitle", getEditorInput().getName()); //$NON-NLS-1$

        Order order = (Order) getEditorInput().getAdapter((orderClass != null) ? orderClass : (orderClass = classForName("com.ibm.commerce.telesales.model.Order")));
        if (order != null && order.getOrderingCustomer() != null && !order.getOrderingCustomer().isAnonymousCustomer())
        {
        	// guest customers get the order ID only, others get family name, given name and order ID
        	if (order.getOrderingCustomer().isGuestCustomer())
        		 title = Resources.format("OrderEditor.guestOrderTitle", new String[] { order.getContainerId() }); //$NON-NLS-1$;
        	else
        		title = Resources.format("OrderEditor.title", new String[] { order.getOrderingCustomer().getFamilyName(), order.getOrderingCustomer().getGivenName(), order.getContainerId() }); //$NON-NLS-1$;
        }
        return title;
    }

    public String getTitleToolTip() 
    {
        // Tooltip and title share one computation, so they always match.
        return getTitle();
    }

    public Image getTitleImage()
    {
        if (getEditorInput() == null)
            return null;

        // The create-order icon is the default; the edit-order icon is chosen under the same
        // non-anonymous customer condition that getTitle uses for its customer-based titles.
        Image image = TelesalesImages.getImage("_IMG_ELC_CREATE_ORDER"); //$NON-NLS-1$

        Order order = (Order) getEditorInput().getAdapter((orderClass != null) ? orderClass : (orderClass = classForName("com.ibm.commerce.telesales.model.Order")));
        if (order != null && order.getOrderingCustomer() != null && !order.getOrderingCustomer().isAnonymousCustomer())
            image = TelesalesImages.getImage("_IMG_ELC_EDIT_ORDER"); //$NON-NLS-1$

        return image;
    }

    protected OrderItemsConfigurablePage lookupOrderItemsPage()
    {
        // get the order items page from the editor
        Object[] pages = getPages();
        OrderItemsConfigurablePage liPage = null;
        // Pages are scanned in order and the first OrderItemsConfigurablePage wins, even when
        // there are several.
        for (int i = 0; i < pages.length; i++)
        {
            if (pages[i] instanceof OrderItemsConfigurablePage)
            {
                liPage = (OrderItemsConfigurablePage) pages[i];
                break;
            }
        }
        return liPage;
    }



    public String getEditorId()
    {
        return EDITOR_ID;

    }
     
    /**
     * Status is checked first. NONE or P gives the default pages and READ gives the pages without
     * comments. History matters only for any other status or a null status: the history pages are
     * used when isHistoryExisted is true, and the default pages otherwise. For example, status
     * READ on an order with history still yields EDITOR_PAGES_NO_COMMENTS_ID, while status C with
     * history yields EDITOR_PAGES_HISTORY_ID.
     */
    public String getEditorPagesId()
    {
        String strEditorPagesId = EDITOR_PAGES_ID;
        Order order = (Order) getEditorInput().getAdapter((orderClass != null) ? orderClass : (orderClass = classForName("com.ibm.commerce.telesales.model.Order")));
        String status=order.getStatus();
        // The null test comes first because String.compareTo throws on a null argument; compareTo
        // returning 0 means the strings are equal.
        if((null!=status)&&("NONE".compareTo(status)==0||"P".compareTo(status)==0)){
            strEditorPagesId=EDITOR_PAGES_ID;
        }
        else if((null!=status)&&("READ".compareTo(status)==0)){
            strEditorPagesId=EDITOR_PAGES_NO_COMMENTS_ID;
        }
        else if (order.isHistoryExisted())
        {
            strEditorPagesId = EDITOR_PAGES_HISTORY_ID;
        }
        else
        {
        	strEditorPagesId=EDITOR_PAGES_ID;
        }
        return strEditorPagesId;
    }
    
    public void refreshSalesContainer()
    {
        // recalculate the order
        Order order = (Order) getEditorInput().getAdapter((orderClass != null) ? orderClass : (orderClass = classForName("com.ibm.commerce.telesales.model.Order")));
        if (order != null)
        {
        	// The shared calculate action is run without being handed the order here; nothing runs
        	// when the input adapts to no order.
        	CalculateOrderAction refreshOrderAction = (CalculateOrderAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CalculateOrderAction") ; //$NON-NLS-1$
        	refreshOrderAction.run() ;        	
      	}
    }


    /**
     * Gets the properties used for calculating an Order.
     */
    protected TelesalesProperties getCalculateOrderParameters(Order order)
    {
        // Operator UID, active store, ordering customer and the order go under fixed keys; the
        // order must be non-null, since its customer is read.
        TelesalesProperties parms = new TelesalesProperties();

        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
        parms.put("store", TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$
        parms.put("customer", order.getOrderingCustomer()); //$NON-NLS-1$
        parms.put("order", order); //$NON-NLS-1$

        return parms;
    }

    /**
     * Make an order prepared.
     */
    protected void prepareOrder()
    {
        // The prepare action is fetched by id and run with no arguments; editOrder calls this only
        // when its preparation conditions hold.
        IAction action = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.PrepareOrderAction"); //$NON-NLS-1$
        action.run();
    }

    /*
     * Gets the properties needed to prepare an order.
     */
    protected TelesalesProperties getPrepareOrderParameters()
    {
        TelesalesProperties parms = new TelesalesProperties();

        // Same keys as getCalculateOrderParameters, but the customer entry is added only when the
        // input adapts to an order.
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
        parms.put("store", TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$

        Order order = (Order) getEditorInput().getAdapter((orderClass != null) ? orderClass : (orderClass = classForName("com.ibm.commerce.telesales.model.Order")));
        if (order != null)
            parms.put("customer", order.getOrderingCustomer()); //$NON-NLS-1$

        // The order entry is written whatever the lookup returned.
        parms.put("order", order); //$NON-NLS-1$

        return parms;
    }

    public void closeSalesContainer()
    {
        Order order = (Order) getEditorInput().getAdapter((orderClass != null) ? orderClass : (orderClass = classForName("com.ibm.commerce.telesales.model.Order")));
        Object[] pages = getPages();
        if (pages != null)
        {
            // Each page is cast to IEditorPage and asked for its SalesContainer adapter, and the
            // variable is overwritten on each pass. With pages present, the remove action gets
            // whatever the last page returns. The input's own order is used only when getPages
            // returns null or an empty array.
            for (int i = 0; i < pages.length; i++)
            {
                IEditorPage page = (IEditorPage) pages[i];
                order =  (Order) page.getAdapter((salesContainerClass != null) ? salesContainerClass : (salesContainerClass = classForName("com.ibm.commerce.telesales.model.SalesContainer")));
            }
        }

        // remove the order
        RemoveOrderAction removeOrderAction = (RemoveOrderAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.RemoveOrderAction"); //$NON-NLS-1$
        // Removal runs only if the factory returns an action for the id.
        if (removeOrderAction != null)
        {
            removeOrderAction.setOrder(order);
            removeOrderAction.run();
        }        
    }

    public String getContextId() 
    {
        return "com.ibm.commerce.telesales.ui.order.editorScope"; //$NON-NLS-1$
    }

    /**
     * Submits the order.
     */
    protected void submitOrderPressed()
    {
        Order order = (Order) getEditorInput().getAdapter((salesContainerClass != null) ? salesContainerClass : (salesContainerClass = classForName("com.ibm.commerce.telesales.model.SalesContainer")));
        Object[] pages = getPages();
        // As in closeSalesContainer, the order submitted is the last page's SalesContainer adapter
        // whenever any page exists.
        for (int i = 0; i < pages.length; i++)
        {
            IEditorPage page = (IEditorPage) pages[i];
            order = (Order) page.getAdapter((salesContainerClass != null) ? salesContainerClass : (salesContainerClass = classForName("com.ibm.commerce.telesales.model.SalesContainer")));
        }

        // A new SubmitOrderAction is built around the order rather than fetched from the factory.
        SubmitOrderAction action = new SubmitOrderAction(order);
        action.run();
    }

    /**
     * Invoked when the edit button is pressed
     */
    protected void editOrder()
    {
        // The unlocked and locked paths differ only in their confirmation text and in the takeover
        // flag set before beginOrder. Both then begin the order, prepare it when needed and flag
        // the items page for refresh.
        Order order = (Order) getEditorInput().getAdapter((orderClass != null) ? orderClass : (orderClass = classForName("com.ibm.commerce.telesales.model.Order")));
        if (order != null)
        {
        	// Read before branching so the override message can name the logon id that holds the
        	// lock.
        	String editorId=order.getEditorLogonId();
            if (!order.isLocked())
            {
                String title = Resources.getString("TelesalesOrderPage.confirmEditOrderText"); //$NON-NLS-1$
                String message = Resources.getString("TelesalesOrderPage.confirmEditOrderMessage");//$NON-NLS-1$
                boolean result = TelesalesMessageDialog.openQuestion(getCurrentPageInstance().getPartControl().getShell(), title, message);
                if (result)
                {
                    beginOrder();
                    if (order != null && !order.isPrepared())
                    {
                        // Preparation needs an unprepared, non-empty, unprocessed order whose
                        // status is none of X, D or READ and whose editor mode is non-empty. For
                        // example, an unprepared order with status READ is begun but not prepared.
                        if (!order.isEmpty() && !"X".equals(order.getStatus()) && !order.isProcessed() && //$NON-NLS-1$
                            !"D".equals(order.getStatus()) && !"READ".equals(order.getStatus()) && order.getEditorMode().length() > 0) //$NON-NLS-1$ //$NON-NLS-2$
                            prepareOrder();
                    }
                    if (order!=null&&order.isEditEnabled())
                    {
                        // The items-refresh flag is written while listener notification is
                        // suspended. It is true only when the order has at least one item.
                        getWidgetManagerInputProperties().suspendListenerNotification();
                        getWidgetManagerInputProperties().setData("refreshCurrentSalesContainerItemsPageEvent", new Boolean(order.getItems().length > 0)); //$NON-NLS-1$
                        getWidgetManagerInputProperties().resumeListenerNotification();
                        // The refresh flag is written with notification active, and only when the
                        // PaginationEnabled system property does not turn pagination off.
                        if(isPaginationEnabled()){
                        	  getWidgetManagerInputProperties().setData("refreshSalesContainer",new Boolean(true));
                          }
                    }
                }                
            }
            else
            {
            	// the order is locked by another editor; ask before taking it over
            	String title=Resources.getString("TelesalesOrderPage.confirmEditOrderOverrideText"); //$NON-NLS-1$
	    		String message=Resources.format(Resources.getString("TelesalesOrderPage.confirmEditOrderOverrideMessage"), editorId); //$NON-NLS-1$
	    		boolean result=TelesalesMessageDialog.openQuestion(getCurrentPageInstance().getPartControl().getShell(), title, message);
	    		if(result){
	    			// The takeover flag is set before beginOrder, so the begin action receives an
	    			// order already marked for takeover.
	    			order.setTakeOverOrder(new Boolean(true));
	    			beginOrder();
                    if (order != null && !order.isPrepared())
                    {
                        if (!order.isEmpty() && !"X".equals(order.getStatus()) && !order.isProcessed() && //$NON-NLS-1$
                            !"D".equals(order.getStatus()) && !"READ".equals(order.getStatus()) && order.getEditorMode().length() > 0) //$NON-NLS-1$ //$NON-NLS-2$
                            prepareOrder();
                    }
                    if (order!=null&&order.isEditEnabled())
                    {
                        getWidgetManagerInputProperties().suspendListenerNotification();
                    	getWidgetManagerInputProperties().setData("refreshCurrentSalesContainerItemsPageEvent", new Boolean(order.getItems().length > 0)); //$NON-NLS-1$
                        getWidgetManagerInputProperties().resumeListenerNotification();
                        if(isPaginationEnabled()){
                      	  getWidgetManagerInputProperties().setData("refreshSalesContainer",new Boolean(true));
                        }
                    }
	    		}
            }

            // Runs on both paths, even when the user declines a dialog, and copies the current
            // order version into the new-version value.
            order.setNewVersionGenerated(order.getOrderVersion());
        }

    }
    
    /**
     * Begins an existing order.
     */
    protected void beginOrder()
    {
        Order order = (Order) getEditorInput().getAdapter((orderClass != null) ? orderClass : (orderClass = classForName("com.ibm.commerce.telesales.model.Order")));
        // The order is looked up again from the input and set on the factory's begin action before
        // it runs.
        AOEBeginOrderAction action = (AOEBeginOrderAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.AOEBeginOrderAction"); //$NON-NLS-1$
        action.setSalesOrder(order);
        action.run();
    }

    /**
     * Invoked when the order to quote button is pressed
     */
    protected void orderToQuote()
    {   
        Order order = (Order) getEditorInput().getAdapter((orderClass != null) ? orderClass : (orderClass = classForName("com.ibm.commerce.telesales.model.Order")));

        // The quote action receives no order directly. It runs whether or not a container was made
        // active here, so with no order the previously active container stays in place.
        if (order != null)
            TelesalesModelManager.getInstance().setActiveSalesContainer(order);

        IAction action = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CreateQuoteFromOrderAction"); //$NON-NLS-1$
        action.run();
    }
    
    /**
     * Updates submit button enablement.
     */
    public void updateSubmitButtonEnablement()
    {
        Object[] pages = getPages();
        for (int i = 0; i < pages.length; i++)
        {
            // Only TelesalesConfigurableOrderPage instances are told to update; other pages are
            // skipped.
            if (pages[i] instanceof TelesalesConfigurableOrderPage)
            {
                TelesalesConfigurableOrderPage cPage = (TelesalesConfigurableOrderPage) pages[i];
                cPage.updateSubmitButtonEnablement();
            }
        }
    }

    /**
     * Cancel current order.
     */
    public void cancelOrder()
    {
        SalesContainer order = (SalesContainer) getEditorInput().getAdapter((salesContainerClass != null) ? salesContainerClass : (salesContainerClass = classForName("com.ibm.commerce.telesales.model.SalesContainer")));
        if (order != null)
        {
        	// Read before the lock test so the override message can name the logon id that holds
        	// the lock.
        	String editorId=order.getEditorLogonId();
        	// a locked order needs confirmation before it is cancelled
        	if(order.isLocked()){
        		String title=Resources.getString("TelesalesOrderPage.confirmCancelOrderOverrideText");
        		String message=Resources.format(Resources.getString("TelesalesOrderPage.confirmCancelOrderOverrideText"), editorId);
        		// A locked order is cancelled only after the user confirms; an unlocked one is
        		// cancelled without a prompt. In both cases the action is given this editor, not
        		// the order.
        		boolean result=TelesalesMessageDialog.openQuestion(getCurrentPageInstance().getPartControl().getShell(), title, message);
        		if(result) {
		        	CancelOrderAction cancelOrderAction = (CancelOrderAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CancelOrderAction"); //$NON-NLS-1$
		            cancelOrderAction.setCurrentEditor(this);
		            cancelOrderAction.run();
        		}
        	}
        	else{
	            CancelOrderAction cancelOrderAction = (CancelOrderAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CancelOrderAction"); //$NON-NLS-1$
	            cancelOrderAction.setCurrentEditor(this);
	            cancelOrderAction.run();
	        }
        }
    }
    
    // Pagination is enabled unless the system property PaginationEnabled is "false".
    private Boolean isPaginationEnabled()
	{
    	// The check trims and ignores case, so " FALSE " turns pagination off, while an absent
    	// property or any other value such as "no" leaves it on.
    	Boolean isPaginationEnabled = Boolean.TRUE;
		String property = System.getProperty("PaginationEnabled"); //$NON-NLS-1$
		if (property != null && property.trim().equalsIgnoreCase("false")) //$NON-NLS-1$
		{
			isPaginationEnabled = Boolean.FALSE;
		}
		return isPaginationEnabled;
	}    
    
    public WidgetManagerInputProperties getWidgetManagerInputProperties()
    {               
        WidgetManagerInputProperties widgetManagerInputProperties = super.getWidgetManagerInputProperties();
        // On the first call, initialization writes the threshold before the properties are
        // returned.
        if (!widgetManagerInputPropertiesInitialized_)
            initializeWidgetManagerInputProperties();
        
        return widgetManagerInputProperties;
    }

    public void initializeWidgetManagerInputProperties()
    {      
        // The flag is set at the start, so later getWidgetManagerInputProperties calls skip
        // initialization.
        widgetManagerInputPropertiesInitialized_ = true;
        
        WidgetManagerInputProperties widgetManagerInputProperties = super.getWidgetManagerInputProperties();
        
        // The threshold starts as the maximum search results preference and is replaced by the
        // default page-size preference when that is non-zero. For example, with maximum results
        // 100 and page size 0 the threshold is 100; with page size 25 it is 25.
        int maxThresould = ConfigPlugin.getPlugin().getPreferenceStore().getInt(
        IConfigConstants.PREF_SEARCH_MAXIMUM_SEARCH_RESULTS);
        if (ConfigPlugin.getPlugin().getPreferenceStore().getInt(
        IConfigConstants.PREF_ORDER_EDITOR_PAGES_DEFAULT_PAGE_SIZE) != 0) {
            maxThresould = ConfigPlugin.getPlugin().getPreferenceStore().getInt(
            IConfigConstants.PREF_ORDER_EDITOR_PAGES_DEFAULT_PAGE_SIZE);
        }
        
        widgetManagerInputProperties.setData(MAX_THRESHOLD_PER_PAGE, new Integer(maxThresould));

    }    
    /**
     * A ClassNotFoundException becomes a NoClassDefFoundError with the same message. Because that
     * is an Error, the inline lookup expressions need no try/catch, and a missing model class ends
     * the calling method.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
