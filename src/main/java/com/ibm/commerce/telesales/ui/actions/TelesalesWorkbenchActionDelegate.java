/*
 * Forwards a workbench action to another action that TelesalesActionFactory looks up by id, and
 * keeps the workbench action's enabled state in step with it. init(IAction) must run first: it
 * stores the action, applies an optional help context id and definition id (each can be overridden
 * by a system property of the same name), resolves the delegate and registers as its listener.
 * Both run entry points end in run(), which does nothing if no delegate was found. Subclasses
 * supply only the delegate id.
 */
package com.ibm.commerce.telesales.ui.actions;

import com.ibm.commerce.telesales.ui.TelesalesActionFactory;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IActionDelegate2;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * TelesalesWorkbenchActionDelegates implement both the
 * IWorkbenchWindowActionDelegate and IActionDelegate2 interfaces and forward
 * execution to a delegate action.
 */
public abstract class TelesalesWorkbenchActionDelegate
				implements IWorkbenchWindowActionDelegate, IActionDelegate2, IPropertyChangeListener
{
	//-------------------------------------------------------------
	// Constants.
	//-------------------------------------------------------------

	private static final String COPYRIGHT	= "(c) Copyright Example Software Co. 2000,2006";           

	//-------------------------------------------------------------
	// Member variables
	//-------------------------------------------------------------

	private IAction action_;

	/**
	 * Null when the factory has no action for the id; run() then does nothing and no enabled state
	 * is mirrored.
	 */
	private IAction delegateAction_;

	//-------------------------------------------------------------
	// Methods.
	//-------------------------------------------------------------
	
	public void init(IAction action)
	{
		action_ = action;
		if (getHelpContextId() != null)
			WorkbenchHelp.setHelp(action, System.getProperty(getHelpContextId(), getHelpContextId()));
		if (getActionDefinitionId() != null) {
			String actionDefinitionId = System.getProperty(getActionDefinitionId(), getActionDefinitionId());
			// A property value of "null", in any letter case, suppresses the definition id; for
			// example, setting the property to NULL leaves the action without one.
			if (!"null".equalsIgnoreCase(actionDefinitionId)) //$NON-NLS-1$
				action.setActionDefinitionId(actionDefinitionId);
		}
			
		delegateAction_ = TelesalesActionFactory.getAction(getDelegateActionId());
		if (delegateAction_ != null) {
			// Copies the delegate's current state once; later changes arrive through
			// propertyChange.
			action_.setEnabled(delegateAction_.isEnabled());
			delegateAction_.addPropertyChangeListener(this);
		}
			
	}


	public void run(IAction action)
	{
		run();
	}


	public void selectionChanged(
			IAction action,
			ISelection selection)
	{
	}


	public void init(IWorkbenchWindow window)
	{
	}


	public void dispose()
	{
	}
	
	public IAction getAction() {
		return action_;
	}
	
	public IAction getDelegateAction() {
		return delegateAction_;
	}
	public void runWithEvent(IAction action, Event event) {
		run();
	}
	public String getHelpContextId() {
		return null;
	}
	public String getActionDefinitionId() {
		return null;
	}
	public abstract String getDelegateActionId();
	public void run() {
		if (delegateAction_ != null)
			delegateAction_.run();
	}
	public void propertyChange(PropertyChangeEvent event) {
		// Mirror the enabled state of the delegate action
		if (org.eclipse.jface.action.IAction.ENABLED.equals(event.getProperty())) {
			// Writes to action_, which init(IAction) sets, and casts the new value to Boolean.
			action_.setEnabled(((Boolean)event.getNewValue()).booleanValue());	
		}
	}

}
