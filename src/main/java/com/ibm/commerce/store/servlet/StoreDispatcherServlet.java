package com.ibm.commerce.store.servlet;

import com.ibm.commerce.cf.health.ApplicationHealth;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.component.foundation.util.WCReadWriteLock;
import com.ibm.commerce.component.context.ComponentContextServiceFactory;
import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.foundation.util.RequestParameterHelper;
import com.ibm.commerce.component.helper.InfrastructureHelper;
import com.ibm.commerce.component.internal.client.config.RestConfigRegistry;
import com.ibm.commerce.component.mvc.registry.ControllerRegistry;
import com.ibm.commerce.component.mvc.registry.ViewRegistry;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.LoggingProviderConfig;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.store.foundation.session.StoreSessionContextHelper;
import com.ibm.commerce.store.mvc.registry.spring.SpringRegistrySourceImpl;
import com.ibm.commerce.store.server.WebAppWrapper;
import com.ibm.commerce.store.utils.WCConfigurationHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;

/**
 * The StoreDispatcherServlet handles incoming HTTP requests, thereby helping to
 * carry out the responsibilities of the controller in the MVC implementation.
 */
@SuppressWarnings({ "deprecation" })
public class StoreDispatcherServlet extends DispatcherServlet {
    private static final Logger LOGGER = LoggingHelper
            .getLogger(StoreDispatcherServlet.class);
    private static final long serialVersionUID = 6736191265820043190L;
    private static final String COPYRIGHT = "(c) Copyright "
            + "Example Vendor " + "1996,2008";
    private static final String CLASSNAME = StoreDispatcherServlet.class
            .getName();

    private static WCReadWriteLock sEC_ACTION_SERVLET_READ_WRITE_LOCK = null;

    private SpringRegistrySourceImpl iSpringRegistrySource = null;

    /**
     * Creates an instance of StoreDispatcherServlet
     * 
     * @param webApplicationContext
     *            The Spring WebApplicationContext to
     *            associate with this servlet
     */
    public StoreDispatcherServlet(WebApplicationContext webApplicationContext) {
        super(webApplicationContext);
    }

    /**
     * Creates a StoreDispatcherServlet
     */
    public StoreDispatcherServlet() {
        super();
    }

    /**
     * Initializes this servlet
     * 
     * @throws ServletException
     *             if the servlet encounters problems during initialization
     */
    @Override
    public void initFrameworkServlet() throws ServletException {
        String METHODNAME = "init()";

        // Trace and log providers are set from init parameters before the first trace check, so
        // that check and the entry trace already use the configured providers. A missing or empty
        // parameter leaves the current provider unchanged.
        String tracingProvider = getInitParameter("tracingProvider");
        if (tracingProvider != null && !tracingProvider.isEmpty()) {
            LoggingProviderConfig.setTraceProviderImplClassName(tracingProvider);
        }

        String loggingProvider = getInitParameter("loggingProvider");
        if (loggingProvider != null && !loggingProvider.isEmpty()) {
            LoggingProviderConfig.setMessageLogProviderImplClassName(loggingProvider);
        }

        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (traceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        try {
                ServletContext ctx = this.getServletContext();

                // Hold the shared write lock while the servlet initializes
                getReadWriteLock().preWrite();

                // Look up the Spring web application context
                findWebApplicationContext();

                iSpringRegistrySource = new SpringRegistrySourceImpl(this);
                super.initFrameworkServlet();

                // Init the Store web app wrapper
                WebAppWrapper.init(this);

                WCConfigurationHelper.populateWCSessionManagementConfiguration();

                // Any value other than "true" (ignoring case), including the "false" default used
                // when the property is absent, turns remote integration configurations off.
                WCConfigurationHelper.useRemoteIntegConfig = Boolean.valueOf( WcsApp.configProperties.getValue("Instance/useRemoteIntegrationConfigurations", "false"));

                // pre-load the site's default language locale
                WcsApp.siteDefaultLocale = InfrastructureHelper.getLocale(WcsApp.siteDefaultLanguageId);
                
                //Initialize the rest template configuration
                RestConfigRegistry.getInstance().loadRestTemplateConfig(ctx);

        } catch (Throwable t) {
            if (traceEnabled) {

                // The full stack trace is written only at FINER and only when tracing is on;
                // otherwise the failure goes only to the health status and the thrown exception.
                Throwable rootCause = t;
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
                        ExceptionHandler.convertStackTraceToString(rootCause));
            }

            // Set the application status to "failed"
            ApplicationHealth.getInstance().setApplicationFailure(t);

            // Every failure, including Errors, is wrapped in a ServletException after the
            // application is marked failed, so the container sees the init as failed.
            throw new ServletException(t);
        } finally {
            // Runs on success and on failure, so the shared write lock taken before Spring setup
            // is always released; a failed init still leaves the lock free for readers. Note
            // preWrite is inside the try, so postWrite also runs if preWrite itself threw.
            getReadWriteLock().postWrite();
        }

        if (traceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    @Override
    protected void onRefresh(ApplicationContext context) {
        super.onRefresh(context);
        // The view registry and the controller registry are rebuilt after Spring has refreshed, so
        // they read the new context.
        ViewRegistry.singleton().refresh();
        ControllerRegistry.singleton().refresh();
        // Builds a new registry source only if init already created one, so a refresh that runs
        // before init, while the field is still null, does not create it early.
        if (iSpringRegistrySource != null)
            iSpringRegistrySource = new SpringRegistrySourceImpl(this);
    }

    /**
     * Gets the read/write sentinel
     *
     * @return the shared read/write lock
     */
    public WCReadWriteLock getReadWriteLock() {
        // Lazily creates one lock shared by every instance of this servlet, since the field is
        // static. The null check is repeated inside the class-level synchronized block so that two
        // threads racing here cannot each create a lock.
        if (StoreDispatcherServlet.sEC_ACTION_SERVLET_READ_WRITE_LOCK == null) {
            synchronized (StoreDispatcherServlet.class) {
                if (StoreDispatcherServlet.sEC_ACTION_SERVLET_READ_WRITE_LOCK == null) {
                    StoreDispatcherServlet.sEC_ACTION_SERVLET_READ_WRITE_LOCK = new WCReadWriteLock();
                }
            }
        }
        return StoreDispatcherServlet.sEC_ACTION_SERVLET_READ_WRITE_LOCK;
    }


    @Override
    protected void doService(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The request's context for the controllers: the request and response of the thread, the
        // request's parameters (DecryptedReqProp), and the session's activity with the view command
        // context (RequestHandle) that the controller executors read
        // (the thread's context is the request's only: cleared before and after it); the store
        // module's context as "EC_servletContext" (its ports for a redirect's URL)
        ComponentContextServiceFactory.getComponentContextService().clear();
        try {
            request.setAttribute("EC_servletContext", getServletContext());
            BusinessContextHelper.setRequest(request);
            BusinessContextHelper.setResponse(response);
            TypedProperty parameters = RequestParameterHelper.extractRequestParameters(request);
            StoreSessionContextHelper.getSessionContext(request, response);
            StoreSessionContextHelper.resolveSessionIdentity(parameters.toMap(), request, response);
            super.doService(request, response);
        } finally {
            ComponentContextServiceFactory.getComponentContextService().clear();
        }
    }
}
