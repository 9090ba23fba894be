/*
 * Builds one tab per editor page registered for getEditorPagesId and keeps those pages in pages_,
 * in tab order. pageChange, which switches tabs, builds the controls of non-editor pages on their
 * first visit and lets the page being left veto the switch. currentPage_ remembers the page last
 * made active. The editor listens to its model object from init until dispose. The pages listen to
 * the editor's property changes from createPages until dispose. firePropertyChange turns two
 * property ids into page moves, and forwards every other id to those listeners.
 */
package com.ibm.commerce.telesales.ui.editors;

import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.MultiPageEditorPart;

/**
 * Abstract class for TeleSales editors made of several pages. The pages are the editor pages
 * (see {@link IEditorPage}) that the editor pages extension registers under the id that
 * {@link #getEditorPagesId()} returns; each becomes a tab of the editor, in the order of the
 * extension.
 * <p>
 * As in a forms editor, a page that is an editor ({@link IEditorPage#isEditor()}) is nested in the
 * editor with a site of its own; any other page has the editor's site and is built when it is
 * first shown, so that a page other than the first is built once the editor is active.
 * <p>
 * The pages of an editor share one set of widget manager input properties, whose "editor" entry
 * is the editor. The editor is dirty when one of its pages is dirty. A page can refuse to be
 * left (see {@link IEditorPage#canLeavePage()}); the backward (272) and forward (273) property
 * changes, fired by a page or on the editor, move to the previous and the next page.
 */
public abstract class TelesalesMultiPageEditor extends MultiPageEditorPart implements IModelListener
{
	/**
	 * Constant (value "(c) Copyright International Business Machines Corporation 2000,2006" )
	 * specifying the copyright string
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Property id that moves the editor to its previous page.
	 */
	public static final int PROP_PAGE_BACKWARD = 272;

	/**
	 * Property id that moves the editor to its next page.
	 */
	public static final int PROP_PAGE_FORWARD = 273;

	/**
	 * The pages of this editor, in the order of their tabs.
	 */
	private List pages_ = new ArrayList();

	/**
	 * The index of the page that was made active last, or -1 before any page was.
	 */
	private int currentPage_ = -1;

	/**
	 * The input properties shared by the widget managers of all pages.
	 */
	private WidgetManagerInputProperties widgetManagerInputProperties_;

	/**
	 * @return The id of the editor pages extension that lists the pages of this editor.
	 */
	public abstract String getEditorPagesId();

	/**
	 * @return The id of this editor.
	 */
	public abstract String getEditorId();

	/**
	 * Initializes the editor and registers it as listener of the model object that the input
	 * adapts to.
	 * 
	 * @see org.eclipse.ui.IEditorPart#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException
	{
		// super.init must run first: it stores the input that getEditorInput reads on the next
		// line.
		super.init(site, input);

		// The model object comes from the input's adapter; an input that does not adapt leaves the
		// editor without model notifications, and dispose repeats the same lookup.
		ModelObject modelObject = (ModelObject) getEditorInput().getAdapter(ModelObject.class);
		if (modelObject != null)
			modelObject.addModelListener(this);
	}

	/**
	 * Removes this editor as listener of the model object and of its pages, and disposes it.
	 * 
	 * @see org.eclipse.ui.IWorkbenchPart#dispose()
	 */
	public void dispose()
	{
		ModelObject modelObject = (ModelObject) getEditorInput().getAdapter(ModelObject.class);
		if (modelObject != null)
			modelObject.removeModelListener(this);

		for (int i = 0; i < pages_.size(); i++)
		{
			// The pages were added as property listeners in createPages; removing them here stops
			// property changes from reaching pages that are being disposed.
			removePropertyListener((IEditorPage) pages_.get(i));
			// the nested editors are disposed with this editor, the other pages here
			if (!((IEditorPage) pages_.get(i)).isEditor())
				((IEditorPage) pages_.get(i)).dispose();
		}

		super.dispose();
	}

