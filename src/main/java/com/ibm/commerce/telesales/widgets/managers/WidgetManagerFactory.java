package com.ibm.commerce.telesales.widgets.managers;

import com.ibm.commerce.telesales.widgets.WidgetDescriptor;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * <p>This factory create {@link IWidgetManager}s capable of managing widgets and actions on a
 * composite specified in the input parameter to each method.
 * </p>
 * <p>
 * A <code>widgetManagerId</code> can be redirected to another id through a system property
 * of the same name.
 * </p>
 * 
 */
public class WidgetManagerFactory
{
    private static final String COPYRIGHT =
        "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

    /**
     * Extension Point Id.
     */
    public static final String EXTENSION_POINT_ID = //
        "com.ibm.commerce.telesales.widgets.widgetManagers"; //$NON-NLS-1$

    //
    // Constants used in the Widget Descriptor Extension Point tags and attributes
    //

    // tags

    /**
     * Widget manager tag in extension point.
     */
    public static final String TAG_WIDGET_MANAGER = "widgetManager"; //$NON-NLS-1$

    // attributes

    /**
     * Id attribute name in extension point.  This attribute names de <b>public</b> widget manager
     * identifier.
     */
    public static final String ATT_ID = "id"; //$NON-NLS-1$

    /**
     * Manager class attribute name in extension point.
     */
    public static final String ATT_MANAGER_CLASS = "managerClass"; //$NON-NLS-1$

    // table of (public) widget manager id to widget manager descriptor
    // modified only while initializing constant fields 
    // thread-safe after initialization
    private static Map descriptors_ = new Hashtable();

    /**
     * Runs once when the class is loaded; every lookup after that only reads descriptors_, so
     * extensions added to the registry later are never seen.
     */
    static
    {
        IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();

        IExtensionPoint extensionPoint = //
        extensionRegistry.getExtensionPoint(EXTENSION_POINT_ID);

        // With no registered extension point the table stays empty and every lookup logs an
        // undefined id and yields null.
        if (extensionPoint != null)
        {
            // iterate over extensions
            // these build the descriptors_ table

            IExtension[] extensions = extensionPoint.getExtensions();
            for (int i=0; i<extensions.length; i++)
            {
                IExtension extension = extensions[i];
                String namespace = extension.getNamespace();

                // iterate over widget managers
                IConfigurationElement[] configurationElements = //
                    extension.getConfigurationElements();

                for (int j=0; j<configurationElements.length; j++)
                {
                    IConfigurationElement configurationElement = configurationElements[j];

                    // read and parse widget manager id
                    String widgetManagerId = configurationElement.getAttribute(ATT_ID);
                    // An element without an id cannot be keyed, so it is logged and skipped rather
                    // than stored under null, which Hashtable rejects.
                    if (widgetManagerId == null)
                    {
                        // error
                        String message = WidgetsPlugin.format(
                            "WidgetManagerFactory.LogError.missingAttribute", //$NON-NLS-1$
                            new String[] { TAG_WIDGET_MANAGER, ATT_ID });
                        IStatus status = new Status(IStatus.ERROR,
                            "com.ibm.commerce.telesales.widgets", IStatus.ERROR, message, null); //$NON-NLS-1$
                        WidgetsPlugin.log(status);
                        continue; // next configuration element
                    }

                    // relative to namespace => make absolute
                    if (!widgetManagerId.startsWith(namespace))
                    {
                        // Ids are stored fully qualified: id "main" from namespace "com.x" becomes
                        // "com.x.main". The prefix test is a plain startsWith, so any id that
                        // already begins with the namespace text is kept as is.
                        widgetManagerId = namespace + "." + widgetManagerId; //$NON-NLS-1$
                    }

                    if (WidgetsPlugin.DEBUG_LOGGING)
                    {
                        String logMessage = WidgetsPlugin.format(
                            "WidgetManagerFactory.LogDebug.parseWidgetManager", //$NON-NLS-1$
                            widgetManagerId);
                        IStatus logStatus = new Status(IStatus.OK,
                            "com.ibm.commerce.telesales.widgets", IStatus.OK, logMessage, null); //$NON-NLS-1$
                        WidgetsPlugin.log(logStatus);
                    }

                    String configurationName = configurationElement.getName();
                    // Elements with any other tag are parsed for an id and debug-logged but never
                    // stored.
                    if (TAG_WIDGET_MANAGER.equals(configurationName))
                    {
                        // parse manager descriptor, check mandatory attributes, and add to table
                        WidgetManagerDescriptor descriptor = //
                        new WidgetManagerDescriptor(widgetManagerId, configurationElement);

                        String managerClass = descriptor.getManagerClass();
                        if (managerClass != null && managerClass.length() != 0)
                        {
                            // A later element with the same qualified id replaces the earlier one,
                            // so the last extension read wins.
                            descriptors_.put(widgetManagerId, descriptor);
                        }
                        else
                        {
                            // error
                            String message = WidgetsPlugin.format(
                                "WidgetDescriptorFactory.LogError.missingAttribute", //$NON-NLS-1$
                                new String[] { TAG_WIDGET_MANAGER, ATT_MANAGER_CLASS });
                            IStatus status = new Status(IStatus.ERROR,
                                "com.ibm.commerce.telesales.widgets", IStatus.ERROR, message, null); //$NON-NLS-1$
                            WidgetsPlugin.log(status);
                            continue; // next configuration element
                        }
                    }
                }
            }
        }
    }

