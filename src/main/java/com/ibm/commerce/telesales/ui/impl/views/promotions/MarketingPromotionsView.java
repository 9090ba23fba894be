/*
 * Shows marketing promotions for whichever order, quote or customer editor is current, with one
 * page per editor and a message page when nothing applies. The constructor builds a model
 * listener, registers it on the model root and may request promotions for what is already active.
 * Model events either change the cached promotions in TelesalesModelManager or start a background
 * request. When the reply arrives as an "availableMarketingPromotions" event, refresh picks the
 * editor part, feeds its page from getMarketingPromotions and shows it. The updateInProgress flag
 * is shared by the listener, updateAll and requestMarketingPromotions, so only one request is
 * outstanding at a time.
 */
package com.ibm.commerce.telesales.ui.impl.views.promotions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.MarketingPromotion;
import com.ibm.commerce.telesales.model.MarketingPromotions;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorInput;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.editors.customer.CustomerEditor;
import com.ibm.commerce.telesales.ui.impl.editors.order.SalesContainerBaseEditor;
import com.ibm.commerce.telesales.ui.impl.part.MessagePage;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesCustomer;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesOrder;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesQuote;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.help.WorkbenchHelp;
import org.eclipse.ui.part.IPage;
import org.eclipse.ui.part.IPageBookViewPage;
import org.eclipse.ui.part.PageBook;
import org.eclipse.ui.part.PageBookView;

/**
 * Telesales Marketing Promotions view
 *
 */
public class MarketingPromotionsView extends PageBookView {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-N$

    public static final String VIEW_ID = "com.ibm.commerce.telesales.marketingPromotionsView";

    /**
     * Looked up once, when the class loads, and shown on the default message page.
     */
    private final static String DEFAULT_TEXT = Resources.getString("PromotionsView.noneAvailable");

    
    /**
     * Kept from createPartControl so the background colour and help context can be set on the same
     * composite the page book was built in.
     */
    private Composite parent_ = null;

    /**
     * Set by initModelListener and used by setupListener and dispose, so registration and removal
     * always refer to the same listener object.
     */
    private IModelListener iModelListener = null;

    /**
     * Set to true when a request is started and cleared when the "availableMarketingPromotions"
     * event arrives or the request throws; while it is true, requestMarketingPromotions does
     * nothing.
     */
    private boolean updateInProgress = false;
    
    /**
     * The first PageRec that passes through showPageRec; refresh falls back to it when no editor
     * part matches.
     */
    private PageRec defaultPageRec = null;

    /**
     * Creates the view and registers its model listener.
     * @throws Exception 
     */
    public MarketingPromotionsView() throws Exception {
        super();
        // Order matters: the listener must exist before setupListener registers it, or null would
        // be added to the model root, and it must be registered before init starts a request, so
        // the reply event is not missed.
        initModelListener();
        setupListener();
        init();
    }

    //Initialization. When view is open for the first time, as active sales container may exist,
	//check to see if there are any marketing promotions available for that container
	private void init(){
        boolean newCustomer= false;
        String customerId = "";
        String orderId = "";
        Customer customer = null;
        SalesContainer selectedSale = null;
        
        // Either value may be null when the view opens before any customer or order is active, so
        // both are checked before use.
        selectedSale = TelesalesModelManager.getInstance().getActiveSalesContainer();
        customer = TelesalesModelManager.getInstance().getActiveCustomer();
        
        if (customer == null && selectedSale == null)
        	return;
        
        // An empty or all-zero member ID on the active customer blocks the request below, even
        // when an order or quote is also active.
        if(customer != null){
			customerId = customer.getMemberId();
			if (customerId.equals("00000000") || customerId.length() == 0)
				newCustomer = true;
		}
		
        // For an order or quote, the ordering customer's ID replaces the active customer's ID, so
        // the request is keyed the same way getMarketingPromotions later reads it.
        if (selectedSale != null && (selectedSale instanceof Order || selectedSale instanceof Quote)){
        	orderId = selectedSale.getContainerId();
        	if (selectedSale.getOrderingCustomer().getMemberId()!= null )
				customerId = selectedSale.getOrderingCustomer().getMemberId();
        	else
        		customerId = "";
		}	

		// Container IDs containing "_v" never trigger a request; for example "1001_v2" is skipped
		// while "1001" with customer "55" requests ("55", "1001").
		if (!newCustomer && orderId.indexOf("_v") == -1){
			requestMarketingPromotions(customerId, orderId);
		}
	}

