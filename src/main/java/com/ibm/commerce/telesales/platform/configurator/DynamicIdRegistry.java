/*
 * Builds two lookup tables from the extension registry, once, when the class is first initialized.
 * One holds resolver descriptors, each with an IDynamicIdResolver that has been created and
 * initialized; the other holds dynamic id descriptors that name a resolver by id. Resolvers are
 * read before dynamic ids, but the link between them is checked only at lookup time, so a dynamic
 * id may name a resolver that never loaded. getDynamicIdResolver, called from IdResolver.resolve,
 * joins the two tables and lets a system property redirect the resolver id. Load problems are
 * logged and the entry is dropped rather than thrown.
 */
package com.ibm.commerce.telesales.platform.configurator;

import com.ibm.commerce.telesales.platform.PlatformPlugin;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

public class DynamicIdRegistry 
{
    private final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    public final static String DYNAMIC_ID_RESOLVERS_EXTENSION_POINT_ID = "com.ibm.commerce.telesales.dynamicIdResolvers";

    public final static String DYNAMIC_IDS_EXTENSION_POINT_ID = "com.ibm.commerce.telesales.dynamicIds";

    public final static String ATT_ID = "id";

    public final static String ATT_CLASS = "class";

    public final static String ATT_RESOLVER_ID = "resolverId";

    public final static String TAG_PROPERTY = "property";

    public final static String ATT_NAME = "name";

    public final static String ATT_VALUE = "value";

    public final static String TAG_VALUE = "value";

    /**
     * Maps a namespace-prefixed dynamic id to its DynamicIdDescriptor. Only the static initializer
     * fills it, and a later declaration of the same id replaces an earlier one.
     */
    private static Map dynamicIdDescriptors_ = new HashMap();

    /**
     * Maps a namespace-prefixed resolver id to a DynamicIdResolverDescriptor whose resolver was
     * created. Descriptors whose resolver failed to load never enter this map.
     */
    private static Map resolverDescriptors_ = new HashMap();

