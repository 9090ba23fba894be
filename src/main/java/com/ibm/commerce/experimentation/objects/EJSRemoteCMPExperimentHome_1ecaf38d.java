/*
 * Exposes the Experiment home interface to remote clients by routing each call through the EJB
 * container to the home bean. Every method follows the same order: take an EJSDeployedSupport from
 * the container, call preInvoke with the method's fixed index to get the bean, call the bean,
 * record any exception on the support object, then call postInvoke with the same index and hand
 * the support object back. One support object serves one call and is shared only between the pre-
 * and post-invoke steps of that call. Declared exceptions are rethrown as they are, and any other
 * throwable is wrapped in a RemoteException.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;

/**
 * Each method is tied to one integer index from 0 to 12. Within a method, preInvoke and postInvoke
 * must get the same index, and no two methods may share one, because the index is the only thing
 * each method passes to say which method is running. The inherited container field is read by
 * every method and is not set here.
 */
public class EJSRemoteCMPExperimentHome_1ecaf38d
    extends EJSWrapper
    implements ExperimentHome
{

    /**
     * Creates an Experiment for the given id under index 0. Of the declared exceptions, only
     * CreateException passes through from the bean.
     */
    public com.ibm.commerce.experimentation.objects.Experiment create(java.lang.Integer id)
        throws CreateException, java.rmi.RemoteException
    {
        com.ibm.commerce.experimentation.objects.Experiment result = null;
        // Taken before the try so that once preInvoke is reached, the finally block can always
        // give this object back, even if preInvoke itself throws.
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            // Start of bean specific code block
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d)container.preInvoke(this, 0, s);
            // End of bean specific code block

            result = beanRef.create(id); // Bean callback method
        }
        catch(CreateException ex)
        {
            // Recorded as checked so postInvoke can tell a declared application failure from a
            // system failure, then rethrown unchanged to the caller.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            // Any other throwable is recorded as unchecked and wrapped so the caller sees only a
            // declared RemoteException. This includes runtime exceptions and errors from
            // preInvoke, from the cast or from the bean.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke sits in its own try so that putDeployedSupport still runs when postInvoke
            // throws. Without it, the support object would not be handed back to the container.
            try
            {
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
     * Creates an Experiment from its field values under index 1. NamingException and
     * FinderException from the bean pass through alongside CreateException. The Throwable catch
     * must stay last, since Java rejects a catch placed after one for its supertype.
     */
    public com.ibm.commerce.experimentation.objects.Experiment create(java.lang.String name, java.sql.Timestamp startDate, java.lang.String description, java.lang.Integer storeId, Integer experimentType, Short status, java.sql.Timestamp endDate, java.lang.String runBy, java.lang.String comment)
        throws javax.naming.NamingException, javax.ejb.FinderException, CreateException, java.rmi.RemoteException
    {
        com.ibm.commerce.experimentation.objects.Experiment result = null;
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            // Start of bean specific code block
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d)container.preInvoke(this, 1, s);
            // End of bean specific code block

            result = beanRef.create(name, startDate, description, storeId, experimentType, status, endDate, runBy, comment); // Bean callback method
        }
        catch(javax.naming.NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
                // Must repeat the index 1 given to preInvoke above.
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
     * Creates an Experiment from its creation data under method index 12, with the checked
     * exceptions of the field-value create.
     */
    public com.ibm.commerce.experimentation.objects.Experiment create(com.ibm.commerce.context.content.resources.EntityBeanCreationData ecd)
        throws javax.naming.NamingException, javax.ejb.FinderException, CreateException, java.rmi.RemoteException
    {
        com.ibm.commerce.experimentation.objects.Experiment result = null;
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            // Index 12 comes after the home methods numbered 8 to 11 rather than beside the other
            // creates, and postInvoke below must use 12 as well.
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d)container.preInvoke(this, 12, s);
            result = beanRef.create(ecd);
        }
        catch(javax.naming.NamingException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
                container.postInvoke(this, 12, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Looks up one Experiment by its key under index 2. A FinderException from the bean passes
     * through unchanged.
     */
    public com.ibm.commerce.experimentation.objects.Experiment findByPrimaryKey(com.ibm.commerce.experimentation.objects.ExperimentKey key)
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.commerce.experimentation.objects.Experiment result = null;
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            // Start of bean specific code block
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d)container.preInvoke(this, 2, s);
            // End of bean specific code block

            result = beanRef.findByPrimaryKey(key); // Bean callback method
        }
        catch(javax.ejb.FinderException ex)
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
     * Finds the Experiment for one store and name under index 3, returning a single remote
     * reference rather than a collection.
     */
    public com.ibm.commerce.experimentation.objects.Experiment findByStoreAndName(java.lang.Integer storeId, java.lang.String name)
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.commerce.experimentation.objects.Experiment result = null;
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            // Start of bean specific code block
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d)container.preInvoke(this, 3, s);
            // End of bean specific code block

            result = beanRef.findByStoreAndName(storeId, name); // Bean callback method
        }
        catch(javax.ejb.FinderException ex)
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
     * Runs the bean's finder under index 4 with no argument. The Collection the bean returns is
     * handed to the caller as it is.
     */
    public java.util.Collection findAllCurrent()
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        java.util.Collection result = null;
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            // Start of bean specific code block
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d)container.preInvoke(this, 4, s);
            // End of bean specific code block

            result = beanRef.findAllCurrent(); // Bean callback method
        }
        catch(javax.ejb.FinderException ex)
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
     * Same pattern under index 5, with the store id passed straight to the bean's finder.
     */
    public java.util.Collection findAllCurrentByStoreId(java.lang.Integer storeId)
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        java.util.Collection result = null;
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            // Start of bean specific code block
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d)container.preInvoke(this, 5, s);
            // End of bean specific code block

            result = beanRef.findAllCurrentByStoreId(storeId); // Bean callback method
        }
        catch(javax.ejb.FinderException ex)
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
     * Index 6. It differs from index 7 only in which bean finder it calls, and no sorting is done
     * in this wrapper.
     */
    public java.util.Collection findAllCurrentByStoreIdSortedByEndDate(java.lang.Integer storeId)
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        java.util.Collection result = null;
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            // Start of bean specific code block
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d)container.preInvoke(this, 6, s);
            // End of bean specific code block

            result = beanRef.findAllCurrentByStoreIdSortedByEndDate(storeId); // Bean callback method
        }
        catch(javax.ejb.FinderException ex)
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
     * Index 7, the start-date counterpart of the index 6 method above.
     */
    public java.util.Collection findAllCurrentByStoreIdSortedByStartDate(java.lang.Integer storeId)
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        java.util.Collection result = null;
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            // Start of bean specific code block
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d)container.preInvoke(this, 7, s);
            // End of bean specific code block

            result = beanRef.findAllCurrentByStoreIdSortedByStartDate(storeId); // Bean callback method
        }
        catch(javax.ejb.FinderException ex)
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
     * Index 8. beanRef is cast to EJSHome so that the EJSHome implementation of getEJBMetaData
     * answers. The same cast is used for the handle and remove methods below.
     */
    public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        EJBMetaData result = null;
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            // Start of bean specific code block
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d)container.preInvoke(this, 8, s);
            // End of bean specific code block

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
     * Returns the home handle through EJSHome under index 9, with no checked exception other than
     * RemoteException.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        javax.ejb.HomeHandle result = null;
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            // Start of bean specific code block
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d)container.preInvoke(this, 9, s);
            // End of bean specific code block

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
                container.postInvoke(this, 9, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Removes an entity by primary key under index 10. RemoveException is recorded as checked and
     * rethrown. Its catch may follow the RemoteException catch because neither type extends the
     * other.
     */
    public void remove(java.lang.Object primaryKey)
        throws RemoveException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            // Start of bean specific code block
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d)container.preInvoke(this, 10, s);
            // End of bean specific code block

            ((EJSHome)beanRef).remove(primaryKey); // Bean callback method
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
                putDeployedSupport(s);
            }
        }
    }

    /**
     * Removes by handle under index 11. Java picks between this method and the primary-key
     * overload by the argument's static type, so a Handle passed as Object goes to index 10.
     */
    public void remove(javax.ejb.Handle handle)
        throws RemoveException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            // Start of bean specific code block
            com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d beanRef = (com.ibm.commerce.experimentation.objects.EJSCMPExperimentHomeBean_1ecaf38d)container.preInvoke(this, 11, s);
            // End of bean specific code block

            ((EJSHome)beanRef).remove(handle); // Bean callback method
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
                container.postInvoke(this, 11, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
    }

    /**
     * Does no setup of its own. The inherited container must be assigned before any method above
     * is called.
     */
    public EJSRemoteCMPExperimentHome_1ecaf38d() throws java.rmi.RemoteException
    {
    }

    /**
     * Borrows a support object from the container for one call. Each method pairs this with
     * exactly one putDeployedSupport, placed in its innermost finally.
     */
    public EJSDeployedSupport getDeployedSupport()
    {
        return container.getEJSDeployedSupport(this);
    }

    /**
     * Hands s back to the container. No method here uses s after this call.
     */
    public void putDeployedSupport(EJSDeployedSupport s)
    {
        container.putEJSDeployedSupport(s);
    }
}
