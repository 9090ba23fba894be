/*
 * Shows the telesales model as a single-selection tree of open stores, their open customers, and
 * each customer's open sales containers and returns, by default. createPartControl creates the
 * viewer, then the context menu, action groups, toolbar and listeners. Picking a node makes the
 * store, customer, sales container or return it implies the active objects in
 * TelesalesModelManager, and double-clicking opens the matching editor. selectReveal lets other
 * components move the selection without that update by raising the selectReveal_ flag, while
 * currentElement_ tracks the last node seen. The context menu is rebuilt on each opening from
 * named group slots that the action groups fill.
 */
package com.ibm.commerce.telesales.ui.impl.views.stores;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.actions.CustomerActionGroup;
import com.ibm.commerce.telesales.ui.impl.actions.FindActionGroup;
import com.ibm.commerce.telesales.ui.impl.actions.OrderActionGroup;
import com.ibm.commerce.telesales.ui.impl.actions.QuoteActionGroup;
import com.ibm.commerce.telesales.ui.impl.actions.ReturnsActionGroup;
import com.ibm.commerce.telesales.ui.impl.actions.SelectStoreLanguageActionGroup;
import com.ibm.commerce.telesales.ui.impl.actions.StoreActionGroup;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesCustomer;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesOrder;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesQuote;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesReturn;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesStore;

import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.util.Assert;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionContext;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.help.WorkbenchHelp;
import org.eclipse.ui.part.ISetSelectionTarget;
import org.eclipse.ui.part.ViewPart;

/**
 * StoresView - provides the view of the store models.
 */
public class StoresView extends ViewPart implements IMenuListener, ISelectionListener, ISetSelectionTarget  {
    public static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 2000,2006";
     
    /**
     * Identifier under which the workbench knows this view.
     */
    public static final String VIEW_ID = "com.ibm.commerce.telesales.storesView";
    
    /**
     * Names of the context-menu groups that fillContextMenu creates; each action group is
     * constructed with one of the *_EXT names and puts its actions in that section, while the
     * start and end markers bracket the whole view section.
     */
    public static final String STORES_VIEW_START        = "storesViewStart";
    public static final String STORES_VIEW_END          = "storesViewEnd";
    public static final String STORE_EXT                = "store.ext";
    public static final String CUSTOMER_EXT                = "customer.ext";
    public static final String ORDER_EXT                = "order.ext";
    public static final String QUOTE_EXT                = "quote.ext";
    public static final String RETURNS_EXT = "returns.ext";
    public static final String FIND_EXT  = "find.ext";

    /**
     * Kept so the background colour and help context go on the same composite the viewer is
     * created in.
     */
    private Composite parent_;
    /**
     * Null until createPartControl runs and again after dispose; the assertion in
     * createPartControl and the guard in dispose both depend on this.
     */
    private StructuredViewer viewer_;
    /**
     * Each action group stays null until createActions runs, which is why menuAboutToShow checks
     * every one before using it.
     */
    private ActionGroup findActionGroup_;
    private ActionGroup selectStoreLanguageActionGroup_;
    private ActionGroup storeActionGroup_;
    private ActionGroup customerActionGroup_;
    private ActionGroup orderActionGroup_;
    private ActionGroup quoteActionGroup_;
    private ActionGroup returnsActionGroup_;
    
    // declaration of the currently selected element in the stores tree
    private Object currentElement_;
    
    // boolean indicating if a reveal is in progress 	
    private boolean selectReveal_;

    /**
     * Needs createPartControl to have run, since viewer_ is null before it and after dispose.
     */
    public void setFocus() {
        viewer_.getControl().setFocus();
    }
    
    public void dispose() {
       // Keying the cleanup on viewer_ means the post-selection listener is removed at most once,
       // and only for a view whose controls were built.
       if (viewer_ != null) {
            getViewSite().getPage().removePostSelectionListener(this);
            viewer_ = null;
        }
        super.dispose();
    }

