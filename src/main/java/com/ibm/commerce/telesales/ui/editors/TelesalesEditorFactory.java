package com.ibm.commerce.telesales.ui.editors;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.viewers.model.ITelesalesModel;
import com.ibm.commerce.telesales.ui.viewers.model.NonVisualPartListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;

/**
 * TelesalesEditorFactory
 */
public class TelesalesEditorFactory
{
    public static final String COPYRIGHT = "(c) Copyright Example Works Ltd. 2000,2006"; //$NON-NLS-1$

    public static final String EDITOR_PAGES_EXTENSION_POINT_ID = "com.ibm.commerce.telesales.ui.editorPages"; //$NON-NLS-1$

    public static final String TAG_EDITOR = "editor"; //$NON-NLS-1$

    public static final String TAG_PAGE = "page"; //$NON-NLS-1$

    public static final String ATT_CLASS = "class"; //$NON-NLS-1$

    public static final String ATT_EDITOR_ID = "editorId"; //$NON-NLS-1$

    public static final String ATT_ID = "id"; //$NON-NLS-1$

    public static final String ATT_NAME = "name"; //$NON-NLS-1$

    /**
     * Editor pages descriptors in extension registry order. The static block fills the list once,
     * when the class is loaded, and nothing changes it afterwards. Lookups return the first
     * descriptor with a matching pages id, so a duplicate id later in the list is never found.
     */
    private static List desciptors_ = new ArrayList();
    /**
     * Reads every contribution to the editorPages extension point. Only "editor" elements are
     * read, and each needs an id and an editorId. Each child "page" needs an id, a name and a
     * class. If the extension point is not registered, the list stays empty and every lookup
     * returns null.
     */
    static
    {
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        // Extract extension elements
        IExtensionPoint point = registry.getExtensionPoint(EDITOR_PAGES_EXTENSION_POINT_ID);
        if (point != null)
        {
            IExtension[] extensions = point.getExtensions();
            for (int extensionIndex = 0; extensionIndex < extensions.length; extensionIndex++)
            {
                IExtension extension = extensions[extensionIndex];
                IConfigurationElement[] elements = extension.getConfigurationElements();
                for (int elementIndex = 0; elementIndex < elements.length; elementIndex++)
                {
                    IConfigurationElement element = elements[elementIndex];
                    String logText = null;

                    if (element.getName().equals(TAG_EDITOR))
                    {
                        String pagesId = element.getAttribute(ATT_ID);
                        String editorId = element.getAttribute(ATT_EDITOR_ID);

                        // check required properties
                        if (pagesId == null)
                        {
                            logText = Resources.format("TelesalesEditorFactory.LogDebug.missingAttribute", ATT_ID); //$NON-NLS-1$
                            TelesalesUIPlugin.log(new Status(IStatus.ERROR, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));
                            // The break leaves the element loop, not just this element. Nothing is
                            // added for this editor, and the remaining elements of the same
                            // extension are skipped too.
                            break;
                        }
                        if (editorId == null)
                        {
                            logText = Resources.format("TelesalesEditorFactory.LogDebug.missingAttribute", ATT_EDITOR_ID); //$NON-NLS-1$
                            TelesalesUIPlugin.log(new Status(IStatus.ERROR, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));
                            // As with a missing id, this ends reading of this extension's
                            // remaining elements.
                            break;
                        }

                        // Trace output only; both values are known to be non-null at this point.
                        if (TelesalesUIPlugin.EXTENSIONS_LOGGING)
                        {
                            logText = Resources.format("TelesalesEditorFactory.LogDebug.readElement", new String[] { ATT_ID, pagesId }); //$NON-NLS-1$
                            TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
                            logText = Resources.format("TelesalesEditorFactory.LogDebug.readElement", new String[] { ATT_EDITOR_ID, editorId }); //$NON-NLS-1$
                            TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
                        }

                        // create the descriptor
                        EditorPagesDescriptor editorPagesDescriptor = new EditorPagesDescriptor();
                        // The descriptor is registered after its pages are read, even if some of
                        // its pages were rejected.
                        editorPagesDescriptor.setEditorId(editorId);
                        editorPagesDescriptor.setEditorPagesId(pagesId);

                        // add the pages
                        IConfigurationElement[] pageElements = element.getChildren();
                        // Children other than "page" are ignored.
                        for (int pageIndex = 0; pageIndex < pageElements.length; pageIndex++)
                        {
                            IConfigurationElement pageElement = pageElements[pageIndex];

                            if (pageElement.getName().equals(TAG_PAGE))
                            {
                                String pageId = pageElement.getAttribute(ATT_ID);
                                String pageName = pageElement.getAttribute(ATT_NAME);
                                String pageClass = pageElement.getAttribute(ATT_CLASS);

                                if (pageId == null)
                                {
                                    logText = Resources.format("TelesalesEditorFactory.LogError.missingAttribute", ATT_ID); //$NON-NLS-1$
                                    TelesalesUIPlugin.log(new Status(IStatus.ERROR,
                                                                     TelesalesUIPlugin.getUniqueIdentifier(),
                                                                     IStatus.ERROR,
                                                                     logText,
                                                                     null));
                                    // The break ends the page loop, so this page and every page
                                    // after it in the editor element are dropped. Pages already
                                    // added stay, and the editor descriptor is still registered
                                    // below.
                                    break;
                                }
                                if (pageName == null)
                                {
                                    logText = Resources.format("TelesalesEditorFactory.LogError.missingAttribute", ATT_NAME); //$NON-NLS-1$
                                    TelesalesUIPlugin.log(new Status(IStatus.ERROR,
                                                                     TelesalesUIPlugin.getUniqueIdentifier(),
                                                                     IStatus.ERROR,
                                                                     logText,
                                                                     null));
                                    // As with a missing page id, this page and the ones after it
                                    // are dropped.
                                    break;
                                }
                                if (pageClass == null)
                                {
                                    logText = Resources.format("TelesalesEditorFactory.LogError.missingAttribute", ATT_CLASS); //$NON-NLS-1$
                                    TelesalesUIPlugin.log(new Status(IStatus.ERROR,
                                                                     TelesalesUIPlugin.getUniqueIdentifier(),
                                                                     IStatus.ERROR,
                                                                     logText,
                                                                     null));
                                    // As with a missing page id, this page and the ones after it
                                    // are dropped.
                                    break;
                                }

                                if (TelesalesUIPlugin.EXTENSIONS_LOGGING)
                                {
                                    logText = Resources.format("TelesalesEditorFactory.LogDebug.readElement", new String[] { ATT_ID, pageId }); //$NON-NLS-1$
                                    TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
                                    logText = Resources.format("TelesalesEditorFactory.LogDebug.readElement", new String[] { ATT_NAME, pageName }); //$NON-NLS-1$
                                    TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
                                    logText = Resources.format("TelesalesEditorFactory.LogDebug.readElement", new String[] { ATT_CLASS, pageClass }); //$NON-NLS-1$
                                    TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
                                }

                                // create the page descriptor
                                EditorPagesDescriptor.PageDescriptor descriptor = new EditorPagesDescriptor.PageDescriptor();
                                // Each page carries the editor id of its enclosing editor element.
                                descriptor.setEditorId(editorId);
                                descriptor.setEditorPageId(pageId);
                                descriptor.setEditorPageName(pageName);
                                // The class attribute is only checked for presence. The class is
                                // not loaded here; the configuration element is kept instead.
                                descriptor.setConfigurationElement(pageElement);

                                // add the page descriptor
                                editorPagesDescriptor.addPage(descriptor);
                            }
                        }

                        // add the pages descriptor
                        desciptors_.add(editorPagesDescriptor);

                    }
                }
            }
        }
    }

