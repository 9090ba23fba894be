/*
 * A title-area dialog for a payment whose body and button bar come from two configured managed
 * composites named by id; it sets the window title, the title-area text and image, and the help
 * context, and holds a result object that callers store and read back. Nothing in this class
 * assigns the result except setResult, so it stays null until a caller sets it.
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
 * Dialog for adding or editing a payment of an order or quote; the payment dialog widget manager sets the payment entered as the result.
 */
public class PaymentDialog extends ConfiguredTitleAreaDialog {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    private Object result_;

    public PaymentDialog() {
        super();
    }

    protected String getButtonBarManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.paymentDialogButtonBarManagedComposite"; //$NON-NLS-1$
    }

    protected String getDialogAreaManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.paymentDialogManagedComposite"; //$NON-NLS-1$
    }

    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText(Resources.getString("PaymentDialog.ShellTitle")); //$NON-NLS-1$
        // The help context id can be replaced at run time: a system property whose key is the
        // default id supplies another id, and with no such property the default id itself is used.
        WorkbenchHelp.setHelp(newShell, System.getProperty(getHelpContextId(), getHelpContextId()));
    }

    protected Control createDialogArea(Composite parent) {
        setTitle(Resources.getString("PaymentDialog.titleAreaTitle")); //$NON-NLS-1$
        setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_PAYMENT_ADD")); //$NON-NLS-1$
        return super.createDialogArea(parent);
    }

    /**
     * Returns the help context ID for this dialog.
     */
    protected String getHelpContextId() {
        return "com.ibm.commerce.telesales.ui.dialog_payment"; //$NON-NLS-1$
    }

    public void setResult(Object result) {
        result_ = result;
    }

    public Object getResult() {
        return result_;
    }
}