    static {
        // Runs once, at class initialization, so resolver classes are instantiated and initialized
        // before any lookup is answered.
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point = registry
                .getExtensionPoint(DYNAMIC_ID_RESOLVERS_EXTENSION_POINT_ID);
        if (point != null) {
            IExtension[] extensions = point.getExtensions();
            for (int i = 0; i < extensions.length; i++) {
                IExtension extension = extensions[i];
                String namespace = extension.getNamespace();
                IConfigurationElement[] elements = extension
                        .getConfigurationElements();
                for (int j = 0; j < elements.length; j++) {
                    IConfigurationElement element = elements[j];
                    // A null id is logged and skipped. Unlike the dynamic id section below, an
                    // empty id is accepted here.
                    String id = element.getAttribute(ATT_ID);
                    if (id == null) {
                        String logText = PlatformPlugin
                                .format(
                                        "DynamicIdRegistry.LogError.missingAttribute",
                                        new String[] {
                                                DynamicIdRegistry.DYNAMIC_ID_RESOLVERS_EXTENSION_POINT_ID,
                                                ATT_ID });
                        PlatformPlugin.log(new Status(
                                IStatus.ERROR, PlatformPlugin.PLUGIN_ID,
                                IStatus.ERROR, logText, null));
                    } else {
                        // Prefix the id with the namespace of the declaring
                        // plugin to scope it.
                        if (!id.startsWith(namespace)) {
                            // For namespace my.plugin and id customerId, the key becomes
                            // my.plugin.customerId. An id that already starts with the namespace
                            // string is kept as it is.
                            id = new StringBuffer().append(namespace).append(
                                    ".").append(id).toString();
                        }
                        // The constructor already tries to create and init the resolver, so class
                        // loading and init failures happen here and are logged inside the
                        // descriptor.
                        DynamicIdResolverDescriptor descriptor = new DynamicIdResolverDescriptor(
                                id, element);
                        String resolverClass = descriptor.getResolverClass();
                        // Only a missing class attribute is reported here. A class that failed to
                        // load or does not implement the interface leaves getDynamicIdResolver
                        // null, so the else-if drops the entry; its error was already logged in
                        // the descriptor.
                        if (resolverClass == null || resolverClass.length() == 0) {
                            String logText = PlatformPlugin
                                    .format(
                                            "DynamicIdRegistry.LogError.missingAttribute",
                                            new String[] {
                                                    DynamicIdRegistry.DYNAMIC_ID_RESOLVERS_EXTENSION_POINT_ID,
                                                    ATT_CLASS });
                            PlatformPlugin.log(new Status(
                                            IStatus.ERROR, PlatformPlugin.PLUGIN_ID,
                                            IStatus.ERROR, logText, null));
                        } else if (descriptor.getDynamicIdResolver() != null) {
                            resolverDescriptors_.put(id, descriptor);
                        }
                    }
                }
            }
        }
        // Second pass, over dynamic id declarations. Each one needs both a non-empty id and a
        // non-empty resolverId.
        point = registry.getExtensionPoint(DYNAMIC_IDS_EXTENSION_POINT_ID);
        if (point != null) {
            IExtension[] extensions = point.getExtensions();
            for (int i = 0; i < extensions.length; i++) {
                IExtension extension = extensions[i];
                String namespace = extension.getNamespace();
                IConfigurationElement[] elements = extension
                        .getConfigurationElements();
                for (int j = 0; j < elements.length; j++) {
                    IConfigurationElement element = elements[j];
                    String id = element.getAttribute(ATT_ID);
                    if (id == null || id.length() == 0) {
                        String logText = PlatformPlugin
                                .format(
                                        "DynamicIdRegistry.LogError.missingAttribute",
                                        new String[] {
                                                DynamicIdRegistry.DYNAMIC_IDS_EXTENSION_POINT_ID,
                                                ATT_ID }
                                );
                        PlatformPlugin.log(new Status(
                                IStatus.ERROR, PlatformPlugin.PLUGIN_ID,
                                IStatus.ERROR, logText, null));
                    } else {
                        // Prefix the id with the namespace of the declaring
                        // plugin to scope it.
                        if (!id.startsWith(namespace)) {
                            id = new StringBuffer().append(namespace).append(
                                    ".").append(id).toString();
                        }
                        // The resolverId attribute is stored without a prefix, so it must equal
                        // the full key in resolverDescriptors_, or a system property must map it
                        // to that key at lookup time.
                        DynamicIdDescriptor descriptor = new DynamicIdDescriptor(
                                id, element);
                        String resolverId = descriptor.getResolverId();
                        if (resolverId == null || resolverId.length() == 0) {
                            String logText = PlatformPlugin
                                    .format(
                                            "DynamicIdRegistry.LogError.missingAttribute",
                                            new String[] {
                                                    DynamicIdRegistry.DYNAMIC_IDS_EXTENSION_POINT_ID,
                                                    ATT_RESOLVER_ID }
                                    );
                            PlatformPlugin.log(new Status(
                                    IStatus.ERROR, PlatformPlugin.PLUGIN_ID,
                                    IStatus.ERROR, logText, null));
                        } else {
                            // Stored without checking that the named resolver exists.
                            dynamicIdDescriptors_.put(id, descriptor);
                        }
                    }
                }
            }
        }
    }

    private DynamicIdRegistry() {
        // protect from instantiation
    }

    /**
     * Returns the resolver for an exact dynamic id key, or null. An unregistered id returns null
     * without logging, and IdResolver.resolve relies on that null to end its loop. A registered id
     * whose resolver is absent logs an error and also returns null.
     */
    public static IDynamicIdResolver getDynamicIdResolver(String dynamicId) {
        IDynamicIdResolver dynamicIdResolver = null;
        DynamicIdDescriptor dynamicIdDescriptor = (DynamicIdDescriptor) dynamicIdDescriptors_
                .get(dynamicId);
        if (dynamicIdDescriptor != null) {
            String resolverId = dynamicIdDescriptor.getResolverId();
            // This is a one-step override: if the system property com.x.resolverA is set to
            // com.x.resolverB, resolverB is looked up instead. With the property unset, the id is
            // used unchanged, and the override is never followed further.
            resolverId = System.getProperty(resolverId, resolverId);
            DynamicIdResolverDescriptor resolverDescriptor = (DynamicIdResolverDescriptor) resolverDescriptors_
                    .get(resolverId);
            if (resolverDescriptor == null) {
                String logText = PlatformPlugin
                        .format(
                                "DynamicIdRegistry.LogError.undefinedDynamicIdResolver",
                                resolverId);
                PlatformPlugin.log(new Status(
                        IStatus.ERROR, PlatformPlugin.PLUGIN_ID,
                        IStatus.ERROR, logText, null));
            } else {
                dynamicIdResolver = resolverDescriptor.getDynamicIdResolver();
            }
        }
        return dynamicIdResolver;
    }

