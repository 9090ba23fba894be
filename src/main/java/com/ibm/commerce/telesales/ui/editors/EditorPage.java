package com.ibm.commerce.telesales.ui.editors;

import com.ibm.commerce.telesales.widgets.swt.util.ScrollListener;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.help.WorkbenchHelp;
import org.eclipse.ui.part.EditorPart;

/**
 * Abstract class for TeleSales name space editor pages that can be add to a 
 * multi paged editor. This class implements an IEditorPage
 */
public abstract class EditorPage extends EditorPart implements IEditorPage {
	
	/**
	 * Constant (value "(c) Copyright International Business Machines Corporation 2000,2006") 
	 * specifying the copyright string
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/** 
	 * Editor page index value greater than or equal to zero 
	 */
	private int index_ = 0; 

	/** 
	 * Editor page ID value 
	 */
	private String pageId_;

	/** 
	 *  The multipage editor containing this page 
	 */
	private TelesalesMultiPageEditor editor_; 

	/** 
	 * Scrolled composite to hold the widget
	 */
	private ScrolledComposite scroll_;  

	/** 
	 * Control for the content of the page
	 */
	private Control pageContents_; 

	/**
 	 * This value is used to hold the state of the editor 
 	 * for both save and save as operations. Users of this object 
 	 * should call isDirty() to get the current state of this attribute.
  	 */
	private boolean dirty_ = false;
		
	/** 
	 * Delta to the vertical scroll when scrolling one unit 
	 */

	private static final int VERTICAL_SCROLL_INCREMENT = 10; 
	/** 
	 * Delta to the horizontal scroll when scrolling one unit 
	 */
	private static final int HORIZONTAL_SCROLL_INCREMENT = 10;
	
	/** 
	 * Whether the page has to be given focus again when its focus is validated
	 */	
	private boolean focusInvalid_ = false;	
	/**
	 * Adds drop support to this page.
	 * By default, does nothing.
	 */
	public void addDropSupport() {
		// By default does nothing... derived classes add drop support
		// as needed.
	}
	
	
	/**
	 * Returning true lets the page always be left; subclasses override this to validate page data
	 * before the user moves away.
	 */
	public boolean canLeavePage() {
		return true;
	}

	/**
	 * @see org.eclipse.ui.IWorkbenchPart#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createPartControl(Composite parent) {

		// The help context id is first looked up as a system property, so a property with that
		// name can redirect help to another context; without one the id itself is used.
		WorkbenchHelp.setHelp(parent,
			System.getProperty(getHelpContextId(), getHelpContextId()));

		// Create scrolled composite
		scroll_ = new ScrolledComposite( parent, SWT.H_SCROLL | SWT.V_SCROLL );
		// Zero margins keep the content flush with the scrolled composite's edges.
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		scroll_.setLayout( layout );
		scroll_.setLayoutData( new GridData(GridData.FILL_BOTH) );
		// With expand on both axes the content fills the visible area and scroll bars show only
		// once it is smaller than the minimum size set below.
		scroll_.setAlwaysShowScrollBars( false );
		scroll_.setExpandHorizontal( true );
		scroll_.setExpandVertical( true );
		scroll_.addControlListener( new ControlListener() {
			public void controlMoved(ControlEvent e) {}

			public void controlResized(ControlEvent e) {
				Rectangle area = scroll_.getClientArea();
				ScrollBar vbar = scroll_.getVerticalBar();
				vbar.setIncrement( getVerticalScrollIncrement() );
				// A page step is one viewport less one unit, so one unit of the previous view
				// stays visible; e.g. a 300-pixel-high area with increment 10 pages by 290.
				// Recomputed on every resize because the client area changes.
				vbar.setPageIncrement( area.height - vbar.getIncrement() );
				ScrollBar hbar = scroll_.getHorizontalBar();
				hbar.setIncrement( getHorizontalScrollIncrement() );
				hbar.setPageIncrement( area.width - hbar.getIncrement()  );
			}
		});

		// Content is built while a busy cursor is shown, since subclass pages may take time to
		// construct.
		BusyIndicator.showWhile(parent.getDisplay(), new Runnable() {
			public void run() {
				pageContents_ = createPageContent(scroll_);
			}
		});

		// This step needs pageContents_, which is set only inside the busy-indicator runnable
		// above; BusyIndicator runs it synchronously, so it is assigned by now.
		scroll_.setContent(pageContents_);
		ScrollListener addlistener = new ScrollListener(scroll_); 
		// The cast requires createPageContent to return a Composite; a subclass returning a plain
		// Control fails here with a ClassCastException.
		addlistener.doScroll( addlistener, (Composite)pageContents_ );
		// The minimum size is the content's preferred size, taken after the content exists; below
		// it the scrolled composite stops shrinking the content and scrolls.
		scroll_.setMinSize( pageContents_.computeSize(SWT.DEFAULT, SWT.DEFAULT) );
	}
	
	/** 
	 * Creates the page contents. 
	 * 
	 * @param parent parent composite of the content control
	 * @return a control with the page contents
	 */
	protected Control createPageContent(Composite parent) {
		Composite page = new Composite( parent, SWT.NONE );
		return page;
	}

