/*
 * Abstract base for the returns search dialogs. It fixes the managed composites that fill the
 * dialog area and the button bar, and subclasses add their own caption, title and dialog id.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find.returns;

import com.ibm.commerce.telesales.ui.impl.dialogs.find.ConfiguredFindDialog;

public abstract class FindReturnsDialog extends ConfiguredFindDialog {
	
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 2000,2006"; 	
	
	/**
	 * Shared string values for criteria flags and the RMA id field name, available to the returns
	 * dialogs.
	 */
	public static final String TRUE = "true"; //$NON-NLS-1$
	public static final String FALSE = "false"; //$NON-NLS-1$
	public static final String GET_DETAILS = "GetDetails"; //$NON-NLS-1$
	public static final String VAL_RMA_NUMBER = "RMA_Id"; //$NON-NLS-1$
			
    protected String getDialogAreaManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.findReturnManagedComposite";
    }
    
    protected String getButtonBarManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.findDialogButtonsManagedComposite";
    }
}
