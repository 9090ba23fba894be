/*
 * Exposes the ExperimentResult home remotely by running every home call through the same container
 * bracket. Each call borrows an EJSDeployedSupport with getDeployedSupport and calls preInvoke on
 * the container inherited from EJSWrapper, with this wrapper and the method's own index, to get
 * the home bean. It then calls the bean, records any exception on the support object, calls
 * postInvoke with the same index and gives the support object back with putDeployedSupport. The
 * indices run from 0 to 10, one per method, and each method uses its index for both container
 * calls.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Remote home wrapper for the ExperimentResult entity, in the shape of the Experiment home's:
 * take a deployed-support object, call preInvoke with the method's index to get the home bean,
 * delegate, record any exception on the support object, then postInvoke and hand the support
 * object back.
 */
public class EJSRemoteCMPExperimentResultHome_1702de27
    extends EJSWrapper
    implements ExperimentResultHome
{
    /**
     * Index 0. Creates a result for an experiment, user and session by delegating to the home
     * bean's create; a CreateException reaches the caller unchanged after it is recorded as
     * checked.
     */
    public ExperimentResult create(Integer experimentId, Long userId, String sessionId)
        throws CreateException, java.rmi.RemoteException
    {
        ExperimentResult result = null;
        // Borrowed for each call and handed back in the inner finally, so every path returns it,
        // even one where postInvoke throws.
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            // The object that preInvoke answers is cast to the home bean class; if it were
            // anything else, the ClassCastException would fall to the Throwable branch and reach
            // the caller as a RemoteException.
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27 beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27)container.preInvoke(this, 0, s);

            result = beanRef.create(experimentId, userId, sessionId); // Bean callback method
        }
        catch(CreateException ex)
        {
            // Marked as checked on the support object, which postInvoke then receives, and
            // rethrown as it is.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            // A RemoteException from the bean is recorded as unchecked on the support object that
            // postInvoke is then given.
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            // Any other failure, runtime exceptions and errors included, is recorded as unchecked
            // and wrapped in a RemoteException that keeps it as the cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Runs on every path with the same index 0 as preInvoke, before the support object
                // is given back.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 1. Same bracket as the three-argument create, and it also passes the result type to
     * the bean's create.
     */
    public ExperimentResult create(Integer experimentId, Long userId, String sessionId, Short resultType)
        throws CreateException, java.rmi.RemoteException
    {
        ExperimentResult result = null;
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27 beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27)container.preInvoke(this, 1, s);

            result = beanRef.create(experimentId, userId, sessionId, resultType); // Bean callback method
        }
        catch(CreateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same index 1 as the preInvoke above; the two numbers pair up the bracket for
                // this method.
                container.postInvoke(this, 1, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 2. Finds the results of one experiment through the home bean; a FinderException is
     * recorded as checked and rethrown to the caller.
     */
    public java.util.Collection findByExperimentId(Integer experimentId)
        throws FinderException, java.rmi.RemoteException
    {
        java.util.Collection result = null;
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27 beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27)container.preInvoke(this, 2, s);

            result = beanRef.findByExperimentId(experimentId); // Bean callback method
        }
        catch(FinderException ex)
        {
            // Marked checked and rethrown unchanged, so a caller sees the FinderException the bean
            // raised, not a RemoteException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 3. Narrows the experiment's results to one session, with the same exception handling
     * as findByExperimentId.
     */
    public java.util.Collection findByExperimentIdAndSessionId(Integer experimentId, String sessionId)
        throws FinderException, java.rmi.RemoteException
    {
        java.util.Collection result = null;
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27 beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27)container.preInvoke(this, 3, s);

            result = beanRef.findByExperimentIdAndSessionId(experimentId, sessionId); // Bean callback method
        }
        catch(FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // postInvoke for index 3, paired with the preInvoke above; the inner finally then
                // returns the support object even if this call throws.
                container.postInvoke(this, 3, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 4. Narrows the experiment's results to one user, passing the Long user ID through
     * unchanged.
     */
    public java.util.Collection findByExperimentIdAndUserId(Integer experimentId, Long userId)
        throws FinderException, java.rmi.RemoteException
    {
        java.util.Collection result = null;
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            // Index 4 marks this finder for the container, here and in postInvoke.
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27 beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27)container.preInvoke(this, 4, s);

            result = beanRef.findByExperimentIdAndUserId(experimentId, userId); // Bean callback method
        }
        catch(FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 5. Looks up a single result by its ExperimentResultKey through the home bean.
     */
    public ExperimentResult findByPrimaryKey(ExperimentResultKey key)
        throws FinderException, java.rmi.RemoteException
    {
        ExperimentResult result = null;
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27 beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27)container.preInvoke(this, 5, s);

            result = beanRef.findByPrimaryKey(key); // Bean callback method
        }
        catch(FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 5 for postInvoke, matching the preInvoke above.
                container.postInvoke(this, 5, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 6. Finds results by session across all experiments.
     */
    public java.util.Collection findBySessionId(String sessionId)
        throws FinderException, java.rmi.RemoteException
    {
        java.util.Collection result = null;
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27 beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27)container.preInvoke(this, 6, s);

            result = beanRef.findBySessionId(sessionId); // Bean callback method
        }
        catch(FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            // Example: a NullPointerException from the bean becomes a RemoteException whose
            // message is "bean method raised unchecked exception" and whose cause is that
            // NullPointerException.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 6, paired with the preInvoke above.
                container.postInvoke(this, 6, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 7. Declares only RemoteException, so there is no checked branch, and every failure
     * ends in the unchecked branches.
     */
    public EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        EJBMetaData result = null;
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27 beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27)container.preInvoke(this, 7, s);

            // The bean reference is cast to EJSHome for this generic home operation; if the bean
            // were not an EJSHome, the failed cast would come back as a RemoteException.
            result = ((EJSHome)beanRef).getEJBMetaData(); // Bean callback method
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Called with index 7 even when the bean threw, since it sits in finally.
                container.postInvoke(this, 7, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 8. Same shape as getEJBMetaData, answering the home handle from EJSHome.
     */
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        javax.ejb.HomeHandle result = null;
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27 beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27)container.preInvoke(this, 8, s);

            // Cast to EJSHome as in getEJBMetaData; the handle is whatever that home answers.
            result = ((EJSHome)beanRef).getHomeHandle(); // Bean callback method
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 9. Removes the entity with this primary key through EJSHome; nothing is returned, and
     * a RemoveException is recorded as checked and rethrown.
     */
    public void remove(java.lang.Object primaryKey)
        throws RemoveException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27 beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27)container.preInvoke(this, 9, s);

            ((EJSHome)beanRef).remove(primaryKey); // Bean callback method
        }
        catch(RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 9 again; nothing is returned, so this bracket only reports failures.
                container.postInvoke(this, 9, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
    }

    /**
     * Index 10. Removes by EJB handle instead of by primary key, with the same exception handling
     * as the other remove.
     */
    public void remove(javax.ejb.Handle handle)
        throws RemoveException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27 beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentResultHomeBean_1702de27)container.preInvoke(this, 10, s);

            ((EJSHome)beanRef).remove(handle); // Bean callback method
        }
        catch(RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 10, s);
            }
            finally
            {
                // Returned last, after postInvoke, whether or not postInvoke succeeded.
                putDeployedSupport(s);
            }
        }
    }

    /**
     * Does nothing itself; container is a field of EJSWrapper and is not set here.
     */
    public EJSRemoteCMPExperimentResultHome_1702de27() throws java.rmi.RemoteException
    {
    }

    public EJSDeployedSupport getDeployedSupport()
    {
        // The support object comes from the container for this wrapper and must go back through
        // putDeployedSupport once the call is over.
        return container.getEJSDeployedSupport(this);
    }

    public void putDeployedSupport(EJSDeployedSupport s)
    {
        // Gives the support object back to the container; each delegating method calls this once,
        // in its innermost finally.
        container.putEJSDeployedSupport(s);
    }
}
