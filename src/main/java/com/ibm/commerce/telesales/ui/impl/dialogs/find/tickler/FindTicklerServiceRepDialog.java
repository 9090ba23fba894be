/*
 * Tickler assignee search dialog for service reps. It keeps the composites from
 * FindTicklerAssigneeDialog and sets only the shell caption, banner title, help context and dialog
 * id.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find.tickler;

import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class FindTicklerServiceRepDialog extends FindTicklerAssigneeDialog {
	
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 2000,2006"; 
        
    protected void configureShell(Shell newShell) { 
        super.configureShell(newShell);
        newShell.setText(Resources.getString("FindTicklerServiceRepDialog.dialog.findTicklerAssignee.title.shell")); //$NON-NLS-1$
    }            

    protected String getHelpContextId() {
        return "com.ibm.commerce.telesales.ui.dialog_find_tickler_assignee"; //$NON-NLS-1$
    }

    // Overridden to add a title
    protected Control createDialogArea(Composite parent) {
        // Reads the same resource key as the shell caption. Unlike the returns and store dialogs,
        // it sets no banner image.
        setTitle(Resources.getString("FindTicklerServiceRepDialog.dialog.findTicklerAssignee.title.shell")); //$NON-NLS-1$
        
        return super.createDialogArea(parent);
    }
    
	protected String getDialogId()
	{
		// Identifies this concrete assignee dialog, separate from the id of any other assignee
		// variant.
		return "com.ibm.commerce.telesales.findTicklerServiceRepDialog";
	}
}
