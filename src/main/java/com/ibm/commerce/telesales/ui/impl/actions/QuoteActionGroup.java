package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Quote;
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
 * ActionGroup for Quote actions.
 */
public class QuoteActionGroup extends ActionGroup {
	private final static String COPYRIGHT =
		"(c) Copyright Sample Software Vendor 2000,2006";

	private String groupName_;
	private IViewPart view_;

	private IAction createQuoteAction_;
	private IAction editQuoteAction_;
	private IAction removeQuoteAction_;
	private IAction createOrderFromQuoteAction_;

	/**
	 * Create the QuoteActionGroup object.
	 * @param view The view that this ActionGroup supports.
	 * @param groupName The name of the Action group that this ActionGroup
	 * should add any actions to in the menu.
	 */
	public QuoteActionGroup(IViewPart view, String groupName) {
		// A null group name fails here rather than later when the menu is filled, since every
		// action is appended under this name.
		Assert.isNotNull(groupName);
		groupName_ = groupName;
		view_ = view;

		// The factory may return null for any of these ids, so each fill method checks its action
		// for null before adding it.
		createQuoteAction_ = TelesalesActionFactory.getAction(
					"com.ibm.commerce.telesales.action.CreateQuoteAction");
		
		editQuoteAction_ = TelesalesActionFactory.getAction(
					"com.ibm.commerce.telesales.action.EditQuoteAction");

		removeQuoteAction_ = TelesalesActionFactory.getAction(
					"com.ibm.commerce.telesales.action.RemoveQuoteAction");

		createOrderFromQuoteAction_ = TelesalesActionFactory.getAction(
					"com.ibm.commerce.telesales.action.CreateOrderFromQuoteAction");
	}

	/**
	 * Context menu will be filled with the actions we support.
	 */
	public void fillContextMenu(IMenuManager menu) {
		super.fillContextMenu(menu);

		// Only the first element of a structured selection decides the menu, so a multiple
		// selection is treated as its first item. An empty selection gives null, which matches no
		// branch and adds nothing.
		if (view_.getSite().getSelectionProvider().getSelection() instanceof IStructuredSelection) {
			IStructuredSelection selection = (IStructuredSelection)view_.getSite().getSelectionProvider().getSelection();
			Object selectedElement = selection.getFirstElement();

			if (selectedElement instanceof Quote)
				fillContextMenuForQuote(menu);
			else if (selectedElement instanceof Store)
				fillContextMenuForStore(menu);
			else if (selectedElement instanceof Customer) {
				Customer customer = (Customer)selectedElement;
				
				// Make sure we don't have a new anonymous customer or Guest customer since
				// we don't want them to be able to create a quote.
				if (!customer.isNewAnonymousCustomer() && !customer.isGuestCustomer())
					fillContextMenuForCustomer(menu);
			}
		}
	}
	
	/**
	 * The create action is added only when the role activator enables the create quote activity.
	 */
	public void fillContextMenuForStore(IMenuManager menu)
	{
		// Add the create quote action
		if (createQuoteAction_ != null &&
			RoleActivator.getInstance().isActivityEnabled(
					"com.ibm.commerce.telesales.createQuoteActivity")) {
			menu.appendToGroup(groupName_, createQuoteAction_);
		}
	}
	
	public void fillContextMenuForCustomer(IMenuManager menu)
	{
		// Add the create quote action
		if (createQuoteAction_ != null &&
			RoleActivator.getInstance().isActivityEnabled(
					"com.ibm.commerce.telesales.createQuoteActivity")) {
			menu.appendToGroup(groupName_, createQuoteAction_);
		}
	}

	/**
	 * Each action is checked against its own activity, so a role may see any subset of the three.
	 * Removing a quote depends on the clear quote activity.
	 */
	public void fillContextMenuForQuote(IMenuManager menu)
	{
		// Add the edit quote action
		if (editQuoteAction_ != null &&
			RoleActivator.getInstance().isActivityEnabled(
					"com.ibm.commerce.telesales.editQuoteActivity")) {
			menu.appendToGroup(groupName_, editQuoteAction_);
		}

		// Add the remove quote action
		if (removeQuoteAction_ != null &&
			RoleActivator.getInstance().isActivityEnabled(
					"com.ibm.commerce.telesales.clearQuoteActivity")) {
			menu.appendToGroup(groupName_, removeQuoteAction_);
		}

		// Add the create order from quote action
		if (createOrderFromQuoteAction_ != null &&
			RoleActivator.getInstance().isActivityEnabled(
					"com.ibm.commerce.telesales.createOrderFromQuoteActivity")) {
			menu.appendToGroup(groupName_, createOrderFromQuoteAction_);
		}
	}

	/**
	 * Returns the create quote action.
	 * @return IAction The create quote action.
	 */
	public IAction getCreateQuoteAction()
	{
		return createQuoteAction_;
	}

	/**
	 * Returns the edit quote action.
	 * @return IAction The edit quote action.
	 */
	public IAction getEditQuoteAction()
	{
		return editQuoteAction_;
	}

	/**
	 * Returns the remove quote action.
	 * @return IAction The remove quote action.
	 */
	public IAction getRemoveQuoteAction()
	{
		return removeQuoteAction_;
	}

	/**
	 * Returns the create order from quote action.
	 * @return IAction The create order from quote action.
	 */
	public IAction getCreateOrderFromQuoteAction()
	{
		return createOrderFromQuoteAction_;
	}
}
