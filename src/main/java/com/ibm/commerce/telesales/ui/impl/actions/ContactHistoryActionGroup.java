package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.util.Assert;
import org.eclipse.jface.viewers.ContentViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Action group that adds the comment actions to a context menu for a
 * viewer.
 */
public class ContactHistoryActionGroup extends ActionGroup
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	private IAction addCommentAction_;

	private IAction deleteCommentAction_;

	private IAction editCommentAction_;

	private IAction filterCommentAction_;

	private String groupName_;

	private IAction sortCommentAction_;

	private ContentViewer viewer_;

	/**
	 * ContactHistoryActionGroup constructor. 
	 * @param viewer
	 * @param groupName   the group name to add the actions to.
	 */
	public ContactHistoryActionGroup(ContentViewer viewer, String groupName)
	{
		// Each action is looked up by id and may be null when nothing is registered for it, which
		// is why the menu code checks every field for null before use.
		addCommentAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.AddCommentAction"); //$NON-NLS-1$
		deleteCommentAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.DeleteCommentAction"); //$NON-NLS-1$
		editCommentAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.EditCommentAction"); //$NON-NLS-1$
		filterCommentAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.FilterCommentAction"); //$NON-NLS-1$
		sortCommentAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.SortCommentAction"); //$NON-NLS-1$

		// Every menu entry is appended to this group, so a null name is refused here and not at
		// menu time.
		Assert.isNotNull(groupName);
		groupName_ = groupName;
		viewer_ = viewer;
		// Listeners are hooked on construction, so every instance must be disposed to detach the
		// add, delete and edit actions from the viewer again.
		hookListeners();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.actions.ActionGroup#dispose()
	 */
	public void dispose()
	{
		// Detach before the superclass dispose so the viewer stops notifying actions of a group
		// that is going away.
		unhookListeners();
		super.dispose();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.actions.ActionGroup#fillContextMenu(org.eclipse.jface.action.IMenuManager)
	 */
	public void fillContextMenu(IMenuManager menu)
	{
		super.fillContextMenu(menu);

		Customer customer = TelesalesModelManager.getInstance().getActiveCustomer();
		// Comments only apply to a real customer: no active customer, an anonymous one or a new
		// unsaved anonymous one all count as invalid.
		boolean isValidCustomer = (customer != null && !customer.isAnonymousCustomer() && !customer.isNewAnonymousCustomer());

		// determine if the active store has the site admin, CSS or CSR role on it
		Store activeStore = TelesalesModelManager.getInstance().getActiveStore();
		// Role ids are compared as strings exactly as the store reports them; activeStore is
		// dereferenced without a check, so a menu is only expected while a store is active.
		boolean isSiteAdmin = activeStore.hasRole("-1"); //$NON-NLS-1$
		boolean isCSS = activeStore.hasRole("-14"); //$NON-NLS-1$
		boolean isCSR = activeStore.hasRole("-3"); //$NON-NLS-1$

		if (addCommentAction_ != null
				&& (RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.addCustomerCommentActivity"))) //$NON-NLS-1$
		{
			// Add is the only action that also needs one of the three store roles; edit and delete
			// keep whatever enablement their own selection listening gives them.
			addCommentAction_.setEnabled(isValidCustomer && (isSiteAdmin || isCSS || isCSR));
			menu.appendToGroup(groupName_, addCommentAction_);
		}

		if (editCommentAction_ != null
				&& (RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.editCustomerCommentActivity"))) //$NON-NLS-1$
		{
			menu.appendToGroup(groupName_, editCommentAction_);
		}

		if (deleteCommentAction_ != null
				&& (RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.removeCustomerCommentActivity"))) //$NON-NLS-1$
		{
			menu.appendToGroup(groupName_, deleteCommentAction_);
		}

		// Filter and sort are not gated by an activity, only by having a valid customer.
		if (filterCommentAction_ != null)
		{
			filterCommentAction_.setEnabled(isValidCustomer);
			menu.appendToGroup(groupName_, filterCommentAction_);
		}
		if (sortCommentAction_ != null)
		{
			sortCommentAction_.setEnabled(isValidCustomer);
			menu.appendToGroup(groupName_, sortCommentAction_);
		}
	}

	/**
	 * Get the action that brings up the add comment dialog. 
	 * @return  the action used to add a comment.
	 */
	public IAction getAddCommentAction()
	{
		return addCommentAction_;
	}

	/**
	 * Get the action used to delete a comment.
	 * @return  the action used to delete a comment.
	 */
	public IAction getDeleteCommentAction()
	{
		return deleteCommentAction_;
	}

	/**
	 * Get the action used to edit a comment. 
	 * @return  the action used to edit a comment.
	 */
	public IAction getEditCommentAction()
	{
		return editCommentAction_;
	}

	public IAction getFilterCommentAction()
	{
		return filterCommentAction_;
	}

	public IAction getSortCommentAction()
	{
		return sortCommentAction_;
	}

	/**
	 * Hook up the selection changed listener.
	 */
	protected void hookListeners()
	{
		// The casts assume the factory returns actions that also listen for selection; a different
		// implementation fails here with a ClassCastException.
		viewer_.addSelectionChangedListener((ISelectionChangedListener) addCommentAction_);
		viewer_.addSelectionChangedListener((ISelectionChangedListener) deleteCommentAction_);
		viewer_.addSelectionChangedListener((ISelectionChangedListener) editCommentAction_);
	}

	/**
	 * Unhook the selection changed listener.
	 */
	protected void unhookListeners()
	{
		viewer_.removeSelectionChangedListener((ISelectionChangedListener) addCommentAction_);
		viewer_.removeSelectionChangedListener((ISelectionChangedListener) deleteCommentAction_);
		viewer_.removeSelectionChangedListener((ISelectionChangedListener) editCommentAction_);
	}
}
