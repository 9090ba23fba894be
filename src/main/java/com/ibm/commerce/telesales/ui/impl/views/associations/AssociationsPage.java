package com.ibm.commerce.telesales.ui.impl.views.associations;

import com.ibm.commerce.telesales.model.Association;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.impl.editors.order.SalesContainerBaseEditor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.util.Assert;
import org.eclipse.jface.util.ListenerList;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.part.IPageSite;
import org.eclipse.ui.part.Page;
import org.eclipse.ui.part.WorkbenchPart;

public class AssociationsPage extends Page implements ISelectionChangedListener, ISelectionProvider {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
    public static final String MB_ADDITIONS = "additions"; //$NON-NLS-1$
    
	private List filters_;
    private WorkbenchPart part_;
    private SalesContainerBaseEditor editor_;
    private FilterAssociationsActionGroup filterActionGroup_;
	private AssociationsFilter allAssociationsFilter_;
    private AssociationsFilter selectedProductFilter_;
    private Product current_;
    private FormToolkit toolkit_;
    private ScrolledForm form_;
    private Composite itemsBody_;
    private Label noneAvailableLabel_;    
    private Association[] currentAssociations_ = null;
	private Map sectionsRegistry_ = new TreeMap();
    private Set sections_ = new HashSet();
	private Object input_ = null;
	private ListenerList selectionChangedListeners_ = new ListenerList();
	private Display display_ = null;
	private Listener keyFilter_ = null;
    
    protected AssociationsPage() {
        super();
    }
    
    /**
     * Creates a new associations page.
     * 
     * @param    editor    The editor that owns this page; must not be <code>null</code>.
     */
    public AssociationsPage(SalesContainerBaseEditor editor) {
        super();

        Assert.isNotNull(editor);
        editor_ = editor;
    }

    /**
     * Returns the section holding the association, creating it when no section yet shows the same
     * parent product. Both the registry entry and the sections_ set are updated, and removeItem
     * relies on that pairing to know when a section has no entries left.
     */
    private SectionPart addAssociation(Association association) {    	
    	// A section can hold several associations that share a parent product,
    	// so sectionsRegistry_ maps each association to the section showing it.
    	AssociationItem newAssociation = null;    	
    	// lookupSection compares parent products with equals, so each association needs a non-null
    	// parent product.
    	AssociationsSection section = lookupSection(association);
    	if (section == null) {
    		section = new AssociationsSection(toolkit_, itemsBody_, Section.EXPANDED | Section.TWISTIE);
    		GridData data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
    		section.getSection().setLayoutData(data);
    		// A new section starts with just this association, so lookupSection can later read its
    		// item at index 0.
    		section.setAssociations(new Association[]{association});
    		newAssociation = section.getAssociation(association);
    	}
    	else {
    		newAssociation = section.addAssociation(association, false);
    	}   
    	
    	newAssociation.addSelectionListener(new SelectionListener() {
	                public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	                public void widgetDefaultSelected(SelectionEvent event) {
	                    // Do nothing.
	                }
	
	                public void widgetSelected(SelectionEvent event) {
	                    if (event.widget instanceof AssociationItem) {
						    AssociationItem theAssociation = (AssociationItem)event.widget;
	                        setSelection(new AssociationSelection(theAssociation.getAssociation()));
	                    }
	                }
	            });
        
		// A TreeMap keeps its keys in sorted order, so the Association keys must be mutually
		// comparable.
		sectionsRegistry_.put(association, section);
        sections_.add(section);
    	return section;
    }

	/**
	 * Adds a filter to the page. The filter is applied on the next refresh.
	 * 
	 * @param filter
	 *            The filter to be added.
	 */
	public void addFilter(AssociationsFilter filter) {
		// The list is created lazily and may hold the same filter twice; removeFilter drops only
		// the first copy.
		if (filters_ == null) {
			filters_ = new ArrayList();
		}

		filters_.add(filter);
	}

    /**
     * Add a listener of the selection changes in the page.
     * 
     * @param    listener    The listener.
     */
    public void addSelectionChangedListener(ISelectionChangedListener listener) {
        selectionChangedListeners_.add(listener);
    }
    
    private void assertElementsNotNull(Object[] elements) {
        Assert.isNotNull(elements);

        int n = elements.length;
        for (int i = 0; i < n; i++) {
            Assert.isNotNull(elements[i]);
        }
    }

