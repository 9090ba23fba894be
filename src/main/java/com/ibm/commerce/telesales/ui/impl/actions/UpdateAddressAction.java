/*
 * Updates a customer address by taking the address stored under actionParams in the active
 * editor's widget input properties and running the updateAddress job with the operator, active
 * store, current customer and address. Reading the address also clears actionParams while listener
 * notification is suspended, so a later run does not submit the same address again. The customer
 * comes from adapting the active editor's input, so both values depend on which editor is active
 * when run is called. Error statuses go to handleErrors together with the active editor, and
 * thrown exceptions are logged.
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
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Performs the 'Update Address' action.
 */
public class UpdateAddressAction extends Action {
    
    private static final String COPYRIGHT =
		"(c) Copyright Sample Software Ltd. 2000,2006"; //$NON-NLS-1$

    /**
     * UpdateAddressAction constructor comment.
     */
    public UpdateAddressAction() {
        super();
    }

    /**
     * Runs the action.
     */
    public void run() {

		if(UIImplPlugin.DEBUG_LOGGING){
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0,
				UIImplPlugin.format("CustomerEditor.LogDebug.updateAddressAction", //$NON-NLS-1$
				"com.ibm.commerce.telesales.updateAddress"), null); //$NON-NLS-1$
			UIImplPlugin.log(status);
		}

        Address address = getAddressToUpdate();
        // Parameters are built outside the try, so anything thrown while reading the operator,
        // store or editor propagates out of run instead of being logged.
        TelesalesProperties properties = getUpdateAddressParameters(address);

        TelesalesRequestStatus status = null;
        try {
        	// If the scheduler throws, handleErrors is skipped and only the exception is logged.
        	status = TelesalesJobScheduler.getInstance().run(
        				"com.ibm.commerce.telesales.updateAddress", //$NON-NLS-1$
						properties,
						true);
			// The active editor is looked up again after the job returns and is passed along with
			// the status.
			TelesalesJobScheduler.handleErrors(
					status,
					TelesalesUIPlugin.getActivePage().getActiveEditor(),
					true);
		} catch (InterruptedException ie) {
            // Both catch branches only log, so an interrupted job and any other failure are
            // handled the same way.
            UIImplPlugin.log(ie);
		} catch (Exception e) {
            UIImplPlugin.log(e);
		}
    }

    /**
     * Retrieves the address that will be updated from 'ActionParams'. If
     * the ActionParams is not present, then null will be returned.
     * @return Address
     */
    protected Address getAddressToUpdate(){

        Address address = null;
        WidgetManagerInputProperties inputProperties =
            getWidgetManagerInputProperties();

        // Without a Telesales editor there are no properties, so null is returned and a null
        // address goes into the parameters.
        if (null != inputProperties) {

            address =
                (Address) inputProperties.getData("actionParams"); //$NON-NLS-1$

            // Reset the property in order to prevent the address from
            // getting updated twice.
            //
            inputProperties.suspendListenerNotification();
            // Clearing the entry stops the next run from updating the same address again.
            inputProperties.setData("actionParams", null); //$NON-NLS-1$
            inputProperties.resumeListenerNotification();
        }

        return address;    	
    }

    /**
     * Get the Telesales parameters for the update address job.
     * 
     * @param address - the address to update
     * @return TelesalesProperties
     */
    protected TelesalesProperties getUpdateAddressParameters(Address address) {

        TelesalesProperties parms = new TelesalesProperties();
        parms.put("username", //$NON-NLS-1$
                  TelesalesModelManager.getInstance().getActiveOperator().getUID());
        // The store here is the model manager's active store, not a value from the editor's input
        // properties.
        parms.put("store", //$NON-NLS-1$
                  TelesalesModelManager.getInstance().getActiveStore());

        Customer customer = getCurrentCustomerFromActiveEditor();
        parms.put("customer", customer); //$NON-NLS-1$
        parms.put("address", address); //$NON-NLS-1$

        return parms;
    }

    /**
     * Method getCurrentCustomerFromActiveEditor.
     * 
     * @return The current customer
     */
    protected Customer getCurrentCustomerFromActiveEditor() {
		Customer customer = null;
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IEditorPart editor = page.getActiveEditor();

		if (null != editor) {
			// The customer is whatever the editor input adapts to, which is null when the input
			// has no Customer adapter or when no editor is active.
			customer = (Customer) editor.getEditorInput().getAdapter(Customer.class);
		}

		return customer;
    }
    
	/**
	 * @return WidgetManagerInputProperties
	 */
	private WidgetManagerInputProperties getWidgetManagerInputProperties() {
		WidgetManagerInputProperties inputProperties = null;
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IEditorPart editor = page.getActiveEditor();

		if (null != editor) {
			if( editor instanceof TelesalesMultiPageEditor ){
				inputProperties = ((TelesalesMultiPageEditor) editor).getWidgetManagerInputProperties();
			}
			// If the editor is both types, the configurable editor part's properties replace the
			// multi-page editor's, because this check runs last.
			if( editor instanceof TelesalesConfigurableEditorPart ){
				inputProperties = ((TelesalesConfigurableEditorPart) editor).getWidgetManagerInputProperties();
			}
		}
		return inputProperties;
	}	
}
