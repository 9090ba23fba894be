package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * The contact history action.
 */
public class ContactHistoryAction extends Action implements IModelListener
{
	/**
	 * Copyright message
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 2000,2006"; //$NON-NLS-1$
	
	/**
	 * Constructor for ContactHistoryAction.
	 */
        public ContactHistoryAction()
	{
		super();

		// Add the action to the model as a listener
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
		
		// Enabled only while a customer is active; the listener above keeps this current.
		setEnabled(TelesalesModelManager.getInstance().getActiveCustomer() != null);
	}

	/**
	 * Return the helpId
	 * @return the help id
	 */
        public String getHelpContextId()
	{
		return "com.ibm.commerce.telesales.ui.action_show_contact_history"; //$NON-NLS-1$
	}
	/**
	 * Internal Name of action
	 * @return the name of the action
	 */
	public String getId()
	{
		return "com.ibm.commerce.telesales.action.ContactHistoryAction"; //$NON-NLS-1$
	}
	/**
	 * Called to notify this object that the parent model has changed.
	 */	
        public void modelChanged(ModelObjectChangedEvent event)
	{
		// Only activeCustomer changes toggle the action; a null event would throw here.
		if (event.getPropertyName() != null &&
			"activeCustomer".equals(event.getPropertyName())) //$NON-NLS-1$
		{
			setEnabled(TelesalesModelManager.getInstance().getActiveCustomer() != null);
		}
	}
	/**
	 * Executes The actual action that will open the contact history view.
	 */
        public void run()
	{
		try
		{
			// Opens the view, or brings it to the front if already open; a failure to create it is
			// logged and not shown to the operator.
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("com.ibm.commerce.telesales.contactHistoryView"); //$NON-NLS-1$
		}
		catch (PartInitException e)
		{
			UIImplPlugin.log(e);
		}
	}
}
