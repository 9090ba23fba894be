/*
 * Puts an order installment price behind access control checks using only the inherited proxy
 * behavior. Relationship and owner queries each log entry and exit when tracing is enabled, then
 * delegate to the superclass. Neither method changes the superclass result or catches its
 * exceptions.
 */
package com.ibm.commerce.installment.facade.server.authorization;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.util.logging.Logger;

public class OrderInstallmentPriceTypeProtectableProxy extends AbstractProtectableProxy implements Protectable {
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    private static final String CLASSNAME = OrderInstallmentPriceTypeProtectableProxy.class.getName();
    
    private static final Logger LOGGER = LoggingHelper.getLogger(OrderInstallmentPriceTypeProtectableProxy.class);
    
    @Override
    public boolean fulfills(Long member, String relationship) throws RemoteException, Exception {
        String METHODNAME = "fulfills(Long, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "fulfills(Long, String)");
        }
            
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "fulfills(Long, String)");
        }
        // The exit record is logged before delegating, so a trace can show an exit for a call that
        // then throws.
        return super.fulfills(member, relationship);
    }

    @Override
    public Long getOwner() throws Exception, RemoteException {
        String METHODNAME = "getOwner()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "getOwner()");
        }
            
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "getOwner()");
        }
        // Returns the base proxy's owner id unchanged; a null owner reaches the caller as is.
        return super.getOwner();
    }
}
