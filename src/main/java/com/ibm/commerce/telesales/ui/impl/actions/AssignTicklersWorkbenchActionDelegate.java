package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;
import com.ibm.commerce.telesales.ui.impl.TicklerHelper;

import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * <p>
 * An <code>AssignTicklersWorkbenchActionDelegate</code> is used to assign the current selected ticklers to a desired agent.
 */
public class AssignTicklersWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate
{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public void init(IAction action)
	{
		super.init(action);
		// Starts disabled; selectionChanged enables it only for an assignable tickler selection.
		action.setEnabled(false);
		action.setText(Resources.getString("AssignTicklersWorkbenchActionDelegate.WorkbenchActionDelegate.AssignTicklers")); //$NON-NLS-1$
		action.setToolTipText(Resources.getString("AssignTicklersWorkbenchActionDelegate.WorkbenchActionDelegate.AssignTicklers.toolTipText")); //$NON-NLS-1$
		action.setDescription(Resources.getString("AssignTicklersWorkbenchActionDelegate.WorkbenchActionDelegate.AssignTicklers.description")); //$NON-NLS-1$
		
		action.setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_ASSIGN_TICKLER"));
		action.setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_ASSIGN_TICKLER"));
	}

	public String getActionDefinitionId()
	{
		return "com.ibm.commerce.telesales.ui.assignTicklerCommand"; //$NON-NLS-1$
	}

	public String getDelegateActionId()
	{
		return "com.ibm.commerce.telesales.action.AssignTicklersAction"; //$NON-NLS-1$
	}

	/**
	 * Returns the context ID to use for help for this action.
     * 
     * @return String
     */
    public String getHelpContextId() {
        
        return "com.ibm.commerce.telesales.ui.action_assign_ticklers";
    }
	
	/*
	 * @see IActionDelegate#selectionChanged
	 */
	public void selectionChanged(IAction action, ISelection selection)
	{
		super.selectionChanged(action, selection);

		// Only reacts when the proxy action carries this delegate's definition id; other actions
		// are left untouched.
		if (action.getActionDefinitionId().equals(getActionDefinitionId()))
		{
			if (selection instanceof IStructuredSelection) 
			{
				IStructuredSelection ss = (IStructuredSelection) selection;

				// If the first element is a tickler, all of the ticklers in the selection should be ticklers
				boolean canAssign = false;
				
				// Only the first element is checked for type; the whole list, including any other
				// elements, goes to the authority check.
				if (ss.getFirstElement() instanceof Tickler)
				{
					List ticklers =  ss.toList();
					canAssign = checkAssignAuthority(ticklers);
				}
				
				// An empty or non-tickler selection leaves canAssign false, so the action is
				// disabled.
				if (canAssign) {
					action.setEnabled(true);
				} else {
					action.setEnabled(false);
				}
					
			} else { //Other than Tickler can't assign
				action.setEnabled(false);
			}
		}
	}

	/**
	 * Returns the role ids allowed to assign ticklers.
	 * 
	 * @return String[]
	 */
	protected String[] getAssignRoleIds()
	{
		return TicklerHelper.getAssignRoleIds();
	}

	/**
	 * Checks whether the given ticklers may be assigned.
	 * 
	 * @param ticklers
	 * @return boolean
	 */
	protected boolean checkAssignAuthority(List ticklers)
	{
		// Subclasses can override getAssignRoleIds to change which roles may assign ticklers.
		String[] roleIds = getAssignRoleIds();
		return TicklerHelper.checkAssignAuthority(ticklers, roleIds); 
	}
}
