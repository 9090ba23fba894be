/*
 * Exposes the ManagedFile bean to remote callers by forwarding sixteen methods through the EJB
 * container: _copyFromEJB and _copyToEJB with a Hashtable, plus getters and setters for file id,
 * path, associated, workspace-specific file content, OptCounter, size and published. Each call
 * borrows an EJSDeployedSupport, builds the argument array only when the container needs it, gets
 * the bean from preInvoke and calls it. It then runs postInvoke and hands the support back in
 * nested finally blocks. Unchecked failures are rethrown wrapped in RemoteException, declared
 * application exceptions are recorded as checked and rethrown unchanged, and postInvoke failures
 * are not caught.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Remote wrapper of the ManagedFile bean that runs each call through container preInvoke and
 * postInvoke; method IDs 0 to 15 identify the methods to the container in the order below.
 */
public class EJSRemoteCMPManagedFile_99a2f258 extends EJSWrapper implements ManagedFile
{
        /**
         * Takes no arguments; the container reference that every method uses is inherited and is
         * not set here.
         */
        public EJSRemoteCMPManagedFile_99a2f258() throws RemoteException
        {
        super();
        }

        public java.util.Hashtable _copyFromEJB() throws RemoteException
        {
        // The support is borrowed before the try, so a failure in this lookup propagates at once,
        // with no postInvoke and no support to return.
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        java.util.Hashtable _EJS_result = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [0];
            }
            // The cast expects preInvoke to hand back a ManagedFileBean; any other object raises
            // ClassCastException, which the Throwable clause wraps.
            ManagedFileBean beanRef = (ManagedFileBean)container.preInvoke(this, 0, _EJS_s, _jacc_parms);
            _EJS_result = beanRef._copyFromEJB();
        }
        catch ( RemoteException ex )
        {
            // A RemoteException from the bean is recorded but not rethrown, so unless postInvoke
            // throws, the method returns the null it started with. This clause has to come before
            // the Throwable clause, both because Java requires it and because otherwise the
            // exception would be wrapped in a second RemoteException.
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            // Any other throwable, runtime exceptions and errors alike, is wrapped with the caught
            // throwable as its cause, so callers need only handle RemoteException; postInvoke
            // still runs before it leaves.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                        // No catch guards postInvoke here, so a RemoteException it throws reaches
                        // the caller; if an exception from a catch above is already in flight, the
                        // postInvoke exception replaces it.
                        this.container.postInvoke(this, 0, _EJS_s );
            }
            finally
            {
                // The support is handed back whether postInvoke returned or threw.
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
            // Reached only when neither the catches nor postInvoke threw.
            return _EJS_result;
        }

        /**
         * Index 1; the Hashtable goes into the container's argument array and to the bean as the
         * same reference.
         */
        public void _copyToEJB(java.util.Hashtable value) throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            // The array holds the Hashtable reference itself, so the container and the bean see
            // the same table.
            _jacc_parms = new Object [1];
            _jacc_parms[0] = value;
            }
            ManagedFileBean beanRef = (ManagedFileBean)container.preInvoke(this, 1, _EJS_s, _jacc_parms);
            beanRef._copyToEJB(value);
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            // Wrapping keeps the throws list at RemoteException for a method that declares no
            // application exception.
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
         * Index 2; a Long object comes back, so null can mean either a stored null or a swallowed
         * RemoteException.
         */
        public Long getFileId() throws RemoteException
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
            ManagedFileBean beanRef = (ManagedFileBean)container.preInvoke(this, 2, _EJS_s, _jacc_parms);
            // The Long, possibly null, is taken from the bean and returned only after postInvoke
            // completes.
            _EJS_result = beanRef.getFileId();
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
                        // If this throws after a successful bean call, the caller gets an
                        // exception in place of the result.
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
         * A null newValue goes to the bean unchanged, because nothing is validated in this
         * wrapper.
         */
        public void setFileId(Long newValue) throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [1];
            // newValue is already a Long object, so it goes into the array without boxing.
            _jacc_parms[0] = newValue;
            }
            ManagedFileBean beanRef = (ManagedFileBean)container.preInvoke(this, 3, _EJS_s, _jacc_parms);
            // Runs only after preInvoke has returned the bean; if preInvoke throws, the failure
            // goes through the same catches and postInvoke still runs.
            beanRef.setFileId(newValue);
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
        }

        /**
         * Index 4; same flow as getFileId, but with a String result.
         */
        public String getFilePath() throws RemoteException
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
            ManagedFileBean beanRef = (ManagedFileBean)container.preInvoke(this, 4, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getFilePath();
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
            return _EJS_result;
        }

        public void setFilePath(String newValue) throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [1];
            // The String goes into the array as the same reference that is passed to setFilePath.
            _jacc_parms[0] = newValue;
            }
            ManagedFileBean beanRef = (ManagedFileBean)container.preInvoke(this, 5, _EJS_s, _jacc_parms);
            beanRef.setFilePath(newValue);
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
        }

        /**
         * Index 6; returns the bean's Short, or the initial null after a swallowed
         * RemoteException.
         */
        public Short getAssociated() throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        Short _EJS_result = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [0];
            }
            ManagedFileBean beanRef = (ManagedFileBean)container.preInvoke(this, 6, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getAssociated();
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
            return _EJS_result;
        }

        /**
         * With one parameter the argument array has one slot; with more, the slots follow
         * parameter order, as setFile(byte[], String) shows.
         */
        public void setAssociated(Short newValue) throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [1];
            // Short is already an object, so no boxing is needed here, unlike in setOptCounter.
            _jacc_parms[0] = newValue;
            }
            ManagedFileBean beanRef = (ManagedFileBean)container.preInvoke(this, 7, _EJS_s, _jacc_parms);
            beanRef.setAssociated(newValue);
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
        }

        /**
         * This is the first method that declares application exceptions. NamingException and
         * FinderException are caught ahead of the generic clauses, marked with setCheckedException
         * and rethrown unchanged, so they are never wrapped in RemoteException.
         */
        public byte[] getFile(String contentWorkspace) throws javax.naming.NamingException, javax.ejb.FinderException, RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        byte[] _EJS_result = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [1];
            _jacc_parms[0] = contentWorkspace;
            }
            // Index 8; the workspace name is the only argument and is also put in the array for
            // the container.
            ManagedFileBean beanRef = (ManagedFileBean)container.preInvoke(this, 8, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getFile(contentWorkspace);
        }
        catch ( javax.naming.NamingException ex )
        {
            _EJS_s.setCheckedException(ex);
            // Rethrowing from the catch still runs the finally block, so postInvoke sees the
            // checked exception recorded on the support.
            throw ex;
        }
        catch ( javax.ejb.FinderException ex )
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch ( RemoteException ex )
        {
            // Unlike the two application exceptions, a RemoteException from the bean is recorded
            // as unchecked and not rethrown, which leaves the null result.
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            // Anything else, such as a runtime exception from the bean, leaves as a
            // RemoteException with the bean's throwable as its cause.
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
            // Returns the byte array reference the bean gave; this wrapper copies nothing.
            return _EJS_result;
        }

        /**
         * Takes the content and the workspace name; here the declared application exceptions are
         * NamingException and CreateException.
         */
        public void setFile(byte[] newValue, String wsName) throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            // The two slots follow parameter order: index 0 holds the bytes and index 1 the
            // workspace name.
            _jacc_parms = new Object [2];
            _jacc_parms[0] = newValue;
            _jacc_parms[1] = wsName;
            }
            ManagedFileBean beanRef = (ManagedFileBean)container.preInvoke(this, 9, _EJS_s, _jacc_parms);
            beanRef.setFile(newValue, wsName);
        }
        catch ( javax.naming.NamingException ex )
        {
            _EJS_s.setCheckedException(ex);
            // Rethrown as the same object, so the caller sees the bean's NamingException itself.
            throw ex;
        }
        catch ( javax.ejb.CreateException ex )
        {
            _EJS_s.setCheckedException(ex);
            // CreateException gets the same checked handling as NamingException above.
            throw ex;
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
                        // postInvoke runs with whichever exception, checked or unchecked, was
                        // recorded on the support.
                        this.container.postInvoke(this, 9, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
        }

        /**
         * The result starts at 0, so a RemoteException swallowed from the bean makes this return
         * 0, the same value as a stored 0.
         */
        public short getOptCounter() throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        short _EJS_result = 0;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [0];
            }
            ManagedFileBean beanRef = (ManagedFileBean)container.preInvoke(this, 10, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getOptCounter();
        }
        catch ( RemoteException ex )
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            // A runtime failure in getOptCounter never returns 0; it leaves as a RemoteException.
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
            return _EJS_result;
        }

        public void setOptCounter(short newValue) throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [1];
            // The value is boxed only when the container wants arguments; the bean call below
            // still takes the primitive short.
            _jacc_parms[0] = new Short(newValue);
            }
            ManagedFileBean beanRef = (ManagedFileBean)container.preInvoke(this, 11, _EJS_s, _jacc_parms);
            beanRef.setOptCounter(newValue);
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
        }

        /**
         * Index 12; the size comes back as a Long object, so null is possible and reaches the
         * caller unchanged.
         */
        public Long getFileSize() throws RemoteException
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
            ManagedFileBean beanRef = (ManagedFileBean)container.preInvoke(this, 12, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getFileSize();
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
                        // If postInvoke throws after getFileSize succeeded, the size is never
                        // returned.
                        this.container.postInvoke(this, 12, _EJS_s );
            }
            finally
            {
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
            return _EJS_result;
        }

        /**
         * Index 13; the Long is forwarded without conversion, including null.
         */
        public void setFileSize(Long newValue) throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [1];
            _jacc_parms[0] = newValue;
            }
            ManagedFileBean beanRef = (ManagedFileBean)container.preInvoke(this, 13, _EJS_s, _jacc_parms);
            beanRef.setFileSize(newValue);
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
        }

        /**
         * Index 14; same pattern as getAssociated, with a Short result.
         */
        public Short getPublished() throws RemoteException
        {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object [] _jacc_parms = null;
        Short _EJS_result = null;
        try
        {
            if ( container.doesJaccNeedsEJBArguments(this) )
            {
            _jacc_parms = new Object [0];
            }
            ManagedFileBean beanRef = (ManagedFileBean)container.preInvoke(this, 14, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getPublished();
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
            return _EJS_result;
        }

        /**
         * Index 15 is the last method ID used by this wrapper.
         */
        public void setPublished(Short value) throws RemoteException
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
            ManagedFileBean beanRef = (ManagedFileBean)container.preInvoke(this, 15, _EJS_s, _jacc_parms);
            // Receives the same Short object that was placed in the argument array.
            beanRef.setPublished(value);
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
                // The support goes back to the container even when postInvoke throws, which then
                // ends setPublished with that exception.
                this.container.putEJSDeployedSupport(_EJS_s);
            }
            }
        }

}
