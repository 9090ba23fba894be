/*
 * Lets the user choose how contact history for the active customer is filtered, by transaction
 * summary type and by perspective. createDialogArea reads a ContactHistoryDisplaySetting from the
 * dialog data under "contactHistoryDisplaySetting" and shows its current values as localized text
 * in two combos. okPressed maps the chosen text back to internal keys and writes them into that
 * same setting object, which getResult returns. The static translate methods and the
 * resource-string helpers link the displayed labels to the keys "all", "csr", "customer", "none",
 * "orders" and "returns".
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.ContactHistoryDisplaySetting;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.TitleAreaDialog;
import com.ibm.commerce.telesales.ui.util.UIUtility;

import java.text.MessageFormat;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

public class FilterCommentDialog extends TitleAreaDialog
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$ 

    //-----------------------------------------------------
    // Constants
    //-----------------------------------------------------

    // Retrieves display texts from the resources

    private static String getPerspectiveResourceString(String key)
    {
        // Builds the resource key by appending the internal key to a fixed prefix, so "all" is
        // looked up as "FilterCommentDialog.perspective.all".
        StringBuffer sb = new StringBuffer();
        sb.append("FilterCommentDialog.perspective."); //$NON-NLS-1$
        sb.append(key);
        return Resources.getString(sb.toString());
    }
    
    private static String getTransactionResourceString(String key)
    {
        // Uses the same pattern with the transaction summary prefix, so "orders" resolves through
        // "FilterCommentDialog.transactionsummarytype.orders".
        StringBuffer sb = new StringBuffer();
        sb.append("FilterCommentDialog.transactionsummarytype."); //$NON-NLS-1$
        sb.append(key);
        return Resources.getString(sb.toString());
    }    

    // Translates from displayed text to intial values
    public static String translateDisplayedTextToPerspective(String displayedText)
    {
        // Compares the shown text with each localized perspective label, ignoring case, and
        // returns the matching internal key. The combos are editable, so typed text that matches
        // no label falls back to "all". For example, the localized "csr" label typed in any case
        // yields "csr".
        if (displayedText.equalsIgnoreCase(getPerspectiveResourceString("all"))) //$NON-NLS-1$
            return "all"; //$NON-NLS-1$
        else if (displayedText.equalsIgnoreCase(getPerspectiveResourceString("csr"))) //$NON-NLS-1$
            return "csr"; //$NON-NLS-1$
        else if (displayedText.equalsIgnoreCase(getPerspectiveResourceString("customer"))) //$NON-NLS-1$
            return "customer"; //$NON-NLS-1$
        else if (displayedText.equalsIgnoreCase(getPerspectiveResourceString("none"))) //$NON-NLS-1$
            return "none"; //$NON-NLS-1$
        else
            return "all"; //$NON-NLS-1$
    }
    
    // Translates from displayed text to intial values
    public static String translateDisplayedTextToTransactionSummaryType(String displayedText)
    {
        // Does the same case-insensitive reverse lookup for transaction summary types; text that
        // matches no label yields "all".
        if (displayedText.equalsIgnoreCase(getTransactionResourceString("all"))) //$NON-NLS-1$
            return "all"; //$NON-NLS-1$
        else if (displayedText.equalsIgnoreCase(getTransactionResourceString("orders"))) //$NON-NLS-1$
            return "orders"; //$NON-NLS-1$
        else if (displayedText.equalsIgnoreCase(getTransactionResourceString("returns"))) //$NON-NLS-1$
            return "returns"; //$NON-NLS-1$
        else if (displayedText.equalsIgnoreCase(getTransactionResourceString("none"))) //$NON-NLS-1$
            return "none"; //$NON-NLS-1$
        else
            return "all"; //$NON-NLS-1$
    }      

    //-----------------------------------------------------
    // Fields    
    //-----------------------------------------------------

    protected Button cancelBtn_ = null;
    /**
     * Set from the model manager's active customer in createDialogArea, and read by
     * getCustomerName.
     */
    protected Customer customer_ = null;
    protected Label customerName_ = null;
    protected Button okBtn_ = null;
    protected Combo perspectiveWidget_ = null;
    /**
     * Read from the dialog data in createDialogArea and changed in place by okPressed. getResult
     * returns this same instance, so the caller sees the chosen values on it.
     */
    protected ContactHistoryDisplaySetting setting_ = null;
    protected Combo transactionSummaryTypeWidget_ = null;

    //-----------------------------------------------------
    // Protected methods
    //-----------------------------------------------------          

    protected void addListeners()
    {
        // nothing at this time
    }

    /**
     * @param buttonId
     */
    protected void buttonPressed(int buttonId)
    {
        // Cancel and OK go to their own handlers so the okPressed override runs; any other id is
        // passed to the parent.
        if(buttonId == IDialogConstants.CANCEL_ID)
        {
            cancelPressed();
        }
        else if(buttonId == IDialogConstants.OK_ID)
        {
            okPressed();
        }
        else
            super.buttonPressed(buttonId);
    }

    protected void configureShell(Shell newShell)
    {
        super.configureShell(newShell);
        // Sets the help context on the shell using getHelpContextId, so a subclass that overrides
        // that id changes the help shown. addListeners is called afterwards as an empty hook.
        newShell.setText(Resources.getString("FilterCommentDialog.shelltitle")); //$NON-NLS-1$
        // set context help id
        WorkbenchHelp.setHelp(newShell, getHelpContextId());        
        addListeners();
    }

    /**
     * @param parent
     */
    protected void createButtonsForButtonBar(Composite parent)
    {
        okBtn_ = createButton(
                parent,
                IDialogConstants.OK_ID,
                Resources.getString("FilterCommentDialog.button.ok"), false); //$NON-NLS-1$
        // OK is enabled from the start and made the shell's default button, so pressing Enter
        // applies the current selections.
        okBtn_.setEnabled(true);
        
        Shell shell = parent.getShell();
        if(shell != null)
        {
            shell.setDefaultButton(okBtn_);
        }        

        cancelBtn_ = createButton(
                parent,
                IDialogConstants.CANCEL_ID,
                IDialogConstants.CANCEL_LABEL, false);
    }

    /**
     * @param parent
     * @return
     */
    protected Control createDialogArea(Composite parent)
    {
        // customer_ must be set here, before getCustomerName is called below, because that method
        // reads the family and given names from it.
        customer_ = TelesalesModelManager.getInstance().getActiveCustomer();

        // The setting must be stored in the dialog data before the dialog opens. Both combos are
        // filled from its values below, and okPressed writes back into it.
        setting_ = (ContactHistoryDisplaySetting) getData("contactHistoryDisplaySetting"); //$NON-NLS-1$

        // Center the dialog over the UI
        UIUtility.center(TelesalesUIPlugin.getShell(), getShell());

        setTitle(Resources.getString("FilterCommentDialog.title.titlearea")); //$NON-NLS-1$
        setMessage(Resources.getString("FilterCommentDialog.message")); //$NON-NLS-1$
        setTitleImage(TelesalesImages
                .getImage("_IMG_WIZBAN_COMMENT_FILTER")); //$NON-NLS-1$

        // Create the dialog area
        Group contactLabelWidget = new Group(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        contactLabelWidget.setLayout(layout);
        // The group fills the dialog area in both directions. The two-column layout pairs each
        // label on the left with its widget on the right.
        contactLabelWidget.setLayoutData(new GridData(
                GridData.FILL_BOTH));
        contactLabelWidget.setBackground(contactLabelWidget.getParent()
                .getBackground());

        Label l = new Label(contactLabelWidget, SWT.WRAP);
        l.setText(Resources.getString("FilterCommentDialog.contacthistory")); //$NON-NLS-1$
        l.setBackground(l.getParent().getBackground());

        customerName_ = new Label(contactLabelWidget, SWT.NONE);
        customerName_.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        customerName_.setBackground(l.getParent().getBackground());
        customerName_.setText(getCustomerName());

        l = new Label(contactLabelWidget, SWT.WRAP);
        l.setText(Resources
                .getString("FilterCommentDialog.transactionsummarytype")); //$NON-NLS-1$
        l.setBackground(l.getParent().getBackground());

        transactionSummaryTypeWidget_ = new Combo(contactLabelWidget,
                SWT.BORDER);
        transactionSummaryTypeWidget_.setLayoutData(new GridData(
                GridData.FILL_HORIZONTAL | GridData.GRAB_VERTICAL));
        // Lists the localized labels in the order all, orders, returns, none. Each label comes
        // from the same helper that translateDisplayedTextToTransactionSummaryType compares
        // against.
        transactionSummaryTypeWidget_.setItems(new String[]
        {
                getTransactionResourceString("all"), //$NON-NLS-1$
                getTransactionResourceString("orders"), //$NON-NLS-1$
                getTransactionResourceString("returns"), //$NON-NLS-1$
                getTransactionResourceString("none") }); //$NON-NLS-1$
        // Lowercases the stored type to form the resource key, so a stored "ORDERS" or "Orders"
        // still shows the localized "orders" label.
        transactionSummaryTypeWidget_.setText(getTransactionResourceString(setting_
                .getTransactionSummaryType().toLowerCase()));

        transactionSummaryTypeWidget_
                .setToolTipText(Resources
                        .getString("FilterCommentDialog.transactionsummarytype.tooltip")); //$NON-NLS-1$

        l = new Label(contactLabelWidget, SWT.NONE);
        l.setText(Resources.getString("FilterCommentDialog.perspective")); //$NON-NLS-1$
        l.setBackground(l.getParent().getBackground());

        perspectiveWidget_ = new Combo(contactLabelWidget, SWT.BORDER);
        perspectiveWidget_.setLayoutData(new GridData(
                GridData.FILL_HORIZONTAL | GridData.GRAB_VERTICAL));
        // Lists the perspective labels in the order all, customer, csr, none, built with the
        // helper used by translateDisplayedTextToPerspective.
        perspectiveWidget_.setItems(new String[]
        {
                getPerspectiveResourceString("all"), //$NON-NLS-1$
                getPerspectiveResourceString("customer"), //$NON-NLS-1$
                getPerspectiveResourceString("csr"), //$NON-NLS-1$
                getPerspectiveResourceString("none") }); //$NON-NLS-1$
        // Lowercases the stored perspective in the same way, so the combo opens showing the label
        // for the setting's current perspective.
        perspectiveWidget_.setText(
                getPerspectiveResourceString(setting_.getPerspective().toLowerCase()));        
        perspectiveWidget_.setToolTipText(Resources
                        .getString("FilterCommentDialog.perspective.tooltip")); //$NON-NLS-1$
        
        // Starts with focus on the perspective combo rather than the transaction summary combo.
        perspectiveWidget_.setFocus();
        // Returns the parent composite rather than the group created here.
        return parent;
    }

    /**
     * Returns customer name to display from active Customer object.
     * @return String
     */
    protected String getCustomerName()
    {        
        // Formats the family name, a comma and a space, then the given name.
        MessageFormat mf = new MessageFormat("{0}, {1}");
        return mf.format(new Object[] { customer_.getFamilyName(), customer_.getGivenName() });
    }

    /**
     * @return
     */
    protected String getHelpContextId()
    {
        return "com.ibm.commerce.telesales.ui.dialog_filter_comments"; //$NON-NLS-1$
    }

    /**
     * Returns ContactHistoryDisplaySettings based on user input.
     * @return ContactHistoryDisplaySetting
     */
    public Object getResult()
    {
        // Returns the same setting instance that okPressed changed; if the dialog was cancelled it
        // still holds its original values.
        return setting_;
    }

    /**
     * Updates the ContactHistoryDisplaySetting from the selections and closes the dialog.
     */
    protected void okPressed()
    {
        // Reads both combos and writes the translated keys into the setting before super.okPressed
        // closes the dialog.
        setting_.setPerspective(translateDisplayedTextToPerspective(perspectiveWidget_.getText()));
        setting_.setTransactionSummaryType(translateDisplayedTextToTransactionSummaryType(transactionSummaryTypeWidget_.getText()));        
        super.okPressed();
    }
}
