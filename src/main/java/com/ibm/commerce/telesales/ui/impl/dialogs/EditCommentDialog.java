/*
 * Edit-mode variant of the comment dialog. The constructor stores "edit" under the "mode" key in
 * the widget manager input properties. The overrides supply the edit-specific shell title,
 * title-area text and banner image, the action id
 * "com.ibm.commerce.telesales.updateCustomerComment", the help id and the default message.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A {@link CommentDialog} that edits a comment under the mode "edit".
 */
public class EditCommentDialog extends CommentDialog
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$ 

    //-----------------------------------------------------
    // Constructors
    //-----------------------------------------------------    

    public EditCommentDialog()
    {
        super();
        // The mode is stored in the constructor, right after the parent is constructed, so it is
        // already in the input properties when the dialog area is created later.
        getWidgetManagerInputProperties().setData("mode", //$NON-NLS-1$
                "edit"); //$NON-NLS-1$
    }

    //-----------------------------------------------------
    // Public methods
    //-----------------------------------------------------    

    protected Control createDialogArea(Composite parent)
    {
        // The parent builds the controls first. The shell text, title and image set below then
        // replace the parent's, so these calls must stay after the super call.
        Control control = super.createDialogArea(parent);
        getShell().setText(
                Resources.getString("EditCommentDialog.shelltitle")); //$NON-NLS-1$
        setTitle(Resources.getString("EditCommentDialog.title.titlearea")); //$NON-NLS-1$
        setTitleImage(TelesalesImages
                .getImage("_IMG_WIZBAN_COMMENT_UPDATE")); //$NON-NLS-1$
        return control;
    }

    //-----------------------------------------------------
    // Protected functions
    //-----------------------------------------------------

    protected String getAction()
    {
        return "com.ibm.commerce.telesales.updateCustomerComment"; //$NON-NLS-1$
    }

    protected String getHelpId()
    {
        return "com.ibm.commerce.telesales.ui.dialog_edit_comment"; //$NON-NLS-1$
    }

    protected String getDefaultMessage()
    {
        return Resources.getString("EditCommentDialog.message"); //$NON-NLS-1$        
    }
}
