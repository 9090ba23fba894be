/*
 * Answers access-control questions about the Subscription noun returned by getObject(): whether a
 * session member is in the "creator" relationship with it, and which member owns the resource.
 * fulfills first compares the member with the owner of the stored subscription, looked up by the
 * noun's subscription ID. It compares with the noun's buyer ID only when no stored subscription
 * was found. getOwner finds the owner through the store named in the noun, using the store
 * registry. It falls back to the inherited getOwner when the noun names no store or the store
 * cannot be found. Both methods read only the noun and keep no state between calls.
 */
package com.ibm.commerce.subscription.facade.server.authorization;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionComponentHelper;

import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Protectable proxy for the Subscription noun, used by access control to resolve
 * the owner of a subscription and whether a member is its creator.
 */
public class SubscriptionTypeProtectableProxy extends AbstractProtectableProxy implements
        Protectable {
	
	/**
     * COPYRIGHT statement.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
    
    /**
     * Cache classname for logging purposes.
     */
    private static final String CLASSNAME = SubscriptionTypeProtectableProxy.class
                    .getName();
    /**
     * Cache reference to the logger for out put logging purposes.
     */
    private static final Logger LOGGER = LoggingHelper
                    .getLogger(SubscriptionTypeProtectableProxy.class);
    
    /**
     * ACCESS_CONTROL_RELATION_TYPE_CREATOR
     */
    public static final String ACCESS_CONTROL_RELATION_TYPE_CREATOR = "creator";

    /**
     * @see com.ibm.commerce.security.AbstractProtectableProxy#fulfills(java.lang.Long,
     *      java.lang.String)
     * 
     * @param member
     *            the session member as an Long
     * @param relationship
     *            the String representing the relationship between the member and
     *            the object
     * @return true if the member fulfills the relationship with the underlying
     *         object.
     * @throws RemoteException
     *             if thrown while interacting with external systems
     * @throws Exception
     *             if an error occurs while reading the subscription
     */
    public boolean fulfills(Long member, String relationship)
                    throws RemoteException, Exception {
        final String METHODNAME = "fulfills(Long, String)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME,
                    METHODNAME, new Object[] { member, relationship });
        }
        
        // Starts false, so every path that never reaches a matching member ID returns false: any
        // relationship other than "creator", a null noun, or unparsable identifiers.
        boolean fulfills = false;
        Long memberId = null;

        // Putting the constant first means a null relationship simply fails the test instead of
        // throwing.
        if (ACCESS_CONTROL_RELATION_TYPE_CREATOR.equals(relationship)) {
            final SubscriptionType subscriptionNoun 
            	=(SubscriptionType)getObject();
            
            if(subscriptionNoun != null ) {
            	// Use the owner of the stored subscription when the noun identifies one, otherwise the buyer identifier from the noun.
            	Subscription phySubscription = null;
            	// The three checks skip the lookup for a missing identifier, a missing unique ID
            	// or an empty string, so Long.parseLong is reached only with some text.
            	if(subscriptionNoun.getSubscriptionIdentifier() != null
            			&& subscriptionNoun.getSubscriptionIdentifier().getUniqueID() != null
            			&& subscriptionNoun.getSubscriptionIdentifier().getUniqueID().length() >0) {
            		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.FINE, CLASSNAME,
                                        METHODNAME,
                                        "The Subscription ID is provided in the Subscription noun. Retrieving the member ID from the physical entity.");
                   }
            		try {
            			// Example: unique ID "1001" parses to 1001 and the stored subscription
            			// with that ID is read. A non-numeric ID such as "12a" throws
            			// NumberFormatException, which is caught below and leaves phySubscription
            			// null.
            			Long subscriptionId =  Long.parseLong(subscriptionNoun.getSubscriptionIdentifier().getUniqueID());
            			phySubscription = SubscriptionComponentHelper.getSubscriptionById(subscriptionId);
            			// A null result means no stored subscription has that ID, so
            			// phySubscription stays null and the buyer identifier check below still
            			// runs.
            			if(phySubscription != null ) {
            				memberId = phySubscription.getMember_id();
            				if(com.ibm.commerce.foundation.logging.LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The Subscription {0} is owned by member whose member ID is {1}",
                                                                            new Object[]{subscriptionId, memberId});
                            }
            				// Long.equals compares values, so session member 5 matches a stored
            				// owner of 5 even when the two Long objects are different instances.
            				if( member.equals( memberId) ) {
                				fulfills = true;
                			}
            			}
            		} catch (NumberFormatException  ex) {
            			// The exception is only traced, so a malformed subscription ID falls
            			// through to the buyer identifier check instead of failing the
            			// authorization call.
            			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                            LOGGER.logp(Level.FINE, CLASSNAME,
                                            METHODNAME,
                                            "An exception was caught while retrieving subscriptionId from the Subscription noun.",
                                            ex);
                       }
            		}
            	}
            	// The test is on phySubscription, not on fulfills. Once a stored subscription is
            	// found, its owner alone decides, so a buyer ID naming the member cannot override
            	// a different stored owner.
            	if(phySubscription == null
            			&& subscriptionNoun.getBuyerIdentifier() != null
            			&& subscriptionNoun.getBuyerIdentifier().getUniqueID() != null
            			&& subscriptionNoun.getBuyerIdentifier().getUniqueID().length() >0) {
            		
            		try {
            			// The buyer unique ID is used as the member ID itself. For example, buyer
            			// "5" and session member 5 give true, while buyer "7" gives false.
            			memberId =  Long.parseLong(subscriptionNoun.getBuyerIdentifier().getUniqueID());
            			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                            LOGGER.logp(Level.FINE, CLASSNAME,
                                            METHODNAME,
                                            "The member ID in the Subscription noun {0}",
                                            memberId);
                       }
            			if( member.equals( memberId) ) {
            				fulfills = true;
            			}
            		} catch (NumberFormatException  ex) {
            			// A non-numeric buyer ID is only traced and leaves fulfills false.
            			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                            LOGGER.logp(Level.FINE, CLASSNAME,
                                            METHODNAME,
                                            "An exception was caught while retrieving memberId from the Subscription noun.",
                                            ex);
                       }
            		}
            	}
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(fulfills));
        }
        
        return fulfills;
    }

    /**
     * @see com.ibm.commerce.security.AbstractProtectableProxy#getOwner()
     * 
     * @return owner of the object
     * @throws Exception
     *             if an error occurs trying to obtain owner information
     * @throws RemoteException
     *             if an error occurs calling an external system.
     */
    @Override
    public Long getOwner() throws Exception, RemoteException {

        final String METHODNAME = "getOwner()";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        SubscriptionType subscriptionNoun
        	=(SubscriptionType)getObject();
        
        // Every branch below assigns this, so the returned value comes either from the store
        // access bean or from the inherited getOwner.
        Long owner = null;
        if (subscriptionNoun != null
        		&& subscriptionNoun.getStoreIdentifier() != null
        		&& subscriptionNoun.getStoreIdentifier().getUniqueID() != null
				&& subscriptionNoun.getStoreIdentifier().getUniqueID().length() >0) {
        	String storeId = subscriptionNoun.getStoreIdentifier().getUniqueID();
        	
        	if(LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "Store ID in noun = " + storeId);
            }
        	
        	// Integer.valueOf parses the noun's text, and a non-numeric store ID throws
        	// NumberFormatException out of this method because nothing here catches it. For
        	// example, "10101" looks up store 10101 in the registry.
        	final StoreAccessBean abStore = StoreRegistry.singleton().getStore(
        			Integer.valueOf(storeId));
        	
        	// A store ID that parses but names no registered store gets the same fallback as a
        	// missing store ID.
        	if (abStore != null) {
                owner = abStore.getOwner();
            } else {
            	if(LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                    "The store id in noun could not be resolved to a store. " +
                                    "Retrieving owner information at the site level.");
                }

                owner = super.getOwner();
            }
        } else {
        	if(LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "Store ID not passed in noun. Retrieving owner information at the site level.");
            }
        	
        	// Reached when the noun is null or carries no non-empty store unique ID.
        	owner = super.getOwner();
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, owner);	
        }
        
        return owner;
    }

}
