package com.ibm.commerce.telesales.ui.dialogs;

import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * An abstract class for all dialogs that are based on the TitleAreaDialog provided by the JFace
 * framework. This class also implements the IDialog interface that defines the common property
 * keys.
 */
public abstract class TitleAreaDialog extends org.eclipse.jface.dialogs.TitleAreaDialog implements IDialog
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/** Table of data properties. */
	protected Map data_ = new HashMap();

	/**
	 * Constructor.
	 */
	public TitleAreaDialog()
	{
		// The parent is the top-most telesales shell, so the dialog is modal relative to it.
		super( TelesalesUIPlugin.getTopMostShell() );
	}

	/**
	 * Creates the dialog area and restricts the shell's tab list to the parent composite.
	 * 
	 * @see org.eclipse.jface.dialogs.TitleAreaDialog#createDialogArea(Composite)
	 */
	protected Control createDialogArea( Composite parent )
	{
		Control control = super.createDialogArea( parent );
		// Tab traversal at the level of the dialog area's parent composite is limited to it (its
		// parent is the shell's child that holds the title area and the work area).
		Control[] tabList = { parent };
		parent.getParent().setTabList( tabList );
		return control;
	}

	/**
	 * Creates the button bar of the dialog inside a scrolled composite, with a filler label placed
	 * before the buttons.
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#createButtonBar(Composite)
	 */
	protected Control createButtonBar( Composite parent )
	{
		// The buttons are placed inside a scrolled composite so that they stay reachable when the
		// dialog is too narrow or short to show them all.
		ScrolledComposite runRC = new ScrolledComposite( parent, SWT.H_SCROLL | SWT.V_SCROLL );
		runRC.setBackground( parent.getBackground() );
		GridData gridData = new GridData( GridData.FILL_HORIZONTAL );
		runRC.setLayoutData( gridData );
		Composite buttons = new Composite( runRC, SWT.NONE );
		// This sets an initial size only. The real scroll extent comes from setMinSize after the
		// buttons exist.
		buttons.setSize( runRC.computeSize( SWT.DEFAULT, SWT.DEFAULT ) );
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		buttons.setLayout( gridLayout );
		buttons.setLayoutData( new GridData() );
		buttons.setFont( parent.getFont() );
		// The filler label grabs the extra space in the single column and pushes the buttons away
		// from the edge.
		Label filler = new Label( buttons, SWT.NONE );
		GridData to = new GridData();
		to.grabExcessHorizontalSpace = true;
		to.grabExcessVerticalSpace = true;
		filler.setLayoutData( to );
		// JFace's createButtonsForButtonBar adds columns to the parent's GridLayout for each
		// button, so numColumns grows beyond one.
		createButtonsForButtonBar( buttons );
		runRC.setExpandHorizontal( true );
		runRC.setExpandVertical( true );
		// The minimum size must be computed after the buttons are created. Computing it earlier
		// would measure only the filler, and scroll bars would not appear.
		runRC.setMinSize( buttons.computeSize( SWT.DEFAULT, SWT.DEFAULT ) );
		runRC.setContent( buttons );
		return runRC;
	}

	/**
	 * Returns a data element by its registered key.
	 */
	public Object getData( String key )
	{
		// A null key is rejected with an SWT IllegalArgumentException. A missing key returns null.
		if ( key == null )
			SWT.error( SWT.ERROR_NULL_ARGUMENT );
		return data_.get( key );
	}

	/**
	 * @see IDialog#setData(String, Object)
	 */
	public void setData( String key, Object value )
	{
		// A null key is rejected. A null value is stored as-is and then reads back the same as an
		// absent key.
		if ( key == null )
			SWT.error( SWT.ERROR_NULL_ARGUMENT );
		data_.put( key, value );
	}
}
