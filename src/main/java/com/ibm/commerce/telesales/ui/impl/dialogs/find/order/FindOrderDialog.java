/*
 * Base for the order search dialogs. It names the managed composites for the dialog area and the
 * button bar, and subclasses add titles, help and configuration IDs; some also replace the
 * dialog-area composite. It exposes the string constants "true", "false" and "GetDetails" by name.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find.order;

import com.ibm.commerce.telesales.ui.impl.dialogs.find.ConfiguredFindDialog;

public abstract class FindOrderDialog extends ConfiguredFindDialog {
	
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 2000,2006"; //$NON-NLS-1$
	
	public static final String TRUE 	= "true"; //$NON-NLS-1$
	public static final String FALSE 	= "false"; //$NON-NLS-1$
	public static final String GET_DETAILS = "GetDetails"; //$NON-NLS-1$


	/**
	 * @see com.ibm.commerce.telesales.ui.impl.dialogs.find.ConfiguredFindDialog#getDialogAreaManagedCompositeId()
	 */
	protected String getDialogAreaManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.findOrderManagedComposite";     //$NON-NLS-1$
	}
	
	/**
	 * @see com.ibm.commerce.telesales.ui.impl.dialogs.find.ConfiguredFindDialog#getButtonBarManagedCompositeId()
	 */
	protected String getButtonBarManagedCompositeId() {
		// FindOrderItemsDialog returns this same button composite, so order and order-item
		// searches share one button bar.
		return "com.ibm.commerce.telesales.ui.impl.findDialogButtonsManagedComposite";     //$NON-NLS-1$
	}
}
