/*
 * Shows product inventory in a configured title-area dialog. Its body and buttons come from the
 * two managed composite IDs it returns. The constructor adds extra shell style bits to the
 * inherited ones and stores the dialog in its widget manager input properties under
 * "productInventoryDialog". configureShell sets the shell text and help context. createDialogArea
 * centers the shell, then sets the title and image before the inherited area is built.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find.product;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog;
import com.ibm.commerce.telesales.ui.util.UIUtility;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * This class displays the interface for product inventory information.
 *  
 */
public class ProductInventoryDialog extends ConfiguredTitleAreaDialog
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
	
	/**
	 * Constructor.
	 *  
	 */
	public ProductInventoryDialog()
	{
		super();
		// application modal, border, title, close box and resizable
		int style = 0x10870;
		// The OR keeps the style bits the superclass already set instead of replacing them.
		setShellStyle( style | getShellStyle() );
		getWidgetManagerInputProperties().setData( "productInventoryDialog",
				this );

	}

	/**
	 * @see com.ibm.commerce.telesales.ui.dialogs.AbstractDialog#getButtonBarManagedCompositeId()
	 */
	protected String getButtonBarManagedCompositeId()
	{
		return "com.ibm.commerce.telesales.ui.impl.productInventoryDialogButtonBarManagedComposite";
	}

	/**
	 * @see com.ibm.commerce.telesales.ui.dialogs.AbstractDialog#getDialogAreaManagedCompositeId()
	 */
	protected String getDialogAreaManagedCompositeId()
	{
		return "com.ibm.commerce.telesales.ui.impl.productInventoryDialogAreaManagedComposite";
	}

	/**
	 * @see com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog#configureShell(Shell) 
	 */
	protected void configureShell( Shell newShell )
	{
		super.configureShell( newShell );

		newShell
				.setText( Resources
						.getString( "ProductInventoryDialog.dialog.product.inventory.title.shell" ) );

		// The help context ID is both the system property key and its default, so a system
		// property with that name overrides the ID; without one, the ID itself is used.
		WorkbenchHelp.setHelp( newShell, System.getProperty( getHelpContextId(), getHelpContextId() ) );
		
	}

	/**
	 * @see com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog#getDefaultMessage()
	 */
	protected String getDefaultMessage()
	{
		return Resources
				.getString( "ProductInventoryDialog.dialog.product.inventory.message" );
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(Composite)
	 */
	protected Control createDialogArea( Composite parent )
	{
		// This runs once the shell exists, so it can be centered over the main telesales shell
		// before the area contents are created.
		UIUtility.center( TelesalesUIPlugin.getShell(), getShell() );
		setTitle( Resources
				.getString( "ProductInventoryDialog.dialog.product.inventory.title.titlearea" ) );
		setTitleImage( TelesalesImages
				.getImage( "_IMG_WIZBAN_PRODUCT_SEARCH" ) );

		return super.createDialogArea( parent );
	}

	/**
	 * Returns the help context ID of this dialog.
	 */
	protected String getHelpContextId()
	{
		return "com.ibm.commerce.telesales.ui.dialog_product_inventory";
	}

	/**
	 * Returns the result of this dialog, which is always null.
	 * 
	 * @see com.ibm.commerce.telesales.ui.dialogs.IDialog#getResult()
	 */
	public Object getResult()
	{
		// Always null, whatever the user did, so callers get no value back from this dialog.
		return null;
	}
}
