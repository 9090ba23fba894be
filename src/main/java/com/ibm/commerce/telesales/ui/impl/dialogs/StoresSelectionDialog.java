/*
 * Shows the open stores in a checked selection list, reusing the superclass dialog flow and
 * supplying its titles, banner image, message, help ID and the content and label providers that
 * fill the list. An extra push button, placed after the inherited action buttons, opens a
 * find-store dialog. Each store it returns is registered with the model manager when unknown
 * there, then appended to the list and checked if no row already has its ID. Adding a store also
 * enables OK, since at least one row is then checked.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.viewers.OpenStoresContentProvider;
import com.ibm.commerce.telesales.ui.impl.viewers.OpenStoresLabelProvider;

import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TableItem;

/**
 * Stores selection dialog for Telesales.
 */
public class StoresSelectionDialog extends CheckedSelectionDialog {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	
	
	/** The 'Add Stores' push button. */
	protected Button addStorePB_;
	
	
	protected String getAreaTitle() {
		return Resources.getString("StoresSelectionDialog.dialog.title.titlearea");
	}
	
	
	protected String getShellTitle() {
		return Resources.getString("StoresSelectionDialog.dialog.title.shell");
	}
	
	
	protected Image getTitleImage() {
		return TelesalesImages.getImage("_IMG_WIZBAN_STORE_SELECT");
	}
	
	
	protected String getMessage() {
		return Resources.getString("StoresSelectionDialog.dialog.message");
	}
	
	
	protected String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.dialog_store_selection"; //$NON-NLS-1$
	}
	
	
	protected IStructuredContentProvider getContentProvider() {
		return new OpenStoresContentProvider();
	}
	
	
	protected ILabelProvider getLabelProvider() {
		return new OpenStoresLabelProvider();
	}
	
	
	protected void createActionButtons(Composite actionButtonComposite) {
		super.createActionButtons(actionButtonComposite);
		
		// Created after super.createActionButtons so this button follows the inherited action
		// buttons in the same composite.
		addStorePB_ = new Button(actionButtonComposite, SWT.PUSH);
		addStorePB_.setText(Resources.getString("StoresSelectionDialog.button.addStores"));
		addStorePB_.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleAddStores();
			}
		});
	}
	
	
	/**
	 * Runs the 'find stores' Add Store dialog and adds any found stores.
	 */
	protected void handleAddStores() {
		IDialog dialog = DialogFactory.getFindStoreDialog();
		
		dialog.open();
		
		// The result is read only after open returns; a null result means no stores were chosen
		// and nothing changes, otherwise each element is cast to Store.
		List stores = (List)dialog.getResult();
		
		if (stores != null) {
			
			for (int i=0; i < stores.size(); i++) {
				
				Store store = (Store)stores.get(i);
				
				// Add new store to list of available stores.
				if (TelesalesModelManager.getInstance().getAvailableStoreById(store.getStoreId()) == null) {
					// Registers the store with the model manager only when no available store with
					// this ID exists there, so adding a known store again does not duplicate it.
					TelesalesModelManager.getInstance().addAvailableStore(store);
				}
				
				// Add new store to list of stores listed in viewer.
				if (!viewerContainsStore(store.getStoreId())) {
					
					// Appended and checked only when no row has this ID, so a store that is
					// already listed keeps its current check state.
					viewer_.add(store);
					viewer_.setChecked(store, true);
					
					// Since adding a new store results in at least one store checked, enable Ok button.
					getButton(IDialogConstants.OK_ID).setEnabled(true);
				}
			}
		}
	}
	
	
	/**
	 * Determine whether the viewer contains a store with the specified store ID. 
	 */
	private boolean viewerContainsStore(String storeId) {
		
		Store store = null;
		
		TableItem[] items = viewer_.getTable().getItems();
		
		for (int i=0; i < items.length; i++) {
			
			// Walks rows by index up to the table's item count and skips rows without an element;
			// IDs match ignoring case, so 'STORE1' counts as present when 'Store1' is listed.
			store = (Store)viewer_.getElementAt(i);
			
			if (store != null) {
				if (storeId.equalsIgnoreCase(store.getStoreId())) {
					return true;
				}
			}
		}
		
		return false;
	}
}
