package com.ibm.commerce.telesales.ui.editors;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.widgets.swt.util.PixelConverter;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarManager;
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
import org.eclipse.ui.help.WorkbenchHelp;

public abstract class TelesalesEditorPage extends EditorPage {

   /**
    * The copyright.
    */
   public static final String COPYRIGHT = "(c) Copyright Example Software Ltd. 2000,2006"; //$NON-NLS-1$

   // margin width of the title area
   private static final int TITLE_VMARGIN = 5;

   /*
    * vertical margins (top and bottom) in button bar.
    */
   public static final int VERTICAL_MARGIN = 7;

   /*
    * vertical spacing between buttons (top and bottom) in button bar.
    */
   public static final int VERTICAL_SPACING = 4;

   /*
    * horizontal margins (left and right) in button bar.
    */
   public static final int HORIZONTAL_MARGIN = 7;

   /*
    * horizontal spacing between buttons (left and right) in button bar.
    */
   public static final int HORIZONTAL_SPACING = 4;

   /**
    * The height in dialog units to use for buttons in the button bar.
    */
   public static final int BUTTON_HEIGHT = 14;

   /**
    * The width in dialog units to use for buttons in the button bar.
    */
   public static final int BUTTON_WIDTH = 61;

   /**
    * The id for a cancel button.
    */
   public static final int CANCEL_ID = 0;

   /**
    * The id for an ok button.
    */
   public static final int OK_ID = 1;

   /**
    * The 'Cancel' button.
    */
   public static final String CANCEL_LABEL = Resources.getString("TelesalesEditorPage.cancelButton"); //$NON-NLS-1$

   /**
    * The 'OK' button
    */
   public static final String OK_LABEL = Resources.getString("TelesalesEditorPage.okButton"); //$NON-NLS-1$

   /**
    * The button bar.
    */
   protected Control buttonBar_;

   /* Buttons that are currently added */
   protected Map buttons_ = new HashMap();

   /**
    * The content of the editor.
    */
   private Composite partControl_;

   /**
    * The scrolled composite for the page.
    */
   private ScrolledComposite scroll_ = null;

   /**
    * The scroll area within the scrolled composite.
    */
   private Composite scrollArea_;

   /** The page content. */
   private Control pageContents_;

   /** The title area. */
   private Composite titleArea_;

   /**
    * The toolbar below the title area provides navigation and help.
    */
   private ToolBarManager toolBarManager_;

   /**
    * The "backward" navigation button.
    */
   private Action backwardAction_;

   /**
    * The "forward" navigation button.
    */
   private Action forwardAction_;

   /**
    * The "help" navigation button.
    */
   private Action helpAction_;

   /**
    * Notifies this page that a particular button has been pressed.
	* <p>
	*
	* @param id
	*        the id of the button that was pressed (see <code>CANCEL_ID</code> and
	*        <code>OK_ID</code>)
	*/
   protected void buttonPressed(int id) {
      if (TelesalesEditorPage.CANCEL_ID == id) {
         cancelPressed();
      }
      else if (TelesalesEditorPage.OK_ID == id) {
         okPressed();
      }
   }

   /**
    * A utility method to be called from buttonPressed() when the CANCEL_ID is specified.
	* <p>
	*/
   protected void cancelPressed() {
   }

   /**
    * Creates the actions for the toolbar.
	*/
   protected void createActionsForToolBar(IToolBarManager manager) {
      backwardAction_ = createBackwardAction(manager);
      forwardAction_ = createForwardAction(manager);
      // disable / enable rules
      if (getIndex() == 0) {
         backwardAction_.setEnabled(false);
      }
      else if (getIndex() == getEditor().getPageCount() - 1) {
         forwardAction_.setEnabled(false);
      }
      // Created after the navigation actions so the help item comes last on the toolbar; it is
      // null when getHelpResource returns null.
      helpAction_ = createHelpAction(manager);
   }