    /**
     * initModelListener method
     */
    private void initModelListener() {
        
        
        // The branches are tested in order and only the first matching one runs, so the narrow
        // "activeSalesContainer" and "activeCustomer" cases (old null, new set) come before the
        // general catch-all at the end.
        IModelListener modelListener = new IModelListener() {
            public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-N$

            public void modelChanged(ModelObjectChangedEvent event) {
            	try {
            	    String propertyName = event.getPropertyName();
	                if (propertyName != null) {
	                    Object oldData = event.getOldData();
	                    Object newData = event.getNewData();
	                    if ((propertyName.startsWith("addedItems")) &&
                                (oldData == null) && (newData != null)) {
	                        // An added item forces checkForUpdate, which drops the cached
	                        // promotions for the container and requests a fresh set.
	                        update(true,null);
	                    }
	                    else
	                    if ((propertyName.startsWith("deletedItems")) &&
                                (oldData != null) && (newData == null)) {
	                        // A deletion does not go to the server: the removed lines' product IDs
	                        // are stripped from the cached promotions and the view is refreshed.
	                        updateAll(false,(Line[])oldData);
	                    }
	                    else
	                    //Update available marketing promotions if active sales container is changed
	                    if ((propertyName.startsWith("activeSalesContainer")) &&
                            (oldData == null) &&
                            (newData != null)) {
                        update(false, null);
                    }
	                    else
	                    //Remove corresponding marketing promotion in model if the container is closed
	                    if ((propertyName.startsWith("openSalesContainers")) &&
                            (oldData != null) &&
                            (newData == null)) {
                        try {
                            if (oldData instanceof SalesContainer){
                            	SalesContainer sc = (SalesContainer) oldData;
                            	// Entries for a container are keyed with an empty customer ID,
                            	// matching the key updateAll uses for orders and quotes.
                            	TelesalesModelManager.getInstance().removeMarketingPromotions("", sc.getContainerId());
                            }
                        } catch (Exception ex) {
                            UIImplPlugin.log(ex);
                        }
                    }
                    else
                    //Update available marketing promotions if a different customer is chosen
                    if ((propertyName.startsWith("activeCustomer")) &&
                            (oldData == null) &&
                            (newData != null)) {
                        update(false, null);
                    }
                    else
                    //Remove corresponding marketing promotion in model if the customer is closed
                    if ((propertyName.startsWith("openCustomers")) &&
                            (oldData != null) &&
                            (newData == null)) {
                        try {
                            if (oldData instanceof Customer){
                                Customer c = (Customer) oldData;
                                // Customer-only entries are keyed with an empty container ID, so
                                // closing a customer leaves the container-keyed entries alone.
                                TelesalesModelManager.getInstance().removeMarketingPromotions(c.getMemberId(), "");
                            }
                        } catch (Exception ex) {
                            UIImplPlugin.log(ex);
                        }
                    }
                    else
                    //Show the marketing promotions now available in the model
                    if ((propertyName.startsWith("availableMarketingPromotions"))) {
                        // Refresh runs before the flag is cleared, so a request started while the
                        // new promotions are being shown is still blocked until this event has
                        // been handled.
                        refresh();
                        updateInProgress = false;
                    }
                    else
                    //Refresh the view if active returns container is changed
	                    if ((propertyName.startsWith("activeReturnsContainer"))) {
                        refresh();
                    }
                    else
                    //Any other change of the active sales container or customer
                    if ((propertyName.startsWith("activeSalesContainer")) ||
                            (propertyName.startsWith("activeCustomer"))) {
                        // Catches the remaining changes to these two properties, such as switching
                        // from one container or customer to another, which the earlier null-to-set
                        // branches do not match.
                        update(false, null);
                    }
                    
                }
            } catch (Exception e) {
                UIImplPlugin.log(e);
            }
            }
        };
        // Any exception inside modelChanged is logged and swallowed, so one failed update does not
        // propagate into the model's event dispatch.
        setModelListener(modelListener);
    }

