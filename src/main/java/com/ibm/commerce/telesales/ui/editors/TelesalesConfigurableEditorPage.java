package com.ibm.commerce.telesales.ui.editors;

import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.widgets.managers.IManagedComposite;
import com.ibm.commerce.telesales.widgets.managers.IWidgetManagerListener;
import com.ibm.commerce.telesales.widgets.managers.ManagedCompositeFactory;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.swt.util.ScrollListener;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/**
 * This is a simple editor page that contains a content widget manager,
 * and optional top and bottom button bar widget managers.
 */
public abstract class TelesalesConfigurableEditorPage
   extends TelesalesEditorPage
   implements IWidgetManagerListener
{
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	// Widget managers.
	private IManagedComposite topButtonBarManagedComposite_;
	private IManagedComposite pageContentManagedComposite_;
	private IManagedComposite buttonBarManagedComposite_;

/** Constructor */
public TelesalesConfigurableEditorPage()
{
	super();
}

/**
 * This method returns true if the this part use a top button bar.
 */
protected boolean useTopButtonBar()
{
	return getTopButtonBarManagedCompositeId()!=null;
}


/**
 * This method returns true if the this part use a button bar.
 */
protected boolean useButtonBar()
{
	return getButtonBarManagedCompositeId()!=null;
}


/**
 * Creates the top button bar for the editor page.
 */
protected Control createTopButtonBar(Composite parent)
{
	// Calling this again replaces the previous top button bar; the old one is disposed first so
	// its widgets and its listener registration on this page do not linger.
	if (topButtonBarManagedComposite_ != null){
		topButtonBarManagedComposite_.dispose();	
	}
	
	WidgetManagerInputProperties widgetManagerInputProperties = getWidgetManagerInputProperties();
	// Only called when useTopButtonBar() is true, so the id passed here is non-null.
	topButtonBarManagedComposite_ = ManagedCompositeFactory.createManagedComposite(parent, getTopButtonBarManagedCompositeId(), widgetManagerInputProperties);
	topButtonBarManagedComposite_.getConfiguredComposite ().getControl ().setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER));
	topButtonBarManagedComposite_.addWidgetManagerListener(this);
	// The first refresh happens after the listener is added, so events fired while the bar fills
	// in reach this page.
	topButtonBarManagedComposite_.refresh();

	return topButtonBarManagedComposite_.getConfiguredComposite().getControl();
}


/**
 * Creates the button bar for the editor page.
 */
protected Control createButtonBar(Composite parent)
{
	// A second call replaces the earlier button bar, which is disposed first.
	if (buttonBarManagedComposite_ != null){
		buttonBarManagedComposite_.dispose();	
	}
	
	WidgetManagerInputProperties widgetManagerInputProperties = getWidgetManagerInputProperties();
	buttonBarManagedComposite_ = ManagedCompositeFactory.createManagedComposite(parent, getButtonBarManagedCompositeId(), widgetManagerInputProperties);
	buttonBarManagedComposite_.getConfiguredComposite ().getControl ().setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER));
	buttonBarManagedComposite_.addWidgetManagerListener(this);
	buttonBarManagedComposite_.refresh();

	return buttonBarManagedComposite_.getConfiguredComposite().getControl();
}


/**
 * Creates the content area of the editor page.
 */
protected Control createPageContent(Composite parent)
{
	// Re-creating the content disposes the previous content composite, so there is only ever one
	// at a time.
	if (pageContentManagedComposite_ != null){
		pageContentManagedComposite_.dispose();	
	}
	
	// Create Managed Composite
	WidgetManagerInputProperties widgetManagerInputProperties = getWidgetManagerInputProperties();
	pageContentManagedComposite_ = ManagedCompositeFactory.createManagedComposite(parent, getPageContentManagedCompositeId(), widgetManagerInputProperties);
	pageContentManagedComposite_.getConfiguredComposite ().getControl ().setLayoutData(new GridData(GridData.FILL_BOTH));	
	pageContentManagedComposite_.addWidgetManagerListener(this);
	// The status line is refreshed right after the first content refresh, so a message produced
	// during creation shows at once.
	pageContentManagedComposite_.refresh();	
	refreshStatusMessage();

	// Scroll tracking is wired only when the page sits in a ScrolledComposite, that is, when the
	// parent's parent is one; otherwise nothing is added.
	if(parent.getParent()instanceof ScrolledComposite){
		ScrolledComposite scroll_ = (ScrolledComposite)parent.getParent();
		ScrollListener addlistener = new ScrollListener(scroll_);
		addlistener.addScrollListener(addlistener, pageContentManagedComposite_.getConfiguredComposite());
	}
	return pageContentManagedComposite_.getConfiguredComposite().getControl();
}


/**
 * @return The widget manager input properties.
 */
