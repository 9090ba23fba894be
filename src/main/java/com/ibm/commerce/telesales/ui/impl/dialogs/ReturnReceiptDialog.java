package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.TitleAreaDialog;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.managers.IManagedComposite;
import com.ibm.commerce.telesales.widgets.managers.ManagedCompositeFactory;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Dialog that shows the return receipt list in a managed composite.
 */


public class ReturnReceiptDialog extends TitleAreaDialog {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
    public static final String RETURN_BYRECEIPT_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.viewReceiptManagedDialog"; //$NON-NLS-1$
	private Button closeBtn_;    
	
    
    /**
     * No Param Constructor for ReturnReceiptDialog object.
     */
    public ReturnReceiptDialog() {
        super();
        this.setShellStyle(SWT.DIALOG_TRIM|SWT.RESIZE|SWT.APPLICATION_MODAL);
    }
       
    /**
     * This dialog has no result.
     * @return null
     */
    public Object getResult() {
		return null;
	}
        
	/**
	 * Creates the content of this dialog
	 * @param	parent Composite
	 */
	public Control createDialogArea(Composite parent) {		
		WidgetManagerInputProperties widgetManagerInputProperties_ = null;
	    IManagedComposite managedComposite_ = null;

		// The dialog shell is centered over the plugin's main shell before the content is built.
		UIUtility.center(TelesalesUIPlugin.getShell(), getShell());
		setTitle(Resources.getString("ReturnReceiptDialog.title.titlearea")); //$NON-NLS-1$
		setMessage(Resources.getString("ReturnReceiptDialog.standard.message")); //$NON-NLS-1$	
		setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_GET_RMA_RECEIPT"));

		// The input properties come from dialog data under "ReturnReceiptList" and are passed as
		// they are to the managed composite.
		widgetManagerInputProperties_ = (WidgetManagerInputProperties)getData("ReturnReceiptList"); //$NON-NLS-1$
		
		// The composite is created directly on the given parent, not on the area from
		// super.createDialogArea. The area returned is the composite's own control.
		managedComposite_ = ManagedCompositeFactory.createManagedComposite(
	    parent, RETURN_BYRECEIPT_MANAGED_COMPOSITE_ID, widgetManagerInputProperties_);
									
		return managedComposite_.getConfiguredComposite().getControl();
	}
	
	
	/**
	 * @return String
	 */
	public String getHelpContextId(){
		return "com.ibm.commerce.telesales.ui.dialog_dynamic_kit_contents"; //$NON-NLS-1$			
	}
	
	/**
	 * Configures the dialog upon launch
	 * and sets the shell title
	 * @param newShell Shell
	 */
	public void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Resources.getString("ReturnReceiptDialog.title.shell")); 		 //$NON-NLS-1$
		// A system property named by the context id can override it. Otherwise the id itself is
		// used.
		WorkbenchHelp.setHelp(newShell, System.getProperty(getHelpContextId(), getHelpContextId()));
	}
	
	
	/**
	 * Adds the Close button.
	 * @param parent Composite
	 */
	public void createButtonsForButtonBar(Composite parent) {
		// Only a Close button is offered. It is not the default button.
		closeBtn_ = createButton(parent, IDialogConstants.CLOSE_ID,
			Resources.getString("TelesalesReturnByPage.closeButton"), false); //$NON-NLS-1$
	}
	
    	
	/**
	 * Closes the dialog when any button is pressed.
	 * @param id
	 */
	public void buttonPressed(int id) {
		// Every button id closes the dialog, and getResult stays null.
		super.close();
	}
	
	
}
