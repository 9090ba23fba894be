package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.ReturnItem;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * The Telesales update return item action.
 */
public class UpdateReturnItemAction extends Action {

	/**
	 * IBM copyright string.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Default UpdateReturnItemAction constructor.
	 */
	public UpdateReturnItemAction() {
		// No state is set up; everything is read from the active editor at run time.
		super();
	}

	/**
	 * This method provides the public API for the action to be executed.
	 */
	public void run() {
		// Get input properties from the action's widget manager.
		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
		
		// Get the return to get the items from.
		Return rma = null;
		// Keyed by RMA item id, so each response item can be matched to the item that was sent.
		HashMap updatedItems = null;
		// Get the list of line items to update or add.
		ArrayList pageLineItems_ = null;
		// Without input properties, rma and updatedItems stay null, and updatedItems.values()
		// below throws into the catch block.
		if (null != inputProperties) {
			// The Return is read before "actionParams" is cleared, so both come from the same
			// editor state.
			rma = (Return) inputProperties.getData("return"); //$NON-NLS-1$
			// Cleared right after reading, so each map of edits is sent only once.
			updatedItems = (HashMap) inputProperties.getData("actionParams");//$NON-NLS-1$
			// Get the line items that are present on the page.
			pageLineItems_ = (ArrayList) inputProperties.getData("pageItems");//$NON-NLS-1$
			// Notification is suspended so listeners do not react to the cleared parameter
			// mid-update.
			inputProperties.suspendListenerNotification();
			// A second run before new edits are stored finds null and fails in the catch block.
			inputProperties.setData("actionParams", null); //$NON-NLS-1$
			// Resumed before the request is sent, so the UI stays live while it runs.
			inputProperties.resumeListenerNotification();

		}
		// Get the action's input params.
		TelesalesProperties properties = getUpdateReturnParameters(rma);

		// Reassigned later for the second, serial-number request.
		String requestId = "com.ibm.commerce.telesales.updateReturnItem"; //$NON-NLS-1$
		// Items whose serial numbers are sent in the second request.
		ArrayList serialList = new ArrayList();

		// Any exception, including null casts from missing data, is logged and swallowed; no
		// dialog is shown for it.
		try {
			// Invoke the updateReturnItem request.
			properties.put("items", new ArrayList(updatedItems.values()));//$NON-NLS-1$
			// First request: it updates the returned items and yields the server's Return with
			// fresh items.
			TelesalesRequestStatus status = TelesalesJobScheduler
					.getInstance().run(requestId, properties, true);
			// handleErrors runs before the isOK check, so the scheduler reports a failure before
			// the dialog below is shown.
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);

			// With a null status, the else branch runs and status.getMessage throws into the catch
			// block.
			if (null != status && status.isOK()) {
				// The status data is assumed to be a Return with an ArrayList of items.
				Return returnObject = (Return) status.getData();
				// A ClassCastException here happens if getItems is not an ArrayList.
				ArrayList newLineItems = (ArrayList) returnObject.getItems();
				// Every response item is reset to a clean, editable, valid state.
				for (Iterator itemitr = newLineItems.iterator(); itemitr.hasNext();) { 

					// The response items are new objects; the page list still holds the originals.
					ReturnItem item = (ReturnItem) itemitr.next();
					// Marks the item as loaded for editing, with no unsaved changes.
					item.setState("edit");//$NON-NLS-1$
					// Marks the item as no longer having unsaved changes.
					item.setDirty(false);
					// The item counts as having all required fields.
					item.setHasRequired(true);
					// The item stays editable after the update.
					item.setEditable(true);
					// The product is taken as valid, since the server accepted it.
					item.setProductValid(true);

					//getting the serial numbers from the input item.
					ReturnItem returnItem = null; 
					// Matched by RMA item id; items not sent in this update get null and are
					// skipped.
					returnItem = (ReturnItem)updatedItems.get(item.getRMAItem_id());				
					// Only items that were sent take part in the second request.
					if(returnItem != null){
						// Serial numbers come from the sent item, since the response does not
						// carry them onto these objects.
						item.setSerialNumbers(returnItem.getSerialNumbers());
						// Items whose serial numbers go to the second request.
						serialList.add(item);
					}
					// Replace the page item with the updated one.
					if (item.equals(returnItem)) {
						// Relies on ReturnItem.equals matching the old page item, so that it is
						// replaced rather than duplicated.
						pageLineItems_.remove(returnItem);
						// Items that belong to an order have a receipt.
						if(item.getOrderId() != null && !"".equals(item.getOrderId())){//$NON-NLS-1$
							// Items tied to an order have a receipt.
							item.setReturnReciept(true);
						}
						// Credit before tax is amount plus adjustment, floored at 0.00: for
						// example 10.00 and -3.50 give 6.50, and 2.00 and -5.00 give 0.00. A
						// non-numeric string makes the BigDecimal constructor throw into the catch
						// block.
						item.setCreditBeforeTax(computeItemCreditBeforeTax(new BigDecimal(item.getCreditAmount()),new BigDecimal(item.getCreditAdjustment())));
						// The updated item is appended at the end, so the page order can change.
						pageLineItems_.add(item);
					}

				}
				//calling the updateReturnItemComp request
				properties = getUpdateReturnParameters(rma);
				// serialList may be empty, and the second request is still sent.
				properties.put("items", serialList);//$NON-NLS-1$
				// The second request, updateReturnItemComp, carries the serial numbers.
				requestId = "com.ibm.commerce.telesales.updateReturnItemComp"; //$NON-NLS-1$
				// The status from the first request is overwritten here.
				status = TelesalesJobScheduler
				.getInstance().run(requestId, properties, true);
				// A failure is reported, but the page list is still written back below.
				TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
				// Only a successful second request replaces the Return; otherwise the first
				// response's Return is kept.
				if (null != status && status.isOK()) {
					// The latest server state of the Return.
					returnObject = (Return) status.getData();					
				}
				// The Return takes the page list, which holds the untouched items plus the updated
				// ones.
				returnObject.setItems(pageLineItems_);
				// Both properties are set while notification is suspended, so listeners see the
				// Return and the page items change together.
				inputProperties.suspendListenerNotification();
				// Stores the updated Return for the editor.
				inputProperties.setData("return", returnObject); //$NON-NLS-1$
				// Stores the same list the Return now holds.
				inputProperties.setData("pageItems", pageLineItems_); //$NON-NLS-1$
				// Listeners are notified once both values are in place.
				inputProperties.resumeListenerNotification();
				
			}
			else {
				// The error could have happened for any reason at the server,
				// so we generically report that it failed to add to the Return.
				String title = Resources.getString("LineItem.addError"); //$NON-NLS-1$
				// Throws when status is null; the catch block then logs it and no dialog appears.
				String message = Resources.format(
						"LineItem.addErrorMessage", status.getMessage());//$NON-NLS-1$
				// Fetch the control for the part.
				Object inputObject = inputProperties.getData("partControl");//$NON-NLS-1$
				// Stays null when "partControl" is not a Control, and the getShell call then
				// throws.
				Control partControl = null;
				if (inputObject instanceof Control)
					partControl = (Control) inputObject;
				// Open the error dialog.
				TelesalesMessageDialog.openError(partControl.getShell(), title,
						message);
				// On failure, editing is ended and the return is locked.
				rma.setEditStarted(false);
				// Locks the return so it cannot be edited further.
				rma.setLocked(true);
			}
		} catch (InterruptedException ie) {
			// An interrupted request is logged only.
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			// Any other failure is logged; the return is not locked in this path.
			UIImplPlugin.log(e);
		}
	}

	/**
	 * Returns the <code>UpdateReturnItemAction</code> input parameters as a
	 * <code>TelesalesProperties</code> object.
	 * 
	 * @param returnObject
	 *            the <code>Return</code> to update.
	 * @return <code>TelesalesProperties</code>.
	 */
	protected TelesalesProperties getUpdateReturnParameters(Return returnObject) {
		// Create the parms object.
		TelesalesProperties parms = new TelesalesProperties();
		// Add required params.
		parms.put("username", TelesalesModelManager.getInstance() //$NON-NLS-1$
				.getActiveOperator().getUID());
		// The keys must match those read by updateReturnItem and updateReturnItemComp.
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());//$NON-NLS-1$
		// The key has no NON-NLS marker, unlike the others here.
		parms.put("rma", returnObject);

		// Return the parms.
		return parms;
	}

	/**
	 * Computes the item credit before tax, never less than zero.
	 */
	private String computeItemCreditBeforeTax(BigDecimal creditAmount,BigDecimal creditAdjustment) {
		// Any failure is logged and gives an empty string rather than a number.
		try {
			// The scale of the result is the larger scale of the two inputs.
			BigDecimal creditBeforeTax = creditAmount.add(creditAdjustment);
			// Negative totals are clamped to zero; zero itself is kept.
			if(creditBeforeTax.compareTo(new BigDecimal("0.00")) < 0){//$NON-NLS-1$
				// Clamped to 0.00 with scale 2.
				creditBeforeTax = new BigDecimal("0.00");//$NON-NLS-1$
			}
			
			// String.valueOf on a BigDecimal gives its toString form, which may use exponent
			// notation.
			return String.valueOf(creditBeforeTax);
		}
		catch (Exception e) {
			// The error is logged before returning the fallback.
			UIImplPlugin.log(e);
			// The item then has an empty credit before tax.
			return ""; //$NON-NLS-1$
		}

	}

	/**
	 * Convenience accessor for the <code>WidgetManagerInputProperties</code>
	 * object for this action's widget manager.
	 * 
	 * @return the current <code>WidgetManagerInputProperties</code> cache.
	 */
	private WidgetManagerInputProperties getWidgetManagerInputProperties() {
		// Null unless the active editor is one of the two Telesales editor types.
		WidgetManagerInputProperties inputProperties = null;
		// Throws when there is no active window or page.
		IEditorPart editor = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// instanceof is false for null, so no separate null check on the editor is needed.
		if (editor instanceof TelesalesMultiPageEditor)
			inputProperties = ((TelesalesMultiPageEditor) editor)
					.getWidgetManagerInputProperties();
		// Checked second, so it wins for an editor of both types.
		if (editor instanceof TelesalesConfigurableEditorPart)
			inputProperties = ((TelesalesConfigurableEditorPart) editor)
					.getWidgetManagerInputProperties();
		// May be null.
		return inputProperties;
	}

}
