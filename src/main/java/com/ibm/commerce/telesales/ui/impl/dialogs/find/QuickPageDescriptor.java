package com.ibm.commerce.telesales.ui.impl.dialogs.find;

import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Wrapper for IQuickFindPage extensions.
 * 
 */
public class QuickPageDescriptor
{
    /**
     * Holds the descriptor for one quick find page extension. The id, dialog id, name and class
     * fields are filled only through the setters, never read from the configuration element here.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; 
    // Configuration element for the quick find page extension
    private IConfigurationElement configElement_;
    private String id_;
    private String dialogId_;
    private String name_;
    private String class_;

    /**
     * Constructor for QuickPageDescriptor
     * 
     * @param configElement
     */
    public QuickPageDescriptor(IConfigurationElement configElement)
    {
        super();
        // Kept so the page can be built later from this element's "class" attribute; each call to
        // createPage builds a new instance.
        configElement_ = configElement;
    }

    /**
     * Get the quick page id
     * 
     * @return String
     */
    public String getPageId()
    {
        return id_;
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
     * Get the quick page name
     * 
     * @return String
     */
    public String getPageName()
    {
        return name_;
    }

    /**
     * Get the quick page class
     * 
     * @return String
     */
    public String getPageClass()
    {
        return class_;
    }

    /**
     * Sets the quick find page id
     * 
     * @param id
     */
    public void setPageId(String id)
    {
        id_ = id;
    }

    /**
     * Sets the dialog id
     * 
     * @param id
     */
    public void setDialogId(String id)
    {
        dialogId_ = id;
    }

    /**
     * Sets the quick find page name.
     * 
     * @param name
     */
    public void setPageName(String name)
    {
        name_ = name;
    }

    /**
     * Sets the quick find page class
     * 
     * @param clazz
     */
    public void setPageClass(String clazz)
    {
        class_ = clazz;
    }

    /**
     * Create a new quick find page from the extension
     * 
     * @return IQuickFindPage, or null if it could not be created
     */
    public IQuickFindPage createPage()
    {
        // Stays null if creation fails, so callers must handle a null page.
        IQuickFindPage page = null;

        try
        {
            // Create the page from the extension's class attribute
            page =
                    (IQuickFindPage) configElement_.createExecutableExtension("class"); //$NON-NLS-1$

            // This is false only when the created extension is null. A class that does not
            // implement IQuickFindPage fails on the cast above with a ClassCastException, which
            // this method does not catch.
            if (page instanceof IQuickFindPage)
            {
                // Log success message
                if (TelesalesUIPlugin.DEBUG_LOGGING)
                {

                    // Uses the page id set through setPageId, so it is null here if that setter
                    // was never called.
                    String logText = UIImplPlugin.format("QuickPageDescriptor.LogDebug.create.success", new String[] { getPageId() }); //$NON-NLS-1$ //$NON-NLS-2$
                    UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
                }
            }

        }

        // Could not create for some reason
        catch (CoreException e)
        {
            // Log
            UIImplPlugin.log(e);

        }

        return page;
    }
}