	/** 
	 * Clears the dirty state of this page.
	 * 
	 * @see org.eclipse.ui.IEditorPart#doSave(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void doSave(IProgressMonitor progressMonitor) {
		setDirty(false);
	}

	/** 
	 * @return Context id for context-sensitive help 
	 */
	protected abstract String getHelpContextId();
	/** 
	 * @see org.eclipse.ui.IEditorPart#doSaveAs()
	 */
	public void doSaveAs() {
		// do nothing - save as not allowed
	}

	/**
	 * Forwards the property change to the containing editor, if any.
	 * 
	 * @see org.eclipse.ui.part.WorkbenchPart#firePropertyChange(int)
	 */
	protected void firePropertyChange(int property) {

		// While the page is in a multipage editor, property changes go to that editor so its
		// listeners, not the page's, are told.
		if(getEditor() != null)
			getEditor().firePropertyChange(property);
		else
			super.firePropertyChange(property);
	}

	/**
	 * @see com.ibm.commerce.telesales.ui.editors.IEditorPage#getEditor()
	 */
	public TelesalesMultiPageEditor getEditor() {

		return editor_;
	}

	/** 
	 * @return Horizontal scrollbar's unit increment value 
	 */
	public int getHorizontalScrollIncrement() {

		return HORIZONTAL_SCROLL_INCREMENT;
	}

	/** 
	 * @return ID of the editor page 
	 */
	public String getId() {

		return pageId_;
	}

	/**
	 * @see com.ibm.commerce.telesales.ui.editors.IEditorPage#getIndex()
	 */
	public int getIndex() {

		return index_;
	}

	/** 
	 * @return Scrolled composite. 
	 */
	public Control getPartControl() {

		// Null until createPartControl has run.
		return (scroll_!=null) ? scroll_ : null;
	}

	/**
	 * @return Control for the content of the page or null.
	 * 
	 * @see #createPageContent
	 */
	protected Control getPageContent() {

		return pageContents_;
	}

	/** 
	 * @see org.eclipse.ui.IWorkbenchPart#getTitle()
	 */
	public String getTitle() {

		return ""; // do nothing - no title for this editor
	}

	/**
	 * @see org.eclipse.ui.IWorkbenchPart#getTitleImage()
	 */
	public Image getTitleImage() {
		// do nothing - no image for title
		return null;
	}

	/** 
	 * @return Vertical scrollbar's unit increment value
	 */
	public int getVerticalScrollIncrement() {

		return VERTICAL_SCROLL_INCREMENT;
	}

	/**
	 * @see org.eclipse.ui.IEditorPart#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input) {

		setSite(site);
		setInput(input);
	}

	/**
	 * @see com.ibm.commerce.telesales.ui.editors.IEditorPage#initialize(com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor)
	 */
	public void initialize(TelesalesMultiPageEditor editor) {

		editor_ = editor;
	}

