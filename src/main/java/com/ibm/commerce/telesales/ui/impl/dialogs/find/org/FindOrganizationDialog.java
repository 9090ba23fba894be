package com.ibm.commerce.telesales.ui.impl.dialogs.find.org;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.impl.dialogs.find.ConfiguredFindDialog;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * This dialog manages the functionality associated with finding organizations.
 * This dialog allows a user to enter various search criteria to find
 * organizations.
 * 
 * <p>
 * The majority of the function of this dialog is configuration based: - dialog
 * title: configurable text - dialog icon: configurable icon - dialog area:
 * configurable managed composite - button bar: configurable managed composite
 * </p>
 * 
 * @see ConfiguredFindDialog
 */
public class FindOrganizationDialog extends ConfiguredFindDialog
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

	/**
	 * @see Window#configureShell(Shell)
	 */
	protected void configureShell( Shell newShell )
	{
		// The base class sets up the shell first; the title set after it is the one that shows.
		super.configureShell( newShell );
		newShell.setText( Resources
				.getString( "FindOrganizationDialog.dialog.findorganization.title.shell" ) );
	}

	/**
	 * @see Dialog#getHelpContextId()
	 */
	protected String getHelpContextId()
	{
		// Help context ID for this dialog; it is a plain string key, so it must match the
		// registered help context exactly.
		return "com.ibm.commerce.telesales.ui.dialog_find_organization";
	}

	/**
	 * Sets the title and title icon or this dialog.
	 * 
	 * @see Dialog#createDialogArea(Composite)
	 */
	protected Control createDialogArea( Composite parent )
	{
		// The title area reuses the shell title resource, so both always show the same text.
		setTitle( Resources
				.getString( "FindOrganizationDialog.dialog.findorganization.title.shell" ) );
		setTitleImage( TelesalesImages
				.getImage( "_IMG_WIZBAN_ORG_SEARCH" ) );

		// The base class builds the configured managed composite after the title and icon are set.
		return super.createDialogArea( parent );
	}

	/**
	 * Returns the ID of this dialog (the ID of the registered dialog): -
	 * com.ibm.commerce.telesales.findOrganizationDialog
	 * 
	 * @see AbstractDialog#getDialogId()
	 */
	protected String getDialogId()
	{
		// This ID must match the registered dialog ID, or the dialog's configuration cannot be
		// looked up.
		return "com.ibm.commerce.telesales.findOrganizationDialog";
	}

	/**
	 * Returns the ID of this dialogs managed composite associated with the
	 * dialog area of the dialog: -
	 * com.ibm.commerce.telesales.ui.impl.findOrganizationManagedComposite
	 * 
	 * @see AbstractDialog#getDialogAreaManagedCompositeId()
	 */
	protected String getDialogAreaManagedCompositeId()
	{
		return "com.ibm.commerce.telesales.ui.impl.findOrganizationManagedComposite";
	}

	/**
	 * Returns the ID of this dialog's managed composite associated with the
	 * button bar of the dialog: -
	 * com.ibm.commerce.telesales.ui.impl.findDialogButtonsManagedComposite
	 * 
	 * @see AbstractDialog#getButtonBarManagedCompositeId()
	 */
	protected String getButtonBarManagedCompositeId()
	{
		// The button bar composite is shared with the other find dialogs and is not specific to
		// organizations.
		return "com.ibm.commerce.telesales.ui.impl.findDialogButtonsManagedComposite";
	}

}
