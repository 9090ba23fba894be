/*
 * Decides ownership-based access to a client location by reading the client ID of the protected
 * object that getObject returns. fulfills grants the creator relationship only when the client ID
 * parses to the requesting member's number. getOwner reports that parsed ID as the owner and falls
 * back to the inherited owner when the ID is null or empty.
 */
package com.ibm.commerce.location.facade.server.authorization;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.security.AbstractProtectableProxy;

import java.rmi.RemoteException;
import java.util.logging.Logger;

public class ClientLocationTypeProtectableProxy extends AbstractProtectableProxy {
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = ClientLocationTypeProtectableProxy.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ClientLocationTypeProtectableProxy.class);

	/**
	 * The only relationship name this proxy checks; any other name yields false without consulting
	 * the superclass.
	 */
	public static final String ACCESS_CONTROL_RELATION_TYPE_CREATOR = "creator";
	
	/**
	 * @see com.ibm.commerce.security.AbstractProtectableProxy#fulfills(Long, String)
	 */
	public boolean fulfills(Long member, String relationship)
	throws RemoteException, Exception {
		final String METHODNAME = "fulfills(Long, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { member, relationship });
		}	
		
		boolean fulfills = false;
		if (ACCESS_CONTROL_RELATION_TYPE_CREATOR.equals(relationship)) {
            ClientLocationType clientLocation = (ClientLocationType)getObject();		    			
			String client_id = clientLocation.getClientID();
		    if (client_id != null && client_id.length() != 0) {
               try {
            	   // For client ID "1001" and member 1001 the result is true; for member 1002 it
            	   // stays false. A null member throws NullPointerException here, but only after a
            	   // successful parse.
            	   long ownerId = Long.parseLong(client_id);
                   if (ownerId == member.longValue()) {
                       fulfills = true;
                   }
               }
               catch (NumberFormatException e) {
                   if (LoggingHelper.isTraceEnabled(LOGGER)) {
                       LOGGER.logp(
                               LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                               CLASSNAME, 
                               METHODNAME, 
                               new StringBuilder("client id: ")
                                   .append(client_id)
                                   .append(" is not a number.")
                                   .toString());
                   }
               }
            }
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, fulfills);
		}	

	    return fulfills;
	}  
	
	/**
	 * @see com.ibm.commerce.security.AbstractProtectableProxy#getOwner()
	 */
	public Long getOwner()
	throws Exception, RemoteException {
		final String METHODNAME = "getOwner()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME);
		}		
	    Long ownerId = null;
	    ClientLocationType clientLocation = (ClientLocationType)getObject();
        if (clientLocation.getClientID() != null && clientLocation.getClientID().length() > 0) {
            // Unlike fulfills, this does not catch a non-numeric ID, so new Long throws
            // NumberFormatException to the caller.
            ownerId = new Long(clientLocation.getClientID());
        }
        else {
            // A null or empty client ID leaves ownership to the inherited logic.
            ownerId = super.getOwner();
        }
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, ownerId);
		}	
	    return ownerId;
	}
}