    /**
     * Create and initialize the {@link IWidgetManager} specified by <code>widgetManagerId</code>.
     * @param widgetManagerId is the id of the requested {@linkplain IWidgetManager}.
     * @param configuredComposite is the {@linkplain ConfiguredComposite} on which the created
     * {@linkplain IWidgetManager} will work.
     * @param inputProperties are any properties to be copied into the
     * {@linkplain IWidgetManager}. These properties can override corresponding properties from
     * the {@linkplain WidgetManagerDescriptor}.
     * @return an initialized {@linkplain IWidgetManager} specified by <code>widgetManagerId</code>,
     * or <code>null</code> if it could not be created.
     */
    public static IWidgetManager createWidgetManager(String widgetManagerId,
        ConfiguredComposite configuredComposite, WidgetManagerInputProperties inputProperties)
    {
        // With a null namespace only the bare id, after any system property redirect, is looked
        // up.
        return createWidgetManager(null, widgetManagerId, configuredComposite,
            inputProperties);
    }

    /**
     * Create and initialize the {@link IWidgetManager} specified by <code>widgetManagerId</code>
     * qualified with <code>namespace</code>.
     * @param namespace is the namespace prepended to the <code>widgetManagerId</code>.
     * @param widgetManagerId is the id of the requested {@linkplain IWidgetManager}.
     * @param configuredComposite is the {@linkplain ConfiguredComposite} on which the created
     * {@linkplain IWidgetManager} will work.
     * @param inputProperties are any properties to be copied into the
     * {@linkplain IWidgetManager}. These properties can override corresponding properties from
     * the {@linkplain WidgetManagerDescriptor}.
     * @return an initialized {@linkplain IWidgetManager} specified by the <code>widgetManagerId</code>,
     * or <code>null</code> if it could not be created.
     */
    public static IWidgetManager createWidgetManager(String namespace, String widgetManagerId,
        ConfiguredComposite configuredComposite, WidgetManagerInputProperties inputProperties)
    {
        WidgetManagerDescriptor descriptor = getWidgetManagerDescriptor(namespace, widgetManagerId);

        IWidgetManager manager = null;
        if (descriptor != null)
        {
            manager = descriptor.createWidgetManager();
            // Instantiation failure is already logged by the descriptor, so null is returned
            // without further logging.
            if (manager == null)
            {
                return manager;
            }

            // An empty properties object lets descriptor defaults be merged even when the caller
            // passed none.
            if (inputProperties == null)
            {
                // provide ability to override prior to adding descriptor properties
                inputProperties = new WidgetManagerInputProperties();
            }

            // copy descriptor properties into inputProperties map
            // don't override properties specified by caller
            Set copiedKeys = new HashSet();

            Map properties = descriptor.getProperties();
            Set entrySet = properties.entrySet();
            Iterator iterator = entrySet.iterator();
            while (iterator.hasNext())
            {
                Map.Entry entry = (Map.Entry)iterator.next();
                String key = (String)entry.getKey();

                // A caller value wins over the descriptor value; a key whose caller value is null
                // counts as unset and takes the descriptor value.
                if (inputProperties.getData(key) == null)
                {
                    // set only if not currently set
                    inputProperties.setData(key, entry.getValue());

                    // remember keys to be removed later
                    copiedKeys.add(key);
                }
            }

            // initialize
            manager.init(configuredComposite, inputProperties);

            // remove descriptor properties from inputProperties
            iterator = copiedKeys.iterator();
            // Copied defaults are cleared after init so a caller-owned properties object comes
            // back holding only what the caller put in; the manager must read them during init,
            // not later.
            while (iterator.hasNext())
            {
                String key = (String)iterator.next();

                inputProperties.setData(key, null);
            }
        }

        return manager;
    }

    private WidgetManagerFactory()
    {
        // not instantiated
    }