    /**
     * 
     * @see org.eclipse.ui.IWorkbenchPart
     */
    public void createPartControl(Composite parent) {
        // Stored before super.createPartControl so the composite is available when the page book
        // and default page are built.
        parent_ = parent;
        super.createPartControl(parent);
        // reset the image
        setTitleImage(TelesalesImages.getImage("_IMG_EVIEW_PROMOTIONS"));
        setPartName(Resources.getString("PromotionsView.title"));
        // Fired after the title image and name are changed so the workbench redraws the view tab.
        firePropertyChange(IWorkbenchPart.PROP_TITLE);
        //Set Background color to white
        parent_.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // Set help context
        WorkbenchHelp.setHelp(parent_, getHelpContextId());
    }

  /**
   * 
   * @see org.eclipse.ui.part.WorkbenchPart
   */
	public String getHelpContextId() {
		// A system property of the same name can override the help context; without it, the key
		// itself is returned.
		return System.getProperty("com.ibm.commerce.telesales.ui.view_promotions", "com.ibm.commerce.telesales.ui.view_promotions");
	}
    
    /**
     * 
     * @see org.eclipse.ui.part.PageBookView
     */
    public IPage createDefaultPage(PageBook book) {
        // initPage must run before createControl so the page is bound to this view's site before
        // its widgets exist.
        MessagePage page = new MessagePage();
        initPage(page);
        page.createControl(book);
        page.setMessage(DEFAULT_TEXT);
        return page;
    }

    /**
     * 
     * @see org.eclipse.ui.part.PageBookView
     */
    public PageRec doCreatePage(IWorkbenchPart part) {
        //Ask the part for its marketing promotions page
        Object obj = part.getAdapter(
        					marketingPromotionsPageClass == null ?
        					(marketingPromotionsPageClass = classForName("com.ibm.commerce.telesales.ui.impl.views.promotions.MarketingPromotionsPage")) :
        					marketingPromotionsPageClass );
        		
        // The page class is loaded by name once and cached in the static field, then passed to
        // getAdapter; parts that return anything other than a MarketingPromotionsPage get no page
        // of their own.
        if (obj instanceof MarketingPromotionsPage) {
            MarketingPromotionsPage page = (MarketingPromotionsPage) obj;
            if (page instanceof IPageBookViewPage)
                initPage(page);
            page.createControl(getPageBook());
            
            //No page created for the guest customer when there is no active sales container
            SalesContainer sc = TelesalesModelManager.getInstance().getActiveSalesContainer();
			// With an active sales container a page is always created; otherwise the active
			// customer's member ID decides.
			if (null != sc) {
				return new PageRec(part, page);
			}else {
				String customerId = "";
				Customer customer = TelesalesModelManager.getInstance().getActiveCustomer();
				if(customer != null)
					customerId = customer.getMemberId();

				// With no container and an all-zero member ID, null is returned, so the part gets
				// no promotions page, though its control has already been created above.
				if (customerId.equals("00000000"))
					return null;
				else
					return new PageRec(part, page);
			}
        }
        //There is no marketing promotions page for this part
        return null;
    }

    public void partBroughtToTop(IWorkbenchPart part) 
    {
        // Bringing an editor to the top is handled exactly like activating it, so the page shown
        // follows the visible editor.
        partActivated(part);
    }
    
    /**
     * 
     * @see org.eclipse.ui.part.PageBookView
     */
    public void doDestroyPage(IWorkbenchPart part, PageRec rec) {
        // The page is disposed before its record, so its widgets are released while the record
        // still refers to it.
        IPage outlinePage = rec.page;
        outlinePage.dispose();
        rec.dispose();
    }
    
