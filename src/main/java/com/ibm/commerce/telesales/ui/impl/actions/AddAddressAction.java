/*
 * Sends an add-address request for the customer shown in the active editor. run takes the address
 * held under "actionParams" in that editor's widget manager input properties and clears the slot.
 * It then builds the request parameters from the active operator, the active store, the editor's
 * customer and that address, and submits them through the job scheduler. Errors in the returned
 * status go to the active editor, and exceptions are written to the plug-in log rather than
 * thrown.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * The add address action.
 */
public class AddAddressAction extends Action 
{

	/**
	 * Copyright
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Software Group 2000,2006";
	
	
	/**
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run()
	{
		if (UIImplPlugin.DEBUG_LOGGING)
		{
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.format("CustomerEditor.LogDebug.addAddressAction", "com.ibm.commerce.telesales.addAddress"), null);
			UIImplPlugin.log(status);
		}

		// The address is null when the active editor has no input properties or nothing was stored
		// under "actionParams". It is still passed on as the "address" parameter.
		Address address = getNewAddressToAdd();
		TelesalesProperties properties = getAddAddressParameters(address);

		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.addAddress", properties, true);
			// The third argument is true here, as in the order actions, and failures are reported
			// against whichever editor is active at this moment.
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
		}
		catch (InterruptedException ie)
		{
			// With debug logging off, UIImplPlugin.log records an interrupt as a message only,
			// without the exception attached.
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}

	}
	
	 /**
     * Obtain the new address to add from the action parameters of the active
     * editor, clearing those parameters afterwards.
     * @return com.ibm.commerce.telesales.model.Address
     */
    protected Address getNewAddressToAdd()
    {
        Address address = null;
        WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
        if( null != inputProperties )
        {
            address = (Address)inputProperties.getData( "actionParams" );
            // Notification is suspended so that clearing the slot does not notify listeners. The
            // stored parameter is used once: a second run with nothing new stored sends a null
            // address.
            inputProperties.suspendListenerNotification();
            inputProperties.setData( "actionParams", null );
            inputProperties.resumeListenerNotification();
        }

        return address;
    }
    
    /**
	 * Gets a set of HTTP parameters required for all implementations 
	 * of AddAddress, with the given address.
	 * 
	 * @param address The address to add.
	 * @return TelesalesProperties of HTTP parms for AddAddress Resource.
	 */
	protected TelesalesProperties getAddAddressParameters(Address address)
    {
        TelesalesProperties parms = new TelesalesProperties();

        parms.put( "username", TelesalesModelManager.getInstance().getActiveOperator().getUID() );
        parms.put( "store", TelesalesModelManager.getInstance().getActiveStore() );

        // The customer comes from the editor's input, not from the input properties. It is null
        // when there is no active editor or its input does not adapt to Customer.
        Customer customer = getCurrentCustomerFromActiveEditor();

        parms.put( "customer", customer );
        parms.put( "address", address );
        
        return parms;
    }
	
	/**
     * Obtain the current customer from the active editor.
     * @return com.ibm.commerce.telesales.model.Customer
     */
    protected Customer getCurrentCustomerFromActiveEditor()
    {
        Customer customer = null;
        IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
        if( null != editor )
        {
            customer = (Customer) editor.getEditorInput().getAdapter( com.ibm.commerce.telesales.model.Customer.class );
        }

        return customer;
    }
    
    /**
	 * Obtains the widget manager input properties for the active editor.
	 * 
	 * @return WidgetManagerInputProperties
	 */
	private WidgetManagerInputProperties getWidgetManagerInputProperties()
 	{
 		WidgetManagerInputProperties inputProperties = null;
 		
 		// The result stays null unless the active editor is one of the two editor types checked
 		// below.
 		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
 		if( null != editor )
 		{
 			if (editor instanceof TelesalesMultiPageEditor)
 			{
 				inputProperties = ((TelesalesMultiPageEditor)editor).getWidgetManagerInputProperties();
 			}

 			// This check does not depend on the first one. An editor of both types takes its
 			// properties from this branch, because it runs last.
 			if (editor instanceof TelesalesConfigurableEditorPart)
 			{
 				inputProperties = ((TelesalesConfigurableEditorPart)editor).getWidgetManagerInputProperties();
 			}
 		}
 		return inputProperties;
 	}

}