   /**
    * Creates the "backward" navigation button.
	* <p>
	*
	* @param manager to add this item to.
	* @return the Action.
	*/
   protected Action createBackwardAction(final IToolBarManager manager) {
      Action backwardAction = null;
      backwardAction = new Action("backward") { //$NON-NLS-1$
         public void run() {
            BusyIndicator.showWhile(Display.getDefault(), new Runnable() {
               public void run() {
                  // notify the listeners of a backward navigation
                  TelesalesEditorPage.this.firePropertyChange(272);
               }
            });
         }
      };
      backwardAction.setToolTipText(Resources.getString("TelesalesEditorPage.Backward.toolTipText")); //$NON-NLS-1$
      backwardAction.setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ELC_BACKWARD_NAV")); //$NON-NLS-1$
      manager.add(backwardAction);
      return backwardAction;
   }

   /**
    * Creates a new button with the given id.
	* </p>
	* <p>
	* This implementation creates a push button, registers it for selection
	* events and stores the button id as the button's client data. If the
	* parent's layout is a GridLayout the number of columns in this layout is
	* incremented. Subclasses may override.
	* </p>
	* <p>
	*
	* @param buttonBarComp
	*        the parent composite
	* @param id
	*        the id of the button
	* @param label
	*        the label from the button
	* @return Button The new button.
	*/
   protected Button createButton(Composite buttonBarComp, int id, String label) {
      // increment the number of columns in the button bar
      if (buttonBarComp.getLayout() instanceof GridLayout) {
         ((GridLayout) buttonBarComp.getLayout()).numColumns++;
      }
      // SWT.CENTER centres the label; the button id is kept both as client data for the listener
      // and as the key in buttons_.
      Button button = new Button(buttonBarComp, SWT.PUSH | SWT.CENTER);
      button.setText(label);
      button.setData(new Integer(id));
      button.addSelectionListener(new SelectionAdapter() {
         public void widgetSelected(SelectionEvent event) {
            // The id is read back from the widget data, so a later setData on the button with a
            // non-Integer value would break this cast.
            TelesalesEditorPage.this.buttonPressed(((Integer) event.widget
                  .getData()).intValue());
         }
      });
      button.setFont(buttonBarComp.getFont());
      // A second button with the same id replaces the earlier map entry, so getButton returns only
      // the latest one while both stay on screen.
      buttons_.put(new Integer(id), button);
      // Called after setText and setFont because the layout data uses the button's preferred size,
      // which depends on both.
      setButtonLayoutData(buttonBarComp, button, 0);
      return button;
   }

   /**
    * Creates and returns the contents of this page's button bar.
	* <p>
	* This implementation lays out a button bar and calls the
	* <code>createButtonsForButtonBar</code> framework method to populate it.
	* Subclasses may override.
	* </p>
	* <p>
	*
	* @param parent
	*        the parent composite to contain the button bar
	* @return the button bar control
	*/
   protected Control createButtonBar(Composite parent) {
      Composite buttonBarComp = new Composite(parent, SWT.NONE);
      // create a layout with spacing and margins appropriate for the button
      // bar.
      buttonBarComp.setBackground(parent.getBackground());
      RowLayout layout = new RowLayout();
      layout.marginWidth = 9;
      layout.marginHeight = 8;
      layout.spacing = 5;
      buttonBarComp.setLayout(layout);
      GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
      buttonBarComp.setLayoutData(data);
      buttonBarComp.setFont(parent.getFont());
      // Add the buttons to the button bar.
      createButtonsForButtonBar(buttonBarComp);
      // react to size changes in parent
      buttonBarComp.getParent().addListener(SWT.Resize, new Listener() {

         public void handleEvent(Event e) {
            Rectangle area = buttonBarComp.getParent().getClientArea();
            // Assumes the layout data set above is still a GridData; a subclass that replaces it
            // would get a ClassCastException on resize.
            GridData gridData = (GridData) buttonBarComp.getLayoutData();
            gridData.widthHint = area.width;
            // lay out the parent again with the new width
            buttonBarComp.getParent().layout(true);
         }
      });
      // The created bar is returned but not stored in buttonBar_, so getButtonBar returns whatever
      // a subclass assigns there.
      return buttonBarComp;
   }

