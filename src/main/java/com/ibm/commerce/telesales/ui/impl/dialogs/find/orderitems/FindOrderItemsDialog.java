/*
 * A search dialog for order items, built directly on ConfiguredFindDialog rather than on the order
 * base class. Because of that, it names both managed composites itself and sets its own caption,
 * banner title, image, help context and configuration ID. The caption and the banner share one
 * resource key. setResults places found items in the widget manager input properties under a fixed
 * key, so other code can reach them through those properties.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find.orderitems;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.impl.dialogs.find.ConfiguredFindDialog;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class FindOrderItemsDialog extends ConfiguredFindDialog {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 2000,2006"; //$NON-NLS-1$
	
	/**
	 * Lets callers refer to the value "GetShippedItems" by name instead of repeating the literal.
	 */
	public static final String GET_SHIPPED = "GetShippedItems"; //$NON-NLS-1$
	
	/**
	 * @see com.ibm.commerce.telesales.ui.impl.dialogs.find.ConfiguredFindDialog#getDialogAreaManagedCompositeId()
	 */
	protected String getDialogAreaManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.findOrderItemsManagedComposite";     //$NON-NLS-1$
	}
	
	/**
	 * @see com.ibm.commerce.telesales.ui.impl.dialogs.find.ConfiguredFindDialog#getButtonBarManagedCompositeId()
	 */
	protected String getButtonBarManagedCompositeId() {
		// This is the same button composite that FindOrderDialog returns, so this dialog shows the
		// same button bar as the order searches.
		return "com.ibm.commerce.telesales.ui.impl.findDialogButtonsManagedComposite";     //$NON-NLS-1$
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Resources.getString("FindOrderItemsDialog.dialog.findreturns.title.shell")); //$NON-NLS-1$
	}

	protected String getHelpContextId() {
	    return "com.ibm.commerce.telesales.ui.dialog_find_orderitem"; //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.jface.dialogs.TitleAreaDialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		// The title and image are set before delegating, so they are in place when the superclass
		// builds the area.
		setTitle(Resources.getString("FindOrderItemsDialog.dialog.findreturns.title.shell"));		 //$NON-NLS-1$
		setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_ORDERITEMS_SEARCH"));		 //$NON-NLS-1$
	    return super.createDialogArea(parent);
	}		

	/**
	 * Returns the ID of the dialog configuration.
	 */	
	protected String getDialogId() {
		return "com.ibm.commerce.telesales.findOrderItemsDialog"; //$NON-NLS-1$
	}
	
	/**
	 * Stores the order items under the key "searchResults" in the widget manager input properties.
	 */	
	public void setResults(Object[] searchResults) {
		// No null or empty check happens here; the array goes to setData exactly as it is passed.
		getWidgetManagerInputProperties().setData("searchResults", searchResults); //$NON-NLS-1$
	}

}
