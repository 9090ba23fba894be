package com.ibm.commerce.search.facade.server.authorization;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;
import com.ibm.commerce.server.ECConstants;

import java.rmi.RemoteException;
import java.util.logging.Logger;

/**
 * Provides a proxy that represents the {@link com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType}
 * for the authorization integration logic of the authorization system.  From the perspective of the authorization
 * system, a protectable proxy represents the actual protectable object, which encapsulates the actual protectable
 * object and provides essential methods that assist the authorization integration logic.
 */
public class SearchTermAssociationTypeProtectableProxy extends com.ibm.commerce.security.AbstractProtectableProxy {
    /**
     * A string containing the copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * A constant containing the fully qualified name of this class.
     */
    private final static String CLASSNAME = SearchTermAssociationTypeProtectableProxy.class.getName();

    /**
     * <code>LOGGER</code> variable to hold a reference to {@link Logger} object
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(SearchTermAssociationTypeProtectableProxy.class);

    /**
     * Checks if a subject fulfills a specific <code>Relationship</code> with this
     * <code>SearchTermAssociationTypeProtectableProxy</code> object.
     *
     * @param subject
     *     The subject that will be verified.
     * @param roleName
     *     The relationship that the check is performed for.
     * @return
     *     true if the subject fulfills the relationship, false otherwise.
     * @throws Exception
     *     Thrown by the authorization integration logic if an unexpected problem or
     *     exception is encountered during the integration logic.
     */
    @Override
    public boolean fulfills(Long subject, String roleName) throws RemoteException, Exception {
        // The role check is left entirely to the superclass; this override only adds entry and
        // exit tracing.
        final String METHODNAME = "fulfills(Long, String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return super.fulfills(subject, roleName);
    }

    /**
     * Gets the owner of the <code>SearchTermAssociationTypeProtectableProxy</code>
     * object. This method attempts to get the <code>Member</code> that "owns" the
     * SearchTermAssociationTypeProtectableProxy object.
     *
     * @return
     *     The ID of the member associated that "owns" this <code>SearchTermAssociationTypeProtectableProxy</code>
     *     object. This ID must not be <code>null</code>.
     * @throws Exception
     *     Thrown by the authorization integration logic if an unexpected problem or
     *     exception is encountered during the integration logic.
     */
    public Long getOwner() throws Exception, RemoteException {
        final String METHODNAME = "getOwner()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The site organization is the default owner, used when the noun, its store identifier or
        // its unique ID is null, or when no store is found.
        Long nOwner = ECConstants.EC_SITE_ORGANIZATION;
        SearchTermAssociationType staNoun = (SearchTermAssociationType) getObject();

        // Each link of the chain is checked for null so that an incomplete noun falls back to the
        // default owner instead of failing.
        if (staNoun!= null && staNoun.getStoreIdentifier() != null && staNoun.getStoreIdentifier().getUniqueID() != null) {
            // The unique ID must be a decimal integer string; for example "10101" looks up store
            // 10101, while a non-numeric value throws NumberFormatException.
            StoreAccessBean abStore = StoreRegistry.singleton().find(Integer.parseInt(staNoun.getStoreIdentifier().getUniqueID()));
            if (abStore != null) {
                // A store that is found makes its owner the owner of the association, so
                // authorization follows store ownership.
                nOwner = abStore.getOwner();
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // The resolved owner is traced on exit, so a fallback to the site organization shows
            // in the trace.
            LOGGER.exiting(CLASSNAME, METHODNAME, nOwner);
        }

        return nOwner;
    }
}