    /**
     * Open the editor with the given editor Id. Return null if editor could not
     * be opened.
     * 
     * @param input
     *            a telesales model
     * @param editorId
     *            the editor ID
     * @return the editor part that was opened
     */
    public static IEditorPart openEditor(ITelesalesModel input, String editorId)
    {
        // TelesalesEditorInput rejects a null model with IllegalArgumentException.
        IEditorInput editorInput = new TelesalesEditorInput(input);
        return openEditor(editorInput, editorId);
    }

    /**
     * Open the editor with the given editor Id. Return null if editor could not
     * be opened.
     * 
     * @param editorInput
     *            an IEditorInput
     * @param editorId
     *            the editor ID
     * @return the editor part that was opened
     */
    public static IEditorPart openEditor(IEditorInput editorInput, String editorId)
    {
        // A null or empty id is treated as a caller error and throws, rather than returning null.
        if (editorId == null)
        {
            throw new IllegalArgumentException("TelesalesEditorFactory.openEditor:  editorId cannot be null"); //$NON-NLS-1$
        }
        if (editorId.length() == 0)
        {
            throw new IllegalArgumentException("TelesalesEditorFactory.openEditor:  editorId cannot have a length of zero"); //$NON-NLS-1$
        }

        IEditorPart editor = null;
        // A system property named by the editor id, if set, replaces the id. For example, with
        // -Dcom.ibm.commerce.telesales.orderEditor=my.orderEditor, openOrderEditor opens
        // my.orderEditor. Without the property the id is used as given.
        String id = System.getProperty(editorId, editorId);
        if (id == null)
        {
            return null;
        }

        if (TelesalesUIPlugin.DEBUG_LOGGING)
        {
            String logText = Resources.format("TelesalesEditorFactory.LogDebug.editorId", id); //$NON-NLS-1$
            TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
        }

        try
        {
            // The listener is added before the editor opens so that it sees this editor's part
            // events.
            TelesalesUIPlugin.getActivePage().addPartListener(NonVisualPartListener.getInstance());
            editor = TelesalesUIPlugin.getActivePage().openEditor(editorInput, id);
        }
        catch (PartInitException pie)
        {
            // Only PartInitException is caught; it is logged and null is returned. Other runtime
            // exceptions reach the caller.
            TelesalesUIPlugin.log(pie);
        }
        return editor;
    }

