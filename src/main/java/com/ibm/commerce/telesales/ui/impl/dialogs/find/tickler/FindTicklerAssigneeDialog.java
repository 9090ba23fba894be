/*
 * Abstract base for tickler assignee search dialogs. It fixes the managed composites for the
 * dialog area and the button bar, and subclasses supply the caption, title and dialog id.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find.tickler;

import com.ibm.commerce.telesales.ui.impl.dialogs.find.ConfiguredFindDialog;

public abstract class FindTicklerAssigneeDialog extends ConfiguredFindDialog {
	
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 2000,2006"; 

    protected String getDialogAreaManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.findTicklerAssigneeManagedComposite";
    }
    
    protected String getButtonBarManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.findTicklerAssigneeButtonsManagedComposite";
    }
}
