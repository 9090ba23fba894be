package com.ibm.commerce.telesales.ui.impl.views.stores;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.ModelRoot;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.Store;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;

public class StoresViewContentProvider implements ITreeContentProvider, IModelListener {
    public static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 2000,2006";

    private static final Object[] EMPTY_ARRAY = new Object[0];
    
	private TreeViewer viewer_;
	private ModelRoot root_;
    
    public void dispose() {
        if (root_ != null){
            root_.removeModelListener(this);
            root_ = null;
        }
    }

    /* (non-Javadoc)
     * Method declared on IContentProvider.
     */
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// The cast requires that this provider only ever be attached to a TreeViewer.
		this.viewer_ = (TreeViewer)viewer;
		

		// The listener is removed from the old root before the new one is attached, so a changed
		// input does not leave this provider listening to two models.
		if (root_ != null){
			root_.removeModelListener(this);
			root_ = null;
		}
			
		if (newInput instanceof ModelRoot){
			root_ = (ModelRoot)newInput;
			root_.addModelListener(this);
		}
    }
    
    /*
     * Returns the open stores, customers, sales containers and returns below the given element.
     */
    public Object[] getChildren(Object parentElement) {

        if (parentElement instanceof ModelRoot) {
            ModelRoot root = (ModelRoot)parentElement;
            // The shared empty array only gives the element type; toArray allocates a new array
            // when there are elements.
            return root.getOpenStores().toArray(EMPTY_ARRAY);
        } else if (parentElement instanceof Store) {
            
            Store store = (Store)parentElement;
            return store.getOpenCustomersModelObjectList().toArray(EMPTY_ARRAY);
            
        } else if (parentElement instanceof Customer) {
            
	        Customer customer = (Customer)parentElement;
	            
            Object[] sales = customer.getOpenSalesContainersModelObjectList().toArray(EMPTY_ARRAY);
            Object[] rmas  = customer.getOpenRMAsModelObjectList().toArray(EMPTY_ARRAY);
            
            ModelObjectList children = new ModelObjectList();
            // Sales containers come before returns in the list, though the viewer's sorter may
            // reorder them.
            children.addData(sales);
            children.addData(rmas);
            
	        return children.toArray(EMPTY_ARRAY);
        } 
        // Unknown element types are treated as leaves and never return null.
        return EMPTY_ARRAY;
    }

    public Object[] getElements(Object inputElement) {
        return getChildren(inputElement);
    }
    
	public Object getParent(Object element) {
	
		if ( element instanceof ModelRoot ) {
			return null;
			
		} else if ( element instanceof Store ) {
			// Every store's parent is the current root; this is null before an input is set or
			// after dispose.
			return root_;
			
		} else if ( element instanceof Customer ) {
    		Customer customer = (Customer)element;
    		return customer.getShoppingAtStore();
			
		} else if (element instanceof SalesContainer) {
			SalesContainer sale = (SalesContainer)element;
			return sale.getOrderingCustomer();
			
		} else if (element instanceof Return) {
			Return rma = (Return)element;
			return rma.getCustomer();
			
		}
		return null;
	}

    public boolean hasChildren(Object element) {
        // Builds the full child array just to test emptiness, which for a customer means merging
        // both lists.
        return getChildren(element).length > 0;
    }

    /*
     * listens to modifications on root and updates the viewer so that it corresponds to
     * the model changes.
     */
    public void modelChanged(ModelObjectChangedEvent modelPropertyChangedEvent) {
        
        // Events that arrive after dispose or before an input is set are dropped.
        if (root_ == null) {
            return;
        }
    
        ModelObject changedObject = modelPropertyChangedEvent.getParentModelObject();
        Object newData = modelPropertyChangedEvent.getNewData();
        Object oldData = modelPropertyChangedEvent.getOldData();
        
        // Ignore generic notifications
        if (newData instanceof GenericGet) {
            // GenericGet payloads do not change the tree's shape, so they are not refreshed.
            return;
        }

        // first check that this is the type of information that we track in the viewer.
        boolean bVisibleChange = ((Object) changedObject instanceof ModelRoot) || ((Object) changedObject instanceof Store) || 
                                 (changedObject instanceof Customer)    || (changedObject instanceof SalesContainer) || 
                                  changedObject instanceof Return;
        
        
        // if this is NOT a visible change, then we are done with this notification
        if (!bVisibleChange) {
            return;
        }

        // if we are inserting a new object, we want to make certain that it is visible (expanded), so we change the 
        // expanded state FIRST.
        if (oldData == null) { // insert operation
            // Expanding the parent before the refresh makes a newly inserted customer, sale or
            // return visible right away.
            if (newData instanceof Customer || newData instanceof SalesContainer || newData instanceof Return) {
                // for visibility, ensure the parent element is expanded.
                viewer_.setExpandedState(changedObject, true);
            }
        }
        
        // A customer that has been taken off its store's open list is no longer shown, so
        // refreshing it would point at a missing tree item.
        if (changedObject instanceof Customer) {
            // a customer is refreshed only while it is still listed under its store.
            if (checkCustomer((Customer)changedObject)) {
                viewer_.refresh(changedObject, true);
            }
        } else {
            // for all other use cases; simply refresh the visible element.
            viewer_.refresh(changedObject, true);        
        }
    }

    /*
     * checks that the customer is still listed under the "Store" it is shopping at.
     */
    private boolean checkCustomer(Customer customer) {
        
        boolean validCustomer = false;
        
        Store store = customer.getShoppingAtStore();
        
        // sanity check to prevent exceptions
        if (store == null) {
            // this should have NO effect on viewer now since it is NOT part of the view.
            return validCustomer;
        }
        
        Object[] children = getChildren(store);  // get all of the children under the store
        
        if (children == null) {
            return validCustomer;
        }
        
        // scan the children of the store for this customer.
        for (int inx = 0; inx < children.length; inx++) {
      
            // Compared by identity, not equals, which matches the viewer's element-to-item lookup.
            if (children[inx] == customer) {
                validCustomer = true;
                break;
            }
        }
        
        return validCustomer;
    }
    
    /*
     * returns the tree viewer this provider feeds
     */
    public TreeViewer getViewer() {
        return viewer_;
    }
    
}
