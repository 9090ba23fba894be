/*
 * Builds the context menu for a view that shows stores and customers, choosing which telesales
 * actions to add from the type of the first selected element. The four actions are looked up once
 * from TelesalesActionFactory when the group is created. Each one is appended to the named menu
 * group only if that lookup returned an action and the matching activity is enabled for the
 * current role. A store selection offers only customer creation, while a customer selection offers
 * password reset, edit and remove, in that order.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Customer;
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
 * This class contains the TSR operations on the selected customer.
 */
public class CustomerActionGroup extends ActionGroup {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
    
    /**
     * Name of the menu group that every action is appended to; the constructor rejects null, so
     * appendToGroup always receives a name.
     */
    private String groupName_;
    private IViewPart view_;

    /**
     * These lookups run when the group is instantiated; a null result leaves that action out of
     * the menu without any error.
     */
    private IAction createCustomerAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CreateCustomerAction");
    private IAction editCustomerAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.EditCustomerAction");
    private IAction removeCustomerAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.RemoveCustomerAction");
    private IAction resetPasswordAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.ResetCustomerPasswordAction");

    public CustomerActionGroup(IViewPart part, String groupName) {
       
        Assert.isNotNull(groupName);
        groupName_ = groupName;
        view_ = part;
       
    }

    public void fillContextMenu(IMenuManager menu) {
        super.fillContextMenu(menu);
        
        // Only structured selections are handled; any other selection type, or an empty one whose
        // first element is null, adds nothing beyond what the superclass contributed.
        if ( view_.getSite().getSelectionProvider().getSelection() instanceof IStructuredSelection ) {
            IStructuredSelection selection = (IStructuredSelection)view_.getSite().getSelectionProvider().getSelection();
            // Only the first element is inspected, so a selection of several customers still
            // yields actions for the first customer only.
            Object element = selection.getFirstElement();

            if ( element instanceof Store ) {
                if (createCustomerAction_ != null) {
                    if (RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.createCustomerActivity")) {
                        menu.appendToGroup(groupName_, createCustomerAction_);
                    }
                }
            } else if ( element instanceof Customer ) {
	            if (resetPasswordAction_ != null) {
                    if (RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.resetPasswordActivity")) {
                        menu.appendToGroup(groupName_, resetPasswordAction_);
                    }
	            }
            
                // The edit action instance is shared across menu openings, so it is pointed at the
                // selected customer just before it is appended; otherwise it would still target
                // the customer from an earlier selection.
                if (editCustomerAction_ != null) {
                    if (RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.editCustomerActivity")) {
                      ((EditCustomerAction)editCustomerAction_).setForCustomer((Customer)element);	
                      menu.appendToGroup(groupName_, editCustomerAction_);
                    }
                }
                if (removeCustomerAction_ != null) {
                    // Removal is gated by the clear-customer activity rather than an activity
                    // named for removal.
                    if (RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.clearCustomerActivity")) {
                        menu.appendToGroup(groupName_, removeCustomerAction_);
                    }
                }
            }
        }
    }
}
