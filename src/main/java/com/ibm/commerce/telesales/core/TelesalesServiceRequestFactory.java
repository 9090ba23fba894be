package com.ibm.commerce.telesales.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * Provides access to plug-in registered service request (SR) handlers.
 * <p>
 * The following steps are performed:
 * <p>
 *         (1) Read the XML <tt>serviceRequests</tt> extension point and store
 * information about all service request handlers including the request
 * handler class name. <br>
 * (2) Fabricate an instance of a service request handler when requested based on
 * the service request handler id. <br>
 * (3) Describe the attributes of a service request handler.
 * <p>
 * The following attributes are defined for the <tt>serviceRequests</tt>
 * extension point:
 * <p>
 * <ul>
 * <li><b>id</b> unique identifier for the registered service request handler.</li>
 * <li><b>requestHandlerClass</b> this attribute specifies the Java class handler
 * associated with the service request.</li>
 * <li><b>label</b> this attribute specifies the descriptive name of the service
 * request.</li>
 * <li><b>commServiceId</b> this attribute specifies the communication service
 * associated with the service request.</li>
 * </ul>
 * Elements missing <b>id</b>, <b>requestHandlerClass</b> or <b>commServiceId</b>
 * are logged and skipped.
 * 
 * @see ITelesalesRequestHandler
 */
public class TelesalesServiceRequestFactory {

    private static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd. 2000,2006"; //$NON-NLS-1$

    public static final String SERVICE_REQUESTS_EXTENSION_POINT_ID = "com.ibm.commerce.telesales.core.serviceRequests"; //$NON-NLS-1$

    /**
     * This class represents the service request descriptor for a particular
     * service request.
     */
    public static final class ServiceRequestDescriptor {

        public static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd. 2000,2006"; //$NON-NLS-1$

        /**
         * The unique id for a particular service request handler.
         */
        private String serviceRequestId_;

        /**
         * The descriptive label for the service request.
         */
        private String serviceRequestLabel_;

        /**
         * The name of the Java class that handles this request.
         */
        private String requestHandlerClass_;

        /**
         * The name of the communication service associated with this request.
         */
        private String commServiceId_;

        /**
         * The configuration element used to create the request handler.
         */
        private IConfigurationElement configurationElement_;

        /**
         * Constructs ServiceRequestDescriptor.
         */
        public ServiceRequestDescriptor() {
            super();
        }

        /**
         * Answers the request handler class associated with the service
         * request.
         * 
         * @return java.lang.String
         */
        public String getRequestHandlerClass() {
            return requestHandlerClass_;
        }

        /**
         * Answers the service request id associated with the service request.
         * 
         * @return java.lang.String
         */
        public String getServiceRequestId() {
            return serviceRequestId_;
        }

        /**
         * Creates the request handler.
         * 
         * @return the request handler, or null if it cannot be created or is
         *         not an ITelesalesRequestHandler
         */
        public ITelesalesRequestHandler getRequestHandler() {

            Object requestHandler;
            try {
                // The attribute name passed here must match ATT_REQUEST_HANDLER_CLASS, because the
                // platform loads and instantiates the class named by that attribute. A new handler
                // object is created on every call; nothing is cached.
                requestHandler = configurationElement_.createExecutableExtension("requestHandlerClass");
                // A class that loads but does not implement ITelesalesRequestHandler gives null
                // without any log entry, so callers cannot tell it apart from an unknown id.
                if (!(requestHandler instanceof ITelesalesRequestHandler))
                    return null;
                else {
                    if (CorePlugin.DEBUG_LOGGING) {
                        String logText = CorePlugin.getFormattedMessage(
                            "TelesalesServiceRequestFactory.LogDebug.readClassElement", //$NON-NLS-1$
                            new String[] { serviceRequestId_, requestHandlerClass_ });
                        CorePlugin.log(new Status(IStatus.OK, CorePlugin.getUniqueIdentifier(), IStatus.OK,
                            logText, null));
                    }
                    return (ITelesalesRequestHandler) requestHandler;
                }
            } catch (CoreException e) {
                CorePlugin.log(new Status(IStatus.ERROR, CorePlugin.getUniqueIdentifier(), IStatus.ERROR, e
                    .getMessage(), e));
                return null;
            }
        }

        /**
         * Answer the plug-in reference.
         * 
         * @return org.eclipse.core.runtime.IConfigurationElement
         */
        public IConfigurationElement getConfigurationElement() {
            return configurationElement_;
        }

        /**
         * Set the service request id associated with the service request.
         * 
         * @param serviceRequestId java.lang.String
         */
        public void setServiceRequestId(String serviceRequestId) {
            serviceRequestId_ = serviceRequestId;
        }