	/**
	 * Creates a page for each editor page registered for {@link #getEditorPagesId()}.
	 * 
	 * @see org.eclipse.ui.part.MultiPageEditorPart#createPages()
	 */
	protected void createPages()
	{
		// With no descriptor registered for the id, the editor is left with no pages.
		EditorPagesDescriptor descriptor = TelesalesEditorFactory.getEditorPagesDescriptor(getEditorPagesId());
		if (descriptor == null)
			return;

		EditorPagesDescriptor.PageDescriptor[] pageDescriptors = descriptor.getEditorPages();
		for (int i = 0; i < pageDescriptors.length; i++)
		{
			// A descriptor that yields no page is skipped. A page that fails to initialize throws
			// before its tab is added, so positions in pages_ and tab indexes stay equal, which
			// getPageInstance relies on.
			IEditorPage page = pageDescriptors[i].getEditorPage();
			if (page == null)
				continue;

			// setActivePage(String) matches pages by the id set here.
			page.setId(pageDescriptors[i].getEditorPageId());
			page.initialize(this);
			try
			{
				// As a forms editor does: a page that is an editor is nested with a site of its own;
				// any other page has this editor's site and is built when it is first shown.
				int index;
				if (page.isEditor())
					index = addPage(page, getEditorInput());
				else
				{
					page.init(getEditorSite(), getEditorInput());
					// A null control only reserves the tab; pageChange creates the page's control
					// the first time this tab is chosen.
					index = addPage((Control) null);
				}
				page.setIndex(index);
				setPageText(index, pageDescriptors[i].getEditorPageName());
				pages_.add(page);
				// The page hears the editor's property changes, e.g. a new input.
				addPropertyListener(page);
			}
			catch (PartInitException e)
			{
				// The failing page is logged and left out, and the loop continues with the next
				// descriptor.
				TelesalesUIPlugin.log(e);
			}
		}
	}

	/**
	 * Switches to the page with the given index: the page that is left is deactivated, unless
	 * it refuses to be left, in which case it stays the active page; the new page is activated.
	 * 
	 * @see org.eclipse.ui.part.MultiPageEditorPart#pageChange(int)
	 */
	protected void pageChange(int newPageIndex)
	{
		// The page being left comes from currentPage_ and not from getActivePage, because by now
		// the tab folder already reports the new tab as active.
		IEditorPage oldPage = getCurrentPageInstance();
		if (oldPage != null && currentPage_ != newPageIndex)
		{
			// A refusing page is restored by setActivePage(currentPage_), which calls pageChange
			// again. In that call currentPage_ equals the index, so this check is skipped, the old
			// page is set active again, and currentPage_ stays unchanged.
			if (!oldPage.canLeavePage())
			{
				setActivePage(currentPage_);
				return;
			}
			oldPage.setActive(false);
		}

		IEditorPage newPage = getPageInstance(newPageIndex);
		// On a page's first visit its control is built in the container and installed as the tab's
		// control before the page is activated.
		if (newPage != null && newPage.getPartControl() == null)
		{
			newPage.createPartControl(getContainer());
			setControl(newPageIndex, newPage.getPartControl());
		}
		if (newPage != null)
			newPage.setActive(true);

		// currentPage_ is updated last, so the check above always compares against the page being
		// left.
		super.pageChange(newPageIndex);
		currentPage_ = newPageIndex;
	}

	/**
	 * Moves to the previous page for {@link #PROP_PAGE_BACKWARD} and to the next page for
	 * {@link #PROP_PAGE_FORWARD}; tells the property listeners of any other change.
	 * 
	 * @see org.eclipse.ui.part.WorkbenchPart#firePropertyChange(int)
	 */
	public void firePropertyChange(int propertyId)
	{
		// These two ids never reach the listeners. On page 0 of 3, forward moves to page 1,
		// backward does nothing, and forward on page 2 does nothing. setActivePage runs
		// pageChange, so a page that refuses to be left blocks these moves too.
		if (propertyId == PROP_PAGE_BACKWARD)
		{
			int index = getActivePage();
			if (index > 0)
				setActivePage(index - 1);
		}
		else if (propertyId == PROP_PAGE_FORWARD)
		{
			int index = getActivePage();
			if (index >= 0 && index < getPageCount() - 1)
				setActivePage(index + 1);
		}
		else
		{
			// Every other id, such as PROP_DIRTY or PROP_INPUT, goes to the registered listeners,
			// which include every page.
			super.firePropertyChange(propertyId);
		}
	}

