/*
 * Fills the context menu of a view that lists sales ticklers, using three actions looked up in the
 * action factory: create, work on and assign. Each time the menu is filled, it reads the view's
 * current structured selection, sets each action's enabled state and appends to the named group
 * the actions whose role activities are enabled. Authority to assign the selected ticklers is
 * checked through TicklerHelper with the role ids from getAssignRoleIds, which subclasses can
 * override.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.impl.TicklerHelper;

import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.util.Assert;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Action group for sales tickler.
 */
public class TicklerActionGroup extends ActionGroup
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

  /**
   * Group name.
   */
	private String groupName_;

  /**
   * View the group belongs to.
   */
	private IViewPart view_;
	
  /**
   * Action for creating a sales tickler.
   */
	private IAction createTicklerAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CreateTicklerAction");

  /**
   * Action for opening a sales tickler.
   */
	private IAction workOnTicklerAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.WorkOnTicklerAction");

  /**
   * Action for assigning sales ticklers.
   */
	private IAction assignTicklersAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.AssignTicklersAction");


  /**
   * <code>TicklerActionGroup</code> constructor.
   *
   * @param part The view the action group belongs to.
   * @param groupName The group name.
   */
	public TicklerActionGroup(IViewPart part, String groupName)
	{
		super();
		// The group name is required because every action is appended to that group; the view is
		// stored unchecked and is used on each fillContextMenu.
		Assert.isNotNull(groupName);
		groupName_ = groupName;
		view_ = part;
	}


	/**
	 * Implementation of method defined on <code>ActionGroup</code>.
	 */
	public void fillContextMenu(IMenuManager menu)
	{
		super.fillContextMenu(menu);

		// A selection that is not structured leaves both the menu and the enabled states
		// untouched.
		if (view_.getSite().getSelectionProvider().getSelection() instanceof IStructuredSelection)
		{
			IStructuredSelection selection = (IStructuredSelection)view_.getSite().getSelectionProvider().getSelection();
			Object obj = selection.getFirstElement();
			// Only the first element decides whether the selection counts as ticklers, and then
			// the count covers every selected element; an empty selection has no first element, so
			// only the create action can be added.
			boolean isTickler = (obj instanceof Tickler);
			boolean isActiveOperator = TelesalesModelManager.getInstance().getActiveOperator() != null;
			int selectedTicklerCount = 0;
			boolean assignTicklersEnabled = false;

			if (isTickler)
			{
				List selectedTicklers = selection.toList();
				selectedTicklerCount = selectedTicklers.size();
				assignTicklersEnabled = checkAssignAuthority(selectedTicklers);
			}

			// For example, three selected ticklers give a count of 3, so work on is disabled and
			// not added to the menu.
			boolean isSingleTicklerSelected = (selectedTicklerCount == 1);

			// Each action may be null if the factory has none for its id, so every use checks for
			// null.
			if (createTicklerAction_ != null)
				createTicklerAction_.setEnabled(isActiveOperator);

			if (workOnTicklerAction_ != null)
				workOnTicklerAction_.setEnabled(isSingleTicklerSelected);

			// When the authority check fails, setEnabled is not called on the assign action, and
			// the action is not added to the menu either.
			if (assignTicklersEnabled && assignTicklersAction_ != null)
				assignTicklersAction_.setEnabled(isTickler);

			if (isTickler)
			{
				// Each item is appended only if its role activity is enabled.
				if (createTicklerAction_ != null && RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.createTicklerActivity"))
					menu.appendToGroup(groupName_, createTicklerAction_);

				// The work on tickler action is only added when one tickler is selected
				if (isSingleTicklerSelected && (workOnTicklerAction_ != null) && RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.workOnTicklerActivity"))
					menu.appendToGroup(groupName_, workOnTicklerAction_);

				if (assignTicklersEnabled && assignTicklersAction_ != null  && RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.assignTicklerActivity"))
					menu.appendToGroup(groupName_, assignTicklersAction_);
			}
			else if (createTicklerAction_ != null && RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.createTicklerActivity"))
			{
				menu.appendToGroup(groupName_, createTicklerAction_);
			}
		}
	}


	/**
	 * Role ids used for the assign authority check; subclasses can override this to change them.
	 */
	protected String[] getAssignRoleIds()
	{
		return TicklerHelper.getAssignRoleIds();
	}


	protected boolean checkAssignAuthority(List ticklers)
	{
		// Passes the selected list and the role ids to TicklerHelper, whose answer decides whether
		// assigning is offered.
		return TicklerHelper.checkAssignAuthority(ticklers, getAssignRoleIds());
	}  
}
