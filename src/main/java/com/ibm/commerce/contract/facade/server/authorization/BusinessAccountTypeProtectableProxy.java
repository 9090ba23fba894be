/*
 * Authorization proxy for a wrapped BusinessAccountType. getOwner reads the owner ID from the
 * account's external identifier. If the account has no identifier or no external identifier, it
 * falls back to the superclass owner. fulfills only adds entry and exit tracing around the
 * superclass check.
 */
package com.ibm.commerce.contract.facade.server.authorization;

import com.ibm.commerce.contract.facade.datatypes.BusinessAccountType;
import com.ibm.commerce.foundation.common.datatypes.BusinessAccountExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.BusinessAccountIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.util.logging.Logger;

public class BusinessAccountTypeProtectableProxy extends AbstractProtectableProxy implements Protectable {

    public static final String COPYRIGHT = "(c) Copyright Sample Holdings 1996,2008";

    private static final String CLASSNAME = BusinessAccountTypeProtectableProxy.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(BusinessAccountTypeProtectableProxy.class);

    public BusinessAccountTypeProtectableProxy() {
    }

    /**
     * Entry and exit are traced together before the delegation, so the exit trace does not cover
     * the super call.
     */
    public boolean fulfills(Long member, String relationship) throws RemoteException, Exception {

        final String METHODNAME = "fulfills(Long, String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);

            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return super.fulfills(member, relationship);
    }

    /**
     * @return the id of the owner of the object that this proxy
     *         represents, taken from the business account's external
     *         identifier, or else from the superclass.
     * @throws Exception
     * @throws RemoteException
     */
    public Long getOwner() throws Exception, RemoteException {

        final String METHODNAME = "getOwner()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Long ownerId = null;

        // The wrapped object must be a non-null BusinessAccountType, or this cast and the next
        // line fail.
        BusinessAccountType account = (BusinessAccountType) this.getObject();
        BusinessAccountIdentifierType accountId = account.getBusinessAccountIdentifier();
        if (accountId != null) {
            BusinessAccountExternalIdentifierType externalId = accountId.getExternalIdentifier();
            if (externalId != null) {
                // The owner string is parsed as a decimal long, so "7001" gives 7001 and a
                // non-numeric value throws NumberFormatException.
                ownerId = Long.valueOf(externalId.getOwnerID());
            }
        }

        // This is reached when the identifier or the external identifier is missing.
        if (ownerId == null) {
            ownerId = super.getOwner();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return ownerId;
    }

}
