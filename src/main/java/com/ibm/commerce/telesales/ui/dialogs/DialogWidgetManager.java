package com.ibm.commerce.telesales.ui.dialogs;

import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Shell;

/**
 * WidgetManager for a Dialog based page. This class manages the communications between the dialog
 * and its controls. It declares the typical behaviour for a dialog: 1) Buttons OK and Cancel have
 * typical behaviour for a dialog. 2) This class is passed to all controls contained in the dialog.
 * (For example the composites). It provides a central controller object for the dialog. The dialog
 * itself is hidden from the controls.
 */
public class DialogWidgetManager extends StandardWidgetManager
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/** Manager type for a dialog based page. */
	public static final String MANAGER_TYPE_DIALOG = "dialog"; //$NON-NLS-1$

	/** Property key used for managed control. */
	public static final String PROP_BUTTON_TYPE = "buttonType"; //$NON-NLS-1$

	/** Standard property key used for the dialog belonging to this manager. */
	public static final String PROP_DIALOG = MANAGER_TYPE_DIALOG;

	/** Standard property key used for shell belonging to this manager. */
	public static final String PROP_SHELL = "shell"; //$NON-NLS-1$

	/** Type of control for OK buttons. */
	public static final String BUTTON_TYPE_OK = "ok"; //$NON-NLS-1$

	/** Type of control for cancel buttons. */
	public static final String BUTTON_TYPE_CANCEL = "cancel"; //$NON-NLS-1$

	/**
	 * Set only when initControl finds a control of this manager's type whose button type is "ok"
	 * and whose widget is a Button; cleared again by disposeOkControl.
	 */
	private ConfiguredControl okControl_ = null;

	/**
	 * Same rule as okControl_, for the button type "cancel".
	 */
	private ConfiguredControl cancelControl_ = null;

	private org.eclipse.jface.dialogs.Dialog dialog_ = null;

	/**
	 * One listener instance is kept per button kind so that dispose can remove exactly the
	 * instance that was added.
	 */
	private final SelectionListener okSelectionListener_ = new OkSelectionAdapter( this );

	private final SelectionListener cancelSelectionListener_ = new CancelSelectionAdapter( this );

	/*
	 * Constructor
	 */
	public DialogWidgetManager()
	{
		super();
		// The manager type must be set here because initControl only handles controls whose
		// manager type equals this value.
		setManagerType( MANAGER_TYPE_DIALOG );
	}

	/**
	 * @see com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager#init(ConfiguredComposite,
	 *      WidgetManagerInputProperties)
	 */
	public void init( ConfiguredComposite configuredComposite, WidgetManagerInputProperties inputProperties )
	{
		// The superclass init runs first so the input properties are in place before the dialog
		// and shell are read from them.
		super.init( configuredComposite, inputProperties );
		// The dialog is optional. When it is absent, no shell is stored and getShell returns
		// whatever PROP_SHELL already holds, which may be null.
		dialog_ = (org.eclipse.jface.dialogs.Dialog) inputProperties.getData( PROP_DIALOG );
		if ( dialog_ != null )
			inputProperties.setData( PROP_SHELL, dialog_.getShell() );
	}

	/**
	 * @see com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager#dispose()
	 */
	public void dispose()
	{
		// Listeners are detached before the superclass dispose runs, while the button controls are
		// still reachable.
		disposeOkControl();
		disposeCancelControl();
		super.dispose();
	}

	/**
	 * @see com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager#initControl(ConfiguredControl)
	 */
	public void initControl( ConfiguredControl configuredControl )
	{
		// Controls that belong to another manager type, or null controls, skip button handling but
		// are still passed to the superclass below.
		if ( configuredControl != null && configuredControl.getManagerType().equals( getManagerType() ) )
		{
			String buttonType = (String) configuredControl.getProperty( PROP_BUTTON_TYPE );
			// Comparing against the constant handles a missing (null) button type without an
			// exception. Any other type is treated as an ordinary control.
			if ( BUTTON_TYPE_OK.equals( buttonType ) )
			{
				initOkControl( configuredControl );
			}
			else if ( BUTTON_TYPE_CANCEL.equals( buttonType ) )
			{
				initCancelControl( configuredControl );
			}
		}
		super.initControl( configuredControl );
	}

	/*
	 * Initializes an OK button control.
	 */
	private void initOkControl( ConfiguredControl okControl )
	{
		// Anything that is not a Button is ignored, and okControl_ stays unchanged. A second OK
		// button replaces the stored one, but the first keeps its listener.
		if ( okControl.getControl() instanceof Button )
		{
			Button buttonControl = (Button) okControl.getControl();
			buttonControl.addSelectionListener( okSelectionListener_ );
			// The default button is set only when a shell is known, so the Enter key triggers OK
			// only in that case.
			if ( getShell() != null )
			{
				getShell().setDefaultButton( buttonControl );
			}
			okControl_ = okControl;
		}
	}

	/*
	 * Disposes of the OK button control.
	 */
	private void disposeOkControl()
	{
		if ( okControl_ != null )
		{
			// The widget may already be destroyed when the dialog closes first. Removing a
			// listener from a disposed widget throws in SWT, hence the check below.
			Button buttonControl = (Button) okControl_.getControl();
			if ( buttonControl != null && buttonControl.isDisposed() == false )
				buttonControl.removeSelectionListener( okSelectionListener_ );
			// The field is cleared whether or not the listener could be removed, so repeated
			// dispose calls do nothing.
			okControl_ = null;
		}
	}

	/*
	 * Initializes a cancel button control.
	 */
	private void initCancelControl( ConfiguredControl cancelControl )
	{
		// Unlike OK, a cancel button is never made the shell's default button.
		if ( cancelControl.getControl() instanceof Button )
		{
			Button buttonControl = (Button) cancelControl.getControl();
			buttonControl.addSelectionListener( cancelSelectionListener_ );
			cancelControl_ = cancelControl;
		}
	}

	/*
	 * Disposes of the Cancel button control.
	 */
	private void disposeCancelControl()
	{
		if ( cancelControl_ != null )
		{
			// Same disposed-widget guard as for the OK button.
			Button buttonControl = (Button) cancelControl_.getControl();
			if ( buttonControl != null && buttonControl.isDisposed() == false )
				buttonControl.removeSelectionListener( cancelSelectionListener_ );
			cancelControl_ = null;
		}
	}

	/*
	 * The OK button has been pressed.
	 */
	protected void okPressed()
	{
		// Listeners receive the event name "save" rather than "ok".
		fireWidgetManagerEvent( new WidgetManagerEvent( "save", this ) ); //$NON-NLS-1$
	}

	/*
	 * The cancel button has been pressed.
	 */
	protected void cancelPressed()
	{
		fireWidgetManagerEvent( new WidgetManagerEvent( "cancel", this ) ); //$NON-NLS-1$
	}

	/**
	 * Returns the dialog managed by this object.
	 * 
	 * @return The dialog managed Dialog object.
	 */
	protected org.eclipse.jface.dialogs.Dialog getDialog()
	{
		return dialog_;
	}

	/**
	 * Returns the dialog shell, which is stored as a property of the widget manager.
	 * 
	 * @return Shell
	 */
	protected Shell getShell()
	{
		// This reads from the input properties on every call, so it reflects any later change to
		// PROP_SHELL.
		return (Shell) getInputProperties().getData( PROP_SHELL );
	}

	/**
	 * Controller method to return the OK button as a ConfiguredControl object.
	 * 
	 * @return ConfiguredControl object for the button.
	 */
	protected ConfiguredControl getOkControl()
	{
		return okControl_;
	}

	/**
	 * Controller method to return the Cancel button as a ConfiguredControl object.
	 * 
	 * @return ConfiguredControl object for the button.
	 */
	protected ConfiguredControl getCancelControl()
	{
		return cancelControl_;
	}
}
