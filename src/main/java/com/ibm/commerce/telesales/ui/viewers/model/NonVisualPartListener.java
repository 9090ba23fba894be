/*
 * Keeps the shared active context in TelesalesModelManager in step with whichever editor the user
 * activates. When a part is activated and the page's active part is an editor, the editor input is
 * adapted to ITelesalesModel. The wrapper's class then decides which store, customer, sales
 * container and return become active. Every other part callback does nothing. The Class objects
 * used for adapter lookups are resolved by name through classForName on first use and cached in
 * static fields. One shared instance is obtained from getInstance and registered with the
 * workbench.
 */
package com.ibm.commerce.telesales.ui.viewers.model;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPartReference;

public class NonVisualPartListener implements IPartListener2 {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
	/**
	 * Shared instance; it stays null until getInstance first runs.
	 */
	private static NonVisualPartListener theListener_;
	static {
		theListener_ = null;
	}

	/**
	 * Constructor for NonVisualPartListener
	 */
	private NonVisualPartListener() {
		super();

	}
	
	/**
	 * Creates the listener on the first call and hands back that same object on every later call.
	 */
	public static NonVisualPartListener getInstance() {
		if (theListener_ == null) {
			theListener_ = new NonVisualPartListener();
		}
		return theListener_;
	}
	
	/**
	 * @see IPartListener2#partActivated(IWorkbenchPartReference)
	 */
	public void partActivated(IWorkbenchPartReference part) {
		// Tests the page's current active part rather than the reference passed in, so activating
		// a view leaves the active context as it was.
		if (part.getPage().getActivePart() instanceof IEditorPart) {
			if (TelesalesUIPlugin.DEBUG_LOGGING) {
				String logText = TelesalesUIPlugin.format("NonVisualPartListener.log.debug.part.activated", part.getId());
				TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
			}
			IEditorPart editor = (IEditorPart)part.getPage().getActivePart(); 
			IEditorInput editorInput = editor.getEditorInput();
			// The ternary resolves the Class once and caches it. If the input does not adapt,
			// telesalesModel is null, no branch below matches, and the active context is
			// unchanged.
			ITelesalesModel telesalesModel = (ITelesalesModel)editorInput.getAdapter(telesalesModelClass != null ? telesalesModelClass : (telesalesModelClass = classForName("com.ibm.commerce.telesales.ui.viewers.model.ITelesalesModel")));  //$NON-NLS-1$
			// A store editor makes its store active and clears the customer and sales container;
			// the active return is not touched in this branch.
			if (telesalesModel != null && telesalesModel instanceof TelesalesStore) {
				Store store = (Store)telesalesModel.getAdapter(storeClass != null ? storeClass : (storeClass = classForName("com.ibm.commerce.telesales.model.Store")));    //$NON-NLS-1$
				TelesalesModelManager.getInstance().setActiveStore(store);
				TelesalesModelManager.getInstance().setActiveCustomer(null);
				TelesalesModelManager.getInstance().setActiveSalesContainer(null);
			} else if (telesalesModel != null && telesalesModel instanceof TelesalesCustomer){
				Customer customer = (Customer)telesalesModel.getAdapter(customerClass != null ? customerClass : (customerClass = classForName("com.ibm.commerce.telesales.model.Customer")));    //$NON-NLS-1$
				Store store = customer.getShoppingAtStore();
				TelesalesModelManager.getInstance().setActiveStore(store);
				TelesalesModelManager.getInstance().setActiveCustomer(customer);
				TelesalesModelManager.getInstance().setActiveSalesContainer(null);
				TelesalesModelManager.getInstance().setActiveReturn(null);
			} else if (telesalesModel != null && (telesalesModel instanceof TelesalesOrder || telesalesModel instanceof TelesalesQuote)) {
				SalesContainer sale = (SalesContainer)telesalesModel.getAdapter(salesContainerClass != null ? salesContainerClass : (salesContainerClass = classForName("com.ibm.commerce.telesales.model.SalesContainer")));    //$NON-NLS-1$
				Customer customer = sale.getOrderingCustomer();
				Store store = customer.getShoppingAtStore();
				// When the sale's customer has no store, the manager's copy of that customer is
				// looked up and swapped into the sale. If findCustomer returns null, customer and
				// store both end up null, so the sale becomes active with no active store or
				// customer.
				if (store == null) {
					customer = TelesalesModelManager.getInstance().findCustomer(sale.getOrderingCustomer());
					if (customer != null) {
						sale.setOrderingCustomer(customer);
						store = customer.getShoppingAtStore();
					}
				}
				TelesalesModelManager.getInstance().setActiveStore(store);
				TelesalesModelManager.getInstance().setActiveCustomer(customer);
				TelesalesModelManager.getInstance().setActiveSalesContainer(sale);
				// The sales container is set before the return is cleared, so a handler reacting
				// to the cleared return already sees the new sale as active.
				TelesalesModelManager.getInstance().setActiveReturn(null);
			} else if (telesalesModel != null && telesalesModel instanceof TelesalesReturn) {
				// Mirrors the order branch: a customer without a store is replaced by the
				// manager's copy, which is written back into the return.
				Return rma = (Return)telesalesModel.getAdapter(returnClass != null ? returnClass : (returnClass = classForName("com.ibm.commerce.telesales.model.Return")));    //$NON-NLS-1$
				Customer customer = rma.getCustomer();
				Store store = customer.getShoppingAtStore();
				if (store == null)  {
					customer = TelesalesModelManager.getInstance().findCustomer(rma.getCustomer());
					if (customer != null) {
						rma.setCustomer(customer);
						store = customer.getShoppingAtStore();
					}
				}
				TelesalesModelManager.getInstance().setActiveStore(store);
				TelesalesModelManager.getInstance().setActiveCustomer(customer);
				TelesalesModelManager.getInstance().setActiveReturn(rma);
				// The return is set first, so a handler that checks the active return when the
				// sales container is cleared (as TelesalesUIModelManager does) finds it already
				// set.
				TelesalesModelManager.getInstance().setActiveSalesContainer(null);		
			} else if (telesalesModel != null && telesalesModel instanceof TelesalesTickler) {
				// A tickler only chooses a store. For example, a store id of "  " trims to length
				// 0, so no lookup is made, and the current active store is kept.
				Tickler tickler = (Tickler)telesalesModel.getAdapter(ticklerClass != null ? ticklerClass : (ticklerClass = classForName("com.ibm.commerce.telesales.model.Tickler")));    //$NON-NLS-1$
				Store store = null;
				if (tickler.getStoreId() != null && tickler.getStoreId().trim().length() > 0) {
					store = TelesalesModelManager.getInstance().getAvailableStoreById(tickler.getStoreId());
				}
				if (store == null)  {
					// Keep the currently active store
					store = TelesalesModelManager.getInstance().getActiveStore();
				}
				// Customer, sale and return are all cleared, leaving only the store active.
				TelesalesModelManager.getInstance().setActiveStore(store);
				TelesalesModelManager.getInstance().setActiveCustomer(null);
				TelesalesModelManager.getInstance().setActiveSalesContainer(null);
				TelesalesModelManager.getInstance().setActiveReturn(null);							
			} 
		}
	}