    /**
     * @see org.eclipse.ui.IWorkbenchPart#createPartControl(Composite)
     */
    public void createPartControl(Composite parent) {
        // Guards against building the controls twice into the same view.
        Assert.isTrue(viewer_ == null);

        parent_ = parent;

        // set view image.
        ImageDescriptor image = TelesalesImages.getImageDescriptor("_IMG_EVIEW_STORES");
        setTitleImage(image.createImage());
            
        // set the view title string.
        setPartName(Resources.getString("StoresView.title"));

        // notify listeners that the title changed.
        firePropertyChange(IWorkbenchPart.PROP_TITLE);

        parent_.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // The viewer must exist first because createContextMenu attaches the menu to its control
        // and registers it with the site; the action groups can come after the menu manager
        // because menuAboutToShow reads them only when the menu actually opens.
        viewer_ = createViewer(parent);
        createContextMenu();
        createActions();
        createViewPulldownMenu();
        createToolbarButtons();
        hookViewerListeners();

        // The help id passes through two system-property lookups: getHelpContextId returns the
        // property or the default id, and that result is used as a property name again, so with
        // neither property set both steps yield the default id.
        WorkbenchHelp.setHelp(parent_, System.getProperty(getHelpContextId(), getHelpContextId()));
    }

    /**
     * Subclasses may override this; by default a system property of the same name can replace the
     * id.
     */
    protected String getHelpContextId() {
        return System.getProperty("com.ibm.commerce.telesales.ui.view_stores",
                "com.ibm.commerce.telesales.ui.view_stores");
    }

    /*
     * create TreeViewer
     */
    protected StructuredViewer createViewer(Composite parent) {
    	// SWT.SINGLE allows at most one selected node, so the listeners below lose nothing by
    	// reading only getFirstElement.
    	StructuredViewer viewer = new TreeViewer(parent, SWT.SINGLE);
    	viewer.setLabelProvider(createLabelProvider());
    	viewer.setSorter(createStoreSorter());
    	// With hash lookup the viewer finds items by hashCode and equals, so model objects must
    	// keep a stable hash while they are shown.
    	viewer.setUseHashlookup(true);
        // Publishing the viewer as the site's selection provider lets other workbench parts and
        // menu contributions see what is selected here.
        getSite().setSelectionProvider(viewer);

        // The content provider has to be set before the input.
        viewer.setContentProvider(createContentProvider());
        // The model root is the input; the content provider's inputChanged registers on it as a
        // model listener, so later model changes refresh the tree.
        viewer.setInput(getInitialInput());
        ((TreeViewer)viewer).expandAll();

        return viewer;
    }
   
    /**
     * This and the next two factory methods let a subclass swap the sorter, content provider and
     * label provider without changing createViewer.
     */
    protected ViewerSorter createStoreSorter() {
        return new StoresViewSorter();
    }   
   
    protected IContentProvider createContentProvider() {
        return new StoresViewContentProvider();
    }

    protected ILabelProvider createLabelProvider() {
        return new StoresViewLabelProvider();
    }

    /*
     * create the action groups used with this viewer
     */
    protected void createActions() {
    
    	// Each group is bound to this view and the menu group it should fill; the store-language
    	// group shares STORE_EXT, so its actions appear in the store section.
    	orderActionGroup_ = createOrderActionGroup();
    	quoteActionGroup_ = createQuoteActionGroup();
    	returnsActionGroup_ = createReturnsActionGroup();
    	customerActionGroup_ = createCustomerActionGroup();
    	storeActionGroup_ = createStoreActionGroup();
    	findActionGroup_ = createFindActionGroup();	
    	selectStoreLanguageActionGroup_ = createSelectStoreLanguageActionGroup();
    }

    protected ActionGroup createOrderActionGroup() {
        return new OrderActionGroup(this, ORDER_EXT);
    }
    protected ActionGroup createQuoteActionGroup() {
        return new QuoteActionGroup(this, QUOTE_EXT);
    }
    protected ActionGroup createReturnsActionGroup() {
        return new ReturnsActionGroup(this, RETURNS_EXT);
    }
     protected ActionGroup createCustomerActionGroup() {
        return new CustomerActionGroup(this, CUSTOMER_EXT);
    }
      protected ActionGroup createStoreActionGroup() {
        return new StoreActionGroup(this, STORE_EXT);
    }
      protected ActionGroup createFindActionGroup() {
        return new FindActionGroup(this, FIND_EXT);
    }    
    protected ActionGroup createSelectStoreLanguageActionGroup() {
        return new SelectStoreLanguageActionGroup(this, STORE_EXT);
    }
  