    /**
     * Return the editor pages descriptor with the given ID. If one is not found
     * an error is logged and null is returned.
     * 
     * @param editorPagesId
     *            the editor pages ID
     * @return the editor pages descriptor
     */
    public static EditorPagesDescriptor getEditorPagesDescriptor(String editorPagesId)
    {
        if (editorPagesId == null)
        {
            throw new IllegalArgumentException("TelesalesEditorFactory.openEditor:  editorPagesId cannot be null"); //$NON-NLS-1$
        }
        if (editorPagesId.length() == 0)
        {
            throw new IllegalArgumentException("TelesalesEditorFactory.openEditor:  editorPagesId cannot have a length of zero"); //$NON-NLS-1$
        }

        EditorPagesDescriptor descriptor = null;
        // Same system property redirect as in openEditor; both the logged id and the lookup use
        // the replaced value.
        String id = System.getProperty(editorPagesId, editorPagesId);
        if (TelesalesUIPlugin.DEBUG_LOGGING)
        {
            String logText = Resources.format("TelesalesEditorFactory.LogDebug.editorId", id); //$NON-NLS-1$
            TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
        }

        descriptor = findEditorPagesDescriptor(id);
        // A missing descriptor is logged as an error, but the caller still gets null and must
        // check for it.
        if (descriptor == null)
        {
            // log that the editor pages descriptor was not found
            String logText = Resources.format("TelesalesEditorFactory.LogDebug.editorPagesDescriptorNotFound", id); //$NON-NLS-1$
            TelesalesUIPlugin.log(new Status(IStatus.ERROR, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));
        }

        return descriptor;
    }

    /**
     * Return the editor pages descriptor with the given editor pages ID,
     * otherwise null if not found.
     * 
     * @param id
     *            the editor pages ID
     * @return the editor pages descriptor object which matches the given ID
     */
    private static EditorPagesDescriptor findEditorPagesDescriptor(String id)
    {
        EditorPagesDescriptor desc;
        for (Iterator iterator = desciptors_.iterator(); iterator.hasNext();)
        {
            desc = (EditorPagesDescriptor) iterator.next();
            // The caller guarantees id is non-null. Stored pages ids are never null because the
            // static block skips editors without one.
            if (id.equals(desc.getEditorPagesId()))
            {
                return desc;
            }
        }

        return null;
    }

    /*
     * -------------------------------------------------------------------------
     * A C T U A L E D I T O R O P E N A P I -------------------------------
     * -------------------------------------------------------------------------
     */

    /**
     * Open a browser editor. Return null if editor could not be opened.
     * 
     * @param input
     *            an IEditorInput
     * @return the editor part that was opened
     */
    public static IEditorPart openBrowserEditor(IEditorInput input)
    {
        // Each open method below passes a fixed editor id, which openEditor may still redirect
        // through a system property of the same name.
        return openEditor(input, "com.ibm.commerce.telesales.browserEditor"); //$NON-NLS-1$
    }

    /**
     * Open a browser editor. Return null if editor could not be opened.
     * 
     * @param input
     *            a telesales model
     * @return the editor part that was opened
     */
    public static IEditorPart openBrowserEditor(ITelesalesModel input)
    {
        return openEditor(input, "com.ibm.commerce.telesales.browserEditor"); //$NON-NLS-1$
    }

