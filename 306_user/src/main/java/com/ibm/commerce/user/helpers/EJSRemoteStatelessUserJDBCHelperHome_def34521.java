/*
 * Exposes the remote home operations of UserJDBCHelper by forwarding each call to the home bean
 * object that container.preInvoke returns, with a matching postInvoke after it. Every method
 * builds its own EJSDeployedSupport, passes it to preInvoke with a fixed method index, calls the
 * bean, and records any exception on it. It then hands that support object to postInvoke in a
 * finally block. create returns the bean's new UserJDBCHelper, while the metadata, handle and both
 * remove calls go through the bean's EJSHome methods. Declared checked exceptions pass through
 * unchanged, and any other Throwable is wrapped in a RemoteException.
 */
package com.ibm.commerce.user.helpers;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelessUserJDBCHelperHome_def34521 extends EJSWrapper implements UserJDBCHelperHome
{

    /**
     * EJSRemoteStatelessUserJDBCHelperHome_def34521
     */
    public EJSRemoteStatelessUserJDBCHelperHome_def34521()
        throws java.rmi.RemoteException
    {
    }

    /**
     * create
     */
    public UserJDBCHelper create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {

        // Each call gets its own support object, so one call's exception records stay apart from
        // every other call's.
        EJSDeployedSupport s = new EJSDeployedSupport();
        UserJDBCHelper result = null;

        try
        {
            // Index 0 marks create, and the postInvoke in the finally block must use the same
            // index. The other methods here use 1 through 4.
            EJSStatelessUserJDBCHelperHomeBean_def34521 beanRef = (EJSStatelessUserJDBCHelperHomeBean_def34521)container
                .preInvoke(this, 0, s);
            result = beanRef.create();

        }
        catch (javax.ejb.CreateException ex)
        {
            // create declares CreateException, so it is marked as checked and rethrown to the
            // caller unchanged.
            s.setCheckedException(ex);
            throw ex;

        }
        catch (java.rmi.RemoteException ex)
        {
            // The exception is recorded as unchecked, but this catch does not rethrow it and
            // leaves postInvoke to act on what s holds.
            s.setUncheckedException(ex);

        }
        catch (Throwable ex)
        {
            // A runtime exception or error from the bean is wrapped in a RemoteException that
            // keeps the original as its cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // This also runs when preInvoke itself throws, because that call sits inside the try,
            // so every path reaches postInvoke with index 0.
            container.postInvoke(this, 0, s);
        }
        return result;
    }//create

    /**
     * getEJBMetaData
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();
        javax.ejb.EJBMetaData result = null;

        try
        {
            EJSStatelessUserJDBCHelperHomeBean_def34521 beanRef = (EJSStatelessUserJDBCHelperHomeBean_def34521)container
                .preInvoke(this, 1, s);
            // The home bean is reached through its EJSHome type for metadata and handles, whereas
            // create is called on the bean class directly.
            result = ((EJSHome) (beanRef)).getEJBMetaData();

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 1, s);
        }
        return result;
    }//EJSHome.getEJBMetaData

    /**
     * getHomeHandle
     */
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();
        javax.ejb.HomeHandle result = null;

        try
        {
            EJSStatelessUserJDBCHelperHomeBean_def34521 beanRef = (EJSStatelessUserJDBCHelperHomeBean_def34521)container
                .preInvoke(this, 2, s);
            result = ((EJSHome) (beanRef)).getHomeHandle();

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);

        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 2, s);
        }
        return result;
    }//EJSHome.getHomeHandle

    /**
     * remove
     */
    public void remove(Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();

        try
        {
            EJSStatelessUserJDBCHelperHomeBean_def34521 beanRef = (EJSStatelessUserJDBCHelperHomeBean_def34521)container
                .preInvoke(this, 3, s);
            ((EJSHome) (beanRef)).remove(primaryKey);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);

        }
        catch (javax.ejb.RemoveException ex)
        {
            // remove declares RemoveException, so it passes through as checked. The Throwable
            // catch must stay last, or the catches before it become unreachable.
            s.setCheckedException(ex);
            throw ex;

        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 3, s);
        }

    }//EJSHome.remove

    /**
     * remove
     */
    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {

        EJSDeployedSupport s = new EJSDeployedSupport();

        try
        {
            // Index 4 keeps this overload apart from remove(Object), which uses 3. Each overload
            // delegates to the matching EJSHome overload.
            EJSStatelessUserJDBCHelperHomeBean_def34521 beanRef = (EJSStatelessUserJDBCHelperHomeBean_def34521)container
                .preInvoke(this, 4, s);
            ((EJSHome) (beanRef)).remove(handle);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);

        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // This must stay equal to the preInvoke index of this method.
            container.postInvoke(this, 4, s);
        }

    }
}//EJSRemoteStatelessUserJDBCHelperHome_def34521