   /**
    * Creates and returns the contents of this page's top button bar.
	* <p>
	* This implementation lays out a button bar and calls the
	* <code>createButtonsForTopButtonBar</code> framework method to populate it.
	* Subclasses may override.
	* </p>
	* <p>
	*
	* @param parent
	*        the parent composite to contain the button bar
	* @return the button bar control
	*/
   protected Control createTopButtonBar(Composite parent) {
      Composite topButtonBarComp = new Composite(parent, SWT.NONE);
      // create a layout with spacing and margins appropriate for the button
      // bar.
      topButtonBarComp.setBackground(parent.getBackground());
      RowLayout layout = new RowLayout();
      layout.marginWidth = 9;
      layout.marginHeight = 8;
      layout.spacing = 5;
      topButtonBarComp.setLayout(layout);
      GridData data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
      topButtonBarComp.setLayoutData(data);
      topButtonBarComp.setFont(parent.getFont());
      // Add the buttons to the button bar.
      createButtonsForTopButtonBar(topButtonBarComp);
      // react to size changes in parent
      topButtonBarComp.getParent().addListener(SWT.Resize, new Listener() {

         public void handleEvent(Event e) {
            Rectangle area = topButtonBarComp.getParent().getClientArea();
            GridData gridData = (GridData) topButtonBarComp.getLayoutData();
            gridData.widthHint = area.width;
            // lay out the parent again with the new width
            topButtonBarComp.getParent().layout(true);
         }
      });
      return topButtonBarComp;
   }

   /**
    * Adds buttons to this page's button bar.
	* <p>
	* This implementation adds standard ok and cancel buttons using the
	* <code>createButton</code> framework method. These standard buttons will be
	* accessible from <code>getCancelButton</code>, <code>getOkButton</code>.
	* Subclasses may override.
	* </p>
	* <p>
	*
	* @param parent
	*        the button bar composite
	*/
   protected void createButtonsForButtonBar(Composite parent) {
      // OK is created first, so it sits left of Cancel in the row.
      createButton(parent, TelesalesEditorPage.OK_ID,
            TelesalesEditorPage.OK_LABEL);
      createButton(parent, TelesalesEditorPage.CANCEL_ID,
            TelesalesEditorPage.CANCEL_LABEL);
   }

   /**
    * Adds buttons to this page's top button bar. Opportunity forward method
	* intended to be overriden.
	* </p>
	* <p>
	*
	* @param parent the button bar composite
	*/
   protected void createButtonsForTopButtonBar(Composite parent) {
   }

   /**
    * Creates the "forward" navigation button.
	* <p>
	*
	* @param manager to add this item to
	* @return the Action.
	*/
   protected Action createForwardAction(final IToolBarManager manager) {
      Action forwardAction = null;
      forwardAction = new Action("forward") { //$NON-NLS-1$
         public void run() {
            BusyIndicator.showWhile(Display.getDefault(), new Runnable() {
               public void run() {
                  // notify the listeners of a forward navigation
                  TelesalesEditorPage.this.firePropertyChange(273);
               }
            });
         }
      };
      forwardAction.setToolTipText(Resources.getString("TelesalesEditorPage.Forward.toolTipText")); //$NON-NLS-1$
      forwardAction.setImageDescriptor(TelesalesImages
            .getImageDescriptor("_IMG_ELC_FORWARD_NAV")); //$NON-NLS-1$
      forwardAction.setDisabledImageDescriptor(TelesalesImages
            .getImageDescriptor("_IMG_DLC_FORWARD_NAV")); //$NON-NLS-1$
      manager.add(forwardAction);
      return forwardAction;
   }

   /**
    * Creates the "help" navigation button if the page has a help resource.
	* <p>
	*
	* @param manager to add this item to.
	* @return the Action, or null if there is no help resource.
	*/
   protected Action createHelpAction(final IToolBarManager manager) {
      Action helpAction = null;
      final String href = getHelpResource();
      if (href != null) {
         helpAction = new Action("help") { //$NON-NLS-1$
            public void run() {
               BusyIndicator.showWhile(Display.getDefault(), new Runnable() {
                  public void run() {
                     // href is captured when the action is created; later changes to
                     // getHelpResource are not seen by this action.
                     WorkbenchHelp.displayHelpResource(href);
                  }
               });
            }
         };
         helpAction.setToolTipText(Resources.getString("TelesalesEditorPage.Help.toolTipText")); //$NON-NLS-1$
         helpAction.setImageDescriptor(TelesalesImages
               .getImageDescriptor("_IMG_ELC_HELP")); //$NON-NLS-1$
         manager.add(helpAction);
      }
      return helpAction;
   }