        /**
         * Set the request handler class associated with the service request.
         * 
         * @param requestHandlerClass java.lang.String
         */
        public void setRequestHandlerClass(String requestHandlerClass) {
            requestHandlerClass_ = requestHandlerClass;
        }

        /**
         * Set the plug-in reference.
         * 
         * @param configurationElement org.eclipse.core.runtime.IConfigurationElement
         */
        public void setConfigurationElement(IConfigurationElement configurationElement) {
            configurationElement_ = configurationElement;
        }

        /**
         * Query for a descriptive label for the service request.
         * 
         * @return String
         */
        public String getServiceRequestLabel() {
            return serviceRequestLabel_;
        }

        /**
         * Set a descriptive label for the service request.
         * 
         * @param serviceRequestLabel java.lang.String
         */
        public void setServiceRequestLabel(String serviceRequestLabel) {
            serviceRequestLabel_ = serviceRequestLabel;
        }

        /**
         * Query for the name of the communication service associated with this
         * request.
         * 
         * @return String
         */
        public String getCommServiceId() {
            return commServiceId_;
        }

        /**
         * Set the name of the communication service associated with this
         * request.
         * 
         * @param commServiceId java.lang.String
         */
        public void setCommServiceId(String commServiceId) {
            commServiceId_ = commServiceId;
        }

    }

    /** This string tag value represents the service request tag. */
    private static final String TAG_SERVICE_REQUEST = "serviceRequest"; // $NON-NLS-1$

    /** This string tag value represents the id attribute value. */
    private static final String ATT_ID = "id"; // $NON-NLS-1$

    /** This string tag value represents the request handler class attribute value. */
    private static final String ATT_REQUEST_HANDLER_CLASS = "requestHandlerClass"; // $NON-NLS-1$

    /** This string tag value represents the service request label attribute value. */
    private static final String ATT_LABEL = "label"; // $NON-NLS-1$

    /** This string tag value represents the communication service id attribute value. */
    private static final String ATT_COMM_SERVICE_ID = "commServiceId"; // $NON-NLS-1$

    /** The list of service request registry entries. */
    private static List desciptors_ = new ArrayList();

    /**
     * Reads the service request extensions once, when the class is loaded.
     */
    static {
        // read and cache the data
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point = registry.getExtensionPoint(SERVICE_REQUESTS_EXTENSION_POINT_ID);

        // When the extension point is not registered at all, the list stays empty and every lookup
        // returns null.
        if (point != null) {
            IExtension[] extensions = point.getExtensions();
            for (int i = 0; i < extensions.length; i++) {
                IConfigurationElement[] elements = extensions[i].getConfigurationElements();
                for (int j = 0; j < elements.length; j++) {
                    IConfigurationElement el = elements[j];

                    String logText;
                    // Only serviceRequest elements are considered; other child elements of the
                    // extension are skipped silently.
                    if (el.getName().equals(TAG_SERVICE_REQUEST)) {
                        String requestHandlerId = el.getAttribute(ATT_ID);
                        String requestHandlerClass = el.getAttribute(ATT_REQUEST_HANDLER_CLASS);
                        // The label is optional and may be stored as null.
                        String requestHandlerLabel = el.getAttribute(ATT_LABEL);
                        String requestHandlerCommService = el.getAttribute(ATT_COMM_SERVICE_ID);

                        // Each required attribute is checked in turn and the element is skipped
                        // after the first one found missing, so an element lacking both id and
                        // class logs only the missing id.
                        if (requestHandlerId == null) {
                            logText = CorePlugin.getFormattedMessage(
                                "TelesalesServiceRequestFactory.LogError.missingAttribute", ATT_ID); //$NON-NLS-1$
                            CorePlugin.log(new Status(IStatus.ERROR, CorePlugin.getUniqueIdentifier(), IStatus.ERROR,
                                logText, null));
                            continue;
                        }

                        if (requestHandlerClass == null) {
                            logText = CorePlugin.getFormattedMessage(
                                "TelesalesServiceRequestFactory.LogError.missingAttribute", ATT_REQUEST_HANDLER_CLASS); //$NON-NLS-1$
                            CorePlugin.log(new Status(IStatus.ERROR, CorePlugin.getUniqueIdentifier(), IStatus.ERROR,
                                logText, null));
                            continue;
                        }

                        if (requestHandlerCommService == null) {
                            logText = CorePlugin.getFormattedMessage(
                                "TelesalesServiceRequestFactory.LogError.missingAttribute", ATT_COMM_SERVICE_ID); //$NON-NLS-1$
                            CorePlugin.log(new Status(IStatus.ERROR, CorePlugin.getUniqueIdentifier(), IStatus.ERROR,
                                logText, null));
                            continue;
                        }
                        
                        if (CorePlugin.EXTENSIONS_LOGGING) {
                            logText = CorePlugin.getFormattedMessage(
                                "TelesalesServiceRequestFactory.LogDebug.readElement", //$NON-NLS-1$
                                new String[] { ATT_ID, requestHandlerId });
                            CorePlugin.log(new Status(IStatus.OK, CorePlugin.getUniqueIdentifier(), IStatus.OK,
                                logText, null));

                            logText = CorePlugin.getFormattedMessage(
                                "TelesalesServiceRequestFactory.LogDebug.readElement", //$NON-NLS-1$
                                new String[] { ATT_REQUEST_HANDLER_CLASS, requestHandlerClass });
                            CorePlugin.log(new Status(IStatus.OK, CorePlugin.getUniqueIdentifier(), IStatus.OK,
                                logText, null));

                            logText = CorePlugin.getFormattedMessage(
                                "TelesalesServiceRequestFactory.LogDebug.readElement", //$NON-NLS-1$
                                new String[] { ATT_COMM_SERVICE_ID, requestHandlerCommService });
                            CorePlugin.log(new Status(IStatus.OK, CorePlugin.getUniqueIdentifier(), IStatus.OK,
                                logText, null));
                        }

                        // The configuration element is kept so that the handler class can be
                        // instantiated lazily, on request, rather than while the registry is being
                        // read.
                        ServiceRequestDescriptor descripter = new ServiceRequestDescriptor();
                        descripter.setConfigurationElement(el);
                        descripter.setServiceRequestId(requestHandlerId);
                        descripter.setRequestHandlerClass(requestHandlerClass);
                        descripter.setServiceRequestLabel(requestHandlerLabel);
                        descripter.setCommServiceId(requestHandlerCommService);
                        desciptors_.add(descripter);
                    }
                }
            }
        }
    }

