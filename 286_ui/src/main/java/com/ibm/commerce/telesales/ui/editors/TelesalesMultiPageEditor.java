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
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.MultiPageEditorPart;

/**
 * An abstract editor with several pages. The pages are the editor pages that the
 * editor pages extension names for the pages id of the editor, in the order given
 * there. Each page is told when it becomes active and when it stops being active.
 */
public abstract class TelesalesMultiPageEditor extends MultiPageEditorPart implements IModelListener
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/** The pages of this editor, in page index order. */
	private List pages_ = new ArrayList();

	/** The page that was last made active. */
	private IEditorPage currentPage_;

	private WidgetManagerInputProperties widgetManagerInputProperties_;

	public TelesalesMultiPageEditor()
	{
		super();
	}

	/**
	 * @return the id of the editor pages that this editor shows
	 */
	public abstract String getEditorPagesId();

	/**
	 * @return the id of this editor
	 */
	public abstract String getEditorId();

	/**
	 * Registers this editor as listener of the model object of the input.
	 * @see org.eclipse.ui.IEditorPart#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException
	{
		super.init(site, input);

		ModelObject modelObject = (ModelObject) getEditorInput().getAdapter(ModelObject.class);
		if (modelObject != null)
			modelObject.addModelListener(this);
	}

	/**
	 * Removes this editor as listener of the model object and disposes the editor.
	 * @see org.eclipse.ui.IWorkbenchPart#dispose()
	 */
	public void dispose()
	{
		ModelObject modelObject = (ModelObject) getEditorInput().getAdapter(ModelObject.class);
		if (modelObject != null)
			modelObject.removeModelListener(this);

		super.dispose();
	}

	/**
	 * Adds a page for each page of the editor pages descriptor of this editor.
	 * @see org.eclipse.ui.part.MultiPageEditorPart#createPages()
	 */
	protected void createPages()
	{
		EditorPagesDescriptor descriptor = TelesalesEditorFactory.getEditorPagesDescriptor(getEditorPagesId());
		if (descriptor == null)
			return;

		EditorPagesDescriptor.PageDescriptor[] pageDescriptors = descriptor.getEditorPages();
		for (int i = 0; i < pageDescriptors.length; i++)
		{
			IEditorPage page = pageDescriptors[i].getEditorPage();
			if (page == null)
				continue;
			page.setId(pageDescriptors[i].getEditorPageId());
			page.initialize(this);
			try
			{
				int index = addPage(page, getEditorInput());
				page.setIndex(index);
				setPageText(index, pageDescriptors[i].getEditorPageName());
				pages_.add(page);
				addPropertyListener(page);
			}
			catch (PartInitException e)
			{
				TelesalesUIPlugin.log(e);
			}
		}
	}

	/**
	 * Tells the page that is left and the page that is shown.
	 * @see org.eclipse.ui.part.MultiPageEditorPart#pageChange(int)
	 */
	protected void pageChange(int newPageIndex)
	{
		IEditorPage newPage = null;
		IEditorPart editor = getEditor(newPageIndex);
		if (editor instanceof IEditorPage)
			newPage = (IEditorPage) editor;

		if (currentPage_ != null && currentPage_ != newPage)
			currentPage_.setActive(false);
		if (newPage != null)
			newPage.setActive(true);
		currentPage_ = newPage;

		super.pageChange(newPageIndex);
	}

	/**
	 * @return the pages of this editor
	 */
	public Object[] getPages()
	{
		return pages_.toArray();
	}

	/**
	 * @return the page that was last made active, or null
	 */
	public IEditorPage getCurrentPageInstance()
	{
		return currentPage_;
	}

	/**
	 * @return the page at the active page index, or null
	 */
	public IEditorPage getActivePageInstance()
	{
		int index = getActivePage();
		if (index < 0)
			return null;
		IEditorPart editor = getEditor(index);
		return (editor instanceof IEditorPage) ? (IEditorPage) editor : null;
	}

	/**
	 * @see org.eclipse.ui.part.MultiPageEditorPart#getPageCount()
	 */
	public int getPageCount()
	{
		return super.getPageCount();
	}

	/**
	 * @see org.eclipse.ui.part.MultiPageEditorPart#setActivePage(int)
	 */
	public void setActivePage(int pageIndex)
	{
		super.setActivePage(pageIndex);
	}

	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#firePropertyChange(int)
	 */
	public void firePropertyChange(int propertyId)
	{
		super.firePropertyChange(propertyId);
	}

	/**
	 * @return the status line manager of the editor site
	 */
	public IStatusLineManager getStatusLineManager()
	{
		return getEditorSite().getActionBars().getStatusLineManager();
	}

	/**
	 * Returns the input properties shared by the widget managers of all pages. They are
	 * created on first use; their "editor" entry is this editor.
	 */
	public WidgetManagerInputProperties getWidgetManagerInputProperties()
	{
		if (widgetManagerInputProperties_ == null)
		{
			widgetManagerInputProperties_ = new WidgetManagerInputProperties();
			widgetManagerInputProperties_.setData("editor", this); //$NON-NLS-1$
		}
		return widgetManagerInputProperties_;
	}

	/**
	 * Returns whether the required input is present to allow the editor to be saved.
	 * By default there is no required input; editors with required fields check them.
	 */
	public boolean hasRequiredInput()
	{
		return false;
	}

	/**
	 * This implementation only notifies that the editor's dirty state has changed.
	 * @see org.eclipse.ui.ISaveablePart#doSave(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void doSave(IProgressMonitor monitor)
	{
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}

	/**
	 * This implementation does nothing; the editor doesn't support save-as.
	 * @see org.eclipse.ui.ISaveablePart#doSaveAs()
	 */
	public void doSaveAs()
	{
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
	 * Tells the pages about a change of the model object that carries new data.
	 */
	public void modelChanged(ModelObjectChangedEvent event)
	{
		if (event.getNewData() != null)
		{
			firePropertyChange(IEditorPart.PROP_INPUT);
		}
	}
}