    /*
     * create the context menu
     */
    protected void createContextMenu() {
        MenuManager menuManager = new MenuManager("#PopupMenu");
        // Because the menu is emptied before every showing, menuAboutToShow must recreate the
        // group separators and every group's items each time.
        menuManager.setRemoveAllWhenShown(true);
        menuManager.addMenuListener(this);
        Menu contextMenu = menuManager.createContextMenu(viewer_.getControl());
        viewer_.getControl().setMenu(contextMenu);
        // Registering with the site lets extension contributions add items to this menu, placed by
        // the group names built in fillContextMenu.
        getSite().registerContextMenu(menuManager, viewer_);
    }

    /*
     * create the specific toolbar buttons used for this viewer
     */
    protected void createToolbarButtons() {
        IToolBarManager toolbar = getViewSite().getActionBars().getToolBarManager();
        // This method also runs on every selection change, so the toolbar is cleared first to keep
        // the open-store action from being added again each time.
        toolbar.removeAll();
        toolbar.add(TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.OpenStoreAction"));

        // Pushes the rebuilt toolbar to the visible widgets.
        getViewSite().getActionBars().updateActionBars();
    }

    /*
     * create the specific menu items used for this viewer
     */
    protected void createViewPulldownMenu() { 
        //  We do not have any actions AT THE VIEW LEVEL in this view
    }
     
     /*
     * creates a selection listener on the view.
     */
    protected void hookViewerListeners() {   
        addViewerSelectionChangedListeners();
        addViewerDoubleClickListeners();
    }
     
    protected void addViewerSelectionChangedListeners() {
        viewer_.addSelectionChangedListener(
            new ISelectionChangedListener() {
                public static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 2000,2006";
                
                public void selectionChanged(SelectionChangedEvent event) {
                
                    // The toolbar is rebuilt on every event, including empty selections, before
                    // any early return.
                    createToolbarButtons();
					boolean bSelectionChanged = false;
												
					// An empty selection only forgets the current element; the active objects in
					// the model manager keep their previous values.
					if ( event.getSelection().isEmpty() ) {
						currentElement_ = null;
						return;
					}

					// Get the selected object 
					if ( event.getSelection() instanceof IStructuredSelection ) {
						IStructuredSelection selection = (IStructuredSelection)event.getSelection();
						Object first = selection.getFirstElement();
						// Reference comparison: selecting the node that is already current leaves
						// bSelectionChanged false and skips the model update below.
						if ( first != null && first != currentElement_ ) {
							currentElement_ = first;
							bSelectionChanged = true;
						}
					}
								
					// save the current selection as the active objects
					// if were not in the process of selecting/revealing
					if ( selectReveal_ == false && bSelectionChanged ) {
						// Choosing a store makes it active and clears the customer, sales
						// container and return, so none of them refers to an earlier choice.
						if ( currentElement_ instanceof Store ) {
							Store store = (Store)currentElement_;
							TelesalesModelManager.getInstance().setActiveStore(store);
							TelesalesModelManager.getInstance().setActiveCustomer(null);
							TelesalesModelManager.getInstance().setActiveSalesContainer(null);
							TelesalesModelManager.getInstance().setActiveReturn(null);						
						} else if ( currentElement_ instanceof Customer ) {
							Customer customer = (Customer)currentElement_;
							Store store = customer.getShoppingAtStore();
							TelesalesModelManager.getInstance().setActiveStore(store);
							TelesalesModelManager.getInstance().setActiveCustomer(customer);
							TelesalesModelManager.getInstance().setActiveSalesContainer(null);
							TelesalesModelManager.getInstance().setActiveReturn(null);						
						} else if ( currentElement_ instanceof SalesContainer ) {
							SalesContainer sale = (SalesContainer)currentElement_;
							Customer customer = sale.getOrderingCustomer();
							Store store = customer.getShoppingAtStore();
							TelesalesModelManager.getInstance().setActiveStore(store);
							TelesalesModelManager.getInstance().setActiveCustomer(customer);
							TelesalesModelManager.getInstance().setActiveSalesContainer(sale);
							TelesalesModelManager.getInstance().setActiveReturn(null);
						} else if ( currentElement_ instanceof Return ) {
							Return rma = (Return)currentElement_;
							Customer customer = rma.getCustomer();
							Store store = customer.getShoppingAtStore();
							TelesalesModelManager.getInstance().setActiveStore(store);
							TelesalesModelManager.getInstance().setActiveCustomer(customer);
							TelesalesModelManager.getInstance().setActiveReturn(rma);						
							TelesalesModelManager.getInstance().setActiveSalesContainer(null);
						}
					}
				
                }

            }
        );
    }

    protected void addViewerDoubleClickListeners() { 
       viewer_.addDoubleClickListener(
            new IDoubleClickListener() {
                public static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 2000,2006";
                
                public void doubleClick(DoubleClickEvent event) {
                    // Get the element object
                    if ( event.getSelection().isEmpty() )
                        return;
        
                    // Only the first element is used; the tree allows a single selection.
                    if ( event.getSelection() instanceof IStructuredSelection ) {
                        IStructuredSelection selection = (IStructuredSelection)event.getSelection();
                        Object first = selection.getFirstElement();
                
                        // Handle the resource.
                        if ( first instanceof Store ) {
                            Store store  = (Store) first;
                            TelesalesEditorFactory.openStoreEditor(new TelesalesStore(store));
                        } else if(first instanceof Customer) {
                        
                        	Customer customer = (Customer)first;
                       
                        	// Guest and anonymous customers get no editor on double-click; any
                        	// element type not matched in this chain is also ignored.
                        	if( customer.isGuestCustomer() ||  customer.isAnonymousCustomer() ){

                    			//don't open editor
                    			return;
                    		}
                        		else
                        		{
									TelesalesCustomer teleCustomer = new TelesalesCustomer(customer);
									TelesalesEditorFactory.openCustomerEditor(teleCustomer);
                        		}
                        } else if(first instanceof Quote) {
                            TelesalesEditorFactory.openQuoteEditor(new TelesalesQuote((Quote)first));
                        } else if(first instanceof Order) {
                            TelesalesEditorFactory.openOrderEditor(new TelesalesOrder((Order)first));
                        } else if(first instanceof Return) {
                            TelesalesEditorFactory.openReturnEditor(new TelesalesReturn((Return)first));
                        }
                    }
                }
            }
        );
    }

    /**
     * Taken from the shared model manager, so every instance of this view shows the same model
     * root.
     */
    public Object getInitialInput() {
        return TelesalesModelManager.getInstance().getModelRoot();
    }

     /*
     * return the Viewers shell
     */
    public Shell getShell() {
        // Like getDisplay, valid only while viewer_ is set, between createPartControl and dispose.
        return viewer_.getControl().getShell();
    }

    /**
     * Returns the display of the viewer's control.
     *
     * @return the viewer's display
     */
    public Display getDisplay() {
        return viewer_.getControl().getDisplay();
    }

    /**
     * Returns the viewer selection provider.
     *
     * @return this view's selection provider
     */
    public ISelectionProvider getSelectionProvider() {
        // Null before createPartControl and after dispose.
        return viewer_;
    }

    /* (non-Javadoc)
     * Method declared on IMenuListener.
     */
    public void menuAboutToShow(IMenuManager menu) {
        // The named groups are added first so that action groups filling the menu have sections to
        // place their items in.
        fillContextMenu(menu);

        // The cast holds because a TreeViewer always reports a structured selection.
        IStructuredSelection selection = (IStructuredSelection)viewer_.getSelection();

        // Each group sees the selection only while it fills the menu; resetting the context to
        // null afterwards keeps the group from holding on to it.
        if(storeActionGroup_ != null) {
            storeActionGroup_.setContext(new ActionContext(selection));
            storeActionGroup_.fillContextMenu(menu);
            storeActionGroup_.setContext(null);
        }
        if(customerActionGroup_ != null) {
            customerActionGroup_.setContext(new ActionContext(selection));
            customerActionGroup_.fillContextMenu(menu);
            customerActionGroup_.setContext(null);
        }
        
        if(orderActionGroup_ != null) {
            orderActionGroup_.setContext(new ActionContext(selection));
            orderActionGroup_.fillContextMenu(menu);
            orderActionGroup_.setContext(null);
        }
        
        // Make sure that the find actions are added to the current view.
        if(findActionGroup_ != null) {
            findActionGroup_.setContext(new ActionContext(selection));
            findActionGroup_.fillContextMenu(menu);
            findActionGroup_.setContext(null);
        }
        if(selectStoreLanguageActionGroup_ != null) {
            selectStoreLanguageActionGroup_.setContext(new ActionContext(selection));
            selectStoreLanguageActionGroup_.fillContextMenu(menu);
            selectStoreLanguageActionGroup_.setContext(null);
        }
        if(quoteActionGroup_ != null) {
            quoteActionGroup_.setContext(new ActionContext(selection));
            quoteActionGroup_.fillContextMenu(menu);
            quoteActionGroup_.setContext(null);
        }
        if(returnsActionGroup_ != null) {
            returnsActionGroup_.setContext(new ActionContext(selection));
            returnsActionGroup_.fillContextMenu(menu);
            returnsActionGroup_.setContext(null);
        }
    }

    /*
     * Fills the context menu used by the StoresView.
     */
    private void fillContextMenu(IMenuManager menu) {

        // Add the common elements.
        menu.add(new GroupMarker(STORES_VIEW_START));
        
        // Store Elements
        menu.add(new Separator(STORE_EXT));
        
        // Customer Elements
        menu.add(new Separator(CUSTOMER_EXT));
        
        // Order Elements
        menu.add(new Separator(ORDER_EXT));
        
        // Quotes Elements
        menu.add(new Separator(QUOTE_EXT));
        
        // Return Elements
        menu.add(new Separator(RETURNS_EXT));
                        
        // Find Elements
        menu.add(new Separator(FIND_EXT));

        // The context menu will end here for any high level elements. (from a group perspective).
        menu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
        // The group order set here is recreated on every showing, closing with the additions group
        // and this end marker after all of the view's own sections.
        menu.add(new GroupMarker(STORES_VIEW_END));
    }

    /* (non-Javadoc)
     * Method declared on ISelectionListener.
     */
    public void selectionChanged(IWorkbenchPart part, ISelection selection) {
        // Don't do anything about this.
        // We are controlling this viewer strictly.
        // Other components have no business selecting items within this viewer.
        return;
    }

     /* (non-Javadoc)
     * Method declared on ISetSelectionTarget.
     * This is use to select and reveal the current element.  Currently this is used to maintain the
     * selection and reveal between model components (Order, Store, etc.) and the stores tree.
     */
    public void selectReveal(ISelection selection) {
        			
		// Selections that are not structured are ignored.
		if ( selection instanceof IStructuredSelection ) {
			Object element = ((IStructuredSelection)selection).getFirstElement();
		
			try {
				// Set before setSelection so the viewer's selection listener, which runs during
				// that call, skips updating the active objects; the finally block clears it even
				// if setSelection throws.
				selectReveal_ = true;
								
				// Only stores, customers, sales containers and returns are revealed; any other
				// element leaves the tree unchanged.
				if ( element instanceof Store || 
					 element instanceof Customer ||
					 element instanceof SalesContainer || 
				 	 element instanceof Return ) {
					// Uses equals rather than the listener's reference check; when the element is
					// already current nothing happens, otherwise the second argument makes the
					// viewer expand and scroll to show it.
					if ( element.equals(currentElement_) == false ) viewer_.setSelection(selection, true);
				}
		 	} 
		 	finally {
				selectReveal_ = false;
		 	}	
		}		
    }
	
}
