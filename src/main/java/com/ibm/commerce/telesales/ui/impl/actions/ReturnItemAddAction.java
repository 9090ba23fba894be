/*
 * Sends return items to the server and merges the result into the items page. The action reads
 * three input properties of the active TelesalesMultiPageEditor: the return under "return", the
 * items to add under "actionParams" and the page's item list under "pageItems". It sends the add
 * return item request through the job scheduler. It then removes the added items from the page
 * list and appends those items of the returned Return that the list does not already contain,
 * before storing the list back.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.ReturnItem;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * Adds the return items the items page passes in through the "actionParams" input property to
 * the return (the add return item request); the items added replace the page's new items in the
 * "pageItems" input property.
 */
public class ReturnItemAddAction extends Action {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public ReturnItemAddAction() {
		super();
	}

	public String getId() {
		return "com.ibm.commerce.telesales.action.returnItemAddAction"; //$NON-NLS-1$
	}

	public void run() {
		executeAddReturnItemRequest();
	}

	/**
	 * Sends the add return item request for the items passed in.
	 */
	public void executeAddReturnItemRequest() {
		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
		if (inputProperties == null) {
			return;
		}
		Return rma = (Return) inputProperties.getData("return"); //$NON-NLS-1$
		ArrayList addItems = (ArrayList) inputProperties.getData("actionParams"); //$NON-NLS-1$
		ArrayList pageItems = (ArrayList) inputProperties.getData("pageItems"); //$NON-NLS-1$
		// actionParams is cleared at once, while listener notification is suspended, so the same
		// items are not sent twice; this happens even when the checks below skip the request.
		inputProperties.suspendListenerNotification();
		inputProperties.setData("actionParams", null); //$NON-NLS-1$
		inputProperties.resumeListenerNotification();
		// A missing return, or an absent or empty list of items, sends nothing.
		if (rma == null || addItems == null || addItems.isEmpty()) {
			return;
		}
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$
		parms.put("rma", rma); //$NON-NLS-1$
		parms.put("items", addItems); //$NON-NLS-1$
		try {
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.addReturnItem", parms, true); //$NON-NLS-1$
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
			// The page list changes only when the request succeeded, its data is a Return and the
			// page has an item list.
			if (status != null && status.isOK() && status.getData() instanceof Return && pageItems != null) {
				List items = ((Return) status.getData()).getItems();
				// Example: the page holds A, B and C, addItems holds B, and the server returns C
				// and B2. B is removed, C is skipped if it equals the page's C, and B2 is
				// appended, giving A, C, B2.
				pageItems.removeAll(addItems);
				for (Iterator i = items.iterator(); i.hasNext();) {
					ReturnItem item = (ReturnItem) i.next();
					if (!pageItems.contains(item)) {
						// Each appended item is set up as a saved item in edit state: not dirty,
						// editable, with its required fields and its product marked valid.
						item.setState("edit"); //$NON-NLS-1$
						item.setDirty(false);
						item.setHasRequired(true);
						item.setEditable(true);
						item.setProductValid(true);
						pageItems.add(item);
					}
				}
				// The same list object is stored back while notification is suspended.
				inputProperties.suspendListenerNotification();
				inputProperties.setData("pageItems", pageItems); //$NON-NLS-1$
				inputProperties.resumeListenerNotification();
			}
		} catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}
	}

	/**
	 * Returns null unless the active editor is a TelesalesMultiPageEditor; in that case run does
	 * nothing.
	 */
	private WidgetManagerInputProperties getWidgetManagerInputProperties() {
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		return (editor instanceof TelesalesMultiPageEditor) ? ((TelesalesMultiPageEditor) editor).getWidgetManagerInputProperties() : null;
	}
}
