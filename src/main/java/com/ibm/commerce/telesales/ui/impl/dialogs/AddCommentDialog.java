/*
 * Specializes CommentDialog for adding a customer comment. The constructor marks the shared
 * widget-manager input properties with mode "add", and the overrides supply the command id, help
 * id, default message, shell text and title-area title and image that the parent dialog works
 * with.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class AddCommentDialog  extends CommentDialog
{

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

    /**
     *  Constructor
     */
    public AddCommentDialog ()
    {
        super();
        // Set in the constructor, so the mode is already in the input properties before
        // createDialogArea builds the managed composite.
        getWidgetManagerInputProperties().setData("mode", "add"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(Composite)
     */
    protected Control createDialogArea(Composite parent) {
        // The parent builds the area first; the shell text and title area are set afterwards,
        // using the shell that already exists.
        Control control = super.createDialogArea(parent);
        getShell().setText(Resources.getString("AddCommentDialog.shelltitle"));
        setTitle (Resources.getString("AddCommentDialog.title.titlearea"));
        setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_COMMENT_ADD")); //$NON-NLS-1$
        return control;
    }
    
    /**
     * @see com.ibm.commerce.telesales.ui.impl.dialogs.CommentDialog#getAction()
     */
    protected String getAction() {
    	// Identifier of the create-customer-comment command, which CommentDialog reads through
    	// getAction.
    	return "com.ibm.commerce.telesales.createCustomerComment";
    }
	
    /**
     * @see com.ibm.commerce.telesales.ui.impl.dialogs.CommentDialog#getHelpId()
     */
    protected String getHelpId()
    {
        return "com.ibm.commerce.telesales.ui.dialog_add_comment";  //$NON-NLS-1$
    }
    
    /**
     * @see com.ibm.commerce.telesales.ui.dialogs.ManagedDialog#getDefaultMessage()
     */
    protected String getDefaultMessage ()
    {
        return Resources.getString("AddCommentDialog.message");
    }   
}
