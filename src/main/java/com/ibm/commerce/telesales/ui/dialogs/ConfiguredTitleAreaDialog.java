/*
 * Builds a title-area dialog whose body and button bar are managed composites, created by
 * ManagedCompositeFactory from ids that subclasses supply. Both composites share one
 * WidgetManagerInputProperties, which holds the dialog itself under "dialog" plus every value
 * passed to setData. After the base contents are built, createContents activates the composites,
 * sets focus, shows the status message and centers the shell. Both composites report events back
 * to widgetManagerChanged, which refreshes the button bar, updates the message, or triggers OK,
 * cancel, refresh or focus. The composite fields are null before creation and again after close,
 * so each method checks them first.
 */
package com.ibm.commerce.telesales.ui.dialogs;

import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.managers.IManagedComposite;
import com.ibm.commerce.telesales.widgets.managers.IWidgetManagerListener;
import com.ibm.commerce.telesales.widgets.managers.ManagedCompositeFactory;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.swt.util.ScrollListener;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.ScrollBar;

public abstract class ConfiguredTitleAreaDialog extends TitleAreaDialog 
									implements IWidgetManagerListener {
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * Created in createDialogArea and disposed and nulled in close; hasRequiredInput, isDirty and
	 * the status message read only this composite.
	 */
	private IManagedComposite dialogAreaManagedComposite_;
	private IManagedComposite buttonBarManagedComposite_;
	/**
	 * The same instance goes to both factory calls, so values stored through setData reach both
	 * composites.
	 */
	private WidgetManagerInputProperties widgetManagerInputProperties_ = 
		new WidgetManagerInputProperties();
	
	public ConfiguredTitleAreaDialog() {
		super();
		// Composites built from these properties can find the owning dialog under the key
		// "dialog".
		widgetManagerInputProperties_.setData("dialog" , this);
	}
	
	protected Control createContents(Composite parent) {
		Control control = super.createContents(parent);
		// These calls come after super.createContents so that the composites exist and the null
		// checks let the calls through.
		activate();
		setFocus();	
		refreshStatusMessage();
		UIUtility.center(TelesalesUIPlugin.getShell(), this.getShell());
		return control;

	}

	protected Control createButtonBar(Composite parent) {
		// Create buttonBarManagedComposite_
		buttonBarManagedComposite_ = ManagedCompositeFactory.createManagedComposite(parent, getButtonBarManagedCompositeId(), widgetManagerInputProperties_);
		// Set layout data and register listener
		buttonBarManagedComposite_.getConfiguredComposite().getControl().setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER));
		// Without this registration, dirty and required-input changes in the button bar would not
		// reach widgetManagerChanged.
		buttonBarManagedComposite_.addWidgetManagerListener(this);		
		return buttonBarManagedComposite_.getConfiguredComposite().getControl();		      
	}

   	protected Control createDialogArea(Composite parent) {       
   		Composite dlgArea = (Composite) super.createDialogArea(parent);

		// create a SCrolledComposite which will display the dialog contents
		// if there are too many to be shown
		final ScrolledComposite scroll = new ScrolledComposite(dlgArea, SWT.H_SCROLL | SWT.V_SCROLL);
		scroll.setBackground(dlgArea.getBackground());
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		layout.marginHeight=0;
		layout.marginWidth=0;
		scroll.setLayout(layout);
		scroll.setLayoutData(new GridData(GridData.FILL_BOTH));
		// Expanding in both directions, together with the minimum size set below, makes the
		// content fill the viewport. Scroll bars appear only when the client area is smaller than
		// that minimum.
		scroll.setAlwaysShowScrollBars(false);
		scroll.setExpandHorizontal(true);
		scroll.setExpandVertical(true);
		
		// create a background composite inside the scrollbar
		Composite backgroundComposite = new Composite(scroll, SWT.NONE);
		backgroundComposite.setBackground(dlgArea.getBackground());
		layout = new GridLayout();
		layout.numColumns = 1;
		layout.marginHeight=0;
		layout.marginWidth=0;
		backgroundComposite.setLayout(layout);
		backgroundComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		// add a listener to set the scroll bar increments on resize
		scroll.addControlListener(new ControlListener() {
			public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

			public void controlMoved(ControlEvent e) {
			}
			
			public void controlResized(ControlEvent e) {
				Rectangle r = scroll.getClientArea();
				ScrollBar vsb = scroll.getVerticalBar();
				vsb.setIncrement(10);
				// A page step is the visible extent less one line step. For example, a client
				// height of 300 gives a page increment of 290, so 10 pixels of the previous view
				// stay visible after paging.
				vsb.setPageIncrement(r.height - vsb.getIncrement());
				ScrollBar hsb = scroll.getHorizontalBar();
				hsb.setIncrement(10);
				hsb.setPageIncrement(r.width - hsb.getIncrement());
			}

		});

		// Create dialogAreaManagedComposite_
		dialogAreaManagedComposite_ = ManagedCompositeFactory.createManagedComposite(backgroundComposite, getDialogAreaManagedCompositeId(), widgetManagerInputProperties_);
		// Set layout data and register listener
		dialogAreaManagedComposite_.getConfiguredComposite().getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		dialogAreaManagedComposite_.addWidgetManagerListener(this);
		
		// activate the scrollbar
		scroll.setContent(backgroundComposite);
		// Links the scrolled composite to the dialog area's configured composite through
		// ScrollListener.
		ScrollListener addlistener = new ScrollListener(scroll);
        addlistener.addScrollListener(addlistener, dialogAreaManagedComposite_.getConfiguredComposite());
        // The minimum size is measured once, after the managed composite has been added, so it
        // includes that composite's preferred size.
        scroll.setMinSize(backgroundComposite.computeSize(SWT.DEFAULT,SWT.DEFAULT));
        
        // The inner composite is returned instead of the scroller, so callers place controls
        // inside the scrolled content.
        return backgroundComposite;
    }

	/**
	 * Subclasses name the managed composite configurations used for the dialog area and the button
	 * bar.
	 */
	protected abstract String getDialogAreaManagedCompositeId();
	
	protected abstract String getButtonBarManagedCompositeId();
	
	/**
	 * Shown when the dialog area reports no status. Subclasses may override it.
	 */
	protected String getDefaultMessage() {
		return "";
	}
	
	protected WidgetManagerInputProperties getWidgetManagerInputProperties() {
			return widgetManagerInputProperties_;
	}
	protected IManagedComposite getDialogAreaManagedComposite() {
			return dialogAreaManagedComposite_;
	}
	protected IManagedComposite getButtonBarManagedComposite() {
			return buttonBarManagedComposite_;
	}
	
	/**
	 * Disposes both composites and clears the fields before the base close, so later calls to
	 * refresh or setFocus do nothing.
	 */
	public boolean close() {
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
	 * Dispatches on the event id. Any id that is not listed here is ignored.
	 */
	public void widgetManagerChanged(WidgetManagerEvent widgetManagerEvent) {
		String eventId = widgetManagerEvent.getEventId();
		if ("dirtyChanged".equals(eventId) || "hasRequiredInputChanged".equals(eventId)) {
			if (buttonBarManagedComposite_ != null) {
				buttonBarManagedComposite_.refresh();
			}
		} else if ("statusMessageChanged".equals(eventId)) {
			refreshStatusMessage();
			// Re-lays out the shell so that the changed message is laid out within it.
			getShell().layout(true);
		} else if ("save".equals(eventId)) {
			okPressed();
		} else if ("cancel".equals(eventId)) {
			cancelPressed();
		} else if ("refresh".equals(eventId)) {
			this.refresh();
		} else if ("setFocusInvalid".equals(eventId)) {
			this.setFocus();
		}
	}

	public void activate() {
		if (dialogAreaManagedComposite_ != null) {
			dialogAreaManagedComposite_.activate();
		}
		if (buttonBarManagedComposite_ != null) {
			buttonBarManagedComposite_.activate();
		}
	}

	public void refresh() {
		if (dialogAreaManagedComposite_ != null) {
			dialogAreaManagedComposite_.refresh();
		}
		if (buttonBarManagedComposite_ != null) {
			buttonBarManagedComposite_.refresh();
		}
	}
	
	/**
	 * Tries the dialog area and then the button bar with setFocus(false), then both again with
	 * setFocus(true). It stops at the first call that returns true.
	 */
	public void setFocus() {
		boolean focusSet = false;
		if (!focusSet && dialogAreaManagedComposite_ != null) {
			focusSet = dialogAreaManagedComposite_.setFocus(false);
		}
		if (!focusSet && buttonBarManagedComposite_ != null) {
			focusSet = buttonBarManagedComposite_.setFocus(false);
		}
		if (!focusSet && dialogAreaManagedComposite_ != null) {
			focusSet = dialogAreaManagedComposite_.setFocus(true);
		}
		if (!focusSet && buttonBarManagedComposite_ != null) {
			focusSet = buttonBarManagedComposite_.setFocus(true);
		}
	}
	
	/**
	 * Stores each value both in the dialog and in the shared input properties, so composites see
	 * the same data.
	 */
	public void setData(String key, Object data) {
		super.setData(key, data);
		widgetManagerInputProperties_.setData(key, data);
	}

	/**
	 * Returns false when no dialog area exists. The button bar is never consulted.
	 */
	public boolean hasRequiredInput() {
		boolean hasRequiredInput = false;
		if (dialogAreaManagedComposite_ != null) {
			hasRequiredInput = dialogAreaManagedComposite_.getHasRequiredInput();
		}
		return hasRequiredInput;
	}

	public boolean isDirty() {
		boolean isDirty = false;
		if (dialogAreaManagedComposite_ != null) {
			isDirty = dialogAreaManagedComposite_.isDirty();
		}
		return isDirty;
	}

	/**
	 * Uses the status text when a status is present, otherwise the default message. Both ERROR and
	 * WARNING severity display as a warning, while other severities display the text with no type.
	 * When there is no dialog area, the message is left unchanged.
	 */
	public void refreshStatusMessage() {
		if (dialogAreaManagedComposite_ != null) {
			String messageString = getDefaultMessage();
			int messageType = IMessageProvider.NONE;
			IStatus status = dialogAreaManagedComposite_.getStatusMessage();
			if (status != null) {
				messageString = status.getMessage();
				if (status.getSeverity() == IStatus.ERROR || status.getSeverity() == IStatus.WARNING) {
					messageType = IMessageProvider.WARNING;
				}
			}
			if (messageType == IMessageProvider.NONE) {
				setMessage(messageString);
			} else {
				setMessage(messageString, messageType);
			}
		}
	}
}
