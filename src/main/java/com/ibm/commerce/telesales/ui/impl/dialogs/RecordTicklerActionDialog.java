/*
 * A title-area dialog for recording a tickler action, built from configured managed composites for
 * its body and button bar. When OK is pressed it copies the value stored under the ticklerAction
 * input property into its result and only then runs the inherited OK handling, so a caller reading
 * getResult afterwards sees that value.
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
 * Dialog for recording an action taken on a tickler; its result is the tickler action recorded.
 */
public class RecordTicklerActionDialog extends ConfiguredTitleAreaDialog {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    private Object result_;

    public RecordTicklerActionDialog() {
        super();
    }

    protected String getButtonBarManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.recordTicklerActionDialogButtonBarManagedComposite"; //$NON-NLS-1$
    }

    protected String getDialogAreaManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.recordTicklerActionDialogManagedComposite"; //$NON-NLS-1$
    }

    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText(Resources.getString("RecordTicklerActionDialog.ShellTitle")); //$NON-NLS-1$
        // The help context is looked up as a system property keyed by the default id, falling back
        // to that id when the property is absent.
        WorkbenchHelp.setHelp(newShell, System.getProperty(getHelpContextId(), getHelpContextId()));
    }

    protected Control createDialogArea(Composite parent) {
        setTitle(Resources.getString("RecordTicklerActionDialog.titleAreaTitle")); //$NON-NLS-1$
        setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_RECORD_TICKLER_ACTION")); //$NON-NLS-1$
        return super.createDialogArea(parent);
    }

    /**
     * Returns the help context ID for this dialog.
     */
    protected String getHelpContextId() {
        return "com.ibm.commerce.telesales.ui.dialog_record_tickler_action"; //$NON-NLS-1$
    }

    public void setResult(Object result) {
        result_ = result;
    }

    public Object getResult() {
        return result_;
    }

    /**
     * The tickler action entered in the dialog is the result.
     */
    protected void okPressed() {
        // These are the input properties shared with the dialog's widget managers, so the result
        // is whatever they last stored under ticklerAction at the moment OK is pressed.
        setResult(getWidgetManagerInputProperties().getData("ticklerAction")); //$NON-NLS-1$
        super.okPressed();
    }
}