    /**
     * Get the {@linkplain WidgetManagerDescriptor} specified by the <code>widgetManagerId</code>.
     * @param namespace is the namespace to be prepended to the <code>widgetManagerId</code>.
     * @param widgetManagerId is the id of the requested descriptor.
     * @return the {@linkplain WidgetManagerDescriptor} specified by <code>widgetManagerId</code>.
     */
    public static WidgetManagerDescriptor getWidgetManagerDescriptor(String namespace,
        String widgetManagerId)
    {
        // Lookup order: system property redirect of "namespace.id", then redirect of the bare id.
        // Example: property "a.b"="c.d" makes namespace "a", id "b" resolve to descriptor "c.d".
        WidgetManagerDescriptor descriptor = null;

        // try namespace.widgetManagerId first
        if (namespace != null)
        {
            String namespained = namespace + "." + widgetManagerId; //$NON-NLS-1$
            namespained = System.getProperty(namespained, namespained);

            descriptor = (WidgetManagerDescriptor)descriptors_.get(namespained);
        }

        // use widgetManagerId without namespace
        if (descriptor == null)
        {
            widgetManagerId = System.getProperty(widgetManagerId, widgetManagerId);
            descriptor = (WidgetManagerDescriptor)descriptors_.get(widgetManagerId);
            // Only the final miss is logged; a miss on the qualified id alone falls through
            // silently.
            if (descriptor == null)
            {
                // error
                String message = WidgetsPlugin.format(
                    "WidgetManagerFactory.LogError.undefinedWidgetManagerId", widgetManagerId); //$NON-NLS-1$
                IStatus status = new Status(IStatus.ERROR,
                    "com.ibm.commerce.telesales.widgets", IStatus.ERROR, message, null); //$NON-NLS-1$
                WidgetsPlugin.log(status);
                return null;
            }
        }

        return descriptor;
    }

    /**
     * <p>This class describes a class of {@linkplain IWidgetManager}s that manage widgets
     * and actions on a composite.
     * </p>
     * 
     */
    public static class WidgetManagerDescriptor extends WidgetDescriptor
    {
        public static final String COPYRIGHT =
            "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

        // widget manager id; this is the public name
        // there can be many instances of WidgetManagerDescriptor with any widgetManagerId_
        // but only one can end up in the widgetManagerId_ to WidgetManagerDescriptor table
        private String widgetManagerId_ = null;

        // value of the managerClass attribute
        // IWidgetManager implementation class name
        private String managerClass_ = null;

        /**
         * Create a {@linkplain WidgetManagerDescriptor}.
         * @param widgetManagerId is the identifier of this {@linkplain WidgetManagerDescriptor}.
         * @param configurationElement is the {@linkplain IConfigurationElement} describing this
         * {@linkplain WidgetManagerDescriptor}.
         */
        public WidgetManagerDescriptor(String widgetManagerId,
            IConfigurationElement configurationElement)
        {
            // The id is supplied separately because the factory may have qualified it with the
            // namespace; it is not read back from the element.
            super(configurationElement, null);

            widgetManagerId_ = widgetManagerId;

            managerClass_ = configurationElement.getAttribute(WidgetManagerFactory.ATT_MANAGER_CLASS);
        }

        /**
         * Gets the id of this {@linkplain WidgetManagerDescriptor}.
         * @return the id of this {@linkplain WidgetManagerDescriptor}.
         */
        public String getWidgetManagerId()
        {
            return widgetManagerId_;
        }

        /**
         * Gets the manager class of this {@linkplain WidgetManagerDescriptor}.
         * @return the manager class of this {@linkplain WidgetManagerDescriptor}.
         */
        public String getManagerClass()
        {
            return managerClass_;
        }

        /**
         * <p>Creates an {@linkplain IWidgetManager} associated with this
         * {@linkplain WidgetManagerDescriptor}. The new instance is not initialized.
         * </p>
         * @return a new instance of a {@linkplain IWidgetManager}, or <code>null</code> if the
         * manager class could not be instantiated or is not an {@linkplain IWidgetManager}.
         */
        public IWidgetManager createWidgetManager()
        {
            Object object = null;
            try
            {
                // intantiate specified IWidgetManager implementation class
                object = getConfigurationElement().createExecutableExtension(ATT_MANAGER_CLASS);

                // A created object of the wrong type is logged and dropped, and null is returned.
                if (object instanceof IWidgetManager)
                {
                    return (IWidgetManager)object;
                }

                // error
                String message = WidgetsPlugin.format(
                    "WidgetManagerFactory.LogError.invalidWidgetManagerClass", //$NON-NLS-1$
                    getManagerClass());
                IStatus status = new Status(IStatus.ERROR,
                    "com.ibm.commerce.telesales.widgets", IStatus.ERROR, message, null); //$NON-NLS-1$
                WidgetsPlugin.log(status);
            }
            catch (CoreException e)
            {
                IStatus status = new Status(IStatus.ERROR,
                    "com.ibm.commerce.telesales.widgets", IStatus.ERROR, e.getMessage(), e); //$NON-NLS-1$
                WidgetsPlugin.log(status);
            }

            return null;
        }
    }
}