    protected void createActions() {
        filterActionGroup_ = new FilterAssociationsActionGroup(this, MB_ADDITIONS);
    }

    /**
     * Creates the page control.
     * 
     * @param    parent    The parent for this page control.
     */
    public void createControl(Composite parent) {
        toolkit_ = new FormToolkit(parent.getDisplay());
        form_ = toolkit_.createScrolledForm(parent);
        
        StackLayout stackLayout = new StackLayout();
		form_.getBody().setLayout(stackLayout);

	        noneAvailableLabel_ = toolkit_.createLabel(form_.getBody(), Resources.getString("AssociationsPage.noneAvailable")); //$NON-NLS-1$
	
			stackLayout.topControl = noneAvailableLabel_;

	        itemsBody_ = new Composite(form_.getBody(), SWT.NONE);
	        itemsBody_.setBackground(form_.getBody().getBackground());
	        GridLayout layout = new GridLayout();
	        layout.numColumns = 1;
	        layout.marginHeight = 0;
	        layout.marginWidth = 0;
	        itemsBody_.setLayout(layout);
	        itemsBody_.setLayoutData(new GridData(GridData.FILL_BOTH));

        
        // The actions must exist before createPagePulldownMenu, which fills the toolbar from
        // filterActionGroup_.
        createActions();
        // Toolbar actions
        createPagePulldownMenu();
        // Arrow keys move the selection through the associations while this part is active
        display_ = parent.getDisplay();
        keyFilter_ = new Listener() {
    		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

            public void handleEvent(Event e) {
    			// The filter is registered on the whole display, so every key press in the
    			// application passes here; only presses while this page's part is active move the
    			// selection.
    			if (getSite().getWorkbenchWindow().getActivePage().getActivePart() == getPart()) {
	    			if (e.keyCode == SWT.ARROW_DOWN) {
	    				List associations = Arrays.asList(getSequentialAssociations());
	    				if (associations.size() > 0) {
		    				int currentIndex = associations.indexOf(((AssociationSelection)getSelection()).getAssociation());
		    				int totalIndex = associations.size();
		    				// indexOf gives -1 when nothing is selected, so -1 + 1 moves to the
		    				// first item; from the last item the index wraps to 0. With 3 items: 2
		    				// goes to 0, -1 goes to 0.
		    				int moveIndex = (currentIndex == totalIndex - 1) ? 0 : currentIndex + 1;
		    				setSelection(new AssociationSelection((Association)associations.get(moveIndex)));
	    				}
	    			}
	    			else if (e.keyCode == SWT.ARROW_UP) {
	    				List associations = Arrays.asList(getSequentialAssociations());
	    				if (associations.size() > 0) {
		    				int currentIndex = associations.indexOf(((AssociationSelection)getSelection()).getAssociation());
		    				int totalIndex = associations.size();
		    				// Scheme: If selection is non-existent or at start then select last item
		    				int moveIndex = (((currentIndex == -1) || (currentIndex == 0)) ? totalIndex - 1 : currentIndex - 1);
		    				setSelection(new AssociationSelection((Association)associations.get(moveIndex)));
	    				}
	    			}
    			}
    		}
        };
        display_.addFilter(SWT.KeyDown, keyFilter_);
        
    	// Set an input so thats our filters can be applied.
    	if (input_ != null) {
    	    setInput(input_);
    	}

        // Create sorters and filters.
        createFiltersAndSorters();

        // Apply the filter determined as default
        updateFilter(getFilterType());
    }
    
    protected void createFiltersAndSorters() {
        // This page doesn't use a sorter.

        // Create Associations page filters
        allAssociationsFilter_ = new AllAssociationsFilter();
        selectedProductFilter_ = new CurrentProductAssociationsFilter();
    }

    protected IMenuManager createPagePulldownMenu() {
        // Add toolbar actions, then the pulldown menu listener
        IMenuManager menu = getSite().getActionBars().getMenuManager();

        fillToolbarActions(getSite().getActionBars());

        menu.addMenuListener(new IMenuListener() {
        	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

    		public void menuAboutToShow(IMenuManager menuManager) {
                fillToolbarMenu(menuManager);
            }
        });

        return menu;
    }

