package com.ibm.commerce.telesales.ui.impl.dialogs.find;

import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * This class wraps search result table extensions.
 * 
 * 
 */
public class SearchResultTableDescriptor
{

    //Copyright
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

    // Extension configuration element
    private IConfigurationElement configElement_;

    // Extension variables
    private String id_;
    /**
     * Each provider is created lazily from the extension on first use and then cached, so every
     * table built from this descriptor shares the same instances.
     */
    private String dialogId_;
    private String name_;
    private IStructuredContentProvider contentProvider_;
    private ISearchResultTableLabelProvider labelProvider_;
    private ViewerSorter viewerSorter_;

    /**
     * Constructor for SearchResultTableDescriptor
     * 
     * @param configElement
     */
    public SearchResultTableDescriptor(IConfigurationElement configElement)
    {
        configElement_ = configElement;
    }

    /**
     * Get the page ID of this result table
     * 
     * @return String
     */
    public String getPageId()
    {
        return id_;
    }

    /**
     * Get the search result table name associated with the quick find page
     * 
     * @return String
     */
    public String getPageName()
    {
        return name_;
    }

    /**
     * Get the dialog id
     * 
     * @return String
     */
    public String getDialogId()
    {
        return dialogId_;
    }

    /**
     * Get the content provider associated with this result table
     * 
     * @return IStructuredContentProvider
     */
    public IStructuredContentProvider getContentProvider()
    {
        // If creation fails, a default SearchResultContentProvider is used, so this never returns
        // null.
        if (contentProvider_ == null)
            contentProvider_ = createContentProvider();

        return contentProvider_;
    }

    /**
     * Get the label provider associated with this result table
     * 
     * @return ISearchResultTableLabelProvider
     */
    public ISearchResultTableLabelProvider getLabelProvider()
    {
        // Unlike the other providers, this can stay null when the extension cannot be created. The
        // next call then tries to create it again.
        if (labelProvider_ == null)
            labelProvider_ = createLabelProvider();

        return labelProvider_;
    }

    /**
     * Get the viewer sorter associated with this result table
     * 
     * @return ViewerSorter
     */
    public ViewerSorter getViewerSorter()
    {
        // A failed creation falls back to a SearchResultViewerSorter, so this is not null after a
        // failure.
        if (viewerSorter_ == null)
            viewerSorter_ = createViewerSorter();

        return viewerSorter_;
    }

    /**
     * Set the id for this result table
     * 
     * @param id
     */
    public void setPageId(String id)
    {
        id_ = id;
    }

    /**
     * Set the id of the dialog
     * 
     * @param id
     */
    public void setDialogId(String id)
    {
        dialogId_ = id;
    }

    /**
     * Set the name of the result table
     * 
     * @param name
     */
    public void setPageName(String name)
    {
        name_ = name;
    }

    /**
     * Set the content provider for this result table
     * 
     * @param contentProvider
     */
    public void setContentProvider(IStructuredContentProvider contentProvider)
    {
        contentProvider_ = contentProvider;
    }

    /**
     * Set the label provider for this result table
     * 
     * @param labelProvider
     */
    public void setLabelProvider(ISearchResultTableLabelProvider labelProvider)
    {
        labelProvider_ = labelProvider;
    }

    /**
     * Set the viewer sorter for this result table
     * 
     * @param viewerSorter
     */
    public void setViewerSorter(ViewerSorter viewerSorter)
    {
        viewerSorter_ = viewerSorter;
    }

    /**
     * Create a content provider for this result table
     * 
     * @return IStructuredContentProvider
     */
    public IStructuredContentProvider createContentProvider()
    {
        // Create the Content provider
        IStructuredContentProvider contentProvider = null;

        try
        {
            contentProvider =
                    (IStructuredContentProvider) configElement_.createExecutableExtension("contentProvider"); //$NON-NLS-1$

        }

        // Ok no content provider, fall back on default
        catch (CoreException e)
        {

            // Any CoreException leads to the default provider, whether the attribute is missing or
            // the class failed to load. No log entry is written.
            contentProvider = new SearchResultContentProvider();
        }

        return contentProvider;
    }

    /**
     * Create a label provider for this result table
     * 
     * @return ISearchResultTableLabelProvider
     */
    public ISearchResultTableLabelProvider createLabelProvider()
    {
        // Create the label provider
        ISearchResultTableLabelProvider labelProvider = null;

        try
        {
            labelProvider =
                    (ISearchResultTableLabelProvider) configElement_.createExecutableExtension("labelProvider"); //$NON-NLS-1$
        }

        catch (CoreException e)
        {
            // Log
            UIImplPlugin.log(e);
        }

        // This is null after a logged CoreException.
        return labelProvider;
    }

    /**
     * Create a viewer sorter for this result table
     * 
     * @return ViewerSorter
     */
    public ViewerSorter createViewerSorter()
    {
        ViewerSorter viewerSorter = null;

        try
        {
            viewerSorter =
                    (ViewerSorter) configElement_.createExecutableExtension("viewerSorter"); //$NON-NLS-1$

        }

        catch (CoreException e)
        {
            // Does not provide a viewer sorter
            // Create a default
            viewerSorter = new SearchResultViewerSorter();
        }

        // The declared type is ViewerSorter, but SearchResultTable casts the viewer's sorter to
        // SearchResultViewerSorter when a column is clicked.
        return viewerSorter;
    }
}
