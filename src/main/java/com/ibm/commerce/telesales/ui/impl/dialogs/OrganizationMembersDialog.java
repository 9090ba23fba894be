package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.Organization;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * The Organization Members dialog which would be used to provide
 * the user with a list of members of an organization.
 */
public class 
OrganizationMembersDialog extends ConfiguredTitleAreaDialog
{
    public final static String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 2000,2006";
     
    /**
	 * The result of the dialog.
	 */
	private Object data_;

    /**
     * The constructor. Makes this dialog available to the managed widgets.
     */
    public OrganizationMembersDialog()
    {
        super();
		// The dialog registers itself under "orgMembersDialog" in the constructor so that the
		// managed widgets can reach it, for example to close it, before any content exists.
		getWidgetManagerInputProperties().setData("orgMembersDialog", this);
    }

	/**
	 * Return the ID for the buttonBar ManagedComposite Id
	 */
	protected String
	getButtonBarManagedCompositeId()
	{
		return "com.ibm.commerce.telesales.ui.impl.orgMembersDialogButtonBarManagedComposite";
	}
  
	/**
	 * Return the ID for the dialogArea ManagedComposite Id
	 */	 
	protected String
	getDialogAreaManagedCompositeId()
	{
		return "com.ibm.commerce.telesales.ui.impl.orgMembersDialogManagedComposite";
	}
    /**
     * Set the dialog title, make it block on open and set the help context id
     * for this dialog.
     * 
     * @param newShell
     */
    protected void 
    configureShell(Shell newShell)
    {
        super.configureShell(newShell);
        newShell.setText(getDialogTitle());
        // Blocking on open makes open wait until the dialog closes, so getResult can be read right
        // after it returns.
        setBlockOnOpen(true);
        
		// Set the shell context help id.
		WorkbenchHelp.setHelp(newShell,System.getProperty(getHelpContextId(), getHelpContextId()));
    }
    
    /**
     * Set the title area title.
     * 
     * @param parent
     * @return Control
     */
    protected Control
    createDialogArea(Composite parent)
    {
        setTitle(Resources.getString("OrganizationMembersDialog.titleAreaTitle"));
        return super.createDialogArea(parent);
    }
    
    /**
     * Return the dialog title.
     * 
     * @return java.lang.String
     */
    protected String
    getDialogTitle()
    {
        return Resources.getString("OrganizationMembersDialog.ShellTitle");
    }

    /**
     * Return the default message for this dialog.
     * 
     * @return java.lang.String The default message string.
     */
    protected String 
    getDefaultMessage()
    {
        // Requires the "organization" data to be set; a missing organization throws a
        // NullPointerException when the message is built.
        return Resources.format("OrganizationMembersDialog.selectTargetMessage", 
            getOrganization().getOrganizationName());
    }
    
    /**
     * Return the help context id for this dialog.
     * 
     * @return The help context's ID.
     */
    protected String
    getHelpContextId ()
    {
        return "com.ibm.commerce.telesales.ui.dialog_show_organization_members";
    }

    /**
     * Set the result of this dialog's operation.
     * 
     * @param data Object
     */
    public void
    setResult(Object data)
    {
        data_ = data;
    }
    
    /**
     * Return the item selected in this dialog; return null if
     * the user pressed the Cancel button.
     * 
     * @return java.lang.Object
     */
    public Object
    getResult()
    {
        return data_;
    }
    
    /**
     * Return the model level input Organization for this dialog.
     * 
     * @return An Organization
     */
    protected Organization
    getOrganization()
    {
        return (Organization)getData("organization");
    }

    /**
     * This method is called when the user presses the ok button. The
     * result is the item selected by the user when the Ok button 
     * was pressed.
     */
    public void 
    okPressed()
    {
        // The result is whatever the widgets last stored under "currentTargetItem", which may be
        // null when nothing was chosen.
        setResult(getWidgetManagerInputProperties().getData("currentTargetItem"));
        super.okPressed();
    }
    
	/**
	 * This method is called when the user presses the Cancel button.
	 */
	public void 
	cancelPressed()
	{
		// The result is cleared on cancel so that a value stored earlier is never returned.
		setResult(null);
		super.cancelPressed();
	}
    
} // End of Class OrganizationMembersDialog