    /**
     * Deselects all the associations in this page.
     */
    public void deselectAll() {
		SectionPart[] sections = getAssociationSections();
		for (int i = 0; i < sections.length; i++) {
			AssociationsSection section = (AssociationsSection)sections[i];
			Association[] associations = section.getAssociations();
			for (int x = 0; x < associations.length; x++) {				
				// Writing 4 puts the item outside the 0 to 3 range that getSelectionFromWidget
				// treats as selected.
				section.getAssociation(associations[x]).setSelectionState(4);
			}
		}
    }

    /**
     * Disposes the page. This will dispose the toolkit.
     */
    public void dispose() {
    	
        // editor_ doubles as a disposed flag, so a second call to dispose returns without telling
        // the editor again.
        if (editor_ == null)
            return;
        
        editor_.associationsPageClosed();
        editor_ = null;
        if (display_ != null && !display_.isDisposed()) {
            display_.removeFilter(SWT.KeyDown, keyFilter_);
        }
		toolkit_.dispose();
        
        super.dispose();
    }

    private boolean equals(Object elementA, Object elementB) {
        return (elementA == null) ? (elementB == null) : elementA.equals(elementB);
    }
    
    /**
     * Adds any menu items to the given menu.
     * 
     * @param    menuManager    The menu that items will be added to.
     */
    protected void fillToolbarMenu(IMenuManager menuManager) {
        if (menuManager != null) {
        	menuManager.add(new Separator(MB_ADDITIONS));
        }
    }

    /**
     * Returns the widget for the given element.
     * 
     * @param    element    The object whose widget we're looking for.
     */
    protected final Widget findItem(Object element) {
    	// This is a linear scan over every registered association, comparing each item's
    	// association with the element using equals.
    	Association[] associations = (Association[])sectionsRegistry_.keySet().toArray(new Association[0]);
    	for (int i = 0; i < associations.length; i++) {
    		Association promo = associations[i];
        	AssociationsSection section = (AssociationsSection)getAssociationSection(promo);    		
    		AssociationItem widget = section.getAssociation(promo);
            Object data = widget.getAssociation();
            if ((data != null) && this.equals(data, element)) {
                return widget;
            }
        }

    	return null;
    }

    /**
     * Fire this event.
     * 
     * @param    selection    The selection issued in the event.
     */
    protected void fireSelectionChanged(final ISelection selection) {
        final SelectionChangedEvent event = new SelectionChangedEvent(this, selection);
        // The listener array is taken before the loop, so listeners removed while it runs still
        // receive this event.
        Object[] listeners = selectionChangedListeners_.getListeners();

        for (int i = 0; i < listeners.length; i++) {
            final ISelectionChangedListener l = (ISelectionChangedListener)listeners[i];
            Platform.run(new SafeRunnable() {
                public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

                public void run() {
                    l.selectionChanged(event);
                }

                public void handleException(Throwable e) {
                    // A listener that throws is reported and then unregistered, so it gets no
                    // further events.
                    super.handleException(e);
                    removeSelectionChangedListener(l);
                }
            });
        }
    }

    /**
     * Allows the addition of menuManager actions to the page.
     * Override if you need actions.
     *
     * @param actionBars The actionBars from the site.
     */
    protected void fillToolbarActions(IActionBars actionBars) {
        filterActionGroup_.fillActionBars(actionBars);
    }
    
    /**
     * Returns the current product.
     * 
     * @return The current product or <code>null</code> if not set.
     */
    public Product getCurrentProduct() {
        return current_;
    }

    /**
     * Basic filtering of the model objects
     * 
     * @param    parent    parent of models
     * 
     * @return The models available.
     */
    protected Association[] getFilteredAssociations(Object parent) {
        List result = Arrays.asList(getRawAssociations(parent));

        if (filters_ != null) {
            Iterator iter = filters_.iterator();
            while (iter.hasNext()) {
                AssociationsFilter f = (AssociationsFilter)iter.next();
                // Filters run in the order they were added, each one narrowing the output of the
                // one before.
                result = Arrays.asList(f.filter(this, parent, result.toArray()));
            }
        }

        return (Association[])result.toArray(new Association[0]);
    }

	/**
	 * Returns a copy of the filters added to the viewer. If there are no
	 * filters registered an zero-length array is returned.
	 * 
	 * @return An array of <code>AssociationsFilter</code>.
	 */
	public AssociationsFilter[] getFilters() {
		if (filters_ == null) {
			return new AssociationsFilter[0];
		}

		AssociationsFilter[] result = new AssociationsFilter[filters_.size()];
		filters_.toArray(result);
		return result;
	}

