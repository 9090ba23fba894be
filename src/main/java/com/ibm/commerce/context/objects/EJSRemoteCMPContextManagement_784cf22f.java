/*
 * Forwards remote calls on a context management entity to its bean instance through the EJB
 * container: the Hashtable copy both ways, a read-only activity id, and get and set pairs for
 * seven further fields. Each method borrows a support object, builds an argument array only when
 * the container's authorization check needs one, and calls preInvoke under its method ID. It then
 * delegates to the bean and calls postInvoke with the same ID. A RemoteException from the bean is
 * recorded and not rethrown here; any other throwable is recorded and rethrown wrapped in a
 * RemoteException. The support object goes back to the container in a nested finally on every
 * path.
 */
package com.ibm.commerce.context.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Remote wrapper of the ContextManagement bean that runs each call through container preInvoke and
 * postInvoke; method IDs 0 to 16 identify the methods to the container in the order below.
 */
public class EJSRemoteCMPContextManagement_784cf22f extends EJSWrapper implements ContextManagement
{
        /**
         * Only the superclass constructor runs; the container field every method uses is
         * inherited.
         */
        public EJSRemoteCMPContextManagement_784cf22f() throws RemoteException
        {
        super();
        }

        /**
         * ID 0; the wrapper passes back whatever Hashtable the bean's _copyFromEJB builds, without
         * copying it.
         */
        public java.util.Hashtable _copyFromEJB() throws RemoteException
        {
        // Borrowed before the try so both finally blocks can reach it; it collects the exception
        // recorded by the catch blocks for postInvoke.
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        // Null until the bean returns; the assignment is skipped when the call throws.
        java.util.Hashtable _EJS_result = null;
        try
        {
            // Null is passed to preInvoke unless the container wants the arguments. This method
            // has none, so the array it builds is then empty.
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [0];
            }
            // preInvoke returns the bean instance bound to this wrapper; the ID passed here, 0,
            // must be the same one postInvoke gets.
            ContextManagementBean beanRef = (ContextManagementBean)container.preInvoke(this, 0, _EJS_s, _jacc_parms);
            _EJS_result = beanRef._copyFromEJB();
        }
        catch ( RemoteException ex )
        {
            // A RemoteException thrown by the bean is only recorded; the method does not rethrow
            // it from this branch.
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Everything else, runtime exceptions and errors included, is recorded and then
            // rethrown as the cause of a RemoteException, the only exception the remote interface
            // declares here.
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke runs whether the call succeeded or failed. A failure in postInvoke is not
            // caught, so it reaches the caller after the inner finally.
            try
            {
                        this.container.postInvoke(this, 0, _EJS_s );
            }
            finally
            {
                // The support object is returned to the container even when postInvoke throws.
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
            return _EJS_result;
        }

        /**
         * ID 1; the Hashtable is the only argument and goes in slot 0 of the authorization array.
         */
        public void _copyToEJB(java.util.Hashtable value) throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [1];
            _jacc_parms[0] = value;
            }
            ContextManagementBean beanRef = (ContextManagementBean)container.preInvoke(this, 1, _EJS_s, _jacc_parms);
            // The bean receives the Hashtable as given; the wrapper neither copies nor checks it.
            beanRef._copyToEJB(value);
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 1, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
        }

        /**
         * ID 2; the activity id has a getter only in this wrapper, so no method here changes it.
         */
        public Long getActivityId() throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        Long _EJS_result = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [0];
            }
            ContextManagementBean beanRef = (ContextManagementBean)container.preInvoke(this, 2, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getActivityId();
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            // This wrap applies to getters too, so a runtime failure while reading the activity id
            // reaches a remote caller as a RemoteException.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 2, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
            return _EJS_result;
        }

        /**
         * ID 3; the wrapper returns the caller id as the bean's boxed Long, null included.
         */
        public Long getCallerId() throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        Long _EJS_result = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [0];
            }
            ContextManagementBean beanRef = (ContextManagementBean)container.preInvoke(this, 3, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getCallerId();
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 3, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
            return _EJS_result;
        }

        /**
         * ID 4; the new caller id goes to the bean unchanged, and the wrapper does no null or
         * range check.
         */
        public void setCallerId(Long callerId) throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        try
        {
            // A single-element array holds the new caller id, the argument the container may
            // inspect for authorization.
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [1];
            _jacc_parms[0] = callerId;
            }
            ContextManagementBean beanRef = (ContextManagementBean)container.preInvoke(this, 4, _EJS_s, _jacc_parms);
            // The bean's setCallerId runs between preInvoke and postInvoke, so the container
            // brackets the change.
            beanRef.setCallerId(callerId);
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 4, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
        }

        /**
         * ID 5; returns the bean's start time Timestamp, which the wrapper does not copy.
         */
        public java.sql.Timestamp getStartTime() throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        java.sql.Timestamp _EJS_result = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [0];
            }
            ContextManagementBean beanRef = (ContextManagementBean)container.preInvoke(this, 5, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getStartTime();
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 5, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
            return _EJS_result;
        }

        /**
         * ID 6. Each setter's ID is one more than its getter's, following the order of the methods
         * in this class.
         */
        public void setStartTime(java.sql.Timestamp startTime) throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [1];
            // The Timestamp goes into the array as the same object that is then passed to the
            // bean.
            _jacc_parms[0] = startTime;
            }
            ContextManagementBean beanRef = (ContextManagementBean)container.preInvoke(this, 6, _EJS_s, _jacc_parms);
            beanRef.setStartTime(startTime);
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 6, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
        }

        /**
         * ID 7; reads the end time with the same bracket as the start time getter.
         */
        public java.sql.Timestamp getEndTime() throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        java.sql.Timestamp _EJS_result = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [0];
            }
            ContextManagementBean beanRef = (ContextManagementBean)container.preInvoke(this, 7, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getEndTime();
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 7, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
            return _EJS_result;
        }

        /**
         * ID 8; the end time is passed as given, and the wrapper does not check it against the
         * start time.
         */
        public void setEndTime(java.sql.Timestamp endTime) throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [1];
            _jacc_parms[0] = endTime;
            }
            // The bean instance comes from preInvoke on each call; the wrapper keeps no reference
            // to it between calls.
            ContextManagementBean beanRef = (ContextManagementBean)container.preInvoke(this, 8, _EJS_s, _jacc_parms);
            beanRef.setEndTime(endTime);
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 8, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
        }

        /**
         * ID 9; status is returned as the bean's String, and its value is not checked here.
         */
        public String getStatus() throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        String _EJS_result = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [0];
            }
            ContextManagementBean beanRef = (ContextManagementBean)container.preInvoke(this, 9, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getStatus();
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 9, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
            return _EJS_result;
        }

        /**
         * ID 10; any String, null included, is handed to the bean, because the wrapper keeps no
         * list of allowed statuses.
         */
        public void setStatus(String status) throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [1];
            _jacc_parms[0] = status;
            }
            ContextManagementBean beanRef = (ContextManagementBean)container.preInvoke(this, 10, _EJS_s, _jacc_parms);
            beanRef.setStatus(status);
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 10, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
        }

        /**
         * ID 11; the store id comes back as an Integer, unlike the Long ids of the caller and
         * run-as fields.
         */
        public Integer getStoreId() throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        Integer _EJS_result = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [0];
            }
            ContextManagementBean beanRef = (ContextManagementBean)container.preInvoke(this, 11, _EJS_s, _jacc_parms);
            // The wrapper never unboxes the store id, so a null one is returned without error.
            _EJS_result = beanRef.getStoreId();
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 11, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
            return _EJS_result;
        }

        /**
         * ID 12; the Integer store id is the one argument put in the authorization array.
         */
        public void setStoreId(Integer storeId) throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [1];
            _jacc_parms[0] = storeId;
            }
            ContextManagementBean beanRef = (ContextManagementBean)container.preInvoke(this, 12, _EJS_s, _jacc_parms);
            beanRef.setStoreId(storeId);
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 12, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
        }

        /**
         * ID 13; reads the run-as id, a Long like the caller id.
         */
        public Long getRunAsId() throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        Long _EJS_result = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [0];
            }
            ContextManagementBean beanRef = (ContextManagementBean)container.preInvoke(this, 13, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getRunAsId();
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 13, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
            return _EJS_result;
        }

        /**
         * ID 14; this wrapper sets the run-as id independently of the caller id.
         */
        public void setRunAsId(Long runAsId) throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [1];
            _jacc_parms[0] = runAsId;
            }
            ContextManagementBean beanRef = (ContextManagementBean)container.preInvoke(this, 14, _EJS_s, _jacc_parms);
            beanRef.setRunAsId(runAsId);
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 14, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
        }

        /**
         * ID 15; returns the last access time held by the bean.
         */
        public java.sql.Timestamp getLastAccessTime() throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        java.sql.Timestamp _EJS_result = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [0];
            }
            ContextManagementBean beanRef = (ContextManagementBean)container.preInvoke(this, 15, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getLastAccessTime();
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 15, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
            return _EJS_result;
        }

        /**
         * ID 16, the highest ID. The timestamp is passed as given, and the wrapper does not update
         * it on its own when other methods run.
         */
        public void setLastAccessTime(java.sql.Timestamp lastAccessTime) throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [1];
            _jacc_parms[0] = lastAccessTime;
            }
            ContextManagementBean beanRef = (ContextManagementBean)container.preInvoke(this, 16, _EJS_s, _jacc_parms);
            beanRef.setLastAccessTime(lastAccessTime);
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            // As in every method, an unchecked failure is recorded before it is wrapped, so the
            // container sees it at postInvoke.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        this.container.postInvoke(this, 16, _EJS_s );
            }
            finally
            {
                // Last step of every method: the support object goes back to the container.
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
        }
}
