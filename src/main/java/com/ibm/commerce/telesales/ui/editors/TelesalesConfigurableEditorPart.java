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
 * This is part of a TSEditor that implements a configurable widget support.
 */
public abstract class TelesalesConfigurableEditorPart
   extends TelesalesEditorPart
   implements IWidgetManagerListener
{
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	// Widget managers.
	private IManagedComposite pageContentManagedComposite_;
	private IManagedComposite buttonBarManagedComposite_;

	private WidgetManagerInputProperties widgetManagerInputProperties_;

/** Constructor */
public TelesalesConfigurableEditorPart()
{
	super();
}


/**
 * This method is called when the editor part is created. After the part
 * controls are created, the part is activated.
 *
 * @param parent The control to create the top level part controls in.
 */
	public void createPartControl(Composite parent)
	{
		// activate() is called only after super.createPartControl() has returned, so the
		// composites made during creation exist by then and get activated.
		super.createPartControl(parent);
		
		// From here on out, the part is considered active...
		activate();
	}


/**
 * This method returns true if the this part use a button bar.
 */
protected boolean useButtonBar()
{
	return getButtonBarManagedCompositeId()!=null;
}


/**
 * Creates the button bar for the editor page.
 */
protected Control createButtonBar(Composite parent)
{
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
	if (pageContentManagedComposite_ != null){
		pageContentManagedComposite_.dispose();	
	}
	
	// Create Managed Composite
	WidgetManagerInputProperties widgetManagerInputProperties = getWidgetManagerInputProperties();
	// As with the page, re-creating the content disposes the old composite first, so one content
	// composite exists at a time.
	pageContentManagedComposite_ = ManagedCompositeFactory.createManagedComposite(parent, getPageContentManagedCompositeId(), widgetManagerInputProperties);
	pageContentManagedComposite_.getConfiguredComposite ().getControl ().setLayoutData(new GridData(GridData.FILL_BOTH));	
	pageContentManagedComposite_.addWidgetManagerListener(this);
	pageContentManagedComposite_.refresh();	
	refreshStatusMessage();

	// Scroll tracking is added only when the parent's parent is a ScrolledComposite.
	if(parent.getParent()instanceof ScrolledComposite){
		ScrolledComposite scroll_ = (ScrolledComposite)parent.getParent();
		ScrollListener addlistener = new ScrollListener(scroll_);
		addlistener.addScrollListener(addlistener, pageContentManagedComposite_.getConfiguredComposite());
	}
	return pageContentManagedComposite_.getConfiguredComposite().getControl();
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
 * This method refreshes the status message on the editors status bar using
 * the status message obtained from the page content managed composite.
 */
public void refreshStatusMessage()
{
	if (pageContentManagedComposite_!=null)
	{
		IStatus statusMessage = pageContentManagedComposite_.getStatusMessage();

		// Empty defaults clear both status lines when there is no status. Any severity other than
		// ERROR goes to the info line.
		String infoMessage = "";
		String errorMessage = "";
		Image errorImage = null;
		Image infoImage = null;
		
		if ( statusMessage != null )
		{
			if ( statusMessage.getSeverity() == IStatus.ERROR ){
				errorMessage = statusMessage.getMessage();
			}
			else {
				infoMessage = statusMessage.getMessage();
			}
		}

		if ( errorMessage != null && errorMessage.length() > 0 ){
			errorImage = JFaceResources.getImage(Dialog.DLG_IMG_MESSAGE_ERROR);
		}

		if ( infoMessage != null && infoMessage.length() > 0 ){
			infoImage = JFaceResources.getImage(Dialog.DLG_IMG_MESSAGE_INFO);
		}

		// This uses the editor site's status line, unlike the page, which uses the editor's.
		getEditorSite().getActionBars().getStatusLineManager().setErrorMessage(errorImage,errorMessage);
		getEditorSite().getActionBars().getStatusLineManager().setMessage(infoImage,infoMessage);	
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
		// Two passes: first with false on both composites, then with true. Content is tried before
		// the button bar in each pass. The status line is not refreshed here.
		focusSet = pageContentManagedComposite_.setFocus(false);
	}

	if (!focusSet && buttonBarManagedComposite_ != null)
	{
		focusSet = buttonBarManagedComposite_.setFocus(false);
	}

	if (!focusSet && pageContentManagedComposite_ != null)
	{
		focusSet = pageContentManagedComposite_.setFocus(true);
	}

	if (!focusSet && buttonBarManagedComposite_ != null)
	{
		focusSet = buttonBarManagedComposite_.setFocus(true);
	}
}


/**
 * Disposes the editor part.
 */
public void dispose()
{
	// Dispose of the widget managers used in the editor.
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

	super.dispose();
}


/**
 * Refreshes the dirty state of the page content, then saves the editor part.
 */
public void doSave(IProgressMonitor monitor)
{
	if (pageContentManagedComposite_ != null)
	{
		pageContentManagedComposite_.refreshDirty();
	}

	// The dirty state is brought up to date before the superclass save runs.
	super.doSave(monitor);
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

	// An action found by the factory takes priority over the event ids handled below.
	if (action != null)
	{
		action.run();
	}
	else if ("dirtyChanged".equals(eventId))
	{
		// "dirtyChanged" assumes content exists; if the field is null this line throws.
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
				// Deferred with asyncExec so validation runs after the current event has finished.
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
		if (pageContentManagedComposite_!=null){
			pageContentManagedComposite_.refresh();
		}
		if (buttonBarManagedComposite_!=null){
			buttonBarManagedComposite_.refresh();
		}	
	}
}

public void activate(){
	if (pageContentManagedComposite_!=null){
		pageContentManagedComposite_.activate();
	}
	if (buttonBarManagedComposite_!=null){
		buttonBarManagedComposite_.activate();
	}
	refreshStatusMessage();
}

/**
 * Unlike the page, the part has no superclass activate or deactivate to call here.
 */
public void deactivate(){
	if (pageContentManagedComposite_!=null){
		pageContentManagedComposite_.deactivate();
	}
	if (buttonBarManagedComposite_!=null){
		buttonBarManagedComposite_.deactivate();
	}
}

public WidgetManagerInputProperties getWidgetManagerInputProperties(){
	// Created lazily on first use and kept, so every composite of this part shares one instance.
	// Its "editor" entry points to this part.
	if (widgetManagerInputProperties_==null){
		widgetManagerInputProperties_ = new WidgetManagerInputProperties();
		widgetManagerInputProperties_.setData("editor",this);
	}
	return widgetManagerInputProperties_; 
}

}
