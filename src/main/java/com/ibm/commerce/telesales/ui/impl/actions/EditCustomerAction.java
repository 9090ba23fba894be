/*
 * The action has two entry points. run chooses a customer (the one given to setForCustomer,
 * otherwise the model's active customer), makes it active, and opens the customer editor. update
 * takes the customer handed over in the active Telesales editor's "actionParams" property, empties
 * that property, and sends the update customer request with the operator id and the active store.
 * update yields null when there is no Telesales editor or nothing to send, so callers must check
 * for null before reading the status.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesCustomer;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Edits a customer: running the action opens the customer editor on the customer chosen through
 * setForCustomer (or the active customer); update sends the update customer request for the
 * customer the customer editor passes in through the "actionParams" input property.
 */
public class EditCustomerAction extends Action
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * The customer to edit, set before the action is shown in a menu.
	 */
	private Customer forCustomer_ = null;

	public EditCustomerAction()
	{
		super();
		setText(Resources.getString("CustomerActionGroup.EditCustomer.text")); //$NON-NLS-1$
		setToolTipText(Resources.getString("CustomerActionGroup.EditCustomer.toolTipText")); //$NON-NLS-1$
		setDescription(Resources.getString("CustomerActionGroup.EditCustomer.description")); //$NON-NLS-1$
		// A system property named after the default help id can override it. Without one, the
		// default id itself is used.
		WorkbenchHelp.setHelp(this, System.getProperty(getHelpId(), getHelpId()));
	}

	public String getHelpId()
	{
		return "com.ibm.commerce.telesales.ui.action_edit_customer"; //$NON-NLS-1$
	}

	/**
	 * The value persists across runs. run keeps using it until it is replaced or set to null.
	 */
	public void setForCustomer(Customer customer)
	{
		forCustomer_ = customer;
	}

	/**
	 * Opens the customer editor on the customer.
	 */
	public void run()
	{
		// A customer set through setForCustomer takes precedence over the active customer. With
		// neither present, run does nothing.
		Customer customer = (forCustomer_ != null) ? forCustomer_ : TelesalesModelManager.getInstance().getActiveCustomer();
		if (customer != null)
		{
			// The chosen customer becomes the active customer before its editor opens.
			TelesalesModelManager.getInstance().setActiveCustomer(customer);
			TelesalesEditorFactory.openCustomerEditor(new TelesalesCustomer(customer));
		}
	}

	/**
	 * Sends the update customer request for the customer passed in through "actionParams".
	 * 
	 * @return the status of the request, or null if no customer was passed in.
	 */
	public TelesalesRequestStatus update() throws InterruptedException, Exception
	{
		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
		if (inputProperties == null)
		{
			return null;
		}
		// Notification is paused while the value is taken and cleared, so listeners do not react
		// to the clearing. Because the property is emptied, a second update without a new value
		// returns null.
		inputProperties.suspendListenerNotification();
		Customer customer = (Customer) inputProperties.getData("actionParams"); //$NON-NLS-1$
		inputProperties.setData("actionParams", null); //$NON-NLS-1$
		// Resumed before the request runs, so listeners again see later changes to the properties.
		inputProperties.resumeListenerNotification();
		if (customer == null)
		{
			return null;
		}
		// Exceptions from the scheduler reach the caller. By then the "actionParams" property is
		// already cleared.
		TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.updateCustomer", getUpdateCustomerParameters(customer), true); //$NON-NLS-1$
		// handleErrors reports failures to the user, and the status is returned whatever its
		// outcome.
		TelesalesJobScheduler.handleErrors(status);
		return status;
	}

	/**
	 * Returns the parameters of the update customer request.
	 */
	protected TelesalesProperties getUpdateCustomerParameters(Customer customer)
	{
		// The operator must be active, because its UID is read. The store is sent as an object,
		// not as its id.
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$
		parms.put("customer", customer); //$NON-NLS-1$
		return parms;
	}

	/**
	 * Returns the input properties of the active editor.
	 */
	protected WidgetManagerInputProperties getWidgetManagerInputProperties()
	{
		// Needs an active window and page. Any editor that is not a TelesalesMultiPageEditor
		// yields null, which makes update return null.
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		return (editor instanceof TelesalesMultiPageEditor) ? ((TelesalesMultiPageEditor) editor).getWidgetManagerInputProperties() : null;
	}
}