    /**
     * Returns whether changes to the given part are significant
     * enough to necessitate showing it in this view.
     */
    protected boolean isImportant(IWorkbenchPart part) {
        //Any other major editor is of interest
        return (part instanceof IEditorPart);
    }
    
    protected IWorkbenchPart getBootstrapPart() 
    {
        // Only the active editor is offered as the starting part, which agrees with isImportant
        // accepting editors only.
        IWorkbenchPage page = getSite().getPage();
        if (page != null) {
            return page.getActiveEditor();
        }
        return null;
    }

    /**
     * Adds the model listener to the model root
     */
    public void setupListener() throws Exception {
        // Requires initModelListener to have run first; otherwise a null listener is added.
        TelesalesModelManager.getInstance().getModelRoot().addModelListener(iModelListener);
    }
    
    /**
     * The dispose method, removes the model listener from the model root.
     */
	public void dispose() {
        super.dispose();
        // Without removing the listener, the model root would keep delivering events to this view
        // after it is disposed.
        TelesalesModelManager.getInstance().getModelRoot().removeModelListener(iModelListener);
	}

    /**
     * Works out the cache key from the active customer and container, then either requests
     * promotions when none are cached, replaces them when checkForUpdate is set, or strips removed
     * products; refresh always runs at the end, even when no operator is logged in.
     */
    private void updateAll(boolean checkForUpdate,Line[] removeItems) {
        String customerId = "";
        String salesContainerId = "";
        boolean newCustomer= false;
        
        // Nothing is looked up or requested until an operator with a UID exists, since
        // requestMarketingPromotions sends that UID.
        if ((null != TelesalesModelManager.getInstance().getActiveOperator()) 
                && (null != TelesalesModelManager.getInstance().getActiveOperator().getUID()) ){  
        Customer customer = null;
        SalesContainer selectedSale = null;
        
        selectedSale = TelesalesModelManager.getInstance().getActiveSalesContainer();
		customer = TelesalesModelManager.getInstance().getActiveCustomer();
			
			if(customer != null){
				customerId = customer.getMemberId();
				if (customerId.equals("00000000") || customerId.length() == 0)
					newCustomer = true;
			}
			
			// For an order or quote the key becomes ("", containerId); for example an active quote
			// "q7" with customer "42" gives ("", "q7"), while customer "42" alone gives ("42",
			// "").
			if (selectedSale instanceof Order || selectedSale instanceof Quote){
            	salesContainerId = selectedSale.getContainerId();
				customerId = "";
			}	

	       // Skips the lookup when both IDs are empty, when the customer ID is empty or all-zero,
	       // or when the container ID contains "_v".
	       if ((customerId.length() != 0 || salesContainerId.length() != 0 ) && !newCustomer&& salesContainerId.indexOf("_v") == -1){
				MarketingPromotions mp = TelesalesModelManager.getInstance().getMarketingPromotions(customerId, salesContainerId);
				// The flag is cleared before the request so that a request still marked in
				// progress cannot block this one; the request itself uses the active customer's
				// member ID, not the emptied key value.
				if (mp == null){
					updateInProgress = false;
					requestMarketingPromotions(customer.getMemberId(), salesContainerId);			
				}
				else {
					// The old entry is removed before requesting, so getMarketingPromotions
					// returns an empty array until the reply event arrives.
					if (checkForUpdate){
						//Remove marketing promotion in model and get new ones for the given sales container
						TelesalesModelManager.getInstance().removeMarketingPromotions(customerId, salesContainerId);
						updateInProgress = false;
						requestMarketingPromotions(customer.getMemberId(), salesContainerId);
					}
					else{
						// Each removed line contributes its product ID; for two removed lines the
						// array has two IDs, handed to the cached entry in one call.
						if (removeItems != null && removeItems.length > 0){
							String [] productIds = new String[removeItems.length];
							for ( int i=0; i< removeItems.length; i++ ){
								productIds[i]=removeItems[i].getProduct().getProductId();
    						}
							TelesalesModelManager.getInstance().getMarketingPromotions(customerId, salesContainerId).removeItems(productIds);
						}
					}
				}
			}
        } //End if for the existence of user ID
        // Refresh runs on every path, so the shown page always reflects the current cache, even
        // when no request was made.
        refresh();
    }
    
    
    /**
     * update method 
     */
    public void update(boolean checkForUpdate, Line removeItem) {
    	Line[] removeItems = null;
    	
    	// Wraps a single line in a one-element array so update and updateAll share one code path;
    	// with null the array stays null and no items are removed.
    	if (null != removeItem){
    		removeItems = new Line[1];
    		removeItems[0] = removeItem;
    	}
    	
    	updateAll(checkForUpdate, removeItems);
	}

