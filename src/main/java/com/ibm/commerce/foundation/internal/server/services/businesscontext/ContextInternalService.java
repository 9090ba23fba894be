package com.ibm.commerce.foundation.internal.server.services.businesscontext;

import com.ibm.commerce.component.contextservice.ActivityData;

/**
 * Request lifecycle for the business context: startRequest begins a request, endRequest ends it,
 * and rollbackRequest undoes it.
 */
public interface ContextInternalService {
	/**
	 * The <code>COPYRIGHT</code> constant contains the copyright statement
	 * specific to this interface.
	 */
    public final static String COPYRIGHT =  "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    
    void startRequest(ActivityData activityData) throws Exception;

    void endRequest() throws Exception;

    void rollbackRequest() throws Exception;

    /**
     * Returns the ID of the user of the current request.
     */
    Long getRequestUserId();
}
