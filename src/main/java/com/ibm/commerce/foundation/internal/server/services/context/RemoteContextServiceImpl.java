/*
 * Resolves six fixed context names into values, each through its own private getter, and returns
 * null for any other name. Store and language ids come from CatalogComponentHelper, and the
 * catalog id falls back to the store's default catalog when there is no catalog context. Currency
 * and read schema come from contexts found through ContextServiceFactory's service. The run-as id
 * comes from the BaseContext of the current activity token, or a generic user id when there is no
 * token. Failures are handled differently: currency lookups raise CatalogSystemException,
 * read-schema lookups fall back to null, and run-as lookups raise RuntimeException.
 */
package com.ibm.commerce.foundation.internal.server.services.context;

import com.ibm.commerce.browseradapter.SessionConstants;
import com.ibm.commerce.catalog.businesscontext.CatalogContext;
import com.ibm.commerce.catalog.facade.server.exception.CatalogApplicationException;
import com.ibm.commerce.catalog.facade.server.exception.CatalogSystemException;
import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class represents the context service. It resolves a fixed set of context
 * names (catalog, store, language, currency, read schema and run-as user) from
 * the business context.
 */
public class RemoteContextServiceImpl implements ContextService {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " +
	"1996,2008";

    /**
     * Passed to every entering, exiting and logp call as the source class name.
     */
    private static final String CLASSNAME = RemoteContextServiceImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(RemoteContextServiceImpl.class);

    /**
     * Retrieve the value of the named context item, or null if the name is unknown.
     */
    @Override
    public Object findContext(String contextName) throws Exception {

        final String METHODNAME = "findContext(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, contextName);
        }

