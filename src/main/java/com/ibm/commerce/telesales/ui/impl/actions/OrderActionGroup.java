package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.util.Assert;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.actions.ActionGroup;

/**
 * 
 *  Contributes "Order Management" actions to the context menu.
 */

public class OrderActionGroup extends ActionGroup {

    private final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006";
  
    private String groupName_;
    private IViewPart view_;
    
	/**
	 * These fields are resolved once when the group is built; any of them may be null, so each is
	 * checked before it is added to the menu.
	 */
	private IAction createOrderAction_ =
		TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CreateOrderAction"); //$NON-NLS-1$
	private IAction editOrderAction_ =
		TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.EditOrderAction"); //$NON-NLS-1$
	private IAction removeOrderAction_ =
		TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.RemoveOrderAction"); //$NON-NLS-1$
	private IAction createQuoteFromOrderAction_ =
		TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CreateQuoteFromOrderAction"); //$NON-NLS-1$
	private IAction createReturnFromOrderAction_ =
		TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CreateReturnForOrderAction"); //$NON-NLS-1$
        
    public OrderActionGroup(IViewPart part, String groupName) {
        super();
        // groupName_ names the menu group that receives every contribution, so it must not be
        // null; the view part is not checked, yet fillContextMenu dereferences it.
        Assert.isNotNull(groupName);
        groupName_ = groupName;
        view_ = part;
    }


	/**
	 * @see ActionGroup#fillContextMenu(IMenuManager)
	 */
	public void fillContextMenu(IMenuManager menu) {
		super.fillContextMenu(menu);

		// Don't provide actions unless this is a structured selection
		if (view_.getSite().getSelectionProvider().getSelection() instanceof IStructuredSelection) {
			IStructuredSelection selection = (IStructuredSelection)view_.getSite().getSelectionProvider().getSelection();
			
			Object first = selection.getFirstElement();
			
			// Contribute new actions to the context menu based on
			// the type of object selected
			if (first instanceof Order) {
				fillContextMenuForOrder(menu, (Order)first);
			}
			else if (first instanceof Store) {
				fillContextMenuForStore(menu);	
			}
			else if (first instanceof Customer) {
				Customer customer = (Customer)first;
				// New anonymous customers get no create order action.
				if(!customer.isNewAnonymousCustomer())
					fillContextMenuForCustomer(menu);	
			}
		}
	}


	/**
	 * Handles the context menu for a Store selection.
	 * 
	 * @param menu The context menu.
	 */
	public void fillContextMenuForStore(IMenuManager menu) {

		if (createOrderAction_ != null) {
		    
			// Add create order only if activity has been enabled
			if (RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.createOrderActivity")) { //$NON-NLS-1$
				menu.appendToGroup(groupName_, createOrderAction_);
			}
		}

	}


	/**
	 * Handles the context menu for a Customer selection.
	 * 
	 * @param menu The context menu.
	 */
	public void fillContextMenuForCustomer(IMenuManager menu) {

		if (createOrderAction_ != null) {
		    
			// Add create order only if activity has been enabled
			if (RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.createOrderActivity")) { //$NON-NLS-1$
				menu.appendToGroup(groupName_, createOrderAction_);
			}
		}

	}


	/**
	 * Handles the context menu for a Order selection.
	 * 
	 * @param menu The context menu.
	 */
	public void fillContextMenuForOrder(IMenuManager menu, Order order) {

		if (editOrderAction_ != null) {
			// Add edit order only if activity has been enabled
			if (RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.editOrderActivity")) { //$NON-NLS-1$
				menu.appendToGroup(groupName_, editOrderAction_);
			}
			
		}

		if (removeOrderAction_ != null) {
			// Add remove order only if activity has been enabled
			if (RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.clearOrderActivity")) { //$NON-NLS-1$
				menu.appendToGroup(groupName_, removeOrderAction_);
			}
		}

		if (createQuoteFromOrderAction_ != null) {
			// Enable for all customers except the guest customer
			Customer c = order.getOrderingCustomer();
			// An order with no ordering customer still gets create quote; only guest customers are
			// excluded.
			if (c == null || !c.isGuestCustomer()) {
				// Add create quote only if activity has been enabled
				if (RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.createQuoteFromOrderActivity")) { //$NON-NLS-1$
					menu.appendToGroup(groupName_, createQuoteFromOrderAction_);
				}
			}
		}

		if (createReturnFromOrderAction_ != null) {
			// Add create return only if activity has been enabled
			if (RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.createReturnFromOrderActivity")) { //$NON-NLS-1$
				menu.appendToGroup(groupName_, createReturnFromOrderAction_);
			}
		}

	}


	/** 
	 * 
	 * @return The create order action.
	 */
	public IAction getCreateOrderAction() {
		return createOrderAction_;
	}


	/** 
	 * 
	 * @return The edit order action.
	 */
	public IAction getEditOrderAction() {
		return editOrderAction_;
	}


	/** 
	 * 
	 * @return The remove order action.
	 */
	public IAction getRemoveOrderAction() {
		return removeOrderAction_;
	}


	/** 
	 * 
	 * @return The create quote from order action.
	 */
	public IAction getCreateQuoteFromOrderAction() {
		return createQuoteFromOrderAction_;
	}

}
