/*
 * Shows a serial number list inside a resizable modal title-area dialog, built as a managed
 * composite from the input properties stored in the dialog's data under "serialNumberList". When
 * OK is pressed, the SWT List that those same properties hold under "serialNumberListControl" is
 * read and its items are kept for getSelectedSerialNumber, which callers read after the dialog
 * closes. createDialogArea must run before okPressed, because it is what sets the input properties
 * field that okPressed reads.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.TitleAreaDialog;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.managers.IManagedComposite;
import com.ibm.commerce.telesales.widgets.managers.ManagedCompositeFactory;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Dialog that shows the serial number list in a managed composite.
 */


public class ReturnSerialNumberDialog extends TitleAreaDialog {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
    public static final String RETURN_BYSERIALNUMBER_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.viewSerialNumberManagedDialog"; //$NON-NLS-1$
    
    /**
     * Assigned in createDialogArea; okPressed dereferences it without a null check.
     */
    private WidgetManagerInputProperties widgetManagerInputProperties_ = null;
    /**
     * Stays null until OK is pressed while a list control is registered; getResult ignores it and
     * always returns null.
     */
    private String[] serialNumberlist = null;
        
    /**
     * No Param Constructor for ReturnSerialNumberDialog object.
     */
    public ReturnSerialNumberDialog() {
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
	    IManagedComposite managedComposite_ = null;

		UIUtility.center(TelesalesUIPlugin.getShell(), getShell());
		setTitle(Resources.getString("ReturnSerialNumberDialog.title.titlearea")); //$NON-NLS-1$
		setMessage(Resources.getString("ReturnSerialNumberDialog.standard.message")); //$NON-NLS-1$	
		setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_PRODUCT_DETAILS"));
		
		// The managed composite is created inside the composite returned by the superclass dialog
		// area, cast to Composite, rather than directly in parent.
		Control control = super.createDialogArea(parent);

		widgetManagerInputProperties_ = (WidgetManagerInputProperties)getData("serialNumberList"); //$NON-NLS-1$
		
		managedComposite_ = ManagedCompositeFactory.createManagedComposite(
	    (Composite)control, RETURN_BYSERIALNUMBER_MANAGED_COMPOSITE_ID,
	    widgetManagerInputProperties_);
									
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
		newShell.setText(Resources.getString("ReturnSerialNumberDialog.title.shell")); 		 //$NON-NLS-1$
		// The help context id is looked up as a system property name, falling back to the id
		// itself when that property is unset.
		WorkbenchHelp.setHelp(newShell, System.getProperty(getHelpContextId(), getHelpContextId()));
	}
	
   /**
	* Called when the OK (continue) button is pressed.
	*/

	public void okPressed() {
		List destinationList = (List)widgetManagerInputProperties_.getData("serialNumberListControl"); //$NON-NLS-1$
		// With no registered list control, any earlier value of serialNumberlist is left
		// unchanged.
		if(destinationList != null){
			serialNumberlist = destinationList.getItems();
		}
		super.okPressed();
	}
	
	/**
	 * Returns null if OK was never pressed or no list control was found.
	 */
	public String[] getSelectedSerialNumber(){
		return serialNumberlist;
	}
}