public WidgetManagerInputProperties getWidgetManagerInputProperties()
{
	// Takes the properties from the editor, so every page of that editor uses the same instance.
	return getEditor().getWidgetManagerInputProperties();
}


/**
 * @return The managed composite for the top button bar.
 */
public IManagedComposite getTopButtonBarManagedComposite()
{
	return topButtonBarManagedComposite_;
}

/**
 * @return The managed composite for the page content.
 */
public IManagedComposite getPageContentManagedComposite()
{
	return pageContentManagedComposite_;
}


/**
 * @return The managed composite for the button bar.
 */
public IManagedComposite getButtonBarManagedComposite()
{
	return buttonBarManagedComposite_;
}


/**
 * Returns the unique id of the managed composite for the top button bar.
 * Subclasses should override to specify thier top button bar.
 * @return The unique id of the managed composite for the top button bar.
 */
protected String getTopButtonBarManagedCompositeId()
{
	// A null id means no top button bar; useTopButtonBar() checks for exactly this.
	return null;
}


/**
 * Returns the unique id of the managed composite for the button bar.
 * Subclasses should override to specify thier button bar.
 * @return The unique id of the managed composite for the button bar.
 */
protected String getButtonBarManagedCompositeId()
{
	return null;
}


/**
 * Returns the unique id of the managed composite for the page content.
 * Subclasses should override to specify thier page content.
 * @return The unique id of the managed composite for the page content.
 */
protected abstract String getPageContentManagedCompositeId();


/**
 * This method refreshes the widgets in the page.
 */
public void refresh()
{
	// The content is refreshed before the status line is read, so the message shows the new state.
	// The bottom button bar comes last, after the content, because its enabled states can follow
	// the content.
	super.refresh();

	if (topButtonBarManagedComposite_ != null){
		topButtonBarManagedComposite_.refresh();
	}

	if (pageContentManagedComposite_ != null){
		pageContentManagedComposite_.refresh();
	}
	
	refreshStatusMessage();
	
	if (buttonBarManagedComposite_ != null){
		buttonBarManagedComposite_.refresh();
	}
}


/**
 * This method refreshes the status message on the editors status bar using
 * the status message obtained from the page content managed composite.
 */
public void refreshStatusMessage()
{
	// With no content composite the status line stays as it is; it is not cleared.
	if (pageContentManagedComposite_!=null)
	{
		IStatus statusMessage = pageContentManagedComposite_.getStatusMessage();

		// Both messages start empty, not null, so a missing status clears both the error line and
		// the message line.
		String infoMessage = "";
		String errorMessage = "";
		Image errorImage = null;
		Image infoImage = null;
		
		if ( statusMessage != null )
		{
			// Any severity other than ERROR, warnings included, goes to the message line.
			if ( statusMessage.getSeverity() == IStatus.ERROR ){
				errorMessage = statusMessage.getMessage();
			}
			else {
				infoMessage = statusMessage.getMessage();
			}
		}

		// An icon is shown only next to a non-empty message; an empty or null message gets a null
		// image.
		if ( errorMessage != null && errorMessage.length() > 0 ){
			errorImage = JFaceResources.getImage(Dialog.DLG_IMG_MESSAGE_ERROR);
		}

		if ( infoMessage != null && infoMessage.length() > 0 ){
			infoImage = JFaceResources.getImage(Dialog.DLG_IMG_MESSAGE_INFO);
		}

		// Both lines are set every time, so a stale error is cleared once the status changes to
		// info or to none.
		getEditor().getStatusLineManager().setErrorMessage(errorImage, errorMessage);
		getEditor().getStatusLineManager().setMessage(infoImage, infoMessage);
	}
}


/**
 * Passes the focus request to the managed composites.
 */
public void setFocus()
{
	// Look for a widget to set the focus in priority order; first look
	// for an input field, then a button in the button bar.
	boolean focusSet = false;

	// Give focus to a text field...
	if (!focusSet && pageContentManagedComposite_ != null)
	{
		// The first pass with false, then the second with true, let every composite get a chance
		// at its first choice of focus before any of them falls back. The order is content, top
		// bar, bottom bar.
		focusSet = pageContentManagedComposite_.setFocus(false);
	}

	if (!focusSet && topButtonBarManagedComposite_ != null)
	{
		focusSet = topButtonBarManagedComposite_.setFocus(false);
	}

	if (!focusSet && buttonBarManagedComposite_ != null)
	{
		focusSet = buttonBarManagedComposite_.setFocus(false);
	}

	if (!focusSet && pageContentManagedComposite_ != null)
	{
		focusSet = pageContentManagedComposite_.setFocus(true);
	}

	if (!focusSet && topButtonBarManagedComposite_ != null)
	{
		focusSet = topButtonBarManagedComposite_.setFocus(true);
	}

	if (!focusSet && buttonBarManagedComposite_ != null)
	{
		focusSet = buttonBarManagedComposite_.setFocus(true);
	}

	// Set the status message
	refreshStatusMessage();
}


