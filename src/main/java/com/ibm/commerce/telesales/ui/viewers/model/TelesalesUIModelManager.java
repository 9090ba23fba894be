/*
 * Singleton listener on the model root that turns changes to the active store, customer, sales
 * container, return and tickler into selection in the active workbench window. A newly set object
 * is selected and revealed. When an object is cleared, selection falls back to the next enclosing
 * active object, from customer to store. Store changes also reset or set the active roles. The
 * listener is registered only when getManager is first called, so nothing reacts until then.
 */
package com.ibm.commerce.telesales.ui.viewers.model;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;

public class TelesalesUIModelManager implements IModelListener {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

	/**
	 * Shared instance; it stays null until getManager first runs.
	 */
	private static TelesalesUIModelManager manager_;
	static {
		manager_ = null;
	}

	private TelesalesUIModelManager() {
		super();
	}

	public static TelesalesUIModelManager getManager() {
		if (manager_ == null) {
			manager_ = new TelesalesUIModelManager();
			// Registration happens here, once, together with creation, so later calls neither
			// create nor register again.
			TelesalesModelManager.getInstance().getModelRoot().addModelListener(manager_);
		}
		return manager_;
	}

	public void modelChanged(ModelObjectChangedEvent event) {
		// Branches on property-name prefixes, so any property name that starts with activeStore is
		// handled here; at most one branch of this if-else chain runs per event.
		if (event.getPropertyName() != null && event.getPropertyName().startsWith("activeStore")) { //$NON-NLS-1$
			// Clearing the store resets the activated roles and reveals nothing.
			if (event.getNewData() == null) {
				// reset current activated roles
				RoleActivator.getInstance().reset();
			} else if (event.getNewData() != null && !event.getNewData().equals(event.getOldData())) {
				// A different store is revealed and its role ids become the active roles.
				// Re-setting an equal store does nothing.
				Store store = (Store) event.getNewData();
				TelesalesUIPlugin.selectAndReveal(store, TelesalesUIPlugin.getActiveWorkbenchWindow());
				// activate the roles of the newly selected store
				RoleActivator.getInstance().setActiveRoles(store.getRoleIds());
			}
		} else if (event.getPropertyName() != null && event.getPropertyName().startsWith("activeCustomer")) { //$NON-NLS-1$
			// A new customer equal to the old one triggers no reveal.
			if (event.getNewData() != null && !event.getNewData().equals(event.getOldData())) {
				Customer customer = (Customer) event.getNewData();
				TelesalesUIPlugin.selectAndReveal(customer, TelesalesUIPlugin.getActiveWorkbenchWindow());
			} else if (event.getNewData() == null) {
				// With the customer cleared, the active store is revealed instead, if there is
				// one.
				Store store = TelesalesModelManager.getInstance().getActiveStore();
				if (store != null)
					TelesalesUIPlugin.selectAndReveal(store, TelesalesUIPlugin.getActiveWorkbenchWindow());
			}
		} else if (event.getPropertyName() != null && event.getPropertyName().startsWith("activeSalesContainer")) { //$NON-NLS-1$
			// When the sales container is cleared, the fallback is skipped while a return is
			// active, so that the return keeps the selection.
			if (event.getNewData() != null && !event.getNewData().equals(event.getOldData())) {
				SalesContainer saleOrder = (SalesContainer) event.getNewData();
				TelesalesUIPlugin.selectAndReveal(saleOrder, TelesalesUIPlugin.getActiveWorkbenchWindow());
			} else if (event.getNewData() == null && TelesalesModelManager.getInstance().getActiveReturn() == null) {
				// Falls back to the customer, then to the store. For example, clearing the sale
				// with a customer active reveals that customer.
				Customer customer = TelesalesModelManager.getInstance().getActiveCustomer();
				if (customer != null) {
					TelesalesUIPlugin.selectAndReveal(customer, TelesalesUIPlugin.getActiveWorkbenchWindow());
				} else {
					Store store = TelesalesModelManager.getInstance().getActiveStore();
					if (store != null)
						TelesalesUIPlugin.selectAndReveal(store, TelesalesUIPlugin.getActiveWorkbenchWindow());
				}
			}
		} else if (event.getPropertyName() != null && event.getPropertyName().startsWith("activeReturnsContainer")) { //$NON-NLS-1$
			// Handled like the sales-container case, with the roles swapped: the fallback runs
			// only when no sales container is active.
			if (event.getNewData() != null && !event.getNewData().equals(event.getOldData())) {
				Return returnContainer = (Return) event.getNewData();
				TelesalesUIPlugin.selectAndReveal(returnContainer, TelesalesUIPlugin.getActiveWorkbenchWindow());
			} else if (event.getNewData() == null && TelesalesModelManager.getInstance().getActiveSalesContainer() == null) {
				Customer customer = TelesalesModelManager.getInstance().getActiveCustomer();
				if (customer != null) {
					TelesalesUIPlugin.selectAndReveal(customer, TelesalesUIPlugin.getActiveWorkbenchWindow());
				} else {
					Store store = TelesalesModelManager.getInstance().getActiveStore();
					if (store != null)
						TelesalesUIPlugin.selectAndReveal(store, TelesalesUIPlugin.getActiveWorkbenchWindow());
				}
			}
		}
		// Checked separately from the chain above; its prefix differs from theirs, so an event
		// still reaches at most one branch. Clearing the tickler reveals nothing.
		if (event.getPropertyName() != null && event.getPropertyName().startsWith("activeTickler")) { //$NON-NLS-1$
			if (event.getNewData() != null && !event.getNewData().equals(event.getOldData())) {
				Tickler tickler = (Tickler) event.getNewData();
				TelesalesUIPlugin.selectAndReveal(tickler, TelesalesUIPlugin.getActiveWorkbenchWindow());
			}
		}		
	}

}
