package com.ibm.commerce.telesales.ui.editors;

import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.widgets.swt.util.PixelConverter;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.help.WorkbenchHelp;
import org.eclipse.ui.part.EditorPart;

/**
 * An abstract editor part with a scroll region, a title area
 * and an optional button bar.
 */
public abstract class TelesalesEditorPart extends EditorPart implements IModelListener
{
	public static final String COPYRIGHT = "(c) Copyright Example Company 2000,2006";

	// the main control for the whole editor part
	private Composite partControl_;
	
	// the scrolled composite.  Move everything inside this into the scroll area when
	// you're ready to show it.
	private ScrolledComposite scroll_;
	
	// the Composite which is scrolled
	private Composite scrollArea_;

	// the editor body control
	private Control pageContents_;
	
	// the title area.  Add labels as needed.
	private Composite titleArea_;
	
	// the toolbar manager for the title area
	private ToolBarManager toolBarManager_;
	
	// the title label
	private Label titleLabel_;
	
	// the help action
	private Action helpAction_;
	
	// the scroll increments
	private final int VERTICAL_SCROLL_INCREMENT = 10;
	private final int HORIZONTAL_SCROLL_INCREMENT = 10;

	// indicates whether an invalid field should get focus
	private boolean focusInvalid_ = false;
	
	// flag indicating if the UI status is "dirty"...that is, if some data is there but hasn't been saved.
	private boolean dirty_ = false;

	// margins for the title area
	private static final int TITLE_HMARGIN = 10;
	private static final int TITLE_VMARGIN = 5;
	
	// standard margin, margins for grid and row layouts
	public static final int VERTICAL_MARGIN = 7;
	public static final int VERTICAL_SPACING = 4;
	public static final int HORIZONTAL_MARGIN = 7;
	public static final int HORIZONTAL_SPACING = 4;
	
	// standard button size parameters
	public static final int BUTTON_HEIGHT = 14;
	public static final int BUTTON_WIDTH = 61;
	
	// control id's and labels
	public static final int CANCEL_ID = 0;      // we need to have CANCEL and OK ids
	/**
	 * buttonPressed dispatches on these two ids. Other ids reach no handler unless a subclass
	 * overrides buttonPressed.
	 */
	public static final int OK_ID = 1;
	public static final String CANCEL_LABEL = Resources.getString("TelesalesEditorPart.cancelButton");
	public static final String OK_LABEL = Resources.getString("TelesalesEditorPart.okButton");
	
	// map of button id -> button control
	private Map buttons_ = new HashMap();

	/**
	 * This implementation only notifies that the editor's dirty state has changed.
	 * @see org.eclipse.ui.ISaveablePart#doSave(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void doSave(IProgressMonitor monitor)
	{
		// This only fires PROP_DIRTY; the dirty flag itself is left as it is.
		editorDirtyStateChanged();		
	}

	/**
	 * This implementation does nothing.
	 * The editor part doesn't support save-as.
	 * @see org.eclipse.ui.ISaveablePart#doSaveAs()
	 */
	public void doSaveAs()
	{
	}

	/* 
	 * (non-Javadoc)
	 * performs any required post-construction initialization.
	 * @see org.eclipse.ui.IEditorPart#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException
	{
		setSite(site);
		setInput(input);

		// Only inputs that adapt to ModelObject get this part registered as a listener. Inputs
		// that return null get no model notifications.
		ModelObject modelObject = (ModelObject) getEditorInput().getAdapter(ModelObject.class);
		if (modelObject != null)
			modelObject.addModelListener(this);
	}
	
	/**
	 * Removes this editor part as listener of the model object and disposes the part.
	 * @see org.eclipse.ui.part.EditorPart#dispose()
	 */
	public void dispose()
	{
		// This repeats the lookup done in init so the same model object loses this listener. It
		// must run before super.dispose() while the editor input is still reachable.
		ModelObject modelObject = (ModelObject) getEditorInput().getAdapter(ModelObject.class);
		if (modelObject != null)
			modelObject.removeModelListener(this);
			
		super.dispose();
	}
	
