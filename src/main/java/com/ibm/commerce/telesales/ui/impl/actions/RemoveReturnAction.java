/*
 * Closes a return in its customer's open returns. run takes the return given to setReturn, or else
 * the model manager's active return, asks the user for confirmation when confirmation is turned
 * on, and has the return's customer close it. Both the return and the confirm flag are reset at
 * the start of every run, so setReturn and setConfirm must be called again before each run that
 * needs them.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import org.eclipse.jface.action.Action;

/**
 * Removes a return from the open returns of its customer (when its editor closes, or from the
 * views' menus), after asking the user when confirmation is asked for. Without a return set
 * through setReturn, the active return is removed.
 */
public class RemoveReturnAction extends Action
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * The return to remove; used by the next run only.
	 */
	private Return return_ = null;

	/**
	 * Whether the user is asked before the return is removed.
	 */
	private boolean confirm_ = false;

	public RemoveReturnAction()
	{
		super();
		setText(Resources.getString("ReturnsActionGroup.RemoveReturn.text")); //$NON-NLS-1$
		setToolTipText(Resources.getString("ReturnsActionGroup.RemoveReturn.toolTipText")); //$NON-NLS-1$
	}

	public void setReturn(Return rma)
	{
		return_ = rma;
	}

	public void setConfirm(boolean confirm)
	{
		confirm_ = confirm;
	}

	public void run()
	{
		// Both fields are read and cleared before any early exit, so even a cancelled or empty run
		// leaves the action in its default state: no return set and no confirmation.
		Return rma = (return_ != null) ? return_ : TelesalesModelManager.getInstance().getActiveReturn();
		return_ = null;
		boolean confirm = confirm_;
		confirm_ = false;
		if (rma == null)
		{
			return;
		}
		// When confirm is false the question is never shown; a false answer stops the removal.
		if (confirm && !TelesalesMessageDialog.openQuestion(TelesalesUIPlugin.getShell(),
				Resources.getString("RemoveReturnAction.confirmRemoveReturnText"), //$NON-NLS-1$
				Resources.getString("RemoveReturnAction.confirmRemoveReturnMessage"))) //$NON-NLS-1$
		{
			return;
		}
		// A return with no customer is not closed anywhere.
		Customer customer = rma.getCustomer();
		if (customer != null)
		{
			customer.closeOpenRMA(rma);
		}
	}
}
