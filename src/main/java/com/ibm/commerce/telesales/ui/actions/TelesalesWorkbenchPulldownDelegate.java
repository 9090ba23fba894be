/*
 * Base class for a pulldown action that registers itself as the action's menu creator in
 * init(IAction). It can also attach a help context id, which a system property of the same name
 * may override. Both getMenu variants return null and both run methods do nothing, so a subclass
 * overrides them to supply the menu and the behaviour.
 */
package com.ibm.commerce.telesales.ui.actions;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IActionDelegate2;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowPulldownDelegate2;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * TelesalesPulldownDelegates use methods defined by the IMenuCreator and
 * IActionDelegate2 interfaces.
 */
public abstract class TelesalesWorkbenchPulldownDelegate implements IMenuCreator,
				IWorkbenchWindowPulldownDelegate2, IActionDelegate2
{
	//-------------------------------------------------------------
	// Constants.
	//-------------------------------------------------------------

	private static final String COPYRIGHT	= "(c) Copyright Example Software Co. 2000,2006";           

	//-------------------------------------------------------------
	// Member variables
	//-------------------------------------------------------------

	private IAction action_;

	//-------------------------------------------------------------
	// Methods.
	//-------------------------------------------------------------
	
	public void init(IAction action)
	{
		action_ = action;
		// Registering here makes the workbench call getMenu on this object when it builds the
		// drop-down.
		action.setMenuCreator(this);
		if (getHelpContextId() != null)
			WorkbenchHelp.setHelp(action, System.getProperty(getHelpContextId(), getHelpContextId()));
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
	/**
	 * Returns no menu until a subclass overrides it, as with the Menu variant below.
	 */
	public Menu getMenu(Control parent) {
		return null;
	}
	public String getHelpContextId() {
		return null;
	}
	public Menu getMenu(Menu parent) {
		return null;
	}
	public void runWithEvent(IAction action, Event event) {
	}
	/**
	 * A click on the button itself does nothing unless a subclass overrides this method or
	 * runWithEvent.
	 */
	public void run(IAction action) {
	}

}
