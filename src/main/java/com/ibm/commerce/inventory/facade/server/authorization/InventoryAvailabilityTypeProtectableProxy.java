/*
 * Adds entry and exit tracing around the inherited access checks for inventory availability, with
 * no rules of its own. Both methods trace entry, then exit, then return the inherited result, so
 * an exit record is written before the inherited call runs and even when that call throws.
 */
package com.ibm.commerce.inventory.facade.server.authorization;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.util.logging.Logger;

/**
 * <!-- begin-user-doc -->
 * Extends the AbstractProtectableProxy class to provide
 * specific fulfills method specific to InventoryAvailabilityType 
 * <!-- end-user-doc -->
 */
public class InventoryAvailabilityTypeProtectableProxy
extends AbstractProtectableProxy
implements Protectable
{

	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * <!-- begin-user-doc -->
	 * This is a short-cut but needs to be changed when classes are extended.
	 * <!-- end-user-doc -->
	 */
	private static final String  CLASSNAME = 
            InventoryAvailabilityTypeProtectableProxy.class.getName();
	private static final Logger LOGGER =
		LoggingHelper.getLogger(InventoryAvailabilityTypeProtectableProxy.class);

	/**
	 * Passes the user id and security name unchanged to the inherited check, with no special
	 * handling for any security name.
	 */
	public boolean fulfills(Long ulSid, String securityName)
    throws RemoteException, Exception
    {

        final String METHODNAME = "fulfills(Long, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Exit is traced before calling super, so the trace cannot show whether the inherited
        // check passed or failed.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return super.fulfills(ulSid, securityName);
    }

	public Long getOwner()
    throws Exception, RemoteException
    {

        final String METHODNAME = "getOwner()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // The owner comes entirely from the inherited implementation.
        return super.getOwner();
    }

}