   /**
    * Create the page content for this page. All the controls are to be contained within
    * the page content composite.
	* <p>
	*
	* @param parent of the page to return.
	*/
   protected Control createPageContent(Composite parent) {
      Composite composite = new Composite(parent, SWT.NONE);
      // configure the composite
      GridLayout layout = new GridLayout();
      layout.marginWidth = 0;
      layout.marginHeight = 0;
      composite.setLayout(layout);
      composite.setBackground(getBackgroundColor());
      // FILL_VERTICAL only, so the content takes the height of the scroll area but keeps its
      // preferred width.
      GridData data = new GridData(GridData.FILL_VERTICAL);
      composite.setLayoutData(data);
      return composite;
   }

   /**
    * Recreate the page content of the page. The existing content is disposed and
    * created again.
	* <p>
	*/
   public void recreatePageContent() {
      // Does nothing before createPartControl has built the page content; afterwards the new
      // content is placed in the current scroll area and laid out again.
      if (pageContents_ != null) {
         pageContents_.dispose();
         pageContents_ = createPageContent(scrollArea_);
         // The scroller's minimum size is not recomputed here, so content larger than before may
         // not be fully reachable by scrolling.
         scrollArea_.layout(true);
      }
   }

   /**
    * Return the help context id of the page. The returned id must be the
    * the same value everytime this method is called.
	* <p>
	*/
   public abstract String getHelpContextId();

   public void createPartControl(final Composite parent) {
      // create partControl_
      partControl_ = new Composite(parent, SWT.NONE);
      partControl_
            .setBackground(getBackgroundColor());
      GridLayout layout = new GridLayout();
      layout.numColumns = 1;
      layout.marginHeight = 0;
      layout.marginWidth = 0;
      partControl_.setLayout(layout);
      partControl_.setLayoutData(new GridData(GridData.FILL_BOTH));
      titleArea_ = createTitleArea(partControl_);
      // first add a scrollbar
      // create scrollArea_
      if (useTopButtonBar()) {
         // FILL_BOTH with both grab flags turned off keeps the top bar at its computed size, so
         // the page content scroller below it takes the remaining space.
         GridData gridData = new GridData(GridData.FILL_BOTH);
         // do not grab any excess horizontal and vertical space
         gridData.grabExcessHorizontalSpace = false;
         gridData.grabExcessVerticalSpace = false;
         scrollArea_ = addScrollBar(partControl_, gridData);
         // The top button bar lives inside its own scroll area, which createPartControl then
         // discards from the fields; only the ScrolledComposite widget keeps it.
         BusyIndicator.showWhile(parent.getDisplay(), new Runnable() {
            public void run() {
               // create the button bar
               createTopButtonBar(scrollArea_);
            }

         });
         // ensure that the top button bar is displayed
         scroll_.setContent(scrollArea_);
         scroll_.setMinSize(scrollArea_.computeSize(SWT.DEFAULT, SWT.DEFAULT));
         createSeparator(partControl_);
      }
      GridData gridData = new GridData(GridData.FILL_BOTH);
      // Runs after the optional top bar block, so scroll_ and scrollArea_ from here on refer to
      // the page content scroller; recreatePageContent and getScrollBars depend on that.
      scrollArea_ = addScrollBar(partControl_, gridData);
      BusyIndicator.showWhile(parent.getDisplay(), new Runnable() {
         public void run() {
            // create the page contents
            pageContents_ = createPageContent(scrollArea_);
         }
      });
      // ensure that the page content composite is displayed
      scroll_.setContent(scrollArea_);
      scroll_.setMinSize(scrollArea_.computeSize(SWT.DEFAULT, SWT.DEFAULT));
      if (useButtonBar()) {
         createSeparator(partControl_);
         createButtonBar(partControl_);
      }
      // Set the help context id.
      WorkbenchHelp.setHelp(partControl_, System.getProperty(
            getHelpContextId(), getHelpContextId()));
   }

