package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog;

import java.text.MessageFormat;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Defines a dialog which shows the blocks of an order or quote.
 */
 
public class OrderBlocksDialog extends ConfiguredTitleAreaDialog
{
    public final static String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 2000,2006";

    /**
	 * The result of the dialog.
	 */
	private Object data_;
	
	/**
	 * Return the ID for the buttonBar ManagedComposite Id
	 */
	protected String
	getButtonBarManagedCompositeId()
	{
		return "com.ibm.commerce.telesales.ui.impl.orderBlocksDialogButtonBarManagedComposite";
	}
  
	/**
	 * Return the ID for the dialogArea ManagedComposite Id
	 */	 
	protected String
	getDialogAreaManagedCompositeId()
	{
		return "com.ibm.commerce.telesales.ui.impl.orderBlocksDialogAreaManagedComposite";
	}
    /**
     * The constructor. Sets the shell style.
     */
    public OrderBlocksDialog()
    {
        super();
        setShellStyle(SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL );
    }

    /**
	 * Get dialog data
	 */
	public Object
	getResult()
	{
		return data_;
	}
	
    /**
     * Sets the result of this dialog.
     */
	public void
	setResult(Object data)
	{
		data_ = data;
	}
	
    /**
     * This method is called when the shell is being configured and should be overridden to
     * set the title of the dialog.
     * 
     * @param Shell the shell to configure.
     */
    protected
    void configureShell(Shell shell)
    {
        super.configureShell(shell);
        WorkbenchHelp.setHelp(shell,System.getProperty(getHelpContextId(), getHelpContextId()));
        // Set the title of the dialog.
        Object obj = getData("order");
        // The shell title and the help id pick the quote variant with different tests: the title
        // checks for Quote, while the help id checks for not Order.
        if (obj instanceof Quote)
        {
            shell.setText(Resources.getString("OrderBlocksDialog.shellTitle.quoteBlockDialog")); //$NON-NLS-1$        			
        } else 
        {
            shell.setText(Resources.getString("OrderBlocksDialog.shellTitle")); //$NON-NLS-1$        			
        }
    }
    /**
     * Returns the default message for the title area.
     * 
     * @return java.lang.String The default text to set in the message line.
     */
    protected String
    getDefaultMessage()
    {
        return Resources.getString("OrderBlocksDialog.titleArea.messageDefault"); //$NON-NLS-1$
    }
    
    /**
     * Return the help context id for this dialog.
     * 
     * @return The help context's ID.
     */
    protected String
    getHelpContextId ()
    {
        // Select the help context name based on whether the container is an order.
        SalesContainer order = (SalesContainer)getData("order");
		if (order instanceof Order)
			return "com.ibm.commerce.telesales.ui.dialog_order_block_details";
        else
            return "com.ibm.commerce.telesales.ui.dialog_quote_block_details";
    }

    /**
     * Sets the title and title image depending on whether the container is blocked.
     * 
     * @return The control's parent.
     * 
     * @param Composite the parent composite in which to build the dialog area.
     */
    public Control
    createDialogArea(Composite parent)
    {
        String blockedMsg = Resources.getString("OrderBlocksDialog.titleArea.title.blocked"); 
        String notBlockedMsg = Resources.getString("OrderBlocksDialog.titleArea.title.notBlocked"); 
        
        // Build the arguments for the message formatter.
        SalesContainer order = (SalesContainer) getData("order");
        Object[] args = new Object[2];
        String container_type = "OrderBlocksDialog.titleArea.order";
        // Anything that is not an Order, including a Quote, is labelled and helped as a quote.
        if (!(order instanceof Order))         
            container_type = "OrderBlocksDialog.titleArea.quote";
        args[0] = Resources.getString(container_type); //$NON-NLS-1$
        // Dialog data "order" must be present; a null container fails here with a
        // NullPointerException.
        args[1] = order.getContainerId();
        
        // Check the message formatting arguments for single-quotes. If any are found in the message,
        // the must be doubled for the MessageFormatter to work properly.
        blockedMsg = (blockedMsg != null) ? blockedMsg.replaceAll("\'", "\'\'") : blockedMsg; //$NON-NLS-1$
        notBlockedMsg = (notBlockedMsg != null) ? notBlockedMsg.replaceAll("\'", "\'\'") : notBlockedMsg; //$NON-NLS-1$
        String msg = order.isBlocked() ? MessageFormat.format(blockedMsg, args): MessageFormat.format(notBlockedMsg, args);
		
        setTitle(msg);
        setTitleImage(TelesalesImages.getImage(order.isBlocked() ? "_IMG_WIZBAN_ORDER_BLOCKS" : "_IMG_WIZBAN_ORDER_UNBLOCKS"));
        return super.createDialogArea(parent);
    }
    
	/**
     * The method is called when the OK button is pressed.
     */
    protected void 
    okPressed()
    {
    	// return the blocks only if they were updated
		if (Boolean.TRUE.equals(getWidgetManagerInputProperties().getData("orderBlocksUpdated")))
			setResult(getWidgetManagerInputProperties().getData("orderBlocks"));
			
		super.okPressed();
    }
    
} // End of Class OrderBlocksDialog
