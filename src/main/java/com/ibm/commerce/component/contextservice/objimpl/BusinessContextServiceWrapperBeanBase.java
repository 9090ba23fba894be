/*
 * Session-bean base that holds one BusinessContextService and forwards each call to it, returning
 * the service's result unchanged. Three methods add transaction handling: the name-value-pair
 * begin, complete, and the name-value-pair copyActivity. They catch ServiceException, mark the
 * container transaction rollback-only through the abstract getSessionContext, and rethrow. begin
 * leaves the transaction alone on authentication failures and turns a
 * BusinessContextServiceException into a localized ServiceException. Subclasses must return the
 * container's SessionContext from getSessionContext, because those failure paths call it.
 */
package com.ibm.commerce.component.contextservice.objimpl;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityDataNameValuePairs;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextservice.util.BusinessContextServiceHelper;
import com.ibm.commerce.component.exception.ServiceExceptionTransformer;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.exception.BusinessContextNotFoundException;
import com.ibm.commerce.context.exception.BusinessContextServiceAuthenticationException;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.context.exception.InvalidActivityTokenException;

import java.util.List;
import java.util.Map;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This is a wrapper bean which basically just forwards all BusinessContextService
 * API requests to wrap an actual BusinessContextService reference instance.
 */
public abstract class BusinessContextServiceWrapperBeanBase implements SessionBean
{
    public static final String COPYRIGHT =
        "(c) Copyright Example Vendor Ltd 1996,2008";

    /**
     * Obtained from the factory in the field initializer, so each bean instance gets it at
     * construction, before any business method runs; every method below delegates to it.
     */
    private BusinessContextService service = BusinessContextServiceFactory.getBusinessContextService();
    
    // These methods here just trivially forward the calls through to the internal service reference
    
    public ActivityToken begin( com.ibm.commerce.component.contextservice.ActivityData initData )
        throws BusinessContextServiceException
    {
        return service.begin( initData );
    }

    public ActivityToken begin( String logonId, String pwd, com.ibm.commerce.component.contextservice.ActivityData initData )
        throws BusinessContextServiceException, BusinessContextServiceAuthenticationException
    {
        return service.begin( logonId, pwd, initData );
    }

    /**
     * Name-value-pair variant used by the remote view; unlike the ActivityData overloads, it
     * handles the transaction on failure.
     */
    public ActivityToken begin( String logonId, String pwd, ActivityDataNameValuePairs initDataNVPs )
        throws com.ibm.commerce.component.exception.ServiceException 
    {
        try
        {
            return service.begin( logonId, pwd, initDataNVPs );
        }
        catch( com.ibm.commerce.component.exception.ServiceException e )
        {
            // An authentication failure does not doom the caller's transaction, so a rejected
            // logon can still commit other work; any other ServiceException marks it
            // rollback-only.
            if (!(e instanceof BusinessContextServiceAuthenticationException))
            {
                getSessionContext().setRollbackOnly();
            }
            
            // Only service-layer exceptions are converted; other ServiceException subtypes,
            // including the ones tested above, pass through as caught.
            if( e instanceof BusinessContextServiceException )
            {   
                // Conversion needs a locale for the message, which comes from the same name-value
                // pairs the caller sent, turned into ActivityData first.
                e = ServiceExceptionTransformer.toServiceException(
                        (BusinessContextServiceException)e,
                        BusinessContextServiceHelper.getLocaleFromActivityData(initDataNVPs.toActivityData()));
            }                      
            
            // Rethrows the converted exception if the branch above replaced e, otherwise the
            // original.
            throw e;
        }
    }
    
    public Context findContext(ActivityToken token, String strContextName)
    throws BusinessContextServiceException,
    BusinessContextNotFoundException
{
    return service.findContext(token, strContextName);
}

    public void expire(ActivityToken token) throws BusinessContextServiceException
    {
        service.expire( token );
    }
    
    public void complete( ActivityToken token ) throws com.ibm.commerce.component.exception.ServiceException
    {
        try
        {
            service.complete( token );
        }
        catch( com.ibm.commerce.component.exception.ServiceException e )
        {
            // set the bean's transaction context as rollback-only,
            // so when the transaction completes, the rollback occurs
            getSessionContext().setRollbackOnly();
            
            // Rethrown unchanged: unlike begin, no locale conversion is applied here.
            throw e;
        }
    }
    public void startRequest( ActivityToken token, com.ibm.commerce.component.contextservice.ActivityData sessionData )
    throws BusinessContextServiceException
    {
        service.startRequest( token, sessionData );
    }

    public void endRequest( ActivityToken token )
        throws BusinessContextServiceException
    {
        service.endRequest( token );
    }

    public void rollbackRequest( ActivityToken token )
        throws BusinessContextServiceException
    {
        service.rollbackRequest( token );
    }

    public ActivityToken copyActivity( ActivityToken currentToken, com.ibm.commerce.component.contextservice.ActivityData sessionData )
        throws BusinessContextServiceException
    {
        return service.copyActivity( currentToken, sessionData );
    }

    /**
     * Name-value-pair overload exposed remotely; on any ServiceException the transaction is marked
     * rollback-only, and the ActivityData overload above does not do this.
     */
    public ActivityToken copyActivity( ActivityToken currentToken, ActivityDataNameValuePairs initDataNVPs )
        throws com.ibm.commerce.component.exception.ServiceException 
    {
        try
        {
            return service.copyActivity( currentToken, initDataNVPs );
        }
        catch( com.ibm.commerce.component.exception.ServiceException e )
        {
            // set the bean's transaction context as rollback-only,
            // so when the transaction completes, the rollback occurs
            getSessionContext().setRollbackOnly();
            
            // The exception is rethrown unchanged after the transaction has been marked.
            throw e;
        }
    }

    public ActivityToken findActivityTokenForUserAndStore( Long callerId, Integer storeId )
        throws BusinessContextServiceException
    {
        return service.findActivityTokenForUserAndStore( callerId, storeId );
    }

    public ActivityToken resolveActivity( ActivityToken token, ActivityData initData )
        throws BusinessContextServiceException
    {
        return service.resolveActivity( token, initData );
    }

    public boolean isValidToken( ActivityToken token )
        throws InvalidActivityTokenException
    {
        return service.isValidToken( token );
    }

    public Map getContextMap(ActivityToken token) throws BusinessContextServiceException
    {
        return service.getContextMap(token);
    }

    public void setContextMap(ActivityToken token, Map ctxMap) throws BusinessContextServiceException
    {
        service.setContextMap(token, ctxMap);
    }

    /**
     * This method delegates to the service context.
     */
    public boolean isContextDirty(ActivityToken token)
    {
        return service.isContextDirty(token);
    }

    /**
     * This method delegates to the service context.
     */
    public ActivityToken createTransientClonedActivity(ActivityToken oldToken)
    {
        return service.createTransientClonedActivity(oldToken);        
    }
    
    /**
     * Forwards the user ID to the service with no checks; any handling of null or unknown IDs is
     * up to the service.
     */
    public void stopActivities(Long nUserId){
    	service.stopActivities(nUserId);
    }
    
    public void flushCache()
    {
        service.flushCache();
    }

    public List getContextSPIs(ActivityToken token)
    {
        return service.getContextSPIs(token);
    }

    /**
     * Supplied by the concrete bean from the context the container sets; begin, complete and
     * copyActivity call it only on failure, so a null result shows up only when a call fails.
     */
    public abstract SessionContext getSessionContext();    
}
