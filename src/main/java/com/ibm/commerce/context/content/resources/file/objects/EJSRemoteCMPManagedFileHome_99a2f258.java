/*
 * Remote home wrapper for managed-file entities: each public method forwards one client call to
 * the container-supplied bean of type EJSCMPManagedFileHomeBean_99a2f258 and hands back that
 * bean's result. Every method follows the same sequence: borrow an EJSDeployedSupport from the
 * container, copy the arguments for a JACC check when asked, call preInvoke with a fixed method
 * index to get the bean, delegate to it, then call postInvoke and give the support object back.
 * The inherited container field is the only state the methods share. Exceptions the bean declares
 * as checked are recorded and rethrown unchanged, while other throwables are recorded and wrapped
 * in RemoteException.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.ManagedFileBeanInternalHome_99a2f258;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Implements both the public ManagedFileHome and the internal home interface, so one wrapper
 * instance serves callers of either type. The class declares no fields of its own and uses
 * container from EJSWrapper, which must be set before any method here runs, because each method
 * dereferences it as its first step.
 */
public class EJSRemoteCMPManagedFileHome_99a2f258
    extends EJSWrapper
    implements ManagedFileHome, ManagedFileBeanInternalHome_99a2f258
{
    // <p>The EJS constructor.</p>
    public EJSRemoteCMPManagedFileHome_99a2f258()
        throws RemoteException
    {
        // Nothing to set up here; all state the methods use comes from the superclass.
        super();
    }

    // <p>Implementation of create for the entity EJB.</p>
    // @param the entity creation data object.
    // @return the managed file.
    public ManagedFile create (
        EntityCreationData entityCreationData
    )
        throws
            CreateException,
            RemoteException
    {
        // The support object carries per-call state between preInvoke, the exception setters and
        // postInvoke, and is handed back to the container in the finally block below whether the
        // call succeeds or fails.
        EJSDeployedSupport wrapperSupport =
            container.getEJSDeployedSupport(this);

        // Stays null unless the container asks for the arguments, in which case preInvoke receives
        // the filled array instead of null.
        Object[] jaccParms = null;
        ManagedFile returnValue = null;

        try
        {
            // Arguments are copied into an array only when the container reports that its JACC
            // authorization needs them; for create the array has one slot, holding the creation
            // data.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                jaccParms = new Object[1];
                jaccParms[0] = (Object) entityCreationData;
            }

            // preInvoke returns the home bean to call; index 0 stands for create and is repeated
            // in postInvoke below, and each method in this class uses its own index, 0 through 11
            // in the order the methods appear.
            EJSCMPManagedFileHomeBean_99a2f258 bean =
                (EJSCMPManagedFileHomeBean_99a2f258)container.preInvoke(
                this, 0, wrapperSupport, jaccParms);
            // The result stays null if the bean throws, and it is returned only after postInvoke
            // has run.
            returnValue = bean.create(entityCreationData);
        }
        catch (CreateException createEx)
        {
            // CreateException is declared by the interface, so it is marked as checked on the
            // support object and rethrown as the same object for the client to handle.
            wrapperSupport.setCheckedException(createEx);

            throw createEx;
        }
        catch (RemoteException remoteEx)
        {
            wrapperSupport.setUncheckedException(remoteEx);
        }
        catch (Throwable ex)
        {
            // Anything not caught above, such as a runtime exception or error from the bean or
            // from preInvoke, is recorded as unchecked before it is wrapped.
            wrapperSupport.setUncheckedException(ex);

            // The original throwable is kept as the cause, so the client can still reach the
            // underlying failure through the RemoteException.
            throw new RemoteException(
                "bean method raised unchecked exception",
                ex);
        }
        finally
        {
            // The nested try lets putEJSDeployedSupport run even when postInvoke itself throws, so
            // the borrowed support object goes back to the container on every path.
            try
            {
                // postInvoke sees whatever exception was recorded above and gets the same index 0
                // that preInvoke received.
                container.postInvoke(this, 0, wrapperSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(wrapperSupport);
            }
        }

        // Reached only when no exception has left the try or finally blocks.
        return returnValue;
    }

    // <p>Implementation of the findByFilePath method for the entity EJB.</p>
    // @param the file path.
    // @return the managed file.
    public ManagedFile findByFilePath (
        String filePath
    )
        throws
            FinderException,
            RemoteException
    {
        EJSDeployedSupport wrapperSupport =
            container.getEJSDeployedSupport(this);

        Object[] jaccParms = null;
        ManagedFile returnValue = null;

        try
        {
            // A single slot is enough here: the path string is the finder's only argument.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                jaccParms = new Object[1];
                jaccParms[0] = (Object) filePath;
            }

            // Index 1 identifies this finder; the same value is passed to postInvoke below so both
            // calls refer to the same method.
            EJSCMPManagedFileHomeBean_99a2f258 bean =
                (EJSCMPManagedFileHomeBean_99a2f258)container.preInvoke(
                this, 1, wrapperSupport, jaccParms);
            returnValue = bean.findByFilePath(filePath);
        }
        catch (FinderException ex)
        {
            // FinderException is the finder's declared failure, so it is recorded as checked and
            // rethrown unchanged rather than wrapped.
            wrapperSupport.setCheckedException(ex);

            throw ex;
        }
        catch (RemoteException remoteEx)
        {
            wrapperSupport.setUncheckedException(remoteEx);
        }
        catch (Throwable ex)
        {
            wrapperSupport.setUncheckedException(ex);

            throw new RemoteException(
                "bean method raised unchecked exception",
                ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, wrapperSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(wrapperSupport);
            }
        }

        // A single ManagedFile reference is returned exactly as the bean produced it.
        return returnValue;
    }

    // <p>Implementation of the findByPrimaryKey method for the entity EJB.</p>
    // @param the primary key.
    // @return the managed file.
    public ManagedFile findByPrimaryKey (
        Long primaryKey
    )
        throws
            FinderException,
            RemoteException
    {
        EJSDeployedSupport wrapperSupport =
            container.getEJSDeployedSupport(this);

        Object[] jaccParms = null;
        ManagedFile returnValue = null;

        try
        {
            // The Long key goes into slot 0 as the one argument the authorization check can
            // inspect.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                jaccParms = new Object[1];
                jaccParms[0] = (Object) primaryKey;
            }

            // Index 2 pairs this preInvoke with the postInvoke in the finally block.
            EJSCMPManagedFileHomeBean_99a2f258 bean =
                (EJSCMPManagedFileHomeBean_99a2f258)container.preInvoke(
                this, 2, wrapperSupport, jaccParms);
            // The key is passed through unchanged; lookup and any failure to find a row happen
            // inside the bean.
            returnValue = bean.findByPrimaryKey(primaryKey);
        }
        catch (FinderException ex)
        {
            wrapperSupport.setCheckedException(ex);

            throw ex;
        }
        catch (RemoteException remoteEx)
        {
            wrapperSupport.setUncheckedException(remoteEx);
        }
        catch (Throwable ex)
        {
            wrapperSupport.setUncheckedException(ex);

            throw new RemoteException(
                "bean method raised unchecked exception",
                ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, wrapperSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(wrapperSupport);
            }
        }

        return returnValue;
    }

    // <p>Implementation of the findByFileDirectoryId method for the entity EJB.</p>
    // @param the file directory id.
    // @return the collection of managed files.
    public Collection findByFileDirectoryId (
        Long fileDirId
    )
        throws
            FinderException,
            RemoteException
    {
        EJSDeployedSupport wrapperSupport =
            container.getEJSDeployedSupport(this);

        Object[] jaccParms = null;
        Collection returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                jaccParms = new Object[1];
                // The directory id fills the only argument slot.
                jaccParms[0] = (Object) fileDirId;
            }

            // Index 3 is shared with the postInvoke below.
            EJSCMPManagedFileHomeBean_99a2f258 bean =
                (EJSCMPManagedFileHomeBean_99a2f258)container.preInvoke(
                this, 3, wrapperSupport, jaccParms);
            // The bean's Collection is returned as given; the wrapper neither copies nor inspects
            // it, so an empty result reaches the caller as the bean built it.
            returnValue = bean.findByFileDirectoryId(fileDirId);
        }
        catch (FinderException ex)
        {
            wrapperSupport.setCheckedException(ex);

            throw ex;
        }
        catch (RemoteException remoteEx)
        {
            wrapperSupport.setUncheckedException(remoteEx);
        }
        catch (Throwable ex)
        {
            wrapperSupport.setUncheckedException(ex);

            throw new RemoteException(
                "bean method raised unchecked exception",
                ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, wrapperSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(wrapperSupport);
            }
        }

        return returnValue;
    }

    // <p>Implementation of the findByPromoteToFS method for the entity EJB.</p>
    // @param the promote-to-file-system flag.
    // @return the collection of managed files.
    public Collection findByPromoteToFS (
        Short anPromoteToFS
    )
        throws
            FinderException,
            RemoteException
    {
        EJSDeployedSupport wrapperSupport =
            container.getEJSDeployedSupport(this);

        Object[] jaccParms = null;
        Collection returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                jaccParms = new Object[1];
                // The Short flag is stored as the one JACC argument.
                jaccParms[0] = (Object) anPromoteToFS;
            }

            // Index 4 marks this finder for both preInvoke and postInvoke.
            EJSCMPManagedFileHomeBean_99a2f258 bean =
                (EJSCMPManagedFileHomeBean_99a2f258)container.preInvoke(
                this, 4, wrapperSupport, jaccParms);
            // The flag is passed straight to the bean, which does the matching.
            returnValue = bean.findByPromoteToFS(anPromoteToFS);
        }
        catch (FinderException ex)
        {
            wrapperSupport.setCheckedException(ex);

            throw ex;
        }
        catch (RemoteException remoteEx)
        {
            wrapperSupport.setUncheckedException(remoteEx);
        }
        catch (Throwable ex)
        {
            wrapperSupport.setUncheckedException(ex);

            throw new RemoteException(
                "bean method raised unchecked exception",
                ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, wrapperSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(wrapperSupport);
            }
        }

        return returnValue;
    }

    // <p>Implementation of the findByPromoteToFSAndBeforeUploadTimestamp
    // method for the entity EJB.</p>
    // @param the promote-to-file-system flag.
    // @param the Timestamp a file must be last uploaded before.
    // @return the collection of managed files.
    public Collection findByPromoteToFSAndBeforeUploadTimestamp (
        Short anPromoteToFS,
        Timestamp atmLastUploadTimestamp
    )
        throws
            FinderException,
            RemoteException
    {
        EJSDeployedSupport wrapperSupport =
            container.getEJSDeployedSupport(this);

        Object[] jaccParms = null;
        Collection returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Slots follow parameter order, flag at 0 and timestamp at 1, so a check that
                // reads arguments by position sees them as declared.
                jaccParms = new Object[2];
                jaccParms[0] = (Object) anPromoteToFS;
                jaccParms[1] = (Object) atmLastUploadTimestamp;
            }

            // Index 5 is repeated in the postInvoke call below.
            EJSCMPManagedFileHomeBean_99a2f258 bean =
                (EJSCMPManagedFileHomeBean_99a2f258)container.preInvoke(
                this, 5, wrapperSupport, jaccParms);
            // Both filter values are forwarded unchanged in their declared order.
            returnValue = bean.findByPromoteToFSAndBeforeUploadTimestamp(anPromoteToFS, atmLastUploadTimestamp);
        }
        catch (FinderException ex)
        {
            wrapperSupport.setCheckedException(ex);

            throw ex;
        }
        catch (RemoteException remoteEx)
        {
            wrapperSupport.setUncheckedException(remoteEx);
        }
        catch (Throwable ex)
        {
            wrapperSupport.setUncheckedException(ex);

            throw new RemoteException(
                "bean method raised unchecked exception",
                ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, wrapperSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(wrapperSupport);
            }
        }

        return returnValue;
    }

    // <p>Implementation of the findByPromoteToFSAndPublished method for
    // the entity EJB.</p>
    // @param the promote-to-file-system flag.
    // @param the published flag.
    // @return the collection of managed files.
    public Collection findByPromoteToFSAndPublished (
        Short anPromoteToFS,
        Short anPublished
    )
        throws
            FinderException,
            RemoteException
    {
        EJSDeployedSupport wrapperSupport =
            container.getEJSDeployedSupport(this);

        Object[] jaccParms = null;
        Collection returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two Short flags, promote-to-file-system at 0 and published at 1, mirroring the
                // parameter list.
                jaccParms = new Object[2];
                jaccParms[0] = (Object) anPromoteToFS;
                jaccParms[1] = (Object) anPublished;
            }

            // Index 6 identifies this finder on both container calls.
            EJSCMPManagedFileHomeBean_99a2f258 bean =
                (EJSCMPManagedFileHomeBean_99a2f258)container.preInvoke(
                this, 6, wrapperSupport, jaccParms);
            returnValue = bean.findByPromoteToFSAndPublished(anPromoteToFS, anPublished);
        }
        catch (FinderException ex)
        {
            wrapperSupport.setCheckedException(ex);

            throw ex;
        }
        catch (RemoteException remoteEx)
        {
            wrapperSupport.setUncheckedException(remoteEx);
        }
        catch (Throwable ex)
        {
            wrapperSupport.setUncheckedException(ex);

            throw new RemoteException(
                "bean method raised unchecked exception",
                ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, wrapperSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(wrapperSupport);
            }
        }

        return returnValue;
    }

    // <p>Implementation of the findByPromoteToFSAndPublishedAndBeforeUploadTimestamp
    // method for the entity EJB.</p>
    // @param the promote-to-file-system flag.
    // @param the published flag.
    // @param the Timestamp a file must be last uploaded before.
    // @return the collection of managed files.
    public Collection findByPromoteToFSAndPublishedAndBeforeUploadTimestamp (
        Short anPromoteToFS,
        Short anPublished,
        Timestamp atmLastUploadTimestamp
    )
        throws
            FinderException,
            RemoteException
    {
        EJSDeployedSupport wrapperSupport =
            container.getEJSDeployedSupport(this);

        Object[] jaccParms = null;
        Collection returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots in parameter order: promote flag, published flag, then the upload
                // timestamp.
                jaccParms = new Object[3];
                jaccParms[0] = (Object) anPromoteToFS;
                jaccParms[1] = (Object) anPublished;
                jaccParms[2] = (Object) atmLastUploadTimestamp;
            }

            // Index 7 is the last finder index; the metadata, handle and remove methods below use
            // 8 to 11.
            EJSCMPManagedFileHomeBean_99a2f258 bean =
                (EJSCMPManagedFileHomeBean_99a2f258)container.preInvoke(
                this, 7, wrapperSupport, jaccParms);
            // All three filter values go to the bean in the same order as the method's parameters.
            returnValue = bean.findByPromoteToFSAndPublishedAndBeforeUploadTimestamp(anPromoteToFS, anPublished,
                atmLastUploadTimestamp);
        }
        catch (FinderException ex)
        {
            wrapperSupport.setCheckedException(ex);

            throw ex;
        }
        catch (RemoteException remoteEx)
        {
            wrapperSupport.setUncheckedException(remoteEx);
        }
        catch (Throwable ex)
        {
            wrapperSupport.setUncheckedException(ex);

            throw new RemoteException(
                "bean method raised unchecked exception",
                ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, wrapperSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(wrapperSupport);
            }
        }

        return returnValue;
    }

    /**
     * <p>
     * Throws java.rmi.RemoteException when the method invocation fails.
     * </p><p>
     *
     * @return A EJBMetaData instance containing EJB metadata to return.
     * </p>
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport wrapperSupport =
            container.getEJSDeployedSupport(this);

        Object[] jaccParms = null;
        EJBMetaData returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // With no parameters, an empty array rather than null is passed when the container
                // asks for arguments.
                jaccParms = new Object[0];
            }

            // Index 8 is shared with the postInvoke call below.
            EJSCMPManagedFileHomeBean_99a2f258 bean =
                (EJSCMPManagedFileHomeBean_99a2f258)container.preInvoke(
                this, 8, wrapperSupport, jaccParms);
            // The metadata object comes from the bean as is.
            returnValue = bean.getEJBMetaData();
        }
        catch (RemoteException remoteEx)
        {
            wrapperSupport.setUncheckedException(remoteEx);
        }
        catch (Throwable ex)
        {
            // This method declares no checked exception other than RemoteException, so every other
            // throwable is recorded and wrapped here.
            wrapperSupport.setUncheckedException(ex);

            throw new RemoteException(
                "bean method raised unchecked exception",
                ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, wrapperSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(wrapperSupport);
            }
        }

        return returnValue;
    }

    /**
     * <p>
     * Throws java.rmi.RemoteException when the method invocation fails.
     * </p><p>
     *
     * @return A javax.ejb.HomeHandle instance that is the return of getHomeHandle.
     * </p>
     */
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport wrapperSupport =
            container.getEJSDeployedSupport(this);

        Object[] jaccParms = null;
        HomeHandle returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // An empty argument array is built when requested, as for getEJBMetaData.
                jaccParms = new Object[0];
            }

            // Index 9 pairs this call with its postInvoke.
            EJSCMPManagedFileHomeBean_99a2f258 bean =
                (EJSCMPManagedFileHomeBean_99a2f258)container.preInvoke(
                this, 9, wrapperSupport, jaccParms);
            // The handle returned by the bean is passed to the client without change.
            returnValue = bean.getHomeHandle();
        }
        catch (RemoteException remoteEx)
        {
            wrapperSupport.setUncheckedException(remoteEx);
        }
        catch (Throwable ex)
        {
            wrapperSupport.setUncheckedException(ex);

            throw new RemoteException(
                "bean method raised unchecked exception",
                ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 9, wrapperSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(wrapperSupport);
            }
        }

        return returnValue;
    }

    /**
     * <p>
     * Throws java.rmi.RemoteException when the method invocation fails.
     * Throws javax.ejb.RemoveException when the method invocation fails.
     * </p><p>
     *
     * @param primaryKey the primary key of the entity bean to remove from the database.
     * </p>
     */
    public void remove(Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport wrapperSupport =
            container.getEJSDeployedSupport(this);

        Object[] jaccParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The key is typed as Object here, so any key object the client supplies goes into
                // the argument slot as given.
                jaccParms = new Object[1];
                jaccParms[0] = (Object) primaryKey;
            }

            // Index 10 is used by this overload and index 11 by the Handle overload, which keeps
            // the two remove calls apart for the container.
            EJSCMPManagedFileHomeBean_99a2f258 bean =
                (EJSCMPManagedFileHomeBean_99a2f258)container.preInvoke(
                this, 10, wrapperSupport, jaccParms);
            // The method returns nothing; success means the bean call completed and postInvoke
            // ran.
            bean.remove(primaryKey);
        }
        catch (RemoteException remoteEx)
        {
            wrapperSupport.setUncheckedException(remoteEx);
        }
        catch (RemoveException removeEx)
        {
            // RemoveException is declared, so it is recorded as checked and rethrown unchanged;
            // RemoteException and RemoveException are unrelated types, so the order of these two
            // catch clauses does not change which one matches.
            wrapperSupport.setCheckedException(removeEx);

            throw removeEx;
        }
        catch (Throwable ex)
        {
            // Any other throwable, including a runtime exception from the bean's removal, ends up
            // as a RemoteException carrying it as the cause.
            wrapperSupport.setUncheckedException(ex);

            throw new RemoteException(
                "bean method raised unchecked exception",
                ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 10, wrapperSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(wrapperSupport);
            }
        }
    }

    /**
     * <p>
     * Throws java.rmi.RemoteException when the method invocation fails.
     * Throws javax.ejb.RemoveException when the method invocation fails.
     * </p><p>
     *
     * @param handle the handle of the entity bean to remove from the database.
     * </p>
     */
    public void remove(Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport wrapperSupport =
            container.getEJSDeployedSupport(this);

        Object[] jaccParms = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                jaccParms = new Object[1];
                // The handle fills the single argument slot for the authorization check.
                jaccParms[0] = (Object) handle;
            }

            // Index 11 is the highest index in this class and is repeated in the postInvoke below.
            EJSCMPManagedFileHomeBean_99a2f258 bean =
                (EJSCMPManagedFileHomeBean_99a2f258)container.preInvoke(
                this, 11, wrapperSupport, jaccParms);
            bean.remove(handle);
        }
        catch (RemoteException remoteEx)
        {
            wrapperSupport.setUncheckedException(remoteEx);
        }
        catch (RemoveException removeEx)
        {
            // As in the key-based overload, a declared removal failure reaches the client as the
            // same RemoveException object.
            wrapperSupport.setCheckedException(removeEx);

            throw removeEx;
        }
        catch (Throwable ex)
        {
            wrapperSupport.setUncheckedException(ex);

            throw new RemoteException(
                "bean method raised unchecked exception",
                ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 11, wrapperSupport);
            }
            finally
            {
                // Runs after postInvoke on every path, so the support object is always returned,
                // even if postInvoke throws.
                container.putEJSDeployedSupport(wrapperSupport);
            }
        }
    }
}
