package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Dialog for selecting a target order.
 */
public class SelectOrderDialog extends ConfiguredTitleAreaDialog {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
    private Object data_;

    /**
     * Creates the dialog and registers it in the widget manager input properties.
     */
    public SelectOrderDialog() {
        super();
        // The dialog puts itself into its input properties under "selectOrderDialog", so managed
        // widgets can reach it.
        getWidgetManagerInputProperties()
                .setData("selectOrderDialog", this);
    }

    protected String getButtonBarManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.selectOrderDialogButtonBarManagedComposite";
    }

    protected String getDialogAreaManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.selectOrderDialogManagedComposite";
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets.Shell)
     */
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText(getDialogTitle());
        // open() blocks until the dialog closes, so the caller can read getResult right after it.
        setBlockOnOpen(true);
        // A system property named by the context id can override the help id. Otherwise the id
        // itself is used.
        WorkbenchHelp.setHelp(newShell, System.getProperty(getHelpContextId(), getHelpContextId()));
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
     */
    protected Control createDialogArea(Composite parent) {
        String title = Resources.getString("SelectOrderDialog.titleAreaTitle");

        setTitle(title);
        Image image = TelesalesImages
                .getImage("_IMG_WIZBAN_ORDER_SELECT"); //$NON-NLS-1$
        setTitleImage(image);

        return super.createDialogArea(parent);
    }

    /**
     * Returns the title for the dialog.
     * 
     * @return The title for the dialog.
     */
    protected String getDialogTitle() {
        return Resources.getString("SelectOrderDialog.ShellTitle");
    }

    /**
     * Returns the default help message for the selection dialog.
     * 
     * @return The default help message for the selection dialog.
     */
    protected String getDefaultMessage() {
        return Resources.getString("SelectOrderDialog.selectTargetMessage");
    }

    /**
     * Returns the help context ID for this dialog.
     * 
     * @return The help context ID for this dialog.
     */
    protected String getHelpContextId() {
        return "com.ibm.commerce.telesales.ui.dialog_select_target";
    }

    /**
     * Method setResult sets the data object.
     * 
     * @param data
     */
    public void setResult(Object data) {
        data_ = data;
    }

    /**
     * Method getResult returns the data.
     * 
     * @return Object
     */
    public Object getResult() {
        return data_;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.dialogs.Dialog#okPressed()
     */
    public void okPressed() {
        // The result is the "currentTargetItem" the managed widgets last stored. It is null if
        // nothing was stored.
        setResult(getWidgetManagerInputProperties().getData(
                "currentTargetItem"));
        super.okPressed();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.dialogs.Dialog#cancelPressed()
     */
    public void cancelPressed() {
        // Cancel clears any result set earlier, so a cancelled dialog always reports null.
        setResult(null);
        super.cancelPressed();
    }
}