   /**
    * Create a fill separator composite in the parent.
	* <p>
	*
	* @param parent to add this separator to.
	*/
   protected Control createSeparator(Composite parent) {
      Label separator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
      GridData data = new GridData();
      data.horizontalSpan = 1;
      data.horizontalAlignment = GridData.FILL;
      data.grabExcessHorizontalSpace = true;
      separator.setLayoutData(data);
      return separator;
   }

   /**
    * Create the title area within this page. The title area holds the toolbar and
    * is located at the top.
	* <p>
	*
	* @param parent of this title area.
	* @return The new title area.
	*/
   protected Composite createTitleArea(Composite parent) {
      Composite composite = new Composite(parent, SWT.NONE);
      // configure the composite
      GridLayout layout = new GridLayout();
      layout.marginHeight = 0;
      layout.marginWidth = TelesalesEditorPage.TITLE_VMARGIN;
      composite.setLayout(layout);
      // Aligned to the end so the navigation toolbar sits at the right of the page.
      GridData data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
      composite.setLayoutData(data);
      composite.setBackground(parent.getBackground());
      IToolBarManager manager = createToolBarManager(composite);
      createActionsForToolBar(manager);
      // Called after the actions are added so the toolbar shows their enabled state and images.
      updateToolBar();
      return composite;
   }

   /**
    * Create the toolbar manager in the given parent. The toolbar manager is only
    * created once and disposed together with the parent.
	* <p>
	*
	* @param parent of this composite.
	* @return The new toolbar manager.
	*/
   protected IToolBarManager createToolBarManager(Composite parent) {
      // Returns the existing manager if already created, so a second call with another parent
      // keeps the toolbar in the first parent.
      if (toolBarManager_ == null) {
         toolBarManager_ = new ToolBarManager(SWT.FLAT | SWT.WRAP);
         ToolBar toolbar = toolBarManager_.createControl(parent);
         toolbar
               .setBackground(getBackgroundColor());
         // The cursor is created each time a toolbar is built and handed to the toolbar.
         toolbar.setCursor(new Cursor(Display.getCurrent(), SWT.CURSOR_HAND));
         parent.addDisposeListener(new DisposeListener() {
            public void widgetDisposed(DisposeEvent e) {
               // Clearing the field lets a later createToolBarManager call build a new toolbar
               // once the old parent is gone.
               if (toolBarManager_ != null) {
                  toolBarManager_.dispose();
                  toolBarManager_ = null;
               }
            }
         });
      }
      return toolBarManager_;
   }

   /**
    * This method can be used to determine the background color that is to be set against
    * various parts of the page. This method will return white unless high-contrast is
    * enabled in which case it will return the system's widget background color.
	* <p>
	*/
   protected Color getBackgroundColor() {
      // High contrast is read from the default display but the colour from the current one; both
      // must be called on the UI thread for getCurrent to be non-null.
      final boolean highContrast = Display.getDefault().getHighContrast();
      if (highContrast) {
         return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
      }
      else {
         return Display.getCurrent().getSystemColor(SWT.COLOR_WHITE);
      }
   }

   protected Action getBackwardAction() {
      return backwardAction_;
   }

   /**
    * Get the button for the specified id.
	* <p>
	*
	* @param id of the button needed.
	* @return The button on the button bar.
	*/
   public Button getButton(int id) {
      // Returns null when no button was created for the id, such as when useButtonBar returns
      // false.
      return (Button) buttons_.get(new Integer(id));
   }

   /**
    * Get the button bar within this page.
	* <p>
	*
	* @return The button bar.
	*/
   protected Control getButtonBar() {
      return buttonBar_;
   }

   /**
    * Return the height used for this button.
    * </p>
    * <p>
    * This is a framework hook method for subclasses to configure. Subclasses may
    * override.
    * </p>
	* <p>
	*
	* @return The height to be used in dialog units.
	*/
   protected int getButtonHeight() {
      return TelesalesEditorPage.BUTTON_HEIGHT;
   }

   /**
    * Return the width used for this button.
    * </p>
    * <p>
    * This is a framework hook method for subclasses to configure. Subclasses may
    * override.
    * </p>
	* <p>
	*
	* @return The width to be used in dialog units.
	*/
   protected int getButtonWidth() {
      return TelesalesEditorPage.BUTTON_WIDTH;
   }

