package com.ibm.commerce.inventory.facade.server.authorization;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.util.logging.Logger;

/**
 * <!-- begin-user-doc -->
 * Extends the AbstractProtectableProxy class to provide
 * specific fulfills method specific to InventoryRequirementType 
 * <!-- end-user-doc -->
 */
public class InventoryRequirementTypeProtectableProxy
extends AbstractProtectableProxy
implements Protectable
{

	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * <!-- begin-user-doc -->
	 * This is a short-cut but needs to be changed when classes are extended.
	 * <!-- end-user-doc -->
	 */
	private static final String CLASSNAME = 
            InventoryRequirementTypeProtectableProxy.class.getName();
	private static final Logger LOGGER =
		LoggingHelper.getLogger(InventoryRequirementTypeProtectableProxy.class);

	private static final String CREATOR = "creator";

	/**
	 * Handles the "creator" security name here and hands every other name to the inherited check.
	 */
	public boolean fulfills(Long ulSid, String securityName)
    throws RemoteException, Exception
    {

        final String METHODNAME = "fulfills(Long, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        boolean result = true;
        // The match ignores case, so "Creator" or "CREATOR" also takes this branch.
        if (CREATOR.equalsIgnoreCase(securityName)) {

            // The protected object is cast to OrderType, so a protected object of any other type
            // fails here with a ClassCastException.
            OrderType component = (OrderType) getObject(); //transaction 
            // A null caller can never be the creator, so the result is false without looking at
            // the order.
            if (ulSid != null) { //user id must exist for this security
                // resource to have an owner
                if (component == null
                    || component.getBuyerIdentifier() == null) { //we cannot
                    // validate if there is no transaction reference or
                    // the transaction doesn't have a creator
	                result = false;
                }
                else
                {
	                // Compares the caller id as text with the buyer's unique id, so "42" matches
	                // only the exact string "42", not " 42" or "042".
	                result = ulSid.toString().equals(
	                       	component.getBuyerIdentifier().getUniqueID());
                }
            }
            else {
            		// With no caller id, the creator rule always denies.
            		result = false;
            	}            
        }
        else {
        		// Any security name other than "creator" gets the result of the inherited check.
        		result = super.fulfills(ulSid, securityName);
        	}

        // Exit tracing here comes after the decision, unlike getOwner, so it shows only on normal
        // return.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return result;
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
        return super.getOwner();
    }

}