	/**
	 * Returns the filter type for <code>this</code>.
	 * 
	 * @see FilterAssociationsActionGroup
	 * @return The filter type.
	 */
	public int getFilterType() {
		/*
		 * Rather than maintain the filter type in here use the check state from
		 * the actions. This prevents the need to synchronize this page with the
		 * state of the toolbar actions.
		 */
		return FilterAssociationsActionGroup.getSelectedState(this);
	}
    
    /**
     * Returns the input for <code>this</code>.
     * 
     * @return The input of <code>this</code> or <code>null</code> if not set.
     */
    public Object getInput() {
        return input_;
    }
    
    public Label getNoneAvailableLabel() {
        return noneAvailableLabel_;
    }

    public WorkbenchPart getPart() {
    	return part_;
    }

    /**
     * Basic model retrieval.
     * 
     * @param    parent    parent of models
     * 
     * @return The models available.
     */
    protected Association[] getRawAssociations(Object parent) {
        Association[] result = null;

            // The input is cast to SalesContainer, so any other non-null input type throws
            // ClassCastException; a null input yields an empty array.
            result = getAssociations((SalesContainer)parent);

        assertElementsNotNull(result);

        return result != null ? result : new Association[0];
    }

    private Association[] getAssociations(SalesContainer sale) {
        if (sale == null)
            return new Association[0];
       
        // The TreeSet removes associations shared by several lines and sorts them, which is what
        // lets internalRefresh compare arrays by position.
        Set associations = new TreeSet();
        Line[] items = sale.getItems();
        for (int i = 0; i < items.length; i++) {
            // Lines without a product and free-gift lines add no associations.
            if (items[i].getProduct() != null && !items[i].isFreeGift()) {
                Association[] promos = (Association[])items[i].getProduct().getInheritedAssociations()
                        .toArray(new Association[0]);
                associations.addAll(Arrays.asList(promos));
            }
        }

        return (Association[])associations.toArray(new Association[0]);
    }
    
    private SectionPart getAssociationSection(Association association) {
    	return (AssociationsSection)sectionsRegistry_.get(association);
    }

    private SectionPart[] getAssociationSections() {
    	List filteredSections = new ArrayList();
        // Several associations can map to the same section, so the values are de-duplicated while
        // keeping their first-seen order.
        SectionPart[] sections = (SectionPart[])sectionsRegistry_.values().toArray(new SectionPart[0]);
        for (int i = 0; i < sections.length; i++) {
        	if (!filteredSections.contains(sections[i])) {
        		filteredSections.add(sections[i]);
        	}
        }
        return (SectionPart[])filteredSections.toArray(new SectionPart[0]);
    }
    
    /**
     * Return this page's control.
     * 
     * @return The control for this page.
     */
    public Control getControl() {
        return form_;
    }
    
    /*
     * @see Page#getSelection()
     */
    public ISelection getSelection() {
        Control control = getControl();
        if (control == null || control.isDisposed()) {
            return AssociationSelection.EMPTY;
        }  
        Association association = getSelectionFromWidget();
        return new AssociationSelection(association);
    }

    private Association getSelectionFromWidget() {
    	Association selection = null;
		SectionPart[] sections = getAssociationSections();
		for (int i = 0; i < sections.length; i++) {
			AssociationsSection section = (AssociationsSection)sections[i];
			Association[] associations = section.getAssociations();
			for (int x = 0; x < associations.length; x++) {				
				AssociationItem association = section.getAssociation(associations[x]); 
				// A state counts as selected when it has no bits outside the low two, so 0, 1, 2
				// and 3 all match; deselectAll writes 4 to clear it. When several items match, the
				// last one visited wins.
				if (association.getSelectionState() == (association.getSelectionState() & 3)) {
					selection = association.getAssociation();
				}
			}
		}
        return selection;
    }

    /**
     * The order follows the sections and then each section's own order; the arrow-key navigation
     * steps through this sequence.
     */
    private Association[] getSequentialAssociations() {
    	List sequence = new ArrayList();
    	
		SectionPart[] sections = getAssociationSections();
		for (int i = 0; i < sections.length; i++) {
			Association[] promos = ((AssociationsSection)sections[i]).getAssociations();
			sequence.addAll(Arrays.asList(promos));
		}
		
		return (Association[])sequence.toArray(new Association[0]);
    }
        
