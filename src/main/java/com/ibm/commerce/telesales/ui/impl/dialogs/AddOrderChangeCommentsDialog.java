/*
 * A modal, resizable title-area dialog that records order-change comments against an order. The
 * widget manager collects entries into the "orderChanges" list in the shared input properties. On
 * OK, this dialog copies each entry onto the order taken from the "order" data and then lets the
 * parent close the dialog. The default message is built once from three resource strings and
 * cached. getResult is always null, so the work shows only through the changed order.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.OrderHistoryInformation;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog;
import com.ibm.commerce.telesales.widgets.swt.util.UIUtility;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * The controller for the 'Add Order Change Comments' dialog.
 */
public class AddOrderChangeCommentsDialog
                                         extends ConfiguredTitleAreaDialog {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

    /**
     * Filled lazily from the "order" data on the first getOrder call and reused after that.
     */
    private Order order_;

    /**
     * Null until getDefaultMessage first runs; it then holds the assembled message for later
     * calls.
     */
    private String defaultMessage_ = null;

    public AddOrderChangeCommentsDialog() {
        super();

        setShellStyle(SWT.CLOSE | SWT.TITLE | SWT.RESIZE | SWT.BORDER | SWT.APPLICATION_MODAL);
    }

    /**
     * @return Returns the Dialog Area Configured Composite id.
     */
    protected String getDialogAreaManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.addOrderChangeCommentsManagedDialog"; //$NON-NLS-1$
    }

    /**
     * @return Returns the Button Bar Configured Composite id.
     */
    protected String getButtonBarManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.addOrderChangeCommentsManagedDialogButtonBar"; //$NON-NLS-1$
    }

    /**
     * @see com.ibm.commerce.telesales.ui.dialogs.ManagedDialog#getDefaultMessage()
     */
    protected String getDefaultMessage() {

        // The message is assembled only once, as part one, then the separator string from
        // resources, then part two; for example "A", "|", "B" give "A|B".
        if (defaultMessage_ == null) {
            String titleAreaMsgOne = Resources.getString("AddOrderChangeCommentsDialog.titleArea.title.message.one");
            String titleNewLineChar = Resources.getString("AddOrderChangeCommentsDialog.titleArea.title.message.newLineChar");
            String titleAreaMsgTwo = Resources.getString("AddOrderChangeCommentsDialog.titleArea.title.message.two");
            defaultMessage_ = new StringBuffer().append(titleAreaMsgOne).append(titleNewLineChar)
                    .append(titleAreaMsgTwo).toString();
        }
        return defaultMessage_;
    }

    
    /**
     * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(Composite)
     */
    protected Control createDialogArea(Composite parent) {
        Control result = null;
        result = super.createDialogArea(parent);
        // Centers this dialog's shell over the main telesales shell once the parent has created
        // the area contents.
        UIUtility.center(TelesalesUIPlugin.getShell(), getShell());

        setTitle( Resources.getString("AddOrderChangeCommentsDialog.titleArea.title") ); //$NON-NLS-1$
        setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_COMMENT_ADD")); //$NON-NLS-1$

        return result;
    }
    
    /**
     * @return The help context id
     */
    public String getHelpContextId() {
        return "com.ibm.commerce.telesales.ui.dialog_add_order_change_comments";
    }

    /**
     * @see org.eclipse.jface.window.Window#configureShell(Shell)
     */
    public void configureShell(Shell newShell) {
        super.configureShell(newShell);
        setShellStyle(SWT.CLOSE | SWT.TITLE | SWT.RESIZE | SWT.BORDER | SWT.APPLICATION_MODAL);
        newShell.setText(Resources.getString("AddOrderChangeCommentsDialog.shellTitle")); 
        // A system property named by the help id can override the help context; if it is not set,
        // the id itself is used.
        WorkbenchHelp.setHelp(newShell, System.getProperty(getHelpContextId(), getHelpContextId()));
    }

    /**
     * @return Always null; this dialog has no result.
     */
    public Object getResult() {
        return null;
    }

    /**
     * @return The order being modified
     */
    public Order getOrder() {

        // If the "order" data is absent, order_ stays null and the lookup is tried again on the
        // next call.
        if (order_ == null) {
            order_ = (Order)getData("order"); //$NON-NLS-1$
        }
        return order_;
    }

    /**
     * @see com.ibm.commerce.telesales.ui.dialogs.ManagedDialog#okPressed()
     */
    @Override
    public void okPressed() {
        
        Order order = getOrder();
        // This list is filled by the widget manager when Add is pressed; it is null here if the
        // manager never created it.
        ModelObjectList orderChanges  = (ModelObjectList) getWidgetManagerInputProperties().getData(AddOrderChangeCommentsDialogWidgetManager.PROP_ORDER_CHANGES); 
        
        if (null != orderChanges) {
            // Entries are applied in list order, and the version is updated after each one. For
            // example, two entries lead to two addOrderChangeInfo calls, each followed by
            // setOrderVersion with the newly generated version.
            for (int i = 0; i < orderChanges.size(); i++) {
                
                order.addOrderChangeInfo((OrderHistoryInformation) orderChanges.getData(i));
                order.setOrderVersion(order.getNewVersionGenerated());
            }
        }
        // The parent handles closing only after all change entries have been applied to the order.
        super.okPressed();
    }
}
