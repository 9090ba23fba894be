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
import org.eclipse.ui.PlatformUI;

/**
 * Action that sends the updateQuoteItem request for the lines passed in through the "actionParams"
 * input property, then flags the quote items page for refresh.
 */
public class UpdateQuoteItemAction extends BaseQuoteAction {
	
	/**
	 * IBM copyright string
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * This method provides the public API for the action to be executed.
	 */
	public void run() {
		// Get input properties from the action's widget manager.
		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();

		// Cache the items to be updated.
		Line[] lineItem = getLinesToUpdate();

		// Get the action's input params.
		TelesalesProperties properties = getUpdateItemParameters(lineItem);

		// If we don't have any items to update, then we are done.
		if (null == lineItem)
			return;
		// Log debug information.
		if (UIImplPlugin.DEBUG_LOGGING) {
			// The debug message names the addQuoteItem request id, although the request sent below
			// is updateQuoteItem.
			String message = UIImplPlugin.format("QuoteLineItem.LogDebug.updateQuoteItemAction",//$NON-NLS-1$
					"com.ibm.commerce.telesales.addQuoteItem");//$NON-NLS-1$
			// Severity OK with code 0, so this entry is informational only.
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, message, null);
			UIImplPlugin.log(status);
		}

		// Declare a status instance for the updateQuoteItem request.
		TelesalesRequestStatus status = null;

		// Every exception is logged and swallowed here, so postRun always runs, with a null status
		// if the request threw before returning.
		try {
			// Invoke the updateQuoteItem request.
			status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.updateQuoteItem", //$NON-NLS-1$
					properties, true);


			// Allow any failed request message to be handled by the scheduler.
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin
					.getActivePage().getActiveEditor(), false);
			// If there was an error processing the request, then display
			// an error dialog.
			if (null != status && !status.isOK()) {
				// The error could have happened for any reason at the server,
				// so we generically report that it failed to add to the Quote.
				String title = Resources.getString("LineItem.addError"); //$NON-NLS-1$
				// The server message is inserted into the generic add-error text, because the
				// failure cause is not known on the client.
				String message = Resources.format("LineItem.addErrorMessage", //$NON-NLS-1$
						status.getMessage());
				// Fetch the control for the part.
				Control partControl = null;
				// partControl is only set when the stored value is a Control; otherwise it stays
				// null and the getShell call below throws, which the catch block logs.
				Object inputObject = inputProperties.getData("partControl");//$NON-NLS-1$
				if (inputObject instanceof Control)
					partControl = (Control)inputObject;
				// Open the error dialog.
				TelesalesMessageDialog.openError(partControl.getShell(), title, message);
			}
		} catch (InterruptedException ie) {
			// An interrupted request is logged only; no dialog is shown and postRun still runs.
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			// Any other failure, including a null input properties object or part control, ends up
			// logged here.
			UIImplPlugin.log(e);
		}

		// Run any code so required below by subclasses.
		postRun(status);
	}

	/**
	 * Returns the <code>Line</code> array to be updated.
	 * 
	 * @return the <code>Line</code> array to be updated.
	 */
	protected Line[] getLinesToUpdate() {
		
	
			// This is dereferenced without a null check, so the action needs input properties to
			// be present.
			WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();

			// Suspend notification until all updates are complete.
			inputProperties.suspendListenerNotification();
			// The lines are read and "actionParams" is cleared while notification is suspended, so
			// listeners see only the final cleared state. Clearing it means each run consumes its
			// lines exactly once.
			Line[] lines = (Line[])inputProperties.getData("actionParams");//$NON-NLS-1$

			// Set the action's param data to null, in case an UndoAction is run.
			inputProperties.setData("actionParams", null);//$NON-NLS-1$

			// Resume notification.
			inputProperties.resumeListenerNotification();

			// Return the array to the caller.
			return lines;
		
	}

	/**
	 * Returns the action required input parameters as a
	 * <code>TelesalesProperties</code> object.
	 * 
	 * @param items. Array of <code>Line</code> objects to be updated.
	 * @return <code>TelesalesProperties</code>.
	 */
	protected TelesalesProperties getUpdateItemParameters(Line[] items) {
		// Create the parms object.
		TelesalesProperties parms = new TelesalesProperties();

		// Add required params.
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());//$NON-NLS-1$
		// The active store is sent as an object, not an identifier.
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());//$NON-NLS-1$

		// Add optional params.
		SalesContainer salesContainer = getSalesContainer();
		// getSalesContainer may return null, and in that case this line throws before any request
		// is sent.
		parms.put("customer", salesContainer.getOrderingCustomer());//$NON-NLS-1$
		// This may be null, because run builds the parameters before its null check on the lines.
		parms.put("items", items);//$NON-NLS-1$
		parms.put("salesContainer", salesContainer);//$NON-NLS-1$
		// Pass the pagination setting.
		parms.put("PaginationEnabled", this.isPaginationEnabled());//$NON-NLS-1$
		// Return the parms.
		return parms;
	}

	/**
	 * Convenience method to retrieve the SalesContainer for use via input properties.
	 * 
	 * @return SalesContainer.
	 */
	private SalesContainer getSalesContainer() {
		// The sales container is looked up in the input properties first, then adapted from the
		// active editor's input as a fallback.
		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
		SalesContainer salesContainer = null;
		if (null != inputProperties)
			salesContainer = (SalesContainer) inputProperties.getData("salescontainer");//$NON-NLS-1$
		if (null == salesContainer) {
			// If no workbench window or page is active, this chain throws.
			IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			if (null != editor)
				salesContainer = (SalesContainer)editor.getEditorInput().getAdapter(salesContainerClass == null ? (salesContainerClass = loadClass("com.ibm.commerce.telesales.model.SalesContainer")) : salesContainerClass);
		}
		// Null when neither source supplies a container.
		return salesContainer;
	}

	/**
	 * Called after the run is complete. This method allows sub-classes to run
	 * any operation after the action's scheduled job is complete.
	 */
	protected void postRun(TelesalesRequestStatus status) {
		// The refresh flag is set whatever the status, including null after an exception.
		this.setIsRefreshCurrentQuoteItemsPage(true);
	}
	
	/**
	 * A required model object instance variable for <code>getSalesContainer()</code> access to.
	 * Cache for <code>Class</code>.
	 */
	static Class salesContainerClass;

	/**
	 * 
	 * A convenience method for loading a <code>Class</code>.
	 * 
	 * @param className a <code>String</code>.
	 * @return The <code>Class</code> for <code>className</code> if it could be loaded.
	 * @throws <code>NoClassDefFoundError</code>
	 */
	static Class loadClass(String className) {
		// Class.forName uses this class's loader; a lookup failure is turned into an unchecked
		// NoClassDefFoundError.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