    /**
     * Holds a dynamic id and the resolverId read from its declaring element; the registry reads
     * only getResolverId.
     */
    private final static class DynamicIdDescriptor {
        private final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

        private String id_;

        private IConfigurationElement element_;

        private String resolverId_;

        public DynamicIdDescriptor(String id, IConfigurationElement element) {
            id_ = id;
            element_ = element;
            // May be null; the registry rejects null or empty values before it stores the
            // descriptor.
            resolverId_ = element.getAttribute(ATT_RESOLVER_ID);
        }

        public String getId() {
            return id_;
        }

        public String getResolverId() {
            return resolverId_;
        }

    }

    /**
     * Reads a resolver declaration, collects its properties and creates the resolver instance,
     * keeping null when creation fails.
     */
    private final static class DynamicIdResolverDescriptor {
        private final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

        private String id_;

        private IConfigurationElement element_;

        /**
         * Maps a property name to either a String, from the value attribute, or a String array,
         * from nested value elements.
         */
        private Map properties_ = new HashMap();

        private String resolverClass_;

        private IDynamicIdResolver dynamicIdResolver_;

        public DynamicIdResolverDescriptor(String id,
                IConfigurationElement element) {
            element_ = element;
            id_ = id;
            resolverClass_ = element.getAttribute(ATT_CLASS);

            IConfigurationElement[] propertyElements = element_
                    .getChildren(TAG_PROPERTY);
            // Properties without a non-empty name are skipped, and when a name repeats, the last
            // one read is kept.
            for (int i = 0; i < propertyElements.length; i++) {
                IConfigurationElement propertyElement = propertyElements[i];
                String propertyName = propertyElement.getAttribute(ATT_NAME);
                if (propertyName != null && propertyName.length() > 0) {
                    Object value = propertyElement.getAttribute(ATT_VALUE);
                    // With no value attribute, the texts of the nested value elements are used in
                    // order. For example, two value children a and b give {a, b}, and no children
                    // give an empty array.
                    if (value == null) {
                        IConfigurationElement[] valueElements = propertyElement.getChildren(TAG_VALUE);
                        String[] values = new String[valueElements.length];
                        for (int j = 0; j < valueElements.length; j++) {
                            values[j] = valueElements[j].getValue();
                        }
                        value = values;
                    }
                    properties_.put(propertyName, value);
                }
            }

            // Properties are collected first because init receives the same map that getProperties
            // returns. The instance is created from the class attribute through the configuration
            // element.
            if (resolverClass_ != null && resolverClass_.length() > 0) {
                try {
                    Object idResolver = element_
                            .createExecutableExtension(ATT_CLASS);
                    if (idResolver instanceof IDynamicIdResolver) {
                        dynamicIdResolver_ = (IDynamicIdResolver) idResolver;
                        dynamicIdResolver_.init(getProperties());
                    } else {
                        String logText = PlatformPlugin.format(
                                "DynamicIdRegistry.LogError.invalidResolverClass",
                                getResolverClass());
                        PlatformPlugin.log(new Status(
                                IStatus.ERROR, PlatformPlugin.PLUGIN_ID,
                                IStatus.ERROR, logText, null));
                    }
                } catch (CoreException e) {
                    // A creation failure is logged with its exception and leaves
                    // dynamicIdResolver_ null, which keeps this descriptor out of
                    // resolverDescriptors_.
                    PlatformPlugin.log(new Status(
                            IStatus.ERROR, PlatformPlugin.PLUGIN_ID,
                            IStatus.ERROR, e.getMessage(), e));
                }
            }
        }

        public String getId() {
            return id_;
        }

        public String getResolverClass() {
            return resolverClass_;
        }

        public IDynamicIdResolver getDynamicIdResolver() {
            return dynamicIdResolver_;
        }

        public Map getProperties() {
            return properties_;
        }

    }
}