    /**
     * Requests the marketing promotions for the given customer and order
     */
	public void requestMarketingPromotions(String customerId, String orderId) {
        // A second call while a request is outstanding is ignored; the flag is cleared by the
        // "availableMarketingPromotions" event or by the catch blocks below.
        if (!updateInProgress) {
            updateInProgress= true;
            TelesalesRequestStatus status= null;
            FindCriteria fc = new FindCriteria();
			
			//Create findCriteria
			if ( (customerId != null) && (customerId.length()!= 0)){
				// Empty or null IDs are left out of the criteria, so a customer-only request
				// carries only "customerId" and a container-only request only "orderId".
				fc.addElement("customerId",customerId);
			}
			if ( (orderId != null) && (orderId.length()!= 0)){
				fc.addElement("orderId",orderId);
			}

			// Requires an active operator and store; both are read here without null checks.
			TelesalesProperties parms = new TelesalesProperties(); 

			parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
			parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId());
			parms.put("find.criteria", fc);

			try {
				// Errors reported through the returned status are handled by handleErrors and
				// leave the flag set; only thrown exceptions reset it here.
				status= TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.getMarketingPromotions", parms,true);
				TelesalesJobScheduler.handleErrors(status);
            } catch (InterruptedException e) {	
				// Resetting the flag on failure lets a later model event start a new request.
				updateInProgress = false;
				UIImplPlugin.log(e);
            } catch (Exception e) {	
				updateInProgress = false;
				UIImplPlugin.log(e);
            }            
        }
	}
	
    /**
     * setModelListener method
     */
    public void setModelListener(IModelListener vModelListener) {
        // Called by initModelListener; replacing the listener after setupListener would make
        // dispose remove a different object from the one registered.
        iModelListener = vModelListener;
    }

    /**
     * getModelListener method
     */
    public IModelListener getModelListener() {
        return iModelListener;
    }
    
    /**
     * refresh method
     */
    public void refresh() {
        IWorkbenchPart selectedPart = null;
        Object activeSelection = null;
    
		// The first element of a structured selection decides which editor to look for; any other
		// selection leaves it null.
		if (TelesalesUIPlugin.getActiveWorkbenchWindow() != null) {
			ISelection selection = TelesalesUIPlugin.getActiveWorkbenchWindow().getActivePage().getSelection();
			if (selection instanceof IStructuredSelection) {
				activeSelection = ((IStructuredSelection) selection).getFirstElement();
			}
		}    

		IWorkbenchPart activeEditor = null;
	    if (TelesalesUIPlugin.getActiveWorkbenchWindow() != null)
			activeEditor = TelesalesUIPlugin.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
	
        // A selected container or customer is matched to its open editor through an editor input
        // built from the active model object, not from the selected element itself.
        if (activeSelection instanceof SalesContainer || activeSelection instanceof Customer) {
            //Selection is the selected order or customer
            SalesContainer sc = TelesalesModelManager.getInstance().getActiveSalesContainer();
            Customer c = TelesalesModelManager.getInstance().getActiveCustomer();
            // An active container takes precedence over the customer; a container that is neither
            // an order nor a quote leaves no part selected.
            if (sc != null) {
                if (sc instanceof Order){
					if (TelesalesUIPlugin.getActiveWorkbenchWindow() != null){
						selectedPart = TelesalesUIPlugin.getActiveWorkbenchWindow().getActivePage().findEditor(new TelesalesEditorInput(new TelesalesOrder((Order) sc)));
					}
                }
                else if (sc instanceof Quote) {
					if (TelesalesUIPlugin.getActiveWorkbenchWindow() != null)
						selectedPart = TelesalesUIPlugin.getActiveWorkbenchWindow().getActivePage().findEditor(new TelesalesEditorInput(new TelesalesQuote((Quote) sc)));
                }
            }
            else {
                if (c != null) {
					// No editor is looked up for an all-zero customer, so the default page is
					// shown instead.
					if (!c.getMemberId().equals("00000000") ){
						if (TelesalesUIPlugin.getActiveWorkbenchWindow() != null)
						selectedPart = TelesalesUIPlugin.getActiveWorkbenchWindow().getActivePage().findEditor(new TelesalesEditorInput(new TelesalesCustomer(c)));
					}
                }
            }
        }
        else {
            //Check if active part is the editor
            if ((null == activeSelection) &&
                    ((activeEditor instanceof SalesContainerBaseEditor) ||
                    (activeEditor instanceof CustomerEditor))){ 
                // With nothing selected, an open order, quote or customer editor that is active is
                // used directly.
                selectedPart = activeEditor;
            }
        }
        
        // A part that never got a page record falls through to nothing here: the current page
        // stays as it is.
        if ( selectedPart != null ) {
            PageRec rec = getPageRec(selectedPart);
			if (null != rec){
				IPage page = rec.page;
				if (page instanceof MarketingPromotionsPage) {
					((MarketingPromotionsPage) page).setInput(getMarketingPromotions());
				}
            showPageRec(rec);
			}
        }
        else {
			// With no matching part, the remembered first page is shown again.
			showPageRec(defaultPageRec);
        }

    }
    
    
    /**
     * @return MarketingPromotion[]
     * Get the approriate marketing promotions group according to customer ID and ModelManager's sales
     * container ID.
     */
	public static MarketingPromotion[] getMarketingPromotions() {
		// Reads the cache with the same key rules as init, using the ordering customer's ID for an
		// order or quote; for example order "1001" with ordering customer "42" looks up ("42",
		// "1001").
		String customerId = "";
		String salesContainerId = "";
		Customer customer = null;
			
		SalesContainer selectedSale = null; 
		selectedSale = TelesalesModelManager.getInstance().getActiveSalesContainer();
		customer = TelesalesModelManager.getInstance().getActiveCustomer();
			
		if(customer != null){
			customerId = customer.getMemberId();
		}

		if (selectedSale instanceof Order || selectedSale instanceof Quote){
			salesContainerId = selectedSale.getContainerId();
			if (selectedSale.getOrderingCustomer().getMemberId()!= null )
				customerId = selectedSale.getOrderingCustomer().getMemberId();
			else
				customerId = "";
		}
	
		// Only reads the model; it never starts a request.
		MarketingPromotions mp = TelesalesModelManager.getInstance().getMarketingPromotions(customerId, salesContainerId);
		if (mp != null){
			return mp.getMarketingPromotions();
		}
		// An empty array rather than null is returned when nothing is cached, so callers can set
		// it as page input directly.
		return new MarketingPromotion[0];
	}


    //The first page shown becomes the default page
    protected void showPageRec(PageRec rec) {
        // Only the first record ever shown is kept; later calls do not replace it.
        if (defaultPageRec == null)
            defaultPageRec = rec;
        super.showPageRec(rec);
    }
    
    /**
     * Turns the checked ClassNotFoundException into an Error so the lookup can be used inside the
     * conditional expression in doCreatePage.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    /**
     * Shared by all instances and filled on first use by doCreatePage.
     */
    private static Class marketingPromotionsPageClass;

}