    /**
     * Open a customer editor. Return null if editor could not be opened.
     * 
     * @param input
     *            an IEditorInput
     * @return the editor part that was opened
     */
    public static IEditorPart openCustomerEditor(IEditorInput input)
    {
        return openEditor(input, "com.ibm.commerce.telesales.customerEditor"); //$NON-NLS-1$
    }

    /**
     * Open a customer editor. Return null if editor could not be opened.
     * 
     * @param input
     *            a telesales model
     * @return the editor part that was opened
     */
    public static IEditorPart openCustomerEditor(ITelesalesModel input)
    {
        return openEditor(input, "com.ibm.commerce.telesales.customerEditor"); //$NON-NLS-1$
    }

    /**
     * Open an order editor. Return null if editor could not be opened.
     * 
     * @param input
     *            an org.eclipse.ui.IEditorInput
     * @return the editor part that was opened
     */
    public static IEditorPart openOrderEditor(IEditorInput input)
    {
        return openEditor(input, "com.ibm.commerce.telesales.orderEditor"); //$NON-NLS-1$
    }

    /**
     * Open an order editor. Return null if editor could not be opened.
     * 
     * @param input
     *            a telesales model
     * @return the editor part that was opened
     * 
     */
    public static IEditorPart openOrderEditor(ITelesalesModel input)
    {
        return openEditor(input, "com.ibm.commerce.telesales.orderEditor"); //$NON-NLS-1$
    }

    /**
     * Open an quote editor. Return null if editor could not be opened.
     * 
     * @param input
     *            an IEditorInput
     * @return the editor part that was opened
     */
    public static IEditorPart openQuoteEditor(IEditorInput input)
    {
        return openEditor(input, "com.ibm.commerce.telesales.quoteEditor"); //$NON-NLS-1$
    }

    /**
     * Open an quote editor. Return null if editor could not be opened.
     * 
     * @param input
     *            a telesales model
     * @return the editor part that was opened
     */
    public static IEditorPart openQuoteEditor(ITelesalesModel input)
    {
        return openEditor(input, "com.ibm.commerce.telesales.quoteEditor"); //$NON-NLS-1$
    }

    /**
     * Open an return editor. Return null if editor could not be opened.
     * 
     * @param input
     *            a telesales model
     * @return the editor part that was opened
     */
    public static IEditorPart openReturnEditor(ITelesalesModel input)
    {
        return openEditor(input, "com.ibm.commerce.telesales.returnEditor"); //$NON-NLS-1$
    }

    /**
     * Open an store editor. Return null if editor could not be opened.
     * 
     * @param input
     *            a telesales model
     * @return the editor part that was opened
     */
    public static IEditorPart openStoreEditor(ITelesalesModel input)
    {
        return openEditor(input, "com.ibm.commerce.telesales.storeEditor"); //$NON-NLS-1$
    }

    /**
     * Open an store editor. Return null if editor could not be opened.
     * 
     * @param input
     *            an IEditorInput
     * @return the editor part that was opened
     */
    public static IEditorPart openStoreEditor(IEditorInput input)
    {
        return openEditor(input, "com.ibm.commerce.telesales.storeEditor"); //$NON-NLS-1$
    }

    /**
     * Open an product compare editor. Return null if editor could not be
     * opened.
     * 
     * @param input
     *            an IEditorInput
     * @return the editor part that was opened
     */
    public static IEditorPart openProductCompareEditor(IEditorInput input)
    {
        return openEditor(input, "com.ibm.commerce.telesales.productCompareEditor"); //$NON-NLS-1$
    }

    /**
     * Open an organization editor. Return null if editor could not be opened.
     * 
     * @param input
     *            an IEditorInput
     * @return the editor part that was opened
     */
    public static IEditorPart openOrganizationEditor(IEditorInput input)
    {
        return openEditor(input, "com.ibm.commerce.telesales.organizationEditor"); //$NON-NLS-1$
    }

    /**
     * Open a tickler editor. Return null if editor could not be opened.
     * 
     * @param input
     *            a telesales model
     * @return the editor part that was opened
     */
    public static IEditorPart openTicklerEditor(ITelesalesModel input)
    {
        return openEditor(input, "com.ibm.commerce.telesales.ticklerEditor"); //$NON-NLS-1$
    }

    /**
     * Open a tickler editor. Return null if editor could not be opened.
     * 
     * @param input
     *            an org.eclipse.ui.IEditorInput
     * @return the editor part that was opened
     */
    public static IEditorPart openTicklerEditor(IEditorInput input)
    {
        return openEditor(input, "com.ibm.commerce.telesales.ticklerEditor"); //$NON-NLS-1$
    }
}
