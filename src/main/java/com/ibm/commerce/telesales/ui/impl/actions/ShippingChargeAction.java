package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.editors.order.OrderPaymentConfigurablePage;
import com.ibm.commerce.telesales.ui.impl.editors.quote.QuotePaymentConfigurablePage;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.managers.IManagedComposite;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.Workbench;

/**
 * Action invoked when the shipping override is changed
 * <p>
 * This action invokes the Shoe command to update the
 * shipping information for the order.
 */
public class ShippingChargeAction extends BaseOrderAction {
 
	public static final String COPYRIGHT =
	 "(c) Copyright International Business Machines Corporation 2000,2006";

	public ShippingChargeAction() {
		super();
		// The definition id is read back from this class's own override, so a subclass that
		// overrides getActionDefinitionId registers under its id.
		setActionDefinitionId(getActionDefinitionId());
	}
	
	/**
	 * Calculate the new shipping values
	 */
	public void run() {

		// The whole lookup and simulated click runs under a busy cursor on the default display, so
		// it must run on the UI thread.
		BusyIndicator.showWhile(Display.getDefault(), new Runnable(){
			public void run() {
				//Do the action if we are in the order or quote page
				TelesalesConfigurableEditorPage page = (TelesalesConfigurableEditorPage) ((TelesalesMultiPageEditor) Workbench.getInstance().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getCurrentPageInstance(); 
				// Any other active page leaves the action doing nothing, since only the order and
				// quote payment pages carry the shipping override button.
				if (page instanceof OrderPaymentConfigurablePage || 
					page instanceof QuotePaymentConfigurablePage ) {
					IManagedComposite mcomposite = page.getPageContentManagedComposite();
					ConfiguredComposite configuredComposite = mcomposite.getConfiguredComposite();
						
					//Get the shipping override button
					Button shippingOverrideButton = (Button) configuredComposite.getDescendant("com.ibm.commerce.telesales.ui.impl.orderPaymentShippingOverrideButton").getControl();
					//Programmatically click the button
					if(shippingOverrideButton != null && !shippingOverrideButton.isDisposed() && shippingOverrideButton.isEnabled() && shippingOverrideButton.isVisible()){
						// Firing Selection reuses the button's own listeners, so the override runs
						// the same way as a real click. A disposed, disabled or hidden button is
						// never fired.
						shippingOverrideButton.notifyListeners(SWT.Selection, new Event());	
					}
				}
			}
		});
	}

	/**
	 * @see IAction#getActionDefinitionId()
	 */
	public String getActionDefinitionId() {
		return "com.ibm.commerce.telesales.action.shippingChargeAction"; //$NON-NLS-1$
	}

	/**
	 * Returns the id of this action.
	 */
	public String getId() {
		return "com.ibm.commerce.telesales.action.shippingChargeAction"; //$NON-NLS-1$
	}
	
	/**
	 * Override the shoe command to calculate the new order shipping information
	 */
	public void updateOrderShippingInfo() {
		// This is read first because getShippingInfo clears the stored action params, so a second
		// read would return null.
		ShippingInfo shipInfo = getShippingInfo();

		if (UIImplPlugin.DEBUG_LOGGING) {
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("OrderSummaryPage.LogDebug.updateOrderShippingInformation", "com.ibm.commerce.telesales.updateOrderShippingInformation"),  null);//$NON-NLS-1$ //$NON-NLS-2$
			UIImplPlugin.log(status);
		}
		// The status stays null if the job throws, and the post-update step then skips the
		// refresh.
		TelesalesRequestStatus status = null;
		TelesalesProperties parms = getUpdateOrderShippingInfoParameters(shipInfo);
		try
		{
			status = TelesalesJobScheduler
						.getInstance()
						.run(
								"com.ibm.commerce.telesales.updateOrderShippingInformation", //$NON-NLS-1$
								parms,
								true); //show a progress monitor while updating
			// Errors returned by the command are reported against the active editor. Exceptions
			// are only logged, and the post-update step still runs.
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e) {
			UIImplPlugin.log(e);
		}
		postupdateOrderShippingInfoAction(status);
	}
	
	/**
	 * Returns the parameters used to invoke the update order shipping information command.
	 * 
	 * @param shipInfo the shipping information
	 * @return the parameters
	 */
	protected TelesalesProperties getUpdateOrderShippingInfoParameters(ShippingInfo shipInfo) {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$
		// The order prepare step is asked to be skipped for this shipping update.
		parms.put("ignore.order.prepare", "true"); //$NON-NLS-1$ //$NON-NLS-2$

		//pass the customer object to the server command if it is available.
		Order order = getCurrentOrder();
		// Without an order there is no customer entry, but "order" is still put below with a null
		// value.
		if (order != null){
			parms.put("customer", order.getOrderingCustomer()); //$NON-NLS-1$
		}

		parms.put("orderShippingInfo", shipInfo); //$NON-NLS-1$
		parms.put("order", order); //$NON-NLS-1$
		// The pagination flag goes to the server, and it also decides whether the totals are
		// fetched again afterwards.
		parms.put("PaginationEnabled", isPaginationEnabled()); //$NON-NLS-1$

		return parms;
	}
	
	/**
	 * Obtain the active order from the input the active editor
	 * @return the active order
	 */
	private Order getCurrentOrder() 
	{
		// get the active model to USE
		IEditorPart ed = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// Null when the active editor's input does not adapt to Order.
		return (Order)ed.getEditorInput().getAdapter(Order.class);
	}
	
	/**
	 * 
	 * @return the new shipping info based on the old values
	 */
	protected ShippingInfo getShippingInfo(){
	
		WidgetManagerInputProperties properties = getWidgetManagerInputProperties();

		// The params are consumed once. Clearing them keeps a later call from reusing stale
		// shipping values.
		ShippingInfo shippingInfo = (ShippingInfo) properties.getData("actionParams"); //$NON-NLS-1$
		//Clear the action params once they have been read
		properties.setData("actionParams", null); //$NON-NLS-1$
				
		return shippingInfo;
	}
	
	
	/**
	 * Action code to run after the update order shipping info command returns
	 * Refreshes order details to get the updated order amounts
	 * 
	 * @param status the status returned by the command
	 */
	protected void postupdateOrderShippingInfoAction(TelesalesRequestStatus status) 
	{
		//if the command succeeded then request an order 
		//	model so that the totals get updated
		//only if we have pagination enabled
		if (status != null && status.isOK() && isPaginationEnabled()) {
			//get details for the order, including the totals
			getOrderLevelDetails();
		} 
	}
}
