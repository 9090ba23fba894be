/*
 * Removes a promotion code from an order in two ways. run() finds the current page of the active
 * multipage editor and, on the order promotions page, fires a selection event on its Remove
 * button, so the removal goes through that button's own listeners. removePromotionCodeFromOrder()
 * builds request parameters from the editor's widget manager input properties ("salescontainer"
 * and "promotionCode") and runs the remove order promotion code job through the job scheduler. On
 * success it refetches order level details when pagination is enabled, then marks the order as not
 * prepared. Both paths read the model manager and the active editor at call time.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.OrderPromotionCode;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.editors.order.OrderPromotionsConfigurablePage;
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
import org.eclipse.ui.PlatformUI;

/**
 * Two paths: run() presses the promotions page's Remove button, and removePromotionCodeFromOrder() sends
 * the code to remove to the server.
 */
public class RemovePromotionCodeAction extends BaseOrderAction {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public RemovePromotionCodeAction() {
		super();
        // The definition id comes from getActionDefinitionId, which a subclass can override; it is
        // called during construction, before any subclass fields are set.
        setActionDefinitionId(getActionDefinitionId());
    }

	public void run(){
		// The lookup and the click run inside BusyIndicator.showWhile on the default display, so a
		// busy cursor shows while the button's listeners work.
		BusyIndicator.showWhile(Display.getDefault(), new Runnable() {
			public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

			public void run() {
				// The active editor is cast to TelesalesMultiPageEditor; its current page can be
				// any configurable page and is tested below.
				TelesalesConfigurableEditorPage page =
					(TelesalesConfigurableEditorPage)((TelesalesMultiPageEditor)PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getCurrentPageInstance();

				// Only the order promotions page has the target button; on other pages the command
				// does nothing.
				if (page instanceof OrderPromotionsConfigurablePage) {
					IManagedComposite managedComposite = page.getPageContentManagedComposite();
					ConfiguredComposite composite = managedComposite.getConfiguredComposite();
					// The button is looked up by its configured id among the descendants of the
					// page content composite.
					Button removeButton = (Button)composite.getDescendant("com.ibm.commerce.telesales.ui.impl.promotionCodeRemoveButton").getControl(); //$NON-NLS-1$
					// The synthetic click is sent only for a live, enabled, visible button, so the
					// page's own enablement rules still apply.
					if (removeButton != null && !removeButton.isDisposed() && removeButton.isEnabled() && removeButton.isVisible()) {
						removeButton.notifyListeners(SWT.Selection, new Event());
					}
				}
			}
		});
	}

	/**
	 * This method and getId return the same string, so the command definition id and the action id
	 * are the same.
	 */
	public String getActionDefinitionId() {
        return "com.ibm.commerce.telesales.action.removePromotionCodeAction"; //$NON-NLS-1$
    }
    
	public String getId() {
        return "com.ibm.commerce.telesales.action.removePromotionCodeAction"; //$NON-NLS-1$
    }
    
	public void removePromotionCodeFromOrder(){
		if (UIImplPlugin.DEBUG_LOGGING) {
            IStatus statusError = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, 
                    UIImplPlugin.format("OrderPromotionsPage.LogDebug.removeOrderPromotionCodeAction", 
                            "com.ibm.commerce.telesales.removeOrderPromotionCode"), null); //$NON-NLS-1$ //$NON-NLS-2$
            UIImplPlugin.log(statusError);
		}
		TelesalesRequestStatus status = null;
		try {
			TelesalesJobScheduler jobScheduler = TelesalesJobScheduler.getInstance();
			// The parameters come from the editor's input properties at the moment of the call;
			// handleErrors then reports any error status against the active editor.
			status = jobScheduler.run("com.ibm.commerce.telesales.removeOrderPromotionCode", getRemovePromotionCodeParameters(), true); //$NON-NLS-1$
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
		}
        catch (InterruptedException ie) {
            UIImplPlugin.log(ie);
        }
        catch (Exception e) {
            UIImplPlugin.log(e);
        }
		// Called with a null status if the job threw, in which case no follow-up happens.
		postRemovePromotionCodeFromOrder(status);
	}

	/**
	 * Builds the request from the operator UID, the active store, an ignore.order.prepare flag,
	 * the customer and order taken from the "salescontainer" input property, the promotion code
	 * and the pagination flag.
	 */
	protected TelesalesProperties getRemovePromotionCodeParameters(){
		TelesalesProperties parms = new TelesalesProperties();
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$
  		// Asks the server to prepare the order after removing the code, as a string "false" flag.
  		parms.put("ignore.order.prepare", "false"); //$NON-NLS-1$ //$NON-NLS-2$

		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();

		// The object stored under "salescontainer" must be an Order for this cast to succeed.
		Order salesOrderContainer = (Order)inputProperties.getData("salescontainer"); //$NON-NLS-1$
		// Without a sales container in the input properties, neither customer nor order is sent.
		if(salesOrderContainer != null){
			parms.put("customer", salesOrderContainer.getOrderingCustomer()); //$NON-NLS-1$
			parms.put("order", salesOrderContainer); //$NON-NLS-1$
		}

		// The entered text goes in as a single code string, wrapped in a new OrderPromotionCode
		// model object.
		String promotionCodes = (String)inputProperties.getData("promotionCode"); //$NON-NLS-1$

		// A new model object is created from the factory by its type name on every call, so each
		// request carries its own code object.
		OrderPromotionCode orderPromotionCode = (OrderPromotionCode)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.OrderPromotionCode"); //$NON-NLS-1$
		orderPromotionCode.setPromotionCode(promotionCodes);
		parms.put("promoCode", orderPromotionCode); //$NON-NLS-1$

		// The same flag also decides, after a successful request, whether order level details are
		// fetched again.
		parms.put("PaginationEnabled", isPaginationEnabled()); //$NON-NLS-1$
		return parms;
	}

	// Order level details are fetched only when pagination is enabled
	protected void postRemovePromotionCodeFromOrder(TelesalesRequestStatus requestStatus){
		// Follow-up work happens only after a successful request.
		if ((requestStatus != null) && (requestStatus.isOK())) {
			if(isPaginationEnabled()) {
				// The details are fetched before the prepared flag is cleared below.
				getOrderLevelDetails();
			}
 
			WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
			if(inputProperties != null){
				Order orderContainer = (Order)inputProperties.getData("salescontainer"); //$NON-NLS-1$
				// Marks the order as not prepared so it is prepared again before next use; unlike
				// the parameter builder, this assumes the container is present.
				orderContainer.setPrepared(false);
			}
		}
	}
}
