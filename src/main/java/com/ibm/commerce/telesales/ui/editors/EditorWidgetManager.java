package com.ibm.commerce.telesales.ui.editors;

import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.ui.part.EditorPart;

/**
 * EditorWidgetManager is a specialized manager for 
 * widget mangaging purposes only (as opposed to data
 * collecting or state retention purposes) for the
 * editor's named space
 *
 */
public class EditorWidgetManager extends StandardWidgetManager
{
	/**
	 * Copyright string.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
	
	/**
	 * keys for the namespace level widgets. This is the managerType for
	 * this object.
	 */
	public static final String MANAGER_TYPE_EDITOR = "editor"; //$NON-NLS-1$
	
	/**
	 * button types known to this manager. Button type keys for the 
	 * namespace level buttons and the identifying property.
	 */
	public static final String BUTTON_TYPE_OK = "ok"; //$NON-NLS-1$
	public static final String BUTTON_TYPE_CANCEL = "cancel"; //$NON-NLS-1$
	
	/**
	 * property keys known to this manager
	 */
	public static final String PROP_EDITOR = "editor"; //$NON-NLS-1$
	public static final String PROP_BUTTON_TYPE = "buttonType"; //$NON-NLS-1$
	
	/**
	 * The owning editor
	 */
	private EditorPart editor_ = null;
		
	/**
	 * The ok button in the namespace.
	 */
	private ConfiguredControl okControl_ = null;

	/**
	 * The cancel button in the namespace.
	 */
	private ConfiguredControl cancelControl_ = null;

	/**
	 * A selection listener for the ok button
	 */
	private final SelectionListener okSelectionListener_ = new SelectionAdapter() { 
		public void widgetSelected(SelectionEvent e) { okPressed(); }
	};

	/**
	 * A selection listener for the cancel button
	 */
	private final SelectionListener cancelSelectionListener_ = new SelectionAdapter() { 
		public void widgetSelected(SelectionEvent e) { cancelPressed(); }
	};

	/**
	 * Constructor.
	 */
	public EditorWidgetManager()
	{
		super();
		
		setManagerType(MANAGER_TYPE_EDITOR);
	}

	/**
	 * Initializes this manager with its configuration data and input properties.
	 * 
	 * @param configuredComposite the ConfiguredComposite backing this manager.
	 * @param inputProperties set of inputs for this manager.
	 */
	public void init(ConfiguredComposite configuredComposite, WidgetManagerInputProperties inputProperties)
	{
		super.init(configuredComposite, inputProperties);
		
		editor_ = (EditorPart)inputProperties.getData(PROP_EDITOR);
	}

	public void initControl(ConfiguredControl control)
	{
		if(control != null)
		{
			// Only controls configured for the "editor" manager type are examined for a button
			// type; every control, including null, is still passed on to the superclass.
			if(control.getManagerType().equals(getManagerType()))
			{
				String buttonType = (String)control.getProperty(PROP_BUTTON_TYPE);
				
				if(BUTTON_TYPE_OK.equals(buttonType))
					initOkControl(control);
				else if(BUTTON_TYPE_CANCEL.equals(buttonType))
					initCancelControl(control);
			}
		}
		
		super.initControl(control);
	}

	private void initOkControl(ConfiguredControl okControl)
	{
		// Only a Button gets the listener; otherwise okControl_ stays unset and refreshOkControl
		// does nothing for it.
		if((okControl != null) && (okControl.getControl() instanceof Button))
		{
			Button buttonControl = (Button)okControl.getControl();

			buttonControl.addSelectionListener(okSelectionListener_);

			okControl_ = okControl;
		}
	}

	private void disposeOkControl()
	{
		if(okControl_ != null)
		{
			Button buttonControl = (Button)okControl_.getControl();
		
			// The listener is removed only from a live button; a disposed widget would throw if
			// touched. The reference is cleared either way.
			if(buttonControl != null && !buttonControl.isDisposed())
				buttonControl.removeSelectionListener(okSelectionListener_);
		
			okControl_ = null;
		}
	}

	private void initCancelControl(ConfiguredControl cancelControl)
	{
		if((cancelControl != null) && (cancelControl.getControl() instanceof Button))
		{
			Button buttonControl = (Button)cancelControl.getControl();

			buttonControl.addSelectionListener(cancelSelectionListener_);

			cancelControl_ = cancelControl;
		}
	}
	
	private void disposeCancelControl()
	{
		if(cancelControl_ != null)
		{
			Button buttonControl = (Button)cancelControl_.getControl();
		
			// As with the ok button, a disposed button is left alone but the reference is still
			// cleared.
			if(buttonControl != null && !buttonControl.isDisposed())
				buttonControl.removeSelectionListener(cancelSelectionListener_);
		
			cancelControl_ = null;
		}
	}

	/**
	 * Perform any clean-up that is needed by this manager when the widgets are disposed.
	 */
	public void dispose()
	{
		// Listeners are detached before the superclass disposes its state.
		disposeOkControl();
		disposeCancelControl();

		super.dispose();
	}

	/** 
	 * @return the editor associated with this manager. 
	 */
	protected EditorPart getEditor()
	{
		return editor_;
	}	
	
	protected void okPressed()
	{
		// The ok button is reported as a "save" event to the manager's listeners; the editor is
		// not saved here.
		this.fireWidgetManagerEvent(new WidgetManagerEvent("save", this)); //$NON-NLS-1$
	}

	protected void cancelPressed()
	{
		this.fireWidgetManagerEvent(new WidgetManagerEvent("cancel", this)); //$NON-NLS-1$
	}

	private void refreshOkControl()
	{
		if(okControl_ != null && editor_ != null)
		{
			// The ok button is enabled only when the editor is dirty and, for the editor types
			// checked below, its required input is also present.
			boolean enabled = editor_.isDirty();
			
			// if the editor is navigable for required input then we can't
			// depend on just the isDirty() status to determine if the ok
			// button is enabled
			if(enabled)
			{
				// The checks run one after the other, so if an editor were both types the
				// TelesalesEditorPart result would win.
				if (editor_ instanceof TelesalesMultiPageEditor) {

					TelesalesMultiPageEditor multi = (TelesalesMultiPageEditor)editor_;
					enabled = multi.hasRequiredInput();
				}
				
				if (editor_ instanceof TelesalesEditorPart) {

					TelesalesEditorPart single = (TelesalesEditorPart)editor_;
					enabled = single.hasRequiredInput();
				}
			}
			
			okControl_.getControl().setEnabled(enabled); 
		}
	}

	public void refreshControl(ConfiguredControl control)
	{
		// The ok button takes its enabled state from the editor's dirty and required-input state;
		// every other control is refreshed by the superclass.
		if(control == okControl_)
			refreshOkControl();
		else
			super.refreshControl(control);
	}
}
