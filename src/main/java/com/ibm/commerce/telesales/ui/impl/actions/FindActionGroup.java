/*
 * An action group that offers the four find actions in a view's context menu, under a named group.
 * The actions are fetched from TelesalesActionFactory once, when the group is built. Each time the
 * menu fills, the view's current selection is read, and the actions are appended only when its
 * first element is a Store and a store is active. Any action the factory returns as null is left
 * out.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.util.Assert;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.actions.ActionGroup;

/**
 * The find action group adds the find customer, order, quote and return actions to the context
 * menu of the navigation view when a store is selected.
 */
public class FindActionGroup extends ActionGroup
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * The group that the actions will be added to.
	 */
	private String groupName_;

	/**
	 * The view whose selection provider decides what the menu shows.
	 */
	private IViewPart view_;

	/**
	 * Looked up once per group instance. The same IAction objects are appended each time the menu
	 * fills.
	 */
	private IAction findCustomerAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.FindCustomerAction"); //$NON-NLS-1$
	private IAction findOrderAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.FindOrderAction"); //$NON-NLS-1$
	private IAction findQuoteAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.FindQuoteAction"); //$NON-NLS-1$
	private IAction findReturnAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.FindReturnAction"); //$NON-NLS-1$

	/**
	 * @param part the view part that contains this action group
	 * @param groupName the name of the group that the actions will be added to.
	 */
	public FindActionGroup(IViewPart part, String groupName)
	{
		super();
		// The group name is required because every action is appended into that group. The view
		// part is not checked here, but fillContextMenu dereferences it.
		Assert.isNotNull(groupName);
		groupName_ = groupName;
		view_ = part;
	}

	public void fillContextMenu(IMenuManager menu)
	{
		super.fillContextMenu(menu);
		// Non-structured selections add nothing. Only the first element counts, so a
		// multi-selection that starts with a store still qualifies.
		if (view_.getSite().getSelectionProvider().getSelection() instanceof IStructuredSelection)
		{
			Object element = ((IStructuredSelection) view_.getSite().getSelectionProvider().getSelection()).getFirstElement();
			// The finds run in the active store, so they are offered only when a store is active.
			if (element instanceof Store && TelesalesModelManager.getInstance().getActiveStore() != null)
			{
				append(menu, findCustomerAction_);
				append(menu, findOrderAction_);
				append(menu, findQuoteAction_);
				append(menu, findReturnAction_);
			}
		}
	}

	private void append(IMenuManager menu, IAction action)
	{
		if (action != null)
		{
			// JFace requires the named group to exist in the menu already.
			menu.appendToGroup(groupName_, action);
		}
	}
}
