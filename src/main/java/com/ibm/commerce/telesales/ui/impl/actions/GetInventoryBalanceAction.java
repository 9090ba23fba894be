package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Product;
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
 * Get Inventory Balance Action class. Sends getInventoryBalance request
 * 
 * 
 */
public class GetInventoryBalanceAction extends Action {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

	/**
	 * Gets inventory balance. The action calls <CODE>getProductToGetInventoryBalance</CODE>
	 * to get the actual product for which to determine the current inventory
	 * balance.
	 * 
	 * 
	 * 
	 */
	public void run() {
		if (UIImplPlugin.DEBUG_LOGGING) {
			// The debug message keys name the add address action, not inventory balance, so a log
			// entry from here reads as an add address entry.
			IStatus status = new Status(
					IStatus.OK,
					UIImplPlugin.getUniqueIdentifier(),
					IStatus.OK,
					UIImplPlugin
							.format(
									"CustomerEditor.LogDebug.addAddressAction", //$NON-NLS-1$
									"com.ibm.commerce.telesales.addAddress"), //$NON-NLS-1$
					null);
			UIImplPlugin.log(status);
		}
		// The boolean result is ignored here; only callers of executeGetInventoryBalanceRequest
		// directly can react to failure.
		executeGetInventoryBalanceRequest();

	}

	/**
	 * Gets the product for which the inventory balance should be retrieved. Returns
	 * the product stored under the "actionParams" data of the
	 * <code>WidgetManagerInputProperties</code> object. Resets that data to null
	 * after the product is retrieved, without notifying listeners.
	 * 
	 * @return		the product of which to determine inventory balance, or null
	 */
	protected Product getProductToGetInventoryBalance() {
		Product product = null;
		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
		if (null != inputProperties) {
			product = (Product) inputProperties
					.getData("actionParams"); //$NON-NLS-1$
			// Listener notification is suspended so clearing "actionParams" does not fire a change
			// event; the product is consumed once, and a second run sees null.
			inputProperties.suspendListenerNotification();
			inputProperties.setData("actionParams", //$NON-NLS-1$
					null);
			inputProperties.resumeListenerNotification();
		}
		return product;
	}

	/**
	 * Submits getInventoryBalance request.  The request is submitted in a synchronous fashion (the 
	 * action waits for a result to come back prior to completing).
	 *
	 * @return	true if the request succeeded, false otherwise
	 */
	public boolean executeGetInventoryBalanceRequest() {
		Product product = getProductToGetInventoryBalance();
		boolean getInventoryStatus = true;
		try {
			// Still runs with a null product, in which case catEntryId is added with a null value.
			TelesalesProperties properties = getInventoryBalanceParameters(product);
			TelesalesRequestStatus status = TelesalesJobScheduler
					.getInstance()
					.run(
							"com.ibm.commerce.telesales.getInventoryBalance", //$NON-NLS-1$
							properties, true);
			// handle any errors, if there was an exception
			// it was logged, return 'False' from this method.
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin
					.getActivePage().getActiveEditor(), true);
			// If run returns null this throws a NullPointerException, which the generic catch
			// below logs and turns into false.
			if(!status.isOK()) {
				getInventoryStatus = false;
			}
		} catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
			getInventoryStatus = false;
		} catch (Exception e) {
			UIImplPlugin.log(e);
			getInventoryStatus = false;
		}
		return getInventoryStatus;
	}

	/**
	 * Gets parameters necessary to make request for inventory
	 * balances, such as catalog entry identifiers.
	 * 
	 * @return	<code>TelesalesProperties</code> object that contains catalog
	 * entry information necessary to process getInventoryBalance request
	 */
	protected TelesalesProperties getInventoryBalanceParameters(Product product) {
		TelesalesProperties parms = new TelesalesProperties();
		// get member id of current operator
		
		String forUserId = TelesalesModelManager.getInstance()
				.getActiveOperator().getMemberId();
		parms.put("forUser", forUserId); //$NON-NLS-1$
		parms.put("store.id", //$NON-NLS-1$
				TelesalesModelManager.getInstance().getActiveStore()
						.getStoreId());
		parms.put("product", product); //$NON-NLS-1$
		FindCriteria criteria = new FindCriteria();
		// Catalog entry ids are matched exactly, unlike the case-insensitive return receipt
		// search.
		criteria.setCaseSensitive(true);
		String fieldEntry = (null != product) ? product.getCatalogEntryId()
				: null;
		String fieldName = "catEntryId"; //$NON-NLS-1$
		criteria.addElement(fieldName, fieldEntry);
		parms.put(
				"find.criteria", //$NON-NLS-1$
				criteria);
		return parms;
	}

	/**
	 * get the widget manager input properties from the active editor
	 */
	private WidgetManagerInputProperties getWidgetManagerInputProperties() {
		WidgetManagerInputProperties inputProperties = null;
		IEditorPart editor = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		if (null != editor) {
			if (editor instanceof TelesalesMultiPageEditor)
				inputProperties = ((TelesalesMultiPageEditor) editor)
						.getWidgetManagerInputProperties();
			if (editor instanceof TelesalesConfigurableEditorPart)
				inputProperties = ((TelesalesConfigurableEditorPart) editor)
						.getWidgetManagerInputProperties();
		}
		return inputProperties;
	}
}
