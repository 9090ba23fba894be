package com.ibm.commerce.location.facade.client;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * This class provides access to all the available get, create, acknowledge, show, cancel and process business object documents
 * for in-store location commerce entities available through the location facade component.
 * <p>
 * Use an instance of this class to make calls directly to the location facade. To make use of the functionality in this class
 * you will need to create an instance of the com.ibm.commerce.foundation.common.datatypes.BusinessContextType class and populate
 * it with appropriate data.
 */
public class LocationFacadeClient extends LocationFacadeClientExtended
{

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    
    /** Fully qualified name of this class. */
    private static final String CLASSNAME = LocationFacadeClient.class.getName();

    /** Logger for logging trace and diagnostic information. */
    private static final Logger LOGGER = LoggingHelper.getLogger(LocationFacadeClient.class);
    
    /**
     * Create a new LocationFacadeClient object with no business context.
     * <p>
     * Note: It will not be possible to make calls using this instance until business context information has been set.
     */
    public LocationFacadeClient()
    {
        // Leaves the business context unset, so calls made through this instance need the context
        // to be set first.
        super();
    }

    /**
     * Create a new LocationFacadeClient object with the business context provided.
     * 
     * @param businessContext
     *        The populated business context object.
     * @param callbackHandler
     *        Callback handler for SSO operations.
     */
    public LocationFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler)
    {
        // The context and callback handler go to the superclass, which holds them for the facade
        // calls.
        super(businessContext, callbackHandler);
        
    }
    
    
   

}
