package com.ibm.commerce.subscription.facade.server.helpers;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

import java.util.List;

/**
 * Validates subscription nouns for create, change and delete. Every method returns the semantic
 * errors it finds as a list of ApplicationError, and an empty list means the noun passed.
 */
public interface SubscriptionDetailsValidator {
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
    /**
     * Holds the fully qualified interface name, so the value follows the interface if it is
     * renamed or moved.
     */
    public static final String NAME = SubscriptionDetailsValidator.class.getName();
    /**
	 * Validates the Object that is passed in for a create, looking for semantic 
	 *  errors or unmet business constraints that normal parsing would otherwise not catch.
	 *  
	 * @param aNoun Object of type subscription information to use in validation
	 * @return List contains objects of type: com.ibm.commerce.foundation.common.exception.ApplicationError
	 */
    List validateCreate( Object aNoun) throws AbstractApplicationException ;

    /**
	 * Validates the Object that is passed in for a change, looking for semantic 
	 *  errors or unmet business constraints that normal parsing would otherwise not catch.
	 * 
	 * @param aNoun Object of type subscription information to use in validation
	 * @return List contains objects of type: com.ibm.commerce.foundation.common.exception.ApplicationError
	 */
    List validateChange( Object aNoun) throws AbstractApplicationException ;

    /**
	 * Validates the Object that is passed in for a delete, looking for semantic 
	 *  errors or unmet business constraints that normal parsing would otherwise not catch.
	 * 
	 * @param aNoun Object of type subscription information to use in validation
	 * @return List contains objects of type: com.ibm.commerce.foundation.common.exception.ApplicationError
	 */
    List validateDelete( Object aNoun) throws AbstractApplicationException;
}