   /**
    * Get the cancel button for this page, this convenience method is equivalent to
    * getButton(CANCEL_ID).
	* <p>
	*
	* @return The button.
	* @see #getButton
	*/
   protected Button getCancelButton() {
      return getButton(TelesalesEditorPage.CANCEL_ID);
   }

   protected Action getForwardAction() {
      return forwardAction_;
   }

   protected Action getHelpAction() {
      return helpAction_;
   }

   /**
    * Get the help resource for this page. This is used when the help button
    * is pressed.
	* <p>
	*
	* @return a help resource, null otherwise.
	*/
   public String getHelpResource() {
      return null;
   }

   /**
    * Get the ok button for this page, this convenience method is equivalent to
    * getButton(OK_ID).
	* <p>
	*
	* @return The button.
	* @see #getButton
	*/
   protected Button getOkButton() {
      return getButton(TelesalesEditorPage.OK_ID);
   }

   /**
    * Get the page content of the page.
	* <p>
	*
	* @return The control containing this page's content.
	*/
   protected Control getPageContent() {
      return pageContents_;
   }

   /**
    * Get the part control of this page. This page contains the page title, page
    * content and if available the buttonbar. This is the highest level class
	* in this page hierarchy.
	* <p>
	*
	* @return the control belonging to this page.
	*/
   public Control getPartControl() {
      // Returns null before createPartControl has run.
      return partControl_ != null ? partControl_ : null;
   }