	/**
	 * @return The number of pages of this editor.
	 */
	public int getPageCount()
	{
		// Widens the inherited protected method to public.
		return super.getPageCount();
	}

	/**
	 * @return The pages of this editor, in the order of their tabs.
	 */
	public Object[] getPages()
	{
		// The array is freshly built, so changing it leaves pages_ untouched.
		return pages_.toArray();
	}

	/**
	 * Switches to the page with the given id (the id of its editor pages entry); nothing happens
	 * if no page has that id.
	 */
	public void setActivePage(String pageId)
	{
		for (int i = 0; i < pages_.size(); i++)
		{
			IEditorPage page = (IEditorPage) pages_.get(i);
			// A null id matches nothing, and among pages sharing an id the first in tab order
			// wins.
			if (pageId != null && pageId.equals(page.getId()))
			{
				setActivePage(page.getIndex());
				return;
			}
		}
	}

	/**
	 * @return The page whose tab is selected, or null.
	 */
	public IEditorPage getActivePageInstance()
	{
		return getPageInstance(getActivePage());
	}

	/**
	 * @return The page that was made active last, or null before any page was.
	 */
	public IEditorPage getCurrentPageInstance()
	{
		return getPageInstance(currentPage_);
	}

	/**
	 * @return The editor page at the given index, or null.
	 */
	private IEditorPage getPageInstance(int index)
	{
		// Both currentPage_ before the first page change and an active page of -1 fall outside the
		// range and give null.
		if (index < 0 || index >= pages_.size())
			return null;

		return (IEditorPage) pages_.get(index);
	}

	/**
	 * @return The input properties that the widget managers of all pages share; their "editor"
	 *         entry is this editor.
	 */
	public WidgetManagerInputProperties getWidgetManagerInputProperties()
	{
		// The object is created on first request and then kept, so the widget managers of every
		// page receive the same instance.
		if (widgetManagerInputProperties_ == null)
		{
			widgetManagerInputProperties_ = new WidgetManagerInputProperties();
			widgetManagerInputProperties_.setData(EditorWidgetManager.PROP_EDITOR, this);
		}
		return widgetManagerInputProperties_;
	}

	/**
	 * @return The status line manager of the editor's site.
	 */
	public IStatusLineManager getStatusLineManager()
	{
		return getEditorSite().getActionBars().getStatusLineManager();
	}

	/**
	 * By default an editor has no required input; editors with required fields check their
	 * pages.
	 * 
	 * @return Whether the required input of the editor is present.
	 */
	public boolean hasRequiredInput()
	{
		return false;
	}

	/**
	 * The editor is dirty when a nested editor or any other page is dirty.
	 * 
	 * @see org.eclipse.ui.ISaveablePart#isDirty()
	 */
	public boolean isDirty()
	{
		// The inherited check covers only the nested editors; the loop adds the other pages, which
		// MultiPageEditorPart does not track.
		if (super.isDirty())
			return true;
		for (int i = 0; i < pages_.size(); i++)
		{
			IEditorPage page = (IEditorPage) pages_.get(i);
			if (!page.isEditor() && page.isDirty())
				return true;
		}
		return false;
	}

	/**
	 * This implementation only notifies that the editor's dirty state has changed.
	 * 
	 * @see org.eclipse.ui.ISaveablePart#doSave(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void doSave(IProgressMonitor monitor)
	{
		// Firing PROP_DIRTY makes the listeners query isDirty again; nothing is written.
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}

	/**
	 * This implementation does nothing; the editor doesn't support save-as.
	 * 
	 * @see org.eclipse.ui.ISaveablePart#doSaveAs()
	 */
	public void doSaveAs()
	{
	}

	/**
	 * This implementation always returns false.
	 * 
	 * @see org.eclipse.ui.ISaveablePart#isSaveAsAllowed()
	 */
	public boolean isSaveAsAllowed()
	{
		return false;
	}

	/**
	 * Tells the pages that the input changed when the model object changes.
	 */
	public void modelChanged(ModelObjectChangedEvent event)
	{
		// Only a change that carries new data is passed on; a change whose new data is null is
		// dropped.
		if (event.getNewData() != null)
		{
			// PROP_INPUT reaches every page through the property listeners added in createPages.
			firePropertyChange(IEditorPart.PROP_INPUT);
		}
	}
}