	/**
	 * This implementation always returns false.
	 * @see org.eclipse.ui.ISaveablePart#isSaveAsAllowed()
	 */
	public boolean isSaveAsAllowed()
	{
		return false;
	}


	
	/**
	 * Creates the necessary composites within the parent to contain the subclass's
	 * editor contents.  The scrollable region is also created.
	 * Create any additional composites or internal controls within the pageContents_ composite.
	 * Also hooks up the toolbar
	 * @see org.eclipse.ui.part.EditorPart#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createPartControl(final Composite parent)
	{
		// Every later widget hangs off this composite, so it must be created first.
		partControl_ = new Composite(parent, SWT.NULL);
		partControl_.setBackground(getBackgroundColor());
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		partControl_.setLayout(layout);
		partControl_.setLayoutData(new GridData(GridData.FILL_BOTH));

		// add title area
		titleArea_ = createTitleArea(partControl_);
		
		// create the scrollable composite
		scroll_ = new ScrolledComposite(partControl_, SWT.V_SCROLL | SWT.H_SCROLL);
		scroll_.setBackground(partControl_.getBackground());
		layout = new GridLayout();
		layout.numColumns = 1;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		scroll_.setLayout(layout);
		scroll_.setLayoutData(new GridData(GridData.FILL_BOTH));
		// Scroll bars show only when needed, and the content is stretched to the viewport whenever
		// it is larger than the minimum size.
		scroll_.setAlwaysShowScrollBars(false);
		scroll_.setExpandHorizontal(true);
		scroll_.setExpandVertical(true);
		
		// attach a resize listener to change scroll bar increment and page increment 
		scroll_.addControlListener(
			new ControlListener()
			{
				public void controlMoved(ControlEvent e)
				{
				}
				public void controlResized(ControlEvent e)
				{
					Rectangle scrollRect = scroll_.getClientArea();
					
					ScrollBar vScroll = scroll_.getVerticalBar();
					vScroll.setIncrement(getVerticalScrollIncrement());
					// The page increment is the visible height minus one line increment, so a page
					// step keeps one line of overlap. For example, a 300-pixel-high client area
					// with an increment of 10 pages by 290 pixels. Width works the same way for
					// the horizontal bar.
					vScroll.setPageIncrement(scrollRect.height - vScroll.getIncrement());
					
					ScrollBar hScroll = scroll_.getHorizontalBar();
					hScroll.setIncrement(getHorizontalScrollIncrement());
					hScroll.setPageIncrement(scrollRect.width - hScroll.getIncrement());
				}
			}
			);

		// create the scrolled area
		scrollArea_ = new Composite(scroll_, SWT.NULL);
		scrollArea_.setBackground(partControl_.getBackground());
		layout = new GridLayout();
		layout.numColumns = 1;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		scrollArea_.setLayout(layout);
		scrollArea_.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		// create page contents within 
		BusyIndicator.showWhile(
			parent.getDisplay(),
			new Runnable()
			{
				// The subclass builds its content under a busy cursor. Content creation may be
				// slow, and the scroll area must exist before this runs.
				public void run()
				{
					// let subclass build the page contents
					pageContents_ = createPageContent(scrollArea_);
				}
			}
		);

		// assign the scroll area to the scroller
		scroll_.setContent(scrollArea_);
		// This runs only after the subclass has built the page content, so the minimum size
		// reflects the real preferred size. Because the composite expands to fill both ways, this
		// minimum is what makes scroll bars appear instead of squeezing the content once the
		// editor gets smaller than it.
		scroll_.setMinSize(scrollArea_.computeSize(SWT.DEFAULT, SWT.DEFAULT));

		// create the button bar at the bottom, if necessary
		if (useButtonBar() == true)
		{
			// create separator
			createSeparator(partControl_);

			// create the button bar control
			createButtonBar(partControl_);
		}
		
		// hook up contextual help
		WorkbenchHelp.setHelp(parent, System.getProperty(getHelpContextId(), getHelpContextId()));
	}
	
	/**
	 * Recreates the page content, if any. When the page content is regenerated it maintains its position in
	 * the layout.
	 */
	public void recreatePageContent()
	{
		if (pageContents_ != null)
		{
			pageContents_.dispose();
			// The new content is created as the last child of scrollArea_. Since the page content
			// is its only child, it takes the same place in the layout. layout(true) discards
			// cached sizes so the new control gets measured.
			pageContents_ = createPageContent(scrollArea_);
			scrollArea_.layout(true);
			scroll_.setMinSize(scrollArea_.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		}
	}
	
	/**
	 * returns the help context id
	 * @return String
	 */
	protected abstract String getHelpContextId();

	/* (non-Javadoc)
	 * Method declared on IEditorPart
	 */
	public void setFocus()
	{
		// This assumes createPartControl has already run, since getPartControl is null before
		// then.
		getPartControl().setFocus();
	}

	/**
	 * Notify the workbench that the editor's dirty state has changed
	 */
	public void editorDirtyStateChanged()
	{
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}

	/**
	 * Update the editor when the model object is changed
	 */
	public void modelChanged(ModelObjectChangedEvent event)
	{
		// Only changes that carry new data refresh the input. Events with null new data are
		// ignored.
		if( event.getNewData() != null)
		{			
			firePropertyChange(IEditorPart.PROP_INPUT);
		}
	}


	/**
	 * Creates and caches a new tool bar manager if one has not yet
	 * been created. Returns the tool bar manager that can subsequently
	 * be configured with action.
	 *
	 * @param parent the control to which the tool bar manager should
	 *   be attached
	 * @return a tool bar manager
	 */
	protected IToolBarManager createToolBarManager(Composite parent)
	{
		// create the tool bar manager on demand
		if (toolBarManager_ == null)
		{
			// The manager is built only once. Later calls return the cached manager whatever
			// parent they pass.
			toolBarManager_ = new ToolBarManager( SWT.FLAT | SWT.WRAP);
			ToolBar toolBar_ = toolBarManager_.createControl(parent);
			toolBar_.setBackground(getBackgroundColor());
			toolBar_.setCursor(new Cursor(Display.getCurrent(), SWT.CURSOR_HAND));
			parent.addDisposeListener(
				new DisposeListener()
				{
					public void widgetDisposed(DisposeEvent e)
					{
						// Clearing the field when the parent is disposed lets a later
						// createToolBarManager call build a fresh manager instead of returning a
						// disposed one.
						if (toolBarManager_ != null)
						{
							toolBarManager_.dispose();
							toolBarManager_ = null;
						}
					}				
				}
			);
		}
		return toolBarManager_;
	}
	
	/**
	 * Return background color for the component 
	 * @return Color
	 */
	protected Color getBackgroundColor()
	{
        // High-contrast mode uses the system widget background instead of white so the theme's
        // colours stay readable.
        boolean highContrast = Display.getDefault().getHighContrast();
        if (highContrast) {
            return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
        }
        else {
            return Display.getCurrent().getSystemColor(SWT.COLOR_WHITE);
        }
	}
	
	/**
	 * Returns the tool bar manager used by the editor.
	 * The contents of the tool bar will appear at the top
	 * of the editor.
	 *
	 * @return the tool bar manager<br>
	 *   <code>null</code> if a tool bar manager has not yet been
	 *   created by createToolBarManager
	 * @see #createToolBarManager
	 */
	public IToolBarManager getToolBarManager()
	{
		return toolBarManager_;
	}
	
	/**
	 * Updates the tool bar actions. Calling this method will
	 * update the tool bar by removing unnecessary items and
	 * brining items up to date. No need to do this unless the
	 * enablement state of an action has changed.
	 * <br>
	 * Note: This method should only be called internally by the editor.
	 */
	public void updateToolBar()
	{
		// Nothing is updated until createToolBarManager has built the manager.
		if (toolBarManager_ != null)
			toolBarManager_.update(true);
	}

	/**
	 * Creates the actions and contributes them to the tool bar manager.
	 * This method is called from createTitleArea.
	 * Subclasses may override this method to add their actions
	 * to the toolbar; they should call the super implementation
	 * to keep the help action.
	 * 
	 * @param toolBarMgr a tool bar manager. Can be used to contribute actions.
	 */
	protected void createActionsForToolBar(IToolBarManager toolBarMgr)
	{
		// create the help action and put it in the toolbar
		helpAction_ = createHelpAction(toolBarMgr);
	}
	
	/**
	 * Creates the help action and adds it to the tool bar, if a help resource is available.
	 * @param toolBarMgr
	 * @return Action the help action, or null if there is no help resource
	 */
	protected Action createHelpAction(IToolBarManager toolBarMgr)
	{
		Action helpAction = null;
		final String href = getHelpResource();
		// With no help resource, no action is created and the method returns null.
		if (href != null)
		{
			helpAction = new Action("help")
											{
												public void run()
												{
													BusyIndicator.showWhile(Display.getDefault(), new Runnable() {
														public void run() {
															// The href captured when the action was built is
															// used, not a later getHelpResource result.
															WorkbenchHelp.displayHelpResource(href);
														}
													});

												}
											};
			helpAction.setToolTipText("Help");
			helpAction.setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ELC_HELP"));
			toolBarMgr.add(helpAction);
		}
		return helpAction;
	}

	/**
	 * String that locates the help for this editor.  Subclasses override it
	 * to supply the correct string; null means no help action is created.
	 */
	protected String getHelpResource()
	{
		return null;
	}

	/**
	 * Creates the title area, including the title label and tool bar
	 * @param parent
	 * @return Composite
	 */
	protected Composite createTitleArea(Composite parent)
	{
		Composite composite = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		
		layout.numColumns = 2;
		// Two columns: the title on the left grabs the spare width, and the tool bar sits at the
		// right end.
		layout.marginHeight = TITLE_HMARGIN;
		layout.marginWidth = TITLE_VMARGIN;
		composite.setLayout(layout);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		composite.setLayoutData(data);
		composite.setBackground(parent.getBackground());
		
		// left side bar
		Composite leftBar = new Composite(composite, SWT.NULL);
		layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		leftBar.setLayout(layout);
		data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
		data.grabExcessHorizontalSpace = true;
		leftBar.setLayoutData(data);
		leftBar.setBackground(parent.getBackground());
		
		// create the title for the composite
		titleLabel_ = new Label(leftBar, SWT.NULL);
		titleLabel_.setText(getTitle());
		titleLabel_.setFont(JFaceResources.getHeaderFont());
		titleLabel_.setBackground(composite.getBackground());
		titleLabel_.setForeground(getTitleForegroundColor());
		
		// right side bar
		Composite rightBar = new Composite(composite, SWT.NULL);
		layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		rightBar.setLayout(layout);
		data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
		rightBar.setLayoutData(data);
		rightBar.setBackground(parent.getBackground());
		
		// create the help, and whatever other icons
		IToolBarManager toolBarMgr = createToolBarManager(rightBar);
		// Actions are contributed before the update, so the update turns them into tool items in
		// one pass.
		createActionsForToolBar(toolBarMgr);
		updateToolBar();
		
		return composite;
	}
	/**
	 * Returns the foreground color of the title label.
	 * @return Color
	 */
	protected Color getTitleForegroundColor()
	{
        // In high-contrast mode the title uses the title foreground colour. Otherwise it is drawn
        // in the title background colour against the white editor background.
        boolean highContrast = Display.getDefault().getHighContrast();
        if (highContrast) {
            return Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_FOREGROUND);
        }
        else {
            return Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_BACKGROUND);
        }
	}
	/**
	 * Returns the title label; may be null
	 * @return Label
	 */
	protected Label getTitleLabel()
	{
		return titleLabel_; 
	}
	/**
	 * Creates the control(s) containing the content of this editor part.
	 * Subclasses are expected to implement this method to create the top-level composite and
	 * its contents for a particular editor part.
	 *
	 * @param parent a composite to hold the page
	 * @return the top level page composite
	 * @see #createPartControl(Composite)
	 */
	protected Control createPageContent(Composite parent)
	{
		// create the body of the composite
		Composite composite = new Composite(parent, SWT.NULL);
		composite.setBackground(getBackgroundColor());
		return composite;
	}
	/**
	 * Returns true if a button bar is to be created for this page.
	 * By default a button bar is created. Subclasses may override.
	 *
	 * @return whether to create button bar for this editor part
	 */
	protected boolean useButtonBar()
	{
		return true;
	}
	/**
	 * Create the separator between the scroll area and the button bar
	 * @param parent the composite containing the separator
	 * @return the control
	 */
	protected Control createSeparator(Composite parent)
	{
		Label separator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData data = new GridData();
		data.horizontalSpan = 1;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		separator.setLayoutData(data);
		return separator;
	}
	/**
	 * Creates and returns the button bar control.
	 * <p>
	 * The <code>createButtonsForButtonBar</code> framework method is called
	 * to populate the button bar with the actual buttons.
	 * </p>
	 * 
	 * @param parent the editor part page control
	 * @return the button bar control
	 */
	protected Control createButtonBar(Composite parent)
	{
		final Composite buttonBarComp = new Composite(parent, SWT.NULL);
		buttonBarComp.setBackground(parent.getBackground());
		RowLayout layout = new RowLayout();
		// Fixed pixel margins and spacing between buttons, independent of the dialog-unit button
		// sizes.
		layout.marginWidth = 9;
		layout.marginHeight = 8;
		layout.spacing = 5;
		buttonBarComp.setLayout(layout);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
		buttonBarComp.setLayoutData(data);
		buttonBarComp.setFont(parent.getFont());
		
		// Add the buttons to the button bar.
		createButtonsForButtonBar(buttonBarComp);

		// listen for changes in panel width, change button bar width in response.
		buttonBarComp.getParent().addListener(
            SWT.Resize,
            new Listener()
            {
				public void handleEvent(Event event)
				{
					// The button bar's width hint follows the parent's client width. The row
					// layout then wraps the buttons within the visible panel instead of growing
					// past it.
					Rectangle rect = buttonBarComp.getParent().getClientArea();
					GridData data = (GridData)buttonBarComp.getLayoutData();
					data.widthHint = rect.width;
					buttonBarComp.getParent().layout(true);
				}
            }
		);

		return buttonBarComp;
	}
	/**
	 * Adds buttons to the button bar for this editor part.
	 * <p>
	 * This method is called from <code>createButtonBar</code>.
	 * </p>
	 *
	 * @param parent the parent composite
	 */
	protected void createButtonsForButtonBar(Composite parent)
	{
		// create OK and Cancel buttons by default
		createButton(parent, OK_ID, OK_LABEL, true);
		createButton(parent, CANCEL_ID, CANCEL_LABEL, false);
	}
	/**
	 * Create a new button with the conventional button size
	 * @param parent the composite containing the button
	 * @param id the id of the button
	 * @param label the label of the button
	 * @param defaultButton the setting for whether this button is to be the default button
	 * @return the new button
	 */
	protected Button createButton(Composite parent, int id, String label, boolean defaultButton)
	{
		return createButton(parent, id, label, defaultButton, SWT.PUSH | SWT.CENTER);
	}
	/**
	 * Create a new button with the conventional button size
	 * @param parent the composite containing the button
	 * @param id the id of the button
	 * @param label the label of the button
	 * @param defaultButton the setting for whether this button is to be the default button
	 * @param style the style of the button
	 * @return the new button
	 */
	protected Button createButton(Composite parent, int id, String label, boolean defaultButton, int style)
	{
		// increment the number of columns in the button bar
		if (parent.getLayout() instanceof GridLayout)
			((GridLayout)parent.getLayout()).numColumns++;

		Button button = new Button(parent, style);

		if ((label != null) && (label.length() > 0))
			button.setText(label);

		// set the button id in the data field
		button.setData(new Integer(id));

		// attach a button listener
		button.addSelectionListener(
			new SelectionAdapter()
			{
				public void widgetSelected(SelectionEvent event)
				{
					// The id is read back from the widget data set when the button was created.
					buttonPressed(((Integer) event.widget.getData()).intValue());
				}
			});

		// set the parent font
		button.setFont(parent.getFont());

		// track the button id to button control mapping.  This is used by getButton and internal methods.
		buttons_.put(new Integer(id), button);
		
		// set layout and size
		if ((label != null) && (label.length() > 0))
			setButtonLayoutData(parent, button, 0);
		
		// set the default button
		if (defaultButton)
		{
			// The "default" button only receives focus here; it is not made the shell's default
			// button.
			button.setFocus();
		}
		return button;
	}
	/**
	 * When a specific button has been pressed
	 * @param id the id of the button that was pressed (<code>CANCEL_ID</code> or <code>OK_ID</code>)
	 */
	protected void buttonPressed(int id)
	{
		if (CANCEL_ID == id)
			cancelPressed();
		else if (OK_ID == id)
			okPressed();
	}
	/**
	 * Notifies that the cancel button of this editor part has been pressed.
	 * <p>
	 * The default implementation does nothing.
	 * Subclasses may override.
	 * </p>
	 */
	protected void cancelPressed()
	{
	}
	/**
	 * Notifies that the OK button of this editor part has been pressed. 
	 * <p>
	 * The default implementation does nothing.
	 * Subclasses may override.
	 * </p>
	 */
	protected void okPressed()
	{
	}
	/**
	 * Set a button's layout data
	 * @param parent parent composite the button belongs to
	 * @param button the button to be set
	 * @param horizontalIndent the horizontal indent, used only for grid layouts
	 */
	protected void setButtonLayoutData(Composite parent, Button button, int horizontalIndent)
	{
		PixelConverter converter = new PixelConverter(parent);
		if (parent.getLayout() instanceof RowLayout)
		{
			RowData data = new RowData();
			// Sizes are given in dialog units and converted for the parent's font. The width is
			// raised to the label's preferred width when 61 dialog units would be too narrow for
			// the text.
			data.height = converter.convertVerticalDLUsToPixels(getButtonHeight());
			int width = converter.convertHorizontalDLUsToPixels(getButtonWidth());
			
			// Be sure the button is big enough
			data.width = Math.max(width, button.computeSize(-1, -1, true).x);
			button.setLayoutData(data);
		}
		else
		{
			GridData data = new GridData();
			// Same sizing as the row case, with an added horizontal indent that only grid layouts
			// support.
			data.heightHint = converter.convertVerticalDLUsToPixels(getButtonHeight());
			int widthHint = converter.convertHorizontalDLUsToPixels(getButtonWidth());
			
			// Be sure the button is big enough
			data.widthHint = Math.max(widthHint, button.computeSize(-1, -1, true).x);
			data.horizontalIndent = horizontalIndent;
			button.setLayoutData(data);
		}
	}
	/**
	 * Height for button
	 * @return int
	 */
	protected int getButtonHeight()
	{
		return BUTTON_HEIGHT;
	}
	/**
	 * Width for button
	 * @return int
	 */
	protected int getButtonWidth()
	{
		return BUTTON_WIDTH;
	}
	/**
	 * The number of pixels to scroll when the scroll bar is incremented
	 * @return int
	 */
	public int getVerticalScrollIncrement()
	{
		return VERTICAL_SCROLL_INCREMENT;
	}
	
	/**
	 * The number of pixels to scroll when the horizontal scroll bar is incremented
	 * @return int
	 */
	public int getHorizontalScrollIncrement()
	{
		return HORIZONTAL_SCROLL_INCREMENT;
	}
	
	/**
	 * Return the button corresponding to the specified id, if it exists. null otherwise.
	 * @param id
	 * @return Button
	 */
	public Button getButton(int id)
	{
		return (Button)buttons_.get(new Integer(id));
	}
	/**
	 * Returns this editor parts control.
	 * 
	 * @return the control, or <code>null</code> if
	 *    the part control has not been created yet
	 */
	public Control getPartControl()
	{
		return partControl_ != null ? partControl_ : null;
	}
	/**
	 * Required label color
	 * @return Color
	 */
	protected Color getRequiredFieldForegroundColor()
	{
        // Required-field labels are red, except in high-contrast mode, where the normal widget
        // foreground is used.
        boolean highContrast = Display.getDefault().getHighContrast();
        if (highContrast) {
            return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND);
        }
        else {
            return Display.getCurrent().getSystemColor(SWT.COLOR_RED);
        }
	}

	/**
	 * Returns the ScrolledComposite.
	 * May return null if the editor part hasn't been built yet.
	 * @return ScrolledComposite
	 */
	protected ScrolledComposite getScrolledComposite()
	{
		return scroll_;
	}

	/**
	 * Returns whether the required input test passes to allow for the editor to be saved.  Required
	 * fields are set on the composite found in the composite field of the page part.
	 * @return boolean
	 */
	public boolean hasRequiredInput()
	{
		// by default we report no required input;
		// editor parts that have required fields can do additional checking.
		return false;
	}
	/**
	 * Returns the buttons_.
	 * @return Map
	 */
	public java.util.Map getButtons_()
	{
		return buttons_;
	}

	/**
	 * Sets the buttons_.
	 * @param buttons_in The buttons_ to set
	 */
	public void setButtons_(java.util.Map buttons_in)
	{
		// Replacing the map changes what createButton fills and what getButton searches. Buttons
		// recorded in the old map are no longer found.
		this.buttons_ = buttons_in;
	}

  public boolean isDirty() 
  {
      return dirty_;
  }	
	
	public void setDirty(boolean dirty) 
	{
		// PROP_DIRTY is fired only when the value actually changes. Setting the same value twice
		// notifies listeners once.
		boolean editorDirtyState = isDirty();
		
		dirty_ = dirty;
		if (editorDirtyState != isDirty())
		{
			firePropertyChange(PROP_DIRTY);
		}
	}
	
	/**
	 * Sets the focus invalid flag
	 * If focus invalid flag is true the editor will try to set focus
	 * to a control that should get focus 
	 * @param fInvalid focus invalid flag
	 */
	public void setFocusInvalid(boolean fInvalid)
	{
		focusInvalid_ = fInvalid;
	}
	
	/**
	 * Returns the focus invalid flag
	 * If focus invalid flag is true the editor will try to set focus
	 * to a control that should get focus 
	 * @return boolean focus invalid flag
	 */
	public boolean getFocusInvalid()
	{
		return focusInvalid_;
	}
	
	/**
	 * Sets the focus to control marked by setFocusInvalid
	 */
	public void validateFocus()
	{
		// The flag is cleared before focusing, so repeated calls do nothing until
		// setFocusInvalid(true) is called again.
		if (getFocusInvalid())
		{
			setFocusInvalid(false);
			setFocus();	
		}	
	}
}