/**
 * Disposes the editor page.
 */
public void dispose()
{
	// Dispose of the widget managers used in the editor.
	if (topButtonBarManagedComposite_ != null)
	{
		// Each reference is set to null after disposal, so refresh, activate and the other
		// null-checked paths skip it later.
		topButtonBarManagedComposite_.dispose();
		topButtonBarManagedComposite_ = null;
	}
	
	if (pageContentManagedComposite_ != null)
	{
		pageContentManagedComposite_.dispose();
		pageContentManagedComposite_ = null;
	}

	if (buttonBarManagedComposite_ != null)
	{
		buttonBarManagedComposite_.dispose();
		buttonBarManagedComposite_ = null;
	}

	// The superclass is disposed last, after the managed composites it may still contain.
	super.dispose();
}


/**
 * Refreshes the dirty state of the page content.
 */
	public void doSave(IProgressMonitor monitor)
	{
		// Only updates the dirty state; unlike the part, this page does not call super.doSave.
		if (pageContentManagedComposite_ != null)
		{
			pageContentManagedComposite_.refreshDirty();
		}
	}

/**
 * React to widget manager changes.
 * @param widgetManagerEvent An event fired by a widget manager.
 */
public void widgetManagerChanged(WidgetManagerEvent widgetManagerEvent)
{
	String eventId = widgetManagerEvent.getEventId();

	// Look for an action corresponding to the event id.
	IAction action = TelesalesActionFactory.getAction(eventId);
	// An action registered under the event id comes first, so a matching action hides the built-in
	// handlers below for that id.
	if (action != null)
	{
		action.run();
	}
	else if ("dirtyChanged".equals(eventId))
	{
		// A "dirtyChanged" event is expected only once the content composite exists; if the field
		// is null this line throws.
		setDirty(pageContentManagedComposite_.isDirty());
		// A change to the dirty state is likely to cause the button bar
		// widget to change (ie. to update enable/disable state) so force a
		// refresh here.
		if (buttonBarManagedComposite_ != null)
		{
			buttonBarManagedComposite_.refresh();
		}
	}
	else if ("statusMessageChanged".equals(eventId))
	{
		refreshStatusMessage();
	}

	else if ("save".equals(eventId))
	{
		this.okPressed();
	}

	else if ("cancel".equals(eventId))
	{
		this.cancelPressed();
	}

	// Handle set focus invalid events.
	else if ("setFocusInvalid".equals(eventId))
	{
		// Only update when the value is changed.
		boolean focusInvalid = ((Boolean)widgetManagerEvent.getData()).booleanValue();
		if (focusInvalid != getFocusInvalid())
		{
			setFocusInvalid(focusInvalid);

			// Only validate the focus when its state changes to invalid, 
			// otherwise it will interfere with scrolled composite that launches
			// a dialog when a scroll button is clicked.
			if (focusInvalid)
			{
				Display display = Display.getDefault();
				// Validation runs later on the UI thread, after the current event is done, instead
				// of inside this listener call.
				display.asyncExec(
					new Runnable()
					{
						public void run()
						{
							validateFocus();
						}
					}
				);
			}
		}
	}
	else if ("refresh".equals(eventId))
	{
		if (topButtonBarManagedComposite_!=null){
			topButtonBarManagedComposite_.refresh();
		}
		if (pageContentManagedComposite_!=null){
			pageContentManagedComposite_.refresh();
		}
		if (buttonBarManagedComposite_!=null){
			buttonBarManagedComposite_.refresh();
		}
	}
}

public void activate(){
	// The superclass is activated first and deactivated last, so the composites sit inside the
	// page's active period. The status line is refreshed after activation to show this page's
	// message.
	super.activate();
	if (topButtonBarManagedComposite_!=null){
		topButtonBarManagedComposite_.activate();
	}
	if (pageContentManagedComposite_!=null){
		pageContentManagedComposite_.activate();
	}
	if (buttonBarManagedComposite_!=null){
		buttonBarManagedComposite_.activate();
	}
	refreshStatusMessage();
}

public void deactivate(){
	if (topButtonBarManagedComposite_!=null){
		topButtonBarManagedComposite_.deactivate();
	}
	if (pageContentManagedComposite_!=null){
		pageContentManagedComposite_.deactivate();
	}
	if (buttonBarManagedComposite_!=null){
		buttonBarManagedComposite_.deactivate();
	}
	super.deactivate();
}

/**
 * These return null in this class; subclasses may override them.
 */
public String getPageName()
{
	return null;
}

public String getPageIdentifier()
{
	return null;
}

}
