package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * Action that sends updateQuoteShippingInformation with the ShippingInfo from "actionParams", and
 * reloads quote details when pagination is on.
 */
public class UpdateQuoteShippingChargeAction extends BaseQuoteAction {
	
	/**
	 * IBM copyright string
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * This method provides the public API for the action to be executed.
	 */
	public void run() {
		// Retrieve the ShippingInfo to be used.
		ShippingInfo newInfo = getShippingInfo();
		
		// Log debug information.
		if (UIImplPlugin.DEBUG_LOGGING) {
			// Informational debug entry with severity OK and code 0.
			IStatus status = new Status(IStatus.OK, UIImplPlugin
					.getUniqueIdentifier(), 0, UIImplPlugin.format(
					"OrderSummaryPage.LogDebug.updateQuoteShippingInformation",//$NON-NLS-1$
					"com.ibm.commerce.telesales.updateQuoteShippingInformation"), null);//$NON-NLS-1$
			// This is logged before the parameters are built, so it appears even if building them
			// fails afterwards.
			UIImplPlugin.log(status);
		}
		
		// Declare a status instance for the updateQuoteShippingInformation request.
		TelesalesRequestStatus status = null;

		// Get the action's input params.
		TelesalesProperties properties = getUpdateQuoteShippingInfoParameters(newInfo);
		


		// Exceptions are logged and swallowed, and postRun then receives a null status.
		try {
			// Invoke the updateQuoteShippingInformation request.
			status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.updateQuoteShippingInformation",	properties, true);//$NON-NLS-1$
			 
			
			// Allow any failed request message to be handled by the scheduler.
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin
					.getActivePage().getActiveEditor(), true);
		} catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}

		// Run any code so required below by subclasses.
		postRun(status);
	}
	
	/**
	 * Returns the <code>ShippingInfo</code> object to be used to configure this action.
	 * @return the <code>ShippingInfo</code> object to be used to configure this action.
	 */
	protected ShippingInfo getShippingInfo() {
		// Get the WidgetManagerInputProperties for this action's widget manager.
		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
		
		// Retrieve the ShippingInfo.
		ShippingInfo shippingInfo = (ShippingInfo)inputProperties.getData("actionParams");//$NON-NLS-1$ 
		
		// Set the action's param data to null in case an UndoAction is run.
		inputProperties.setData("actionParams", null);//$NON-NLS-1$
		// Can be null when no parameter was stored; it is passed on unchecked.
		return shippingInfo;
	}
	
	/**
	 * Returns shipping charges action request parameters.
	 * @return the action request parameters.
	 */
	protected TelesalesProperties getUpdateQuoteShippingInfoParameters(ShippingInfo newInfo) {
		// Create the parms object.
		TelesalesProperties parms = new TelesalesProperties();

		// Add required params.
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());//$NON-NLS-1$
		// The store and username come from the model manager's active operator and store, not from
		// the editor.
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());//$NON-NLS-1$

		// Add optional params.
		Quote quote = getCurrentQuote();
		// getCurrentQuote throws if there is no active editor, and this line throws if the editor
		// input does not adapt to Quote.
		parms.put("customer", quote.getOrderingCustomer());//$NON-NLS-1$
		parms.put("quoteShippingInfo", newInfo);//$NON-NLS-1$
		parms.put("quote", quote);//$NON-NLS-1$
		
		// Pass the pagination setting.
		parms.put("PaginationEnabled", this.isPaginationEnabled());//$NON-NLS-1$

		// Return the parms.
		return parms;
	}
	
	/**
	 * Returns the current Quote.
	 * @return the current quote.
	 */
	private Quote getCurrentQuote() {
		// Assumes an active workbench window, page and editor exist; any of these missing throws.
		IEditorPart editor = PlatformUI.getWorkbench()
		.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// The Quote class is loaded lazily and cached in a static field. The unsynchronized check
		// can at worst load it twice, with the same result.
		return (Quote)editor.getEditorInput().getAdapter(quoteClass == null ? (quoteClass = loadClass("com.ibm.commerce.telesales.model.Quote")) : quoteClass);//$NON-NLS-1$
	}
	
	/**
	 * Called after the run is complete. This method allows sub-classes to run
	 * any operation after the action's scheduled job is complete.
	 */
	
	
	protected void postRun(TelesalesRequestStatus status) {
		//Retrieve the Quote Details for Pagination Purposes
	
		if (null != status && status.isOK()) 
		{			
			// Quote-level details are fetched again only after a successful request with
			// pagination on.
			if (this.isPaginationEnabled())
			{	
				// Refetches the quote-level details so they reflect the new shipping charge.
				this.getQuoteLevelDetails();
			}
		}
	}
	
	/**
	 * A required model object instance variable cached by <code>getCurrentQuote()</code>.
	 * <code>Class</code>.
	 */
	static Class quoteClass;

	/**
	 * 
	 * A convenience method for loading a <code>Class</code>.
	 * 
	 * @param className a <code>String</code>.
	 * @return The <code>Class</code> for <code>className</code> if it could be loaded.
	 * @throws <code>NoClassDefFoundError</code>
	 */
	static Class loadClass(String className) {
		// A lookup failure becomes an unchecked NoClassDefFoundError.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