	/**
	 * @see IPartListener2#partBroughtToTop(IWorkbenchPartReference)
	 */
	public void partBroughtToTop(IWorkbenchPartReference part) {
	}

	/**
	 * @see IPartListener2#partClosed(IWorkbenchPartReference)
	 */
	public void partClosed(IWorkbenchPartReference part) {
	}

	/**
	 * @see IPartListener2#partDeactivated(IWorkbenchPartReference)
	 */
	public void partDeactivated(IWorkbenchPartReference part) {
	}

	/**
	 * @see IPartListener2#partOpened(IWorkbenchPartReference)
	 */
	public void partOpened(IWorkbenchPartReference part) {
	}

	/**
	 * @see IPartListener2#partHidden(IWorkbenchPartReference)
	 */
	public void partHidden(IWorkbenchPartReference part) {
	}

	/**
	 * @see IPartListener2#partVisible(IWorkbenchPartReference)
	 */
	public void partVisible(IWorkbenchPartReference part) {
	}

	/**
	 * @see IPartListener2#partInputChanged(IWorkbenchPartReference)
	 */
	public void partInputChanged(IWorkbenchPartReference part) {
	}

    /**
     * Cached Class objects for the adapter lookups; each is null until the branch that needs it
     * first runs.
     */
    static Class telesalesModelClass;
    static Class storeClass;
    static Class customerClass;
    static Class salesContainerClass;
    static Class returnClass;
    static Class ticklerClass;

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so it can
     * be called inside the ternary expressions without a try block.
     */
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