	/** 
	 * @return Whether this editor page is active in the editor 
	 */
	public boolean isActive() {

		// Requires initialize to have been called first; with no editor this throws a
		// NullPointerException.
		return this.equals(editor_.getActivePageInstance());
	}

	/** 
	 * @return Whether this editor page is in the dirty state. 
	 * 
	 * @see #setDirty
	 */
	public boolean isDirty() {

		return dirty_;
	}

	/**
	 * Sets the dirty state of this page and notifies the editor
	 * if its dirty state changed as a result.
	 * 
	 * @param dirty The new dirty state.
	 */
	public void setDirty(boolean dirty) {

		// Dirtiness is compared at the editor level, before and after the change, so PROP_DIRTY
		// fires only when the editor's overall state flips, not whenever one page changes while
		// another stays dirty. Requires a non-null editor.
		boolean wasDirty = getEditor().isDirty();
		this.dirty_ = dirty;
		boolean isDirty = getEditor().isDirty();

		if(wasDirty != isDirty) {
			getEditor().firePropertyChange(IEditorPart.PROP_DIRTY);
		}
	}

	/** 
	 * @see com.ibm.commerce.telesales.ui.editors.IEditorPage#isEditor()
	 */
	public boolean isEditor() {

		return false;
	}

	/** 
	 * @return Always returns false since save as not allowed 
	 */
	public boolean isSaveAsAllowed() {

		return false;
	}

	/**
	 * @see org.eclipse.ui.IPropertyListener#propertyChanged(java.lang.Object, int)
	 */
	public void propertyChanged(Object source, int propId) {

		// Only an input change triggers a refresh; other property ids are ignored.
		if(propId == IEditorPart.PROP_INPUT)
			refresh();
	}

	/**
	 * Refreshes the page.
	 */
	public void refresh() {
		// Should be overridden to provide the actual refresh
	}

	/** 
	 * Called when the page becomes active; refreshes the page.
	 */
	public void activate() {
		refresh();
	}

	/** 
	 * Called when the page stops being active.
	 */
	public void deactivate() {
		// override this method if necessary - do nothing for now
	}

	/**
	 * @see com.ibm.commerce.telesales.ui.editors.IEditorPage#selectReveal(java.lang.Object)
	 */
	public boolean selectReveal(Object object) {

		return false;
	}

	/**
	 * @see com.ibm.commerce.telesales.ui.editors.IEditorPage#setActive(boolean)
	 */
	public void setActive(boolean active) {

		if(active) {
			// Activation is skipped when this page is already the editor's current page, so
			// re-activating the current page does not refresh it twice; deactivation likewise
			// happens only for the current page.
			if(getEditor().getCurrentPageInstance() != this)
				activate();
		} else {
			if (getEditor().getCurrentPageInstance() == this)
				deactivate();
		}
	}

	/** 
	 * @see org.eclipse.ui.IWorkbenchPart#setFocus()
	 */
	public void setFocus() {

		// Must not be called before createPartControl, as the part control is null until then.
		getPartControl().setFocus();
	}

	/** 
	 * sets the id of the page
	 */
	public void setId(String id) {

		pageId_ = id;
	}

	/**
	 * @see com.ibm.commerce.telesales.ui.editors.IEditorPage#setIndex(int)
	 */
	public void setIndex(int index) {

		index_ = index;
	}

	/**
	 * Sets whether focus is invalid
	 */
	public void setFocusInvalid(boolean valid) {

		focusInvalid_=valid;
	}
	
	/**
	 * @return true if the page's focus has to be restored
	 */
	public boolean getFocusInvalid() {

		return focusInvalid_;
	}
	
	/** 
	 * Force the page to get focus (validate) if needed
	 */
	public void validateFocus() {
		
		if (getFocusInvalid()) {

			// The flag is cleared before setFocus, so each invalidation restores focus at most
			// once, and only while this page is active; an inactive page loses the pending
			// request.
			setFocusInvalid(false);
			if (getEditor().getActivePageInstance()==this) {

				setFocus();
			}
		}
	}
}
