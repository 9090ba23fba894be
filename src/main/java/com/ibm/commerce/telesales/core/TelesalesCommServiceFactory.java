/*
 * Static registry of communication services. getElements reads the commServices extension point
 * once into a map of configuration elements by id. getCommService turns an element into a service
 * instance on first demand and caches it in commServices_. Both maps are shared static state, and
 * getCommService is synchronized so concurrent first requests for an id create a single instance
 * and the lazy map fill runs once.
 */
package com.ibm.commerce.telesales.core;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Provides access to the plug-in registered communication services.
 * <p>
 * The <tt>commServices</tt> extension point names each communication service by its
 * <b>id</b> and its implementing <b>class</b>, an {@link ITelesalesCommService}. The service
 * requests name the communication service that sends them by this id. A communication service
 * keeps its conversation with the server, so one instance per id is created, when it is first
 * asked for, and handed out from then on.
 */
public class TelesalesCommServiceFactory {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    public static final String COMM_SERVICES_EXTENSION_POINT_ID = "com.ibm.commerce.telesales.core.commServices"; //$NON-NLS-1$

    /** This string tag value represents the communication service tag. */
    private static final String TAG_COMM_SERVICE = "commService"; //$NON-NLS-1$

    /** This string tag value represents the id attribute value. */
    private static final String ATT_ID = "id"; //$NON-NLS-1$

    /** This string tag value represents the class attribute value. */
    private static final String ATT_CLASS = "class"; //$NON-NLS-1$

    /** The configuration elements of the registered communication services by id. */
    private static Map elements_ = null;

    /** The communication services created so far by id. */
    private static Map commServices_ = new HashMap();

    private TelesalesCommServiceFactory() {
        super();
    }

    /**
     * Answers the communication service registered with the given id.
     * 
     * @param commServiceId java.lang.String
     * @return the communication service, or null when none is registered with this id or it
     *         cannot be created
     */
    public static synchronized ITelesalesCommService getCommService(String commServiceId) {
        // A null id has no registration, so the method returns null before any map lookup.
        if (commServiceId == null) {
            return null;
        }

        ITelesalesCommService commService = (ITelesalesCommService) commServices_.get(commServiceId);
        // Only a cache miss creates a service. An id whose creation failed before is tried again
        // here, because failures are never stored in the cache.
        if (commService == null) {
            IConfigurationElement element = (IConfigurationElement) getElements().get(commServiceId);
            if (element != null) {
                try {
                    // createExecutableExtension instantiates the class named by the class
                    // attribute through its plug-in. An object that is not an
                    // ITelesalesCommService is dropped, and null is returned.
                    Object service = element.createExecutableExtension(ATT_CLASS);
                    if (service instanceof ITelesalesCommService) {
                        commService = (ITelesalesCommService) service;
                        commServices_.put(commServiceId, commService);
                    }
                } catch (CoreException e) {
                    // Creation failures are logged to the core plug-in's log and null is returned,
                    // so callers must check the result.
                    Platform.getLog(Platform.getBundle("com.ibm.commerce.telesales.core")).log(e.getStatus()); //$NON-NLS-1$
                }
            }
        }
        return commService;
    }

    /**
     * Reads the communication service extensions the first time they are needed.
     */
    private static Map getElements() {
        // The map is filled on the first call only, so extensions registered after that are not
        // seen. getElements runs only inside the synchronized getCommService, which keeps this
        // check-then-fill from running twice at once.
        if (elements_ == null) {
            elements_ = new HashMap();
            IExtensionRegistry registry = Platform.getExtensionRegistry();
            IExtensionPoint point = registry.getExtensionPoint(COMM_SERVICES_EXTENSION_POINT_ID);
            // Without the extension point the map stays empty, and every lookup returns null.
            if (point != null) {
                IExtension[] extensions = point.getExtensions();
                for (int i = 0; i < extensions.length; i++) {
                    IConfigurationElement[] elements = extensions[i].getConfigurationElements();
                    for (int j = 0; j < elements.length; j++) {
                        if (elements[j].getName().equals(TAG_COMM_SERVICE)) {
                            String id = elements[j].getAttribute(ATT_ID);
                            // Elements lacking an id or a class are skipped. When two extensions
                            // share an id, the one read later replaces the earlier one in the map.
                            if (id != null && elements[j].getAttribute(ATT_CLASS) != null) {
                                elements_.put(id, elements[j]);
                            }
                        }
                    }
                }
            }
        }
        return elements_;
    }
}