        Object object = null;
        // The literals match the constants in RemoteContextServiceFactory; contextName must not be
        // null, since equals is called on it.
        if (contextName.equals("com.ibm.commerce.context.catalog.catalog")) {
            object = getCatalogId();
        } else if (contextName.equals("com.ibm.commerce.context.base.store")) {
            object = getStoreId();
        } else if (contextName.equals("com.ibm.commerce.context.globalization.language")) {
            object = getLanguageId();
        } else if (contextName.equals("com.ibm.commerce.context.globalization.currency")) {
            object = getCurrencyCode();
        } else if (contextName.equals("com.ibm.commerce.context.content.schema")) {
            object = getReadSchema();
        } else if (contextName.equals("com.ibm.commerce.context.base.runAsId")) {
            object = getRunAsId();
        } else if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Unknown context \"" + contextName + "\"");
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, object);
        }

        return object;
    }

    /**
     * Retrieve the catalog identifier from the business context service.
     * 
     * @return The catalog identifier
     */
    private Long getCatalogId()
            throws Exception {
        final String METHODNAME = "getCatalogId()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        String catalogId = null;

        // A null result means no catalog context, which triggers the store-based fallback.
        CatalogContext catalogContext = CatalogComponentHelper.getCatalogContext();

        if (catalogContext == null) // No catalog context: use the store's default catalog.
        {
            Integer actualStoreId = getStoreId();
            if (actualStoreId == null) {
                // A missing store id becomes 0 so that the registry lookup still receives a value.
                actualStoreId = 0;
            }
            // The default catalog is asked for only when the registry holds the store; otherwise
            // catalogId stays null and the method returns null.
            StoreObject storeValue = StoreRegistry.getInstance().get(actualStoreId);
            if (storeValue != null) {
                catalogId = CatalogComponentHelper.getDefaultCatalogId(String
                        .valueOf(actualStoreId));
            } else if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "No store in context with identifier \"" + actualStoreId + "\".");
            }

        } else {
            // An explicit catalog in the context takes precedence over the store default.
            catalogId = catalogContext.getCatalogID();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, catalogId);
        }

        // The string id is parsed into a Long, for example "10001" becomes 10001; a non-numeric id
        // throws NumberFormatException.
        return catalogId == null ? null : Long.valueOf(catalogId);
    }

    /**
     * Retrieve the store identifier from the business context service.
     * 
     * @return The store identifier
     */
    private Integer getStoreId()
            throws Exception {
        final String METHODNAME = "getStoreId()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Also used by getCatalogId when there is no catalog context; it may return null.
        Integer storeId = CatalogComponentHelper.getStoreId();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
        }

        return storeId;
    }

    /**
     * Retrieve the preferred language identifier from the business context service.
     * 
     * @return The preferred language identifier
     */
    private Integer getLanguageId()
            throws Exception {
        final String METHODNAME = "getLanguageId()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Integer languageId = CatalogComponentHelper.getLanguageId();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, languageId);
        }

        return languageId;
    }

    /**
     * Retrieve the preferred currency code from the business context service.
     * 
     * @return The preferred currency code
     */
    private String getCurrencyCode() {
        final String METHODNAME = "getCurrencyCode()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // get the context service
        ContextService businessContext = ContextServiceFactory.getContextService();
        // Stays null only if the lookup below fails, and in that case the method throws before
        // using it.
        GlobalizationContext globalizationContext = null;
        // get the globalization context
        try {
            // The globalization context is looked up by its class name as the context key.
            globalizationContext = (GlobalizationContext) businessContext
                    .findContext(GlobalizationContext.class.getName());

            // A missing context counts as a failure; this exception is raised inside the try, so
            // the catch below wraps it in a CatalogSystemException.
            if (globalizationContext == null) {
                throw new CatalogApplicationException(
                        "_ERR_CATALOG_HIERARCHY_HELPER_BUSINESS_CONTEXT_NULL",
                        new Object[] { GlobalizationContext.class.getName() },
                        CLASSNAME, METHODNAME);
            }
        } catch (Exception e) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            // Every failure, including the null-context case above, is rethrown as
            // CatalogSystemException with the original message and cause attached.
            throw new CatalogSystemException(
                    "_ERR_CATALOG_HIERARCHY_HELPER_CANNOT_RETRIEVE_BUSINESS_CONTEXT",
                    new Object[] { GlobalizationContext.class.getName(),
                                  e.getMessage() }, CLASSNAME, METHODNAME, e);
        }

        // Reached only with a non-null context; the preferred currency itself may still be null.
        String currencyCode = globalizationContext.getPreferredCurrency();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { currencyCode });
        }

        return currencyCode;
    }

    /**
     * Retrieve the name of the schema to read data from. The schema name is taken from
     * the workspace data of the ContentContext.
     * 
     * @return The trimmed read schema name, or null if none is available
     */
    private String getReadSchema() 
            throws Exception {
        final String METHODNAME = "getReadSchema()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        ContentContext contentContext = null;
        // Any exception from the lookup is only traced, so a missing content context yields null
        // rather than an error.
        try {
            ContextService contextService = ContextServiceFactory.getContextService();
            contentContext = (ContentContext) contextService.
                    findContext(ContentContext.NAME);
        }
        catch(Exception cnfe) {
            if(LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        "getReadSchema",
                        "Could not find Content Context");
            }
        }

        String readSchema = null;
        // Both the context and its workspace data must be present; either being null leaves
        // readSchema null.
        if (contentContext != null && contentContext.getWorkspaceData() != null) {
            readSchema = contentContext.getWorkspaceData().getReadSchema();
        }

        if(readSchema != null) {
            // Surrounding whitespace is removed, so "  S1  " is returned as "S1".
            readSchema = readSchema.trim();
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, readSchema);
        }

        return readSchema;
    }

    /**
     * Retrieve the WebSphere Commerce user identifier from the business context service.
     * 
     * @return The user identifier
     */
    private Long getRunAsId() throws Exception {
        final String METHODNAME = "getRunAsId()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Get default user from session constants as marked in the context
        Long runAsId = SessionConstants.GENERIC_USER_ID;
        // Get the preferred BusinessContextService.
        BusinessContextService businessContextService = BusinessContextServiceFactory
                .getBusinessContextService();

        // Get ActivityToken from BusinessContextInternalService.
        BusinessContextInternalService businessContextInternalService = (BusinessContextInternalService) businessContextService;
        // The cast requires the factory's service to implement BusinessContextInternalService; any
        // other type fails with ClassCastException.
        ActivityToken activityToken = businessContextInternalService.getActivityToken();

        // Retrieve BaseContext from BusinessContextService
        if (activityToken != null){
            // Declared without a value; it is assigned inside the try block below before it is
            // read.
            BaseContext baseContext;

            try {
                // The BaseContext is looked up for this activity token by its fully qualified
                // class name.
                baseContext = (BaseContext) businessContextService.findContext(activityToken,
                        "com.ibm.commerce.context.base.BaseContext");
                // A missing BaseContext is treated as an error; it is raised inside the try, so it
                // is logged and wrapped below.
                if (baseContext == null) {
                    throw new CatalogApplicationException(
                            "_ERR_CATALOG_HIERARCHY_HELPER_BUSINESS_CONTEXT_NULL",
                            new Object[] { GlobalizationContext.class.getName() },
                            CLASSNAME, METHODNAME);
                }

                // Replaces the generic default only when a token and its BaseContext were found.
                runAsId = baseContext.getRunAsId();

            } catch (Exception e) {
                // Logged at WARNING no matter what the trace setting is, then rethrown unchecked
                // so that findContext callers see the failure.
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                        "Caught exception: " +
                                ExceptionHandler
                                        .convertStackTraceToString(e));
                throw new RuntimeException(e);
            }
        }

        // Without an activity token, the method returns SessionConstants.GENERIC_USER_ID
        // unchanged.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, runAsId);
        }

        return runAsId;
    }
}
