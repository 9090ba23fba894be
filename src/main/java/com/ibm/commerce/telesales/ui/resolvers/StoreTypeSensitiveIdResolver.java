package com.ibm.commerce.telesales.ui.resolvers;

import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.platform.configurator.IDynamicIdResolver;
import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;

import java.util.Map;
import java.util.Set;

/**
 * Builds "<dynamicId>.<storeType>" with the store type used verbatim, so candidate IDs must match
 * its exact spelling and case.
 */
public class StoreTypeSensitiveIdResolver implements IDynamicIdResolver {
    /*
     * Generic resolver which appends the store type to the resolved ID.
     */

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

    /** Class name for logging. */
    private final String CLASS_NAME = "com.ibm.commerce.telesales.ui.resolvers.StoreTypeSensitiveIdResolver";

    // properties
    private Map properties_;

    /**
     * Tries to resolve the ID to one of the candidate IDs.
     * 
     * @param dynamicId
     *            the dynamic part of the ID
     * @param candidateIds
     *            the candidate static suffixes for constructing the actual contribution ID
     * @param context
     *            the resolver context
     * @return the resolved ID
     */
    public String resolveId(String dynamicId, Set candidateIds, ResolverContext context) {
        final String METHOD_NAME = "resolveId(String dynamicId, Set candidateIds, ResolverContext context)";

        if (TelesalesUIPlugin.DEBUG_TRACING) {
            TelesalesUIPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { dynamicId, candidateIds, context });
        }

        // no ID resolved yet
        String resolvedId = null;

        // get the active store model object
        if (TelesalesModelManager.getInstance().getActiveStore() != null) {

            // create a buffer to hold the partial ID
            StringBuffer strBuf = new StringBuffer(dynamicId);
            strBuf.append(".");
            // A null type is appended as the text "null", which then normally matches no
            // candidate.
            strBuf.append(TelesalesModelManager.getInstance().getActiveStore().getType());

            String id = strBuf.toString();
            // For example type "B2B" gives "page.B2B"; if that is not a candidate the result is
            // "page.default".
            if (candidateIds.contains(id)) {
                resolvedId = id;
            }
        }

        // The default is returned even when it is not in the candidate set.
        if (resolvedId == null) {
            resolvedId = new StringBuffer(dynamicId).append(".default").toString();
        }

        if (TelesalesUIPlugin.DEBUG_TRACING) {
            TelesalesUIPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { resolvedId });
        }
        return resolvedId;
    }

    /**
     * Initialize the resolver with parameters from registry.
     * 
     * @param properties
     *            the properties dictionary
     */
    public void init(Map properties) {
        // Stored for later use; resolveId does not read it.
        this.properties_ = properties;
    }
}