   /**
    * This method can be used to get the foreground color to be applied to a fields
    * label that represents a required field. This method will return red unless
    * high-contrast is enabled in which case it will return the system's widget
    * foreground color.
	* <p>
	*/
   protected Color getRequiredFieldForegroundColor() {
      final boolean highContrast = Display.getDefault().getHighContrast();
      if (highContrast) {
         return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND);
      }
      else {
         return Display.getCurrent().getSystemColor(SWT.COLOR_RED);
      }
   }

   /**
    * Get the title area composite appearing at the top of this page.
	* <p>
	*
	* @return the title area.
	*/
   protected Composite getTitleAreaControl() {
      return titleArea_;
   }

   /**
    * This method can be used to get the foreground color to be applied to the title
    * of the page. This method will return the system's title background color unless
    * high-contrast is enabled in which case it will return the system's title
    * foreground color.
	* <p>
	*/
   protected Color getTitleForegroundColor() {
      final boolean highContrast = Display.getDefault().getHighContrast();
      if (highContrast) {
         return Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_FOREGROUND);
      }
      else {
         return Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_BACKGROUND);
      }
   }

	/**
	 * Get the toolbar that is located in the title.
	 * <p>
	 *
	 * @return	The toolbar manager.
	 */
	public IToolBarManager getToolBarManager() {
		return toolBarManager_;
	}

	/**
	 * Called when the ok button is pressed.
	 * <p>
	 * This is a framework hook method for subclasses to do special things when the ok
	 * button is pressed. Subclasses may override.
	 * </p>
	 */
	protected void okPressed() {
	}

   /**
    * A utility method to set the size and position of a button.
	* <p>
	*
	* @param control
	*        The composite containing the button.
	* @param button
	*        The button to set.
	* @param indent
	*        The horizontal indent used when the composite has a grid layout.
	*/
   protected void setButtonLayoutData(Composite control, Button button,
         int indent) {
      PixelConverter converter = new PixelConverter(control);
      // Row layout gets fixed size data; any other layout is treated as a grid layout and receives
      // GridData.
      if (control.getLayout() instanceof RowLayout) {
         RowData data = new RowData();
         // Height is converted from dialog units using the control's font, so it scales with the
         // font; width is the larger of the converted width and the button's preferred width, so
         // long labels are never clipped.
         data.height = converter
               .convertVerticalDLUsToPixels(getButtonHeight());
         int width = converter.convertHorizontalDLUsToPixels(getButtonWidth());
         // the button is at least as wide as its preferred size
         data.width = Math.max(width, button.computeSize(SWT.DEFAULT,
               SWT.DEFAULT,
               true).x);
         button.setLayoutData(data);
      }
      else {
         GridData data = new GridData();
         data.heightHint = converter
               .convertVerticalDLUsToPixels(getButtonHeight());
         int widthHint = converter.convertHorizontalDLUsToPixels(getButtonWidth());
         // the button is at least as wide as its preferred size
         data.widthHint = Math.max(widthHint, button.computeSize(SWT.DEFAULT,
               SWT.DEFAULT,
               true).x);
         // The indent applies only to the grid case; createButton always passes 0.
         data.horizontalIndent = indent;
         data.horizontalAlignment = GridData.FILL;
         data.grabExcessHorizontalSpace = true;
         button.setLayoutData(data);
      }
   }

   /**
    * Returns whether this page is to use a button bar.
	* </p>
	* <p>
	* This is a framework hook method for subclasses to use. Subclasses may override.
	* </p>
	* <p>
	*
	* @return <code>true</code> if a button bar is to be used, and
	*         <code>false</code> otherwise
	*/
   protected boolean useButtonBar() {
      return true;
   }

   /**
    * Returns whether this page is to use a top button bar.
	* </p>
	* <p>
	* This is a framework hook method for subclasses to use. Subclasses may override.
	* </p>
	* <p>
	*
	* @return <code>true</code> if a top button bar is to be used, and
	*         <code>false</code> otherwise
	*/
   protected boolean useTopButtonBar() {
      return false;
   }

   protected ScrolledComposite getScrollBars() {
      return scroll_ != null ? scroll_ : null;
   }

   /**
    * Update the toolbar manager to reflect changes to the toolbar. This method
    * updates the tooltips, icons and icon status of the toolbar items.
	* <p>
	*/
   public void updateToolBar() {
      if (toolBarManager_ != null) {
         toolBarManager_.update(true);
      }
   }

   /** Add a horizontal and vertical scrollbar to the composite (if necessary). */
   private Composite addScrollBar(final Composite partControl,
         GridData gridData) {
      // Each call builds a new ScrolledComposite and scroll area and overwrites scroll_ and
      // scrollArea_, so with a top button bar the fields end up pointing at the second (page
      // content) pair only. Callers set content and minimum size right after each call, before the
      // next call replaces them.
      scroll_ = new ScrolledComposite(partControl, SWT.H_SCROLL | SWT.V_SCROLL);
      scroll_
            .setBackground(partControl.getBackground());
      GridLayout layout = new GridLayout();
      layout.numColumns = 1;
      layout.marginHeight = 0;
      layout.marginWidth = 0;
      scroll_.setLayout(layout);
      scroll_.setLayoutData(gridData);
      // Scroll bars only appear when the content exceeds the client area; with expand on, content
      // smaller than the viewport is stretched to fill it.
      scroll_.setAlwaysShowScrollBars(false);
      scroll_.setExpandHorizontal(true);
      scroll_.setExpandVertical(true);
      // Increments are recomputed on every resize because the page size depends on the current
      // client area.
      scroll_.addControlListener(new ControlListener() {
         public void controlResized(ControlEvent event) {
            Rectangle clientArea = scroll_.getClientArea();
            ScrollBar verticalBar = scroll_.getVerticalBar();
            // getVerticalScrollIncrement and getHorizontalScrollIncrement come from EditorPage;
            // they are re-read on every resize.
            verticalBar.setIncrement(getVerticalScrollIncrement());
            // The page increment is one line less than the visible height, so paging keeps one
            // increment of the previous view on screen; for example a 400 pixel client area with
            // increment 20 pages by 380.
            verticalBar.setPageIncrement(clientArea.height
                  - verticalBar.getIncrement());
            ScrollBar horizontalBar = scroll_.getHorizontalBar();
            horizontalBar.setIncrement(getHorizontalScrollIncrement());
            horizontalBar.setPageIncrement(clientArea.width
                  - horizontalBar.getIncrement());
         }

         public void controlMoved(ControlEvent event) {
         }
      });
      // create scrollArea_
      scrollArea_ = new Composite(scroll_, SWT.NONE);
      scrollArea_
            .setBackground(partControl.getBackground());
      layout = new GridLayout();
      layout.numColumns = 1;
      layout.marginHeight = 0;
      layout.marginWidth = 0;
      scrollArea_.setLayout(layout);
      scrollArea_.setLayoutData(new GridData(GridData.FILL_BOTH));
      return scrollArea_;
   }
}