    /**
     * Answers the request handler for the specified service request identifier
     * 
     * @param serviceRequestId java.lang.String
     * @return the request handler, or null if none could be created
     */
    public static ITelesalesRequestHandler getRequestHandler(String serviceRequestId) {
        if (serviceRequestId == null) {
            throw new IllegalArgumentException(
                "ITelesalesServiceRequestFactory.getRequestHandler:  serviceRequestId cannot be null"); //$NON-NLS-1$
        }

        if (serviceRequestId.length() == 0) {
            throw new IllegalArgumentException(
                "ITelesalesServiceRequestFactory.getRequestHandler:  serviceRequestId cannot have a length of zero"); //$NON-NLS-1$
        }

        //
        // Acquire the service request descriptor.
        // Create an instance of the request handler.
        //
        ITelesalesRequestHandler requestHandler = null;

        // Did we locate a descriptor?
        ServiceRequestDescriptor descriptor = find(serviceRequestId);
        if (descriptor != null) {
            // This may still be null when the descriptor exists but the class cannot be created or
            // has the wrong type; the debug log then reports "unknown".
            requestHandler = descriptor.getRequestHandler();
            // Flag that we faced up on a request handler class but may be
            // null.
            if (CorePlugin.DEBUG_LOGGING) {
                String logText = CorePlugin.getFormattedMessage(
                    "TelesalesServiceRequestFactory.LogDebug.requestHandlerClass", //$NON-NLS-1$
                    requestHandler == null ? "unknown" : requestHandler.getClass().getName()); //$NON-NLS-1$
                CorePlugin.log(new Status(IStatus.OK, CorePlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
            }
        }

        return requestHandler;
    }

    /**
     * Searches for the specified request handler descriptor.
     * 
     * @param serviceRequestId java.lang.String
     * @return ServiceRequestDescriptor
     */
    public static ServiceRequestDescriptor find(String serviceRequestId) {
        //
        // A system property named after the service request id may
        // override it with another id.
        //
        serviceRequestId = System.getProperty(serviceRequestId, serviceRequestId);

        // This only returns null when find is called directly with null; getRequestHandler rejects
        // null and empty ids before calling here.
        if (serviceRequestId == null)
            return null;

        //
        // Log the resolved id, then look it up among the registered
        // descriptors.
        //
        if (CorePlugin.DEBUG_LOGGING) {
            String logText = CorePlugin.getFormattedMessage(
                "TelesalesServiceRequestFactory.LogDebug.serviceRequestId", serviceRequestId); //$NON-NLS-1$
            CorePlugin.log(new Status(IStatus.OK, CorePlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
        }

        ServiceRequestDescriptor desc;
        // The search is linear and in registration order, so when two extensions register the same
        // id, the first one read wins and later ones are never returned.
        Iterator i = desciptors_.iterator();
        while (i.hasNext()) {
            desc = (ServiceRequestDescriptor) i.next();
            if (serviceRequestId.equals(desc.getServiceRequestId())) {
                return desc;
            }
        }
        return null;
    }
}