	/**
	 * Initialises the page to be a page in the view site and sets itself as the
	 * selection provider for the site.
	 */
    public void init(IPageSite pageSite) {
        super.init(pageSite);
        pageSite.setSelectionProvider(this);
    }

    protected void inputChanged(Object input, Object oldInput) {
        refresh();
    }

	/**
	 * Performs any internal refreshes, ie used when filters modify the
	 * availability of models. This can avoid a refresh of the input if not
	 * necessary.
	 */
	protected void internalRefresh() {
		// Request the new associations based on the filters and this input.
		boolean refreshRequired = true;
        // The cached array is compared element by element, so only the same associations in the
        // same order skip the rebuild.
        Association[] newAssociations = getFilteredAssociations(getInput());

        if (newAssociations != null && currentAssociations_ != null) {
            if (newAssociations.length == currentAssociations_.length) {
                // The lengths are the same
                // check if the models are the same
                refreshRequired = false;
                for (int i = 0; i < newAssociations.length; i++) {
                    if (!newAssociations[i].equals(currentAssociations_[i])) {
                        refreshRequired = true;
                        break;
                    }
                }
            }
        }

		if (refreshRequired) {
			// Every section is torn down and rebuilt from scratch; a change to even one
			// association rebuilds them all.
			removeAllItems();
			// The filters run a second time here, so they must give the same result for the same
			// input and page state.
			setAssociations(getFilteredAssociations(getInput()));
		}		
	}

	protected AssociationsSection lookupSection(Association association) {
    	Association[] keys = (Association[])sectionsRegistry_.keySet().toArray(new Association[0]);
    	for (int i = 0; i < keys.length; i++) {
        	AssociationsSection section = (AssociationsSection)sectionsRegistry_.get(keys[i]);    		
    		Association pp = section.getAssociation(0);
    		// The first registered section whose first association shares the parent product is
    		// reused.
    		if (pp.getParentProduct().equals(association.getParentProduct())) {
    			return section;
    		}
        }
		return null;
	}

	public void refresh() {
        internalRefresh();
    }

    public void removeAllItems() {
		Association[] associations = (Association[])sectionsRegistry_.keySet().toArray(new Association[0]);
    	for (int i = 0; i < associations.length; i++) {    		
    		Association promo = associations[i];
            removeItem(promo);
        }    	
    }

    /**
	 * Removes the filter from <code>this</code>'s selection. If the
	 * <code>filter</code> has not been added this method does nothing.
	 * 
	 * @param filter
	 *            The filter to remove.
	 * 
	 * @see #addFilter(AssociationsFilter)
	 */
	public void removeFilter(AssociationsFilter filter) {
		Assert.isNotNull(filter);

		if (filters_ == null) {
			return;
		}

		// Removal matches by identity, not equals. The list is set back to null once empty, so
		// getFilters and getFilteredAssociations see the same state as before any filter was
		// added.
		for (Iterator i = filters_.iterator(); i.hasNext();) {
			if (i.next() == filter) {
				i.remove();
				if (filters_.size() == 0) {
					filters_ = null;
				}

				return;
			}
		}
	}

    /**
     * Removes the specified element if it's a <code>Association</code> of the page.
     * 
     * @param     element     The element to be removed
     */
    public void removeItem(Object element) {
        if (element instanceof Association) {
			Association association = (Association)element;
            if (sectionsRegistry_.containsKey(association)) {
            	AssociationsSection section = (AssociationsSection)sectionsRegistry_.get(association);
            	section.removeAssociation(association);
    			sectionsRegistry_.remove(association);
				// A section is disposed only when no registry entry points to it any longer.
				if (!sectionsRegistry_.containsValue(section)) {
					sections_.remove(section);
					section.dispose();
					section = null;
				}
            }
        }
    }

    /**
     * Remove a listener for the selection changes in the page.
     * 
     * @param    listener    The listener.
     */
    public void removeSelectionChangedListener(ISelectionChangedListener listener) {
        selectionChangedListeners_.remove(listener);
    }

    public void setFocus() {
        getControl().setFocus();
    }
    
