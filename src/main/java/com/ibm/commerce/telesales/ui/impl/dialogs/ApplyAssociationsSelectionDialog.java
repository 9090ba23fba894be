/*
 * A modal, resizable title-area dialog for selecting associations to apply. The constructor
 * registers the dialog in the widget-manager input properties under "applyAssociationsDialog",
 * making it reachable from the managed composites. On OK, the "promotionApplied", "items" and
 * "productItem" values are copied from those input properties into the dialog's own data before
 * the parent closes it. The shell title and help context come from protected methods that
 * subclasses can override. getResult always returns a fresh non-null object.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * The controller for the apply associations selection dialog.
 */
public class ApplyAssociationsSelectionDialog
                                             extends ConfiguredTitleAreaDialog {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

    /**
     * Constructor
     */
    public ApplyAssociationsSelectionDialog() {
        super();        
        // Stored in the constructor, so the reference is present before createDialogArea builds
        // the managed composites.
        getWidgetManagerInputProperties().setData("applyAssociationsDialog", this); 
        setShellStyle(SWT.CLOSE | SWT.TITLE | SWT.RESIZE | SWT.BORDER | SWT.APPLICATION_MODAL);
    }

    /**
     * @return Returns the Button Bar Configured Composite id.
     */
    protected String getButtonBarManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.applyAssociationsDialogButtonBarManagedComposite"; //$NON-NLS-1$
    }

    /**
     * @return Returns the Dialog Area Configured Composite id.
     */
    protected String getDialogAreaManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.applyAssociationsDialogManagedComposite"; //$NON-NLS-1$
    }

    @Override
    protected void configureShell(Shell shell) {
        
        super.configureShell(shell);
        shell.setText(getDialogTitle());
        // A system property named by the help id can override the help context; if it is not set,
        // the id itself is used.
        WorkbenchHelp.setHelp(shell, System.getProperty(getHelpContextId(), getHelpContextId()));
    }

    protected String getDialogTitle() {
        return Resources.getString("ApplyAssociationsSelectionDialog.shellTitle");
    }

    protected String getHelpContextId() {
        return "com.ibm.commerce.telesales.ui.dialog_apply_promotions"; //$NON-NLS-1$
    }

    /**
     * @see com.ibm.commerce.telesales.ui.dialogs.ManagedDialog#getDefaultMessage()
     */
    protected String getDefaultMessage() {
        return Resources.getString("ApplyAssociationsSelectionDialog.addMessage"); //$NON-NLS-1$
    }

    @Override
    protected Control createDialogArea(Composite parent) {

        setTitle( Resources.getString("ApplyAssociationsSelectionDialog.titleAreaTitle") ); //$NON-NLS-1$
        setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_PRODUCT_SEARCH")); //$NON-NLS-1$
        return super.createDialogArea(parent);
    }

    @Override
    public Object getResult() {
        
        // Always returns a new, non-null placeholder object.
        return new Object();
    }

    /**
     * @see com.ibm.commerce.telesales.ui.dialogs.ManagedDialog#okPressed()
     */
    public void okPressed() {

        // The three values are copied before super.okPressed, moving them from the widget-manager
        // input properties into the dialog data that getData reads.
        setData("promotionApplied", getWidgetManagerInputProperties().getData("promotionApplied")); //$NON-NLS-1$ //$NON-NLS-2$
        setData("items", getWidgetManagerInputProperties().getData("items")); //$NON-NLS-1$ //$NON-NLS-2$
        setData("productItem", getWidgetManagerInputProperties().getData("productItem")); //$NON-NLS-1$ //$NON-NLS-2$
        
        super.okPressed();
    }

    
}
