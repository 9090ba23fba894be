package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Return;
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
 * An action group that adds return actions to the context menu
 * of a view.
 */
public class ReturnsActionGroup extends ActionGroup
{
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006"; //$NON-NLS-1$
	/**
	 * The name of the menu group that the return actions are added to.
	 */
	private String groupName_;

    /** 
     * The view part that uses this actionGroup.
     */
	private IViewPart view_;

    /** 
     * This action creates a return.
     */
	private IAction createReturnAction_ = null;
	
    /** 
     * This action edits the selected return.
     */
	private IAction editReturnAction_ = null;
	
    /** 
     * This action removes the selected return.
     */
	private IAction removeReturnAction_ = null;
	
	/**
	 * ReturnsActionGroup constructor.
	 * 
	 * @param	view	IViewPart		The view part that uses this actionGroup.
 	 * @param	groupId	String			The name of the group.
	 */
	public ReturnsActionGroup(IViewPart view, String groupId)
	{
		// Missing actions are allowed: the factory may return null, and every fill method checks
		// for null before adding.
		super();
		
		//Create the actions.
		createReturnAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CreateReturnAction"); //$NON-NLS-1$
		editReturnAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.EditReturnAction"); //$NON-NLS-1$
		removeReturnAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.RemoveReturnAction"); //$NON-NLS-1$

		// Only the group id is asserted; a null view is accepted here but fails later in
		// fillContextMenu.
		Assert.isNotNull(groupId);
		groupName_ = groupId;
		view_ = view;
	}
	
	/**
	 * fillContextMenu method.
	 * Adds the return actions that fit the first selected element.
	 * 
 	 * @param	menu	The IMenuManager of the viewer.
	 */
	public void fillContextMenu(IMenuManager menu)
	{
		super.fillContextMenu(menu);
		Object first = null;

		// Only structured selections are handled, and only their first element decides the menu;
		// other selection kinds add nothing.
		if(view_.getSite().getSelectionProvider().getSelection() instanceof IStructuredSelection)
		{
			IStructuredSelection selection = (IStructuredSelection)view_.getSite().getSelectionProvider().getSelection();
			first = selection.getFirstElement();
			if (first instanceof Return)
			{
				fillContextMenuForReturn(menu);
			}			
			else
				if (first instanceof Store)
				{
					fillContextMenuForStore(menu);
				}
				else				
					if (first instanceof Customer)
					{
						Customer customer = (Customer)first;
						// New anonymous customers get no create return entry.
						if (!customer.isNewAnonymousCustomer())
						{
							fillContextMenuForCustomer(menu);
						}
					}
		}		
	}
	
	/**
	 * fillContextMenuForStore method.
	 * Adds the create return action to the group if its activity is enabled.
	 *
 	 * @param	menu	The IMenuManager of the viewer.
	 */
	public void fillContextMenuForStore(IMenuManager menu)
	{
		// The create action is added only when the action exists and the create return activity is
		// enabled for the current role.
		if (createReturnAction_ != null &&
			RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.createReturnActivity")) //$NON-NLS-1$
		{
			menu.appendToGroup(groupName_, createReturnAction_);
		}						
	}
	
	/**
	 * fillContextMenuForCustomer method.
	 * Adds the create return action to the group if its activity is enabled.
	 *
 	 * @param	menu	The IMenuManager of the viewer.
	 */
	public void fillContextMenuForCustomer(IMenuManager menu)
	{
		if (createReturnAction_ != null &&
			RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.createReturnActivity")) //$NON-NLS-1$
		{
			menu.appendToGroup(groupName_, createReturnAction_);
		}				
	}
 

	/**
	 * fillContextMenuForReturn method.
	 * Adds the edit and remove return actions to the group if their activities are enabled.
	 *
 	 * @param	menu	The IMenuManager of the viewer.
	 */
	public void fillContextMenuForReturn(IMenuManager menu)
	{
		// Edit and remove are gated separately, so either entry can appear without the other.
		if (editReturnAction_ != null &&
			RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.editReturnActivity")) //$NON-NLS-1$
		{
			menu.appendToGroup(groupName_, editReturnAction_);
		}				

		// Removal is tied to the "clearReturnActivity" activity, not a remove-named activity.
		if (removeReturnAction_ != null &&
			RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.clearReturnActivity")) //$NON-NLS-1$
		{
			menu.appendToGroup(groupName_, removeReturnAction_);
		}					
	}

	/**
	 * getCreateReturnAction method.
	 * 
 	 * @return				IAction	The create return action.
	 */
	public IAction getCreateReturnAction()
	{
		return createReturnAction_;
	}
	
	/**
	 * getEditReturnAction method.
	 * 
 	 * @return				IAction	The edit return action.
	 */
	public IAction getEditReturnAction()
	{
		return editReturnAction_;
	}
	
	/**
	 * getRemoveReturnAction method.
	 * 
 	 * @return				IAction	The remove return action.
	 */
	public IAction getRemoveReturnAction()
	{
		return removeReturnAction_;
	}
}
