/*
 * Dialog whose button bar and content are managed composites named by the two id methods. The
 * widget manager builds its widgets, and pressing OK copies the "order" input property into the
 * result that callers read through getResult. The title, the banner image and the help context are
 * set up as the shell and dialog area are created.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Dialog for duplicating an order: the user names an existing order of the customer; its result is that order.
 */
public class DuplicateOrderDialog extends ConfiguredTitleAreaDialog {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /**
     * Null until OK is pressed or setResult is called.
     */
    private Object result_;

    public DuplicateOrderDialog() {
        super();
        // The widget manager finds the dialog (and its shell) under this input property.
        getWidgetManagerInputProperties().setData("duplicateOrderDialog", this); //$NON-NLS-1$
    }

    protected String getButtonBarManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.duplicateOrderDialogButtonBarManagedComposite"; //$NON-NLS-1$
    }

    protected String getDialogAreaManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.duplicateOrderDialogManagedComposite"; //$NON-NLS-1$
    }

    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText(Resources.getString("DuplicateOrderDialog.ShellTitle")); //$NON-NLS-1$
        // A system property named by the help context id can replace that id; when the property is
        // absent the id itself is used.
        WorkbenchHelp.setHelp(newShell, System.getProperty(getHelpContextId(), getHelpContextId()));
    }

    protected Control createDialogArea(Composite parent) {
        // The title and banner image are set before the superclass builds the managed dialog area.
        setTitle(Resources.getString("DuplicateOrderDialog.titleAreaTitle")); //$NON-NLS-1$
        setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_ORDER_SELECT")); //$NON-NLS-1$
        return super.createDialogArea(parent);
    }

    /**
     * Returns the help context ID for this dialog.
     */
    protected String getHelpContextId() {
        return "com.ibm.commerce.telesales.ui.dialog_duplicate_order"; //$NON-NLS-1$
    }

    public void setResult(Object result) {
        result_ = result;
    }

    public Object getResult() {
        return result_;
    }

    /**
     * The order chosen in the dialog is the result.
     */
    protected void okPressed() {
        // The result is set before super.okPressed closes the dialog, so it is ready when the
        // caller reads it; Cancel leaves the result unchanged.
        setResult(getWidgetManagerInputProperties().getData("order")); //$NON-NLS-1$
        super.okPressed();
    }
}
