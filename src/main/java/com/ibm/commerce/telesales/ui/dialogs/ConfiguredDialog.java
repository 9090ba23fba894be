package com.ibm.commerce.telesales.ui.dialogs;

import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.managers.IManagedComposite;
import com.ibm.commerce.telesales.widgets.managers.IWidgetManagerListener;
import com.ibm.commerce.telesales.widgets.managers.ManagedCompositeFactory;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * This class extends Dialog and allows a user to define a Dialog in the
 * configuration. To use, extend this class, and implement two abstract methods
 * to use a user-defined configuration file.
 */
public abstract class ConfiguredDialog extends Dialog implements
		IWidgetManagerListener
{
	/**
	 * The IManagedComposite for the dialog area of the dialog. Its Id is
	 * defined in the xml configuration file.
	 */
	private IManagedComposite dialogAreaManagedComposite_;

	/**
	 * The IManagedComposite for the button bar area of the dialog. Its Id is
	 * defined in the xml configuration file.
	 */
	private IManagedComposite buttonBarManagedComposite_;

	/**
	 * The instance of the WidgetManagerInputProperties that is passed to
	 * dialogArea and buttonBar Managed Composites
	 */
	private WidgetManagerInputProperties widgetManagerInputProperties_;

	/**
	 * This flag prevents this class and the contained MangedComposite from
	 * setting the initial focus more than once.
	 */
	private boolean initialFocusHasBeenSet_ = false;

	/**
	 * Constructs a ConfiguredDialog object.
	 */
	public ConfiguredDialog()
	{
		super();
		widgetManagerInputProperties_ = new WidgetManagerInputProperties();
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#createButtonBar(org.eclipse.swt.widgets.Composite)
	 * @param parent
	 *            the parent composite to contain the button bar
	 * @return the button bar control
	 */
	protected Control createButtonBar(Composite parent)
	{
		// Builds the button bar from its configured Id. It gets the same input properties instance
		// as the dialog area, so values given to setData reach both composites.
		buttonBarManagedComposite_ = ManagedCompositeFactory
				.createManagedComposite(parent,
						getButtonBarManagedCompositeId(),
						widgetManagerInputProperties_);

		// GridData only takes effect if the parent lays out with a GridLayout. The bar is
		// right-aligned and vertically centred.
		buttonBarManagedComposite_.getConfiguredComposite().getControl()
				.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_END
						| GridData.VERTICAL_ALIGN_CENTER));

		// Registers this dialog so that button bar events (dirty, required input, save, cancel,
		// refresh, focus) are routed to widgetManagerChanged.
		buttonBarManagedComposite_.addWidgetManagerListener(this);

		/*
		 * Calls activate and refresh on the WidgetManager.
		 */
		buttonBarManagedComposite_.activate();
		buttonBarManagedComposite_.refresh();

		// Tries setFocus(false) first and falls back to setFocus(true) only if that fails. The
		// flag is shared with createDialogArea, so whichever area is built first and takes focus
		// keeps it. JFace builds the dialog area before the button bar.
		if (!initialFocusHasBeenSet_)
		{
			initialFocusHasBeenSet_ = buttonBarManagedComposite_.setFocus(false);
		}

		if (!initialFocusHasBeenSet_)
		{
			initialFocusHasBeenSet_ = buttonBarManagedComposite_.setFocus(true);
		}

		return buttonBarManagedComposite_.getConfiguredComposite().getControl();
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 * @param parent
	 *            the parent composite to contain the dialog area
	 * @return the dialog area control
	 */
	protected Control createDialogArea(Composite parent)
	{
		// CENTER_DIALOG_TO_WINDOW()
		UIUtility.center(TelesalesUIPlugin.getShell(), getShell());

		// create a composite with standard margins and spacing
		Composite dlgArea = (Composite) super.createDialogArea(parent);

		// Uses the same input properties instance as the button bar, so both composites see the
		// data passed to setData.
		dialogAreaManagedComposite_ = ManagedCompositeFactory
				.createManagedComposite(dlgArea,
						getDialogAreaManagedCompositeId(),
						widgetManagerInputProperties_);

		dialogAreaManagedComposite_
				.getConfiguredComposite()
				.getControl()
				.setLayoutData(
						new GridData(GridData.FILL_BOTH));

		dialogAreaManagedComposite_.addWidgetManagerListener(this);

		/*
		 * Calls activate and refresh on the WidgetManager.
		 */
		dialogAreaManagedComposite_.activate();
		dialogAreaManagedComposite_.refresh();

		// Skipped if the button bar already took the initial focus. Otherwise the dialog area
		// tries a non-forced focus first, then a forced one.
		if (!initialFocusHasBeenSet_)
		{
			initialFocusHasBeenSet_ = dialogAreaManagedComposite_.setFocus(false);
		}

		if (!initialFocusHasBeenSet_)
		{
			initialFocusHasBeenSet_ = dialogAreaManagedComposite_.setFocus(true);
		}

		return dlgArea;
	}

	/**
	 * This is the Id of the IManagedComposite for the dialog area. It must
	 * reference an Id found in the configuration data
	 * 
	 * @return The Id of the IManagedComposite for the dialog area, as defined
	 *         in the xml configuration file.
	 */
	protected abstract String getDialogAreaManagedCompositeId();

	/**
	 * This is the Id of the IManagedComposite for the button bar. It must
	 * reference an Id found in the configuration data
	 * 
	 * @return The Id of the IManagedComposite for the button bar, as defined in
	 *         the xml configuration file.
	 */
	protected abstract String getButtonBarManagedCompositeId();

	/**
	 * Returns the instance of WidgetManagerInputProperties that was built up
	 * throughout the dialog's life.
	 * 
	 * @return The instance of WidgetManagerInputProperties that was built up
	 *         throughout the dialog's life.
	 */
	protected WidgetManagerInputProperties getWidgetManagerInputProperties()
	{
		return widgetManagerInputProperties_;
	}

	/**
	 * Returns the instance of IManagedComposite that manages all "dialog area"
	 * widgets, as defined in the xml configuration file.
	 * 
	 * @return returns the IManagedComposite for "dialog area" widgets
	 */
	protected IManagedComposite getDialogAreaManagedComposite()
	{
		return dialogAreaManagedComposite_;
	}

	/**
	 * Returns the instance of IManagedComposite that manages all "button bar"
	 * widgets, as defined in the xml configuration file.
	 * 
	 * @return returns the IManagedComposite for "button bar" widgets
	 */
	protected IManagedComposite getButtonBarManagedComposite()
	{
		return buttonBarManagedComposite_;
	}

	/**
	 * Disposes the managed composites and closes the dialog.
	 * 
	 * @see org.eclipse.jface.window.Window#close()
	 * @return false if the request was denied and the dialog was not closed,
	 *         otherwise true
	 */
	public boolean close()
	{
		// The null checks let close run more than once, or before the contents exist. Clearing the
		// fields makes later events, isDirty and hasRequiredInput treat the composites as absent.
		if (dialogAreaManagedComposite_ != null) {
			dialogAreaManagedComposite_.dispose();
			dialogAreaManagedComposite_ = null;
		}

		if (buttonBarManagedComposite_ != null) {
			buttonBarManagedComposite_.dispose();
			buttonBarManagedComposite_ = null;
		}

		return super.close();
	}

	/**
	 * This method handles events from the managed composites.
	 * 
	 * @param widgetManagerEvent
	 *            An event object describing the IManagedComposite that fired
	 *            the event
	 */
	public void widgetManagerChanged(WidgetManagerEvent widgetManagerEvent)
	{
		String eventId = widgetManagerEvent.getEventId();

		// A change in dirty state or required input refreshes only the button bar; the dialog area
		// is left as it is.
		if ("dirtyChanged".equals(eventId) || "hasRequiredInputChanged".equals(eventId))
		{
			if (buttonBarManagedComposite_ != null)
			{
				buttonBarManagedComposite_.refresh();
			}
		}
		else if ("save".equals(eventId))
		{
			// A save event takes the same path as pressing OK.
			okPressed();
		}
		else if ("cancel".equals(eventId))
		{
			cancelPressed();
		}
		else if ("refresh".equals(eventId))
		{
			if (dialogAreaManagedComposite_ != null)
			{
				dialogAreaManagedComposite_.refresh();
			}
			if (buttonBarManagedComposite_ != null)
			{
				buttonBarManagedComposite_.refresh();
			}
		}
		else if ("setFocusInvalid".equals(eventId))
		{
			// Focus is tried in a fixed order: non-forced on the dialog area, then on the button
			// bar, then forced on each. It stops at the first success. A composite already cleared
			// by close is skipped.
			boolean done = false;
			if (!done && dialogAreaManagedComposite_ != null)
			{
				done = dialogAreaManagedComposite_.setFocus(false);
			}
			if (!done && buttonBarManagedComposite_ != null)
			{
				done = buttonBarManagedComposite_.setFocus(false);
			}
			if (!done && dialogAreaManagedComposite_ != null)
			{
				done = dialogAreaManagedComposite_.setFocus(true);
			}
			if (!done && buttonBarManagedComposite_ != null)
			{
				done = buttonBarManagedComposite_.setFocus(true);
			}
		}
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#setData(java.lang.String,
	 *      java.lang.Object)
	 */
	public void setData(String key, Object value)
	{
		// Each value is stored both on the dialog and in the shared input properties, so the
		// managed composites can read it too.
		super.setData(key, value);
		widgetManagerInputProperties_.setData(key, value);
	}

	/**
	 * Returns whether the Dialog is dirty.
	 * 
	 * @return true if Dialog is dirty false otherwise
	 */
	public boolean isDirty()
	{
		// Returns false when there is no dialog area composite, for example before creation or
		// after close. The button bar is never consulted.
		boolean result = false;
		if (null != dialogAreaManagedComposite_)
		{
			result = dialogAreaManagedComposite_.isDirty();
		}
		return result;
	}

	/**
	 * Returns whether the widget set has all required input.
	 * 
	 * @return true if widget set has all required input, false otherwise
	 */
	public boolean hasRequiredInput()
	{
		// Returns false when the dialog area composite is absent, as it is after close.
		boolean result = false;
		if (null != dialogAreaManagedComposite_)
		{
			result = dialogAreaManagedComposite_.getHasRequiredInput();
		}
		return result;
	}
}
