/*
 * Sends each call on the context service's local interface to a stateless bean and wraps every
 * call in the same container steps. Each method takes a per-call support object s from the
 * inherited container. It builds an argument array only when doesJaccNeedsEJBArguments asks for
 * one, and calls preInvoke with a fixed method index to get the bean. It then calls the bean
 * method of the same name, calls postInvoke with that index and hands s back. Declared checked
 * exceptions are marked on s and rethrown; other throwables are handed to s, and the catch does
 * not rethrow them. No state is kept between calls apart from the inherited container field.
 */
package com.ibm.commerce.component.contextservice.objects;

import java.rmi.RemoteException;

/**
 * Each method passes one fixed index to both its preInvoke and its postInvoke call: 0 through 18
 * in the order the methods are declared, one index per method. Adding, removing or reordering
 * methods has to keep each method's two numbers equal and every method's number distinct.
 */
public class EJSLocalStatelessBusinessContextServiceWrapper_50e60d13 extends com.ibm.ejs.container.EJSLocalWrapper implements BusinessContextServiceWrapperLocal
{

    /**
    Return true if context changed since last request.
   */
    public boolean isContextDirty(com.ibm.commerce.component.contextservice.ActivityToken aToken)
    {
        // s is fetched before the try so that the finally block can always return it through
        // putEJSDeployedSupport, whichever path the call takes out.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // False is what the caller gets if the bean is never reached, or if its call ends in an
        // exception the catches below absorb.
        boolean _EJS_result = false;
        Object[] argArray = null;
        try
        {
            // The array is built only when the container reports that it needs the call's
            // arguments; otherwise argArray stays null for preInvoke. Here it holds the single
            // token at position 0.
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                argArray = new Object[1];
                argArray[0] = aToken;
            }
            // Index 0 names this method to preInvoke. The returned object is cast to the bean
            // class, and that instance does the real work.
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 0, s, argArray);
            _EJS_result = beanRef.isContextDirty(aToken);

        }
        catch (RemoteException ex)
        {
            // RemoteException and every other throwable are handed to s in the same way. Neither
            // catch rethrows, so unless postInvoke throws, the caller receives the default false.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // postInvoke gets the same index 0 as preInvoke. Being in finally, it runs even
                // when preInvoke or the bean threw.
                container.postInvoke(this, 0, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // This nested finally returns s to the container even if postInvoke throws, so a
                // failure there never keeps s from being handed back.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
    Returns true if this token is valid, false otherwise.
   */
    public boolean isValidToken(com.ibm.commerce.component.contextservice.ActivityToken aToken) throws com.ibm.commerce.context.exception.InvalidActivityTokenException
    {
        // Same sequence as isContextDirty, with index 1 for both preInvoke and postInvoke.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        boolean _EJS_result = false;
        Object[] argArray = null;
        try
        {
            // One slot, the token to be checked.
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                argArray = new Object[1];
                argArray[0] = aToken;
            }
            // The bean receives the token unchanged, and its boolean answer becomes the result.
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 1, s, argArray);
            _EJS_result = beanRef.isValidToken(aToken);

        }
        catch (com.ibm.commerce.context.exception.InvalidActivityTokenException ex)
        {
            // The declared InvalidActivityTokenException is marked on s as a checked exception and
            // rethrown as is. Because this clause comes before the Throwable clause, the exception
            // reaches the caller instead of being absorbed.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Any undeclared throwable is absorbed here. If nothing is thrown afterwards, the
            // caller gets false.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 1 must match the preInvoke call above.
                container.postInvoke(this, 1, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // s goes back to the container even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
    Starts a new activity associated with the current session.
   */
    public com.ibm.commerce.component.contextservice.ActivityToken begin(com.ibm.commerce.component.contextservice.ActivityData sessionData) throws com.ibm.commerce.context.exception.BusinessContextServiceException
    {
        // Index 2 throughout this method.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Null is what the caller gets when a non-declared failure is absorbed; a token is
        // returned only when the bean call completes.
        com.ibm.commerce.component.contextservice.ActivityToken _EJS_result = null;
        Object[] argArray = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                argArray = new Object[1];
                // The session data is the only argument offered to the container.
                argArray[0] = sessionData;
            }
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 2, s, argArray);
            _EJS_result = beanRef.begin(sessionData);

        }
        catch (com.ibm.commerce.context.exception.BusinessContextServiceException ex)
        {
            // BusinessContextServiceException is the one checked type declared here. It is marked
            // on s and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Other throwables go to s without a rethrow, leaving the result null.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // postInvoke pairs with preInvoke index 2.
                container.postInvoke(this, 2, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
    Starts a new activity associated with the current session. The
    caller must be authenticated as valid user.
   */
    public com.ibm.commerce.component.contextservice.ActivityToken begin(java.lang.String logonId, java.lang.String pwd, com.ibm.commerce.component.contextservice.ActivityData sessionData) throws com.ibm.commerce.context.exception.BusinessContextServiceException, com.ibm.commerce.context.exception.BusinessContextServiceAuthenticationException
    {
        // This overload uses index 3, separate from the one-argument begin at index 2, so each
        // overload is told apart by its own number.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.commerce.component.contextservice.ActivityToken _EJS_result = null;
        Object[] argArray = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                // Three slots in parameter order: logonId, pwd, sessionData. The password is
                // therefore among the values given to preInvoke whenever the container asks for
                // arguments.
                argArray = new Object[3];
                argArray[0] = logonId;
                argArray[1] = pwd;
                argArray[2] = sessionData;
            }
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 3, s, argArray);
            // The bean's three-argument begin does the authentication and creates the activity;
            // this method only passes the values through.
            _EJS_result = beanRef.begin(logonId, pwd, sessionData);

        }
        catch (com.ibm.commerce.context.exception.BusinessContextServiceAuthenticationException ex)
        {
            // The authentication exception has its own clause ahead of the general
            // BusinessContextServiceException clause. Both mark s and rethrow, so the caller
            // receives whichever of the two types the bean threw.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.commerce.context.exception.BusinessContextServiceException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Any other failure is absorbed, and the result stays null.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 3 again, matching preInvoke.
                container.postInvoke(this, 3, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
    Copy an existing activity, and return the new token.
   */
    public com.ibm.commerce.component.contextservice.ActivityToken copyActivity(com.ibm.commerce.component.contextservice.ActivityToken currentToken, com.ibm.commerce.component.contextservice.ActivityData sessionData) throws com.ibm.commerce.context.exception.BusinessContextServiceException
    {
        // Index 4 for copyActivity.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.commerce.component.contextservice.ActivityToken _EJS_result = null;
        Object[] argArray = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                // Two slots in parameter order: the current token, then the session data.
                argArray = new Object[2];
                argArray[0] = currentToken;
                argArray[1] = sessionData;
            }
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 4, s, argArray);
            // The new token from the bean is returned; currentToken is passed as given.
            _EJS_result = beanRef.copyActivity(currentToken, sessionData);

        }
        catch (com.ibm.commerce.context.exception.BusinessContextServiceException ex)
        {
            // The declared service exception is marked and rethrown.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 4, paired with preInvoke.
                container.postInvoke(this, 4, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
    Create a transient cloned activity using activity context contained
    in old token and return the new token.
   */
    public com.ibm.commerce.component.contextservice.ActivityToken createTransientClonedActivity(com.ibm.commerce.component.contextservice.ActivityToken oldToken)
    {
        // Index 5 for createTransientClonedActivity, which declares no checked exception.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.commerce.component.contextservice.ActivityToken _EJS_result = null;
        Object[] argArray = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                argArray = new Object[1];
                // Only the old token is offered to the container.
                argArray[0] = oldToken;
            }
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 5, s, argArray);
            _EJS_result = beanRef.createTransientClonedActivity(oldToken);

        }
        catch (RemoteException ex)
        {
            // With no declared exception, every failure, checked or not, ends in one of these two
            // catches. Unless postInvoke throws, the caller then gets null.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 5, paired with preInvoke.
                container.postInvoke(this, 5, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
    Try to find an activity token to a specific user in a specific store.
   */
    public com.ibm.commerce.component.contextservice.ActivityToken findActivityTokenForUserAndStore(java.lang.Long nUserId, java.lang.Integer sStoreId) throws com.ibm.commerce.context.exception.BusinessContextServiceException
    {
        // Index 6 for findActivityTokenForUserAndStore.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.commerce.component.contextservice.ActivityToken _EJS_result = null;
        Object[] argArray = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                // The boxed Long user id and Integer store id go into the array as objects. A null
                // for either is stored as null, with no check here.
                argArray = new Object[2];
                argArray[0] = nUserId;
                argArray[1] = sStoreId;
            }
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 6, s, argArray);
            // Whatever the bean returns is passed back, null included.
            _EJS_result = beanRef.findActivityTokenForUserAndStore(nUserId, sStoreId);

        }
        catch (com.ibm.commerce.context.exception.BusinessContextServiceException ex)
        {
            // BusinessContextServiceException is marked on s and rethrown.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 6, paired with preInvoke.
                container.postInvoke(this, 6, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
    Resolve the specified token.
   */
    public com.ibm.commerce.component.contextservice.ActivityToken resolveActivity(com.ibm.commerce.component.contextservice.ActivityToken token, com.ibm.commerce.component.contextservice.ActivityData sessionData) throws com.ibm.commerce.context.exception.BusinessContextServiceException
    {
        // Index 7 for resolveActivity.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.commerce.component.contextservice.ActivityToken _EJS_result = null;
        Object[] argArray = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                // The token, then the session data, in parameter order.
                argArray = new Object[2];
                argArray[0] = token;
                argArray[1] = sessionData;
            }
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 7, s, argArray);
            // The caller gets the bean's returned token, which need not be the token passed in.
            _EJS_result = beanRef.resolveActivity(token, sessionData);

        }
        catch (com.ibm.commerce.context.exception.BusinessContextServiceException ex)
        {
            // The declared exception reaches the caller after being marked on s.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 7, paired with preInvoke.
                container.postInvoke(this, 7, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
    Finds contexts for the supplied name if available.
   */
    public com.ibm.commerce.context.base.Context findContext(com.ibm.commerce.component.contextservice.ActivityToken aToken, java.lang.String strContextName) throws com.ibm.commerce.context.exception.BusinessContextServiceException, com.ibm.commerce.context.exception.BusinessContextNotFoundException
    {
        // Index 8 for findContext.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.commerce.context.base.Context _EJS_result = null;
        Object[] argArray = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                // The token and the context name, in parameter order.
                argArray = new Object[2];
                argArray[0] = aToken;
                argArray[1] = strContextName;
            }
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 8, s, argArray);
            // The Context found by the bean for the name is returned as is.
            _EJS_result = beanRef.findContext(aToken, strContextName);

        }
        catch (com.ibm.commerce.context.exception.BusinessContextNotFoundException ex)
        {
            // BusinessContextNotFoundException is caught in a clause of its own, ahead of the
            // general service exception. Both paths mark s and rethrow, so the caller can still
            // tell a missing context from other failures.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.commerce.context.exception.BusinessContextServiceException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Undeclared failures leave the result null.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 8, paired with preInvoke.
                container.postInvoke(this, 8, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the list the bean builds for currentToken, using index 9. No checked exception is
     * declared, so every failure is handed to s and the result stays null.
     */
    public java.util.List getContextSPIs(com.ibm.commerce.component.contextservice.ActivityToken currentToken)
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.List _EJS_result = null;
        Object[] argArray = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                argArray = new Object[1];
                // The current token is the only argument.
                argArray[0] = currentToken;
            }
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 9, s, argArray);
            _EJS_result = beanRef.getContextSPIs(currentToken);

        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 9, paired with preInvoke.
                container.postInvoke(this, 9, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
    Retrieve the context map for the supplied token.
   */
    public java.util.Map getContextMap(com.ibm.commerce.component.contextservice.ActivityToken aToken) throws com.ibm.commerce.context.exception.BusinessContextServiceException
    {
        // Index 10 for getContextMap.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.Map _EJS_result = null;
        Object[] argArray = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                argArray = new Object[1];
                argArray[0] = aToken;
            }
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 10, s, argArray);
            // The map is passed back exactly as the bean returned it.
            _EJS_result = beanRef.getContextMap(aToken);

        }
        catch (com.ibm.commerce.context.exception.BusinessContextServiceException ex)
        {
            // The declared service exception is marked on s and rethrown.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 10, paired with preInvoke.
                container.postInvoke(this, 10, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
    Close the activity in a good state.
   */
    public void complete(com.ibm.commerce.component.contextservice.ActivityToken aToken) throws com.ibm.commerce.component.exception.ServiceException
    {
        // Index 11 for complete. With a void return there is no result variable, and an absorbed
        // failure simply lets the method return normally.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] argArray = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                argArray = new Object[1];
                argArray[0] = aToken;
            }
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 11, s, argArray);
            // The bean closes the activity for the token.
            beanRef.complete(aToken);

        }
        catch (com.ibm.commerce.component.exception.ServiceException ex)
        {
            // ServiceException, from the component exception package rather than the context one,
            // is the declared type here. It is marked on s and rethrown.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Any other failure is absorbed, and the caller sees a normal return.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 11, paired with preInvoke.
                container.postInvoke(this, 11, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
    End a service request, done with this activity context.
   */
    public void endRequest(com.ibm.commerce.component.contextservice.ActivityToken aToken) throws com.ibm.commerce.context.exception.BusinessContextServiceException
    {
        // Index 12 for endRequest, with the same void pattern as complete.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] argArray = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                argArray = new Object[1];
                argArray[0] = aToken;
            }
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 12, s, argArray);
            // The bean ends the request for the token.
            beanRef.endRequest(aToken);

        }
        catch (com.ibm.commerce.context.exception.BusinessContextServiceException ex)
        {
            // BusinessContextServiceException is marked on s and rethrown.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 12, paired with preInvoke.
                container.postInvoke(this, 12, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
    Close the activity because it has expired.
   */
    public void expire(com.ibm.commerce.component.contextservice.ActivityToken aToken) throws com.ibm.commerce.context.exception.BusinessContextServiceException
    {
        // Index 13 for expire.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] argArray = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                argArray = new Object[1];
                argArray[0] = aToken;
            }
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 13, s, argArray);
            // The bean closes the activity for the token as expired.
            beanRef.expire(aToken);

        }
        catch (com.ibm.commerce.context.exception.BusinessContextServiceException ex)
        {
            // The declared exception is marked and rethrown to the caller.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 13, paired with preInvoke.
                container.postInvoke(this, 13, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
    Flush the context service's cache.
   */
    public void flushCache()
    {
        // Index 14 for flushCache, the only method here with no parameters.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] argArray = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                // With nothing to pass, the container gets a zero-length array rather than null
                // whenever it asks for arguments, so the null and empty cases stay distinct.
                argArray = new Object[0];
            }
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 14, s, argArray);
            // The bean flushes the cache.
            beanRef.flushCache();

        }
        catch (RemoteException ex)
        {
            // No checked exception is declared, so every failure is absorbed into s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 14, paired with preInvoke.
                container.postInvoke(this, 14, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
    Roll back all changes in this activity.
   */
    public void rollbackRequest(com.ibm.commerce.component.contextservice.ActivityToken aToken) throws com.ibm.commerce.context.exception.BusinessContextServiceException
    {
        // Index 15 for rollbackRequest.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] argArray = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                argArray = new Object[1];
                argArray[0] = aToken;
            }
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 15, s, argArray);
            // The bean rolls back the activity named by the token.
            beanRef.rollbackRequest(aToken);

        }
        catch (com.ibm.commerce.context.exception.BusinessContextServiceException ex)
        {
            // BusinessContextServiceException is marked on s and rethrown.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 15, paired with preInvoke.
                container.postInvoke(this, 15, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
    Set the context map for the supplied token.
   */
    public void setContextMap(com.ibm.commerce.component.contextservice.ActivityToken aToken, java.util.Map ctxMap) throws com.ibm.commerce.context.exception.BusinessContextServiceException
    {
        // Index 16 for setContextMap.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] argArray = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                argArray = new Object[2];
                argArray[0] = aToken;
                // The map reference is put into the array as given, after the token.
                argArray[1] = ctxMap;
            }
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 16, s, argArray);
            // The token and the map reach the bean in the same order the caller passed them.
            beanRef.setContextMap(aToken, ctxMap);

        }
        catch (com.ibm.commerce.context.exception.BusinessContextServiceException ex)
        {
            // The declared exception is marked on s and rethrown.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 16, paired with preInvoke.
                container.postInvoke(this, 16, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
    Start a new service request under the current activity.
   */
    public void startRequest(com.ibm.commerce.component.contextservice.ActivityToken aToken, com.ibm.commerce.component.contextservice.ActivityData sessionData) throws com.ibm.commerce.context.exception.BusinessContextServiceException
    {
        // Index 17 for startRequest.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] argArray = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                argArray = new Object[2];
                argArray[0] = aToken;
                // The token, then the session data, in parameter order.
                argArray[1] = sessionData;
            }
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 17, s, argArray);
            // The bean starts the request under the token's activity.
            beanRef.startRequest(aToken, sessionData);

        }
        catch (com.ibm.commerce.context.exception.BusinessContextServiceException ex)
        {
            // BusinessContextServiceException is marked on s and rethrown.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 17, paired with preInvoke.
                container.postInvoke(this, 17, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
    Invalidates and deletes all activities associated with the specified
    user id.
   */
    public void stopActivities(java.lang.Long nUserId)
    {
        // Index 18 for stopActivities, the last method and the highest index.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] argArray = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
                argArray = new Object[1];
                // The boxed user id is the only argument; a null id is placed in the array
                // unchanged.
                argArray[0] = nUserId;
            }
            BusinessContextServiceWrapperBean beanRef = (BusinessContextServiceWrapperBean)container.preInvoke(this, 18, s, argArray);
            // The bean acts on the activities of that user id.
            beanRef.stopActivities(nUserId);

        }
        catch (RemoteException ex)
        {
            // No checked exception is declared, so every failure is handed to s, and the caller
            // sees a normal return unless postInvoke throws.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 18, paired with preInvoke.
                container.postInvoke(this, 18, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // s is returned here on every path, as in each method above.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