	/*
	 * @see Page#setSelection(ISelection)
	 */
	public void setSelection(ISelection selection) {
		if ((selection instanceof AssociationSelection) && (!selection.isEmpty())) {
			((AssociationSelection) selection).getAssociation();
			setSelectionToWidget(selection);
			// Listeners are told the selection read back from the widgets, not the one passed in,
			// so a request for an association the page does not show reports whatever the widgets
			// hold.
			ISelection sel = getSelection();
			updateSelection(sel);
		}
	}

	/**
     * Sets the selection to this page's widget.
     * 
     * @param    selection    The new selection.
     */
    protected void setSelectionToWidget(ISelection selection) {
		// Every item is cleared first, so at most the one matching item is left selected, and a
		// selection that does not resolve to a widget leaves nothing selected.
		deselectAll();

        if (selection == null) {
            return;
        }

        if (!(selection instanceof AssociationSelection)) {
            return;
        }

        AssociationSelection ps = (AssociationSelection)selection;
        Object obj = ps.getAssociation();
		Widget widget = findItem(obj);
            if (widget instanceof AssociationItem) {
                AssociationItem association = (AssociationItem)widget;
				// State 1 falls inside the 0 to 3 range that getSelectionFromWidget reads back as
				// selected.
				association.setSelectionState(1);
            }
    }

    public void setInput(Object input) {
        Object oldInput = getInput();
        input_ = input;
        // Before createControl there is no form, so the input is only stored and applied later.
        if (getControl() != null)
            inputChanged(input_, oldInput);
    }

    public void setPart(WorkbenchPart part) {
    	part_ = part;
    }

	/**
	 * Sets the current product.
	 * 
	 * @param p
	 *            The new current product or <code>null</code> if not set.
	 */
    public void setCurrentProduct(Product p) {
        current_ = p;
    }

	private void setFilter(boolean filter, AssociationsFilter viewerFilter, boolean refreshRequired) {
		if (filter) {
			addFilter(viewerFilter);
		} else {
			removeFilter(viewerFilter);
		}
		if (refreshRequired) {
			refresh();
		}
	}

    protected void updateSelection(ISelection selection) {
        fireSelectionChanged(selection);
    }

    public void selectionChanged(SelectionChangedEvent event) {
        fireSelectionChanged(event.getSelection());
    }

    protected void setAssociations(Association[] associations) {
        currentAssociations_ = associations;
    	
        // When no associations remain, the label is put on top of the stack; otherwise the items
        // body is shown. Nothing calls layout on the body here.
        if (associations.length == 0) {
            if (getNoneAvailableLabel() != null && !getNoneAvailableLabel().isDisposed())
            	((StackLayout)form_.getBody().getLayout()).topControl = getNoneAvailableLabel();
            return;
        }
        else {
        	((StackLayout)form_.getBody().getLayout()).topControl = itemsBody_;
        }
    	
    	for (int i = 0; i < associations.length; i++) {
    		this.addAssociation( associations[i]);
    	}

    	// Sections are reflowed only after all associations are added, so each one lays out once
    	// with its final content.
    	Iterator sections = sections_.iterator();
    	while (sections.hasNext()) {
    		AssociationsSection section = (AssociationsSection)sections.next();
			section.reflow();
    	}
    }

    /**
     * Update the filter of the page.
     * 
     * @param    type    The filter type; <code>1</code> shows only the current product's associations,
     *                   any other value shows all associations.
     * 
     * @see FilterAssociationsActionGroup
     */
    public void updateFilter(int type) {
        // The filter being dropped is removed without a refresh, and only adding the new one
        // refreshes, so the page rebuilds once per switch.
        if (type == 1) {
            setFilter(false, allAssociationsFilter_, false);
            setFilter(true, selectedProductFilter_, true);
        } else {
            setFilter(false, selectedProductFilter_, false);
            setFilter(true, allAssociationsFilter_, true);
        }
    }
    
    public class AllAssociationsFilter extends AssociationsFilter {
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

        public boolean select(Page page, Object parent, Object element) {
            return element instanceof Association;
        }
    }

    /**
     * A filter that selects the associations inherited by the current product.
     */
    public class CurrentProductAssociationsFilter extends AssociationsFilter {
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

        public boolean select(Page page, Object parent, Object element) {
            if (page instanceof AssociationsPage) {
                Product product = ((AssociationsPage)page).getCurrentProduct();
                if (product != null) {
                    // Without a current product this filter hides every association.
                    return product.getInheritedAssociations().contains(element);
                }
            }   
            return false;
        }
    }
}
