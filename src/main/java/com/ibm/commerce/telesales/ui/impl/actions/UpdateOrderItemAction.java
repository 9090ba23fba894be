package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Performs the 'Update Order Item' action.
 */
public class UpdateOrderItemAction extends BaseOrderAction {
    
    /**
	 * Copyright.
	 */
	public static final String COPYRIGHT = 
   		"(c) Copyright Sample Software Ltd. 2000,2006"; //$NON-NLS-1$

    /**
     * Runs the action.
     */
    public void run() {

        // Fetched up front because the error dialog later needs the "partControl" entry.
        WidgetManagerInputProperties inputProperties =
            getWidgetManagerInputProperties();
        
        // Reading the lines also clears "actionParams", so one set of lines is sent only once.
        Line[] lineItem = getLinesToUpdate();
        
        // Built before the null check, so a missing sales container throws even when there are no
        // lines to update.
        TelesalesProperties properties = getUpdateItemParameters(lineItem);
        
        // With no lines, nothing is sent and postRun is not called.
        if (null == lineItem) {
            return;
        }
                
        if (UIImplPlugin.DEBUG_LOGGING) {
            String message =
            UIImplPlugin.format(
				"LineItem.LogDebug.updateOrderItemAction", //$NON-NLS-1$
				"com.ibm.commerce.telesales.updateOrderItem"); //$NON-NLS-1$
			IStatus status =
            new Status(
                IStatus.OK,
                UIImplPlugin.getUniqueIdentifier(),
                0,
                message,
                null);
            UIImplPlugin.log(status);
        }

		TelesalesRequestStatus status = null;
        try {
            status =
                TelesalesJobScheduler.getInstance().run(            			
                	"com.ibm.commerce.telesales.updateOrderItem", //$NON-NLS-1$
                	properties,
                	true);
	        // The final false leaves error display to this method, which opens its own dialog
	        // below.
	        TelesalesJobScheduler.handleErrors(status,
	                TelesalesUIPlugin.getActivePage().getActiveEditor(), false);

			// If the status was not okay, then an error was encountered.
			// Present an informational dialog to the user indicating the
			// error.
			if (null != status && (! status.isOK())) {
				String title  = Resources.getString("LineItem.addError"); //$NON-NLS-1$
				String message =
					Resources.format(
						"LineItem.addErrorMessage", //$NON-NLS-1$
						status.getMessage());
				Control partControl = null;
				// When "partControl" is not a Control, partControl stays null and getShell()
				// throws; the exception is caught and logged, and no dialog appears.
				Object inputObject = inputProperties.getData("partControl"); //$NON-NLS-1$
				if (inputObject instanceof Control) {
					partControl = (Control) inputObject;
				}
				TelesalesMessageDialog.openError(partControl.getShell(),
						title, message);
			}
		} catch (InterruptedException ie) {
            UIImplPlugin.log(ie);
		} catch (Exception e) {
            UIImplPlugin.log(e);
		}
        
		// Runs even after a logged exception, so the item page is marked for refresh in every case
		// that gets this far.
		postRun(status);
    }

    /**
     * Get the update item parameters.
     * 
     * @param lineItem - the Line to update
     * @return TelesalesProperties
     */
    protected TelesalesProperties getUpdateItemParameters(Line[] lineItem){
    	
        TelesalesProperties parms = new TelesalesProperties();
        parms.put("username", //$NON-NLS-1$
                  TelesalesModelManager.getInstance().getActiveOperator().getUID());
        parms.put("store", //$NON-NLS-1$
                  TelesalesModelManager.getInstance().getActiveStore());
        
        SalesContainer salesContainer = getSalesContainer();
        // Throws a NullPointerException when neither the input properties nor the editor input
        // give a sales container.
        parms.put("customer", //$NON-NLS-1$
                	salesContainer.getOrderingCustomer());
        parms.put("items", lineItem); //$NON-NLS-1$
        parms.put("salesContainer", salesContainer); //$NON-NLS-1$
        parms.put("PaginationEnabled", isPaginationEnabled()); //$NON-NLS-1$
        
        return parms;
    	
    }
    
    /**
     * Retrieves the line items that will be updated from the current context.
     * Null will be returned if no line items were provided.
     * @return a Line[]
     */
    protected Line[] getLinesToUpdate() {
        
        WidgetManagerInputProperties inputProperties =
            getWidgetManagerInputProperties();

        // Unlike the other actions there is no null check, so this requires the active editor to
        // be a Telesales editor.
        inputProperties.suspendListenerNotification();        
        Line[] lines = (Line[]) inputProperties.getData("actionParams"); //$NON-NLS-1$
        inputProperties.setData("actionParams", null); //$NON-NLS-1$
        inputProperties.resumeListenerNotification();
        
        return lines;    	    	
    }
    
    /**
	 * Gets the sales container from the current context, falling back
	 * to the input of the active editor.
	 * 
	 * @return SalesContainer
	 */
	private SalesContainer getSalesContainer() {

		WidgetManagerInputProperties inputProperties =
			getWidgetManagerInputProperties();

		SalesContainer salesContainer = null;
		if (null != inputProperties){
			salesContainer =
				(SalesContainer) inputProperties.getData("salescontainer"); //$NON-NLS-1$
		}
		// Falls back to the editor input when the "salescontainer" property is missing or there
		// are no input properties.
		if (null == salesContainer){
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			IEditorPart editor = page.getActiveEditor();
			if (null != editor){
				salesContainer = (SalesContainer) editor.getEditorInput().getAdapter(SalesContainer.class);
			}
		}

		return salesContainer;
	}
	
	/**
	 * Post run method.
	 * 
	 * @param status - status of the action
	 */
	protected void postRun(TelesalesRequestStatus status) {
		// Always marks the current order items page for refresh, whatever the status, so the page
		// reloads after every attempt.
		setIsRefreshCurrentOrderItemsPage(true);
	}
}
