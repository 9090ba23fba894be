/*
 * Local business interface of the wrapper, mirroring the bean base's forwarding methods. No method
 * declares RemoteException because calls stay in-process. begin and copyActivity take ActivityData
 * here rather than name-value pairs, so the rollback and exception conversion in the bean's
 * name-value-pair overloads do not apply to them. complete is the only method declared with the
 * broader ServiceException, which matches the bean's rollback-and-rethrow version.
 */
package com.ibm.commerce.component.contextservice.objimpl;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.context.exception.InvalidActivityTokenException;

import java.util.List;
import java.util.Map;

public interface BusinessContextServiceWrapperLocalBase
{
    public static final String COPYRIGHT =
        "(c) Copyright Example Vendor Ltd 1996,2008";

    public ActivityToken begin( com.ibm.commerce.component.contextservice.ActivityData initData )
        throws com.ibm.commerce.context.exception.BusinessContextServiceException;

    /**
     * Authentication failures are declared separately, so callers can tell a bad logon from other
     * service errors.
     */
    public ActivityToken begin( String logonId, String pwd, com.ibm.commerce.component.contextservice.ActivityData initData )
        throws com.ibm.commerce.context.exception.BusinessContextServiceException,
               com.ibm.commerce.context.exception.BusinessContextServiceAuthenticationException;

    public com.ibm.commerce.context.base.Context findContext(ActivityToken token, String strContextName)
    throws com.ibm.commerce.context.exception.BusinessContextServiceException,
    com.ibm.commerce.context.exception.BusinessContextNotFoundException;

    public void expire( ActivityToken token ) throws com.ibm.commerce.context.exception.BusinessContextServiceException;

    /**
     * On failure the bean marks the caller's transaction rollback-only before this exception
     * arrives.
     */
    public void complete( ActivityToken token ) throws com.ibm.commerce.component.exception.ServiceException;

    public void startRequest( ActivityToken token, com.ibm.commerce.component.contextservice.ActivityData sessionData )
        throws com.ibm.commerce.context.exception.BusinessContextServiceException;

    public void endRequest( ActivityToken token )
        throws com.ibm.commerce.context.exception.BusinessContextServiceException;

    public void rollbackRequest( ActivityToken token )
        throws com.ibm.commerce.context.exception.BusinessContextServiceException;

    /**
     * The bean forwards this straight to the service, so a failure here does not mark the
     * transaction.
     */
    public ActivityToken copyActivity( ActivityToken currentToken, com.ibm.commerce.component.contextservice.ActivityData sessionData )
        throws com.ibm.commerce.context.exception.BusinessContextServiceException;
    
    /**
     * Declares only InvalidActivityTokenException, so callers can check a token without handling
     * general service errors.
     */
    public boolean isValidToken( ActivityToken token )
        throws InvalidActivityTokenException;
    
    public ActivityToken findActivityTokenForUserAndStore( Long callerId, Integer storeId )
        throws BusinessContextServiceException;
    
    public ActivityToken resolveActivity( ActivityToken token, ActivityData initData )
        throws BusinessContextServiceException;
    
    public Map getContextMap(ActivityToken token) throws BusinessContextServiceException;

    /**
     * No checked exception declared, so errors from the service surface only as unchecked
     * exceptions.
     */
    public boolean isContextDirty(ActivityToken token);

    public void setContextMap(ActivityToken token, Map ctxMap) throws BusinessContextServiceException;

    public ActivityToken createTransientClonedActivity(ActivityToken oldToken);
    
    public void stopActivities(Long nUserId);
    
    public void flushCache();
    
    /**
     * Returns the service's list directly; callers see whatever element type the service puts in
     * it.
     */
    public List getContextSPIs(ActivityToken token);

}
