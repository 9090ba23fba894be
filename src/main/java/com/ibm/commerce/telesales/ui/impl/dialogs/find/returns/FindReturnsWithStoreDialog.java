/*
 * Returns search dialog that adds store selection. It replaces the dialog-area composite with a
 * store-aware one and keeps the button bar from FindReturnsDialog. Caption, banner title, image
 * and help context are set as in the other returns dialogs.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find.returns;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class FindReturnsWithStoreDialog extends FindReturnsDialog {
	
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 2000,2006"; 
        
    protected void configureShell(Shell newShell) { 
        super.configureShell(newShell);
        // The caption and banner title read the same resource key as FindB2CReturnsDialog, so both
        // dialogs show identical text.
        newShell.setText(Resources.getString("FindB2CReturnsDialog.dialog.findreturns.title.shell")); 
    }            

    protected String getHelpContextId() {
        return "com.ibm.commerce.telesales.ui.dialog_find_return";
    }
    
    // Overridden to add a title
    protected Control createDialogArea(Composite parent) {
        setTitle(Resources.getString("FindB2CReturnsDialog.dialog.findreturns.title.shell")); //$NON-NLS-1$
        setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_RMA_SEARCH"));
        
        return super.createDialogArea(parent);
    }
    
	protected String getDialogId()
	{
		return "com.ibm.commerce.telesales.findReturnsDialog";
	}
	
    /**
     * Among the returns dialogs, this is the only override of the dialog-area composite; the
     * button bar id is still inherited.
     */
    protected String getDialogAreaManagedCompositeId() {
    	return "com.ibm.commerce.telesales.ui.impl.findReturnWithStoreManagedComposite";
    }

}
