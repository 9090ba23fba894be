/*
 * Deletes a customer address by sending a deleteAddress request through the telesales job
 * scheduler. The address comes from the active editor's widget manager input properties under the
 * actionParams key, where a triggering action left it. run reads and clears that slot, then
 * combines the address with the active operator's UID, the active store and the customer adapted
 * from the active editor's input. Errors in the returned status are handled against the active
 * editor, and exceptions thrown while running the request are only logged, so run returns normally
 * either way.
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
 * This class provides the implementation of the 'deleteAddress'  TSR action.
 *    
 */
public class DeleteAddressAction extends Action {
    
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    public void run() {
        
        // The debug trace is written only when debug logging is on and does not affect the
        // request.
        if (UIImplPlugin.DEBUG_LOGGING)
        {
            IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), Status.OK, UIImplPlugin.format("CustomerEditor.LogDebug.deleteAddressAction", "com.ibm.commerce.telesales.deleteAddress") ,null);  //$NON-NLS-1$ //$NON-NLS-2$
            UIImplPlugin.log(status);
        }

        TelesalesRequestStatus status = null;
        
        // The address is read and cleared before the parameters are built; if there is no editor
        // or no input properties, the address is null and is still put into the parameters.
        Address address = getAddressToDelete();
        TelesalesProperties deleteAddressParms = getDeleteAddressParameters(address);
        try {
           status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.deleteAddress",deleteAddressParms,true); //$NON-NLS-1$
           TelesalesJobScheduler.handleErrors(status , TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
        } catch (InterruptedException ie) {
           // Both catch blocks only log, so a failed or interrupted request ends the action
           // without further handling here.
           UIImplPlugin.log(ie);
        } catch (Exception e) {
             UIImplPlugin.log(e);
        }        
    }
    
    /**
     * Get the address we are going to remove from the widgetManagerInputProperties object
     * (placed there by the action which fired this action)
     * @return Address
     */
    protected Address getAddressToDelete() {
        
    	Address address = null;
    	
    	WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
    	
    	if( null != inputProperties )
    	{
            // The triggering action is expected to have stored an Address under this key; when no
            // entry is present the result is null.
            address = (Address)inputProperties.getData("actionParams");
        
            // remove the Address for this action
            inputProperties.suspendListenerNotification();
            // Clearing the slot stops a later run from reusing the same address, and suspending
            // notification around the change keeps property listeners from reacting to this
            // bookkeeping update.
            inputProperties.setData("actionParams", null);
            inputProperties.resumeListenerNotification();
        }
        
        return address ;
    }

	/**
     * Extract the parameters required to perform this action from the 
     * models.
     * 
     */
    protected TelesalesProperties getDeleteAddressParameters(Address address) {
        
        TelesalesProperties parms = new TelesalesProperties();
        // The request receives four named entries: the operator UID, the store model, the customer
        // and the address.
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
        parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
        Customer customer = getCurrentCustomerFromActiveEditor();
        parms.put("customer", customer);
           
        parms.put("address", address);
        return parms;
    }

    /**
     * Return the current customer.
     *
     * @return
     */
    protected Customer getCurrentCustomerFromActiveEditor() 
    {
        Customer customer = null;
        IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
        if( null != editor )
        {
            // customerClass is loaded on first use and cached in the static field; getAdapter
            // returns null when the editor input cannot adapt to Customer, and the null customer
            // is then passed on.
            customer = (Customer)editor.getEditorInput().getAdapter(customerClass == null? (customerClass =classForName("com.ibm.commerce.telesales.model.Customer")) : customerClass);
        }
        return customer;
    }
    
    /**
     * Return the WidgetManagerInputProperties object from the current active editor.
     *
     * @return
     */
    private WidgetManagerInputProperties getWidgetManagerInputProperties() 
    {
        WidgetManagerInputProperties inputProperties = null;
        IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
        if( null != editor )
        {
            // The two editor types are checked in turn, so for an editor of both types the
            // configurable part's properties win; any other editor yields null.
            if ( editor instanceof TelesalesMultiPageEditor) {
                inputProperties = ((TelesalesMultiPageEditor)editor).getWidgetManagerInputProperties();
            }
            if ( editor instanceof TelesalesConfigurableEditorPart) {
                inputProperties = ((TelesalesConfigurableEditorPart)editor).getWidgetManagerInputProperties();
            }
        }
        return inputProperties;
    }

    //-------------------------------------------------------
// Internal methods
//-------------------------------------------------------

static Class customerClass;
    /**
     * Shared class-lookup helper; a missing class is rethrown as NoClassDefFoundError, an
     * unchecked Error rather than a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
