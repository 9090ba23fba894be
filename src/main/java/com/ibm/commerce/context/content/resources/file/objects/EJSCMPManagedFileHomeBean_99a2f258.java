/*
 * Home object for the ManagedFile entity, exposing a remote and a local variant of each finder and
 * of create. Each query finder borrows a finder bean instance from the superclass, asks it for
 * matching primary keys, turns those keys into bean references and then gives the instance back.
 * The single-key lookups skip the query and activate the bean directly. Creation runs the
 * container steps in a fixed order around the bean's ejbCreate and ejbPostCreate, with keyFromBean
 * taking the bean's file id as the key. Remote variants build results with getCMP20Collection,
 * postCreate and activateBean, and the _Local variants use the matching _Local methods.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPManagedFileHomeBean_99a2f258
        extends EJSHome
{
    static final long serialVersionUID = 61;

    /**
     * Follows the pattern shared by every query finder here. After a normal return the instance is
     * released and beanO set to null, so the finally block does nothing. A FinderException also
     * releases it before being rethrown. Any other exception leaves beanO non-null, so finally
     * discards the instance instead of returning it. Example: a RuntimeException from
     * ejbFindByPromoteToFS skips the release, reaches finally with beanO set, and calls
     * discardFinderEntityBeanO.
     */
    public java.util.Collection findByPromoteToFS(Short anPromoteToFS)
            throws FinderException, RemoteException
    {
        Collection result = null;
        EntityBeanO beanO = null;

        try
        {
            beanO = (EntityBeanO) super.getFinderEntityBeanO();
            ConcreteManagedFile_99a2f258 bean = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            java.util.Collection pKeys = bean.ejbFindByPromoteToFS(anPromoteToFS);

            // Keys are turned into remote references before the instance is released, so the bean
            // is still held if this conversion throws.
            result = super.getCMP20Collection(pKeys);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch (FinderException finderEx)
        {
            super.releaseFinderEntityBeanO(beanO);
            // Nulling beanO here keeps finally from also discarding an instance that has just been
            // released.
            beanO = null;
            throw finderEx;
        }
        finally
        {
            if (beanO != null)
            {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        return result;
    }

    /**
     * Same flow as findByPromoteToFS, with the upload timestamp added as a second criterion passed
     * straight to the bean's finder.
     */
    public java.util.Collection findByPromoteToFSAndBeforeUploadTimestamp(Short anPromoteToFS, java.sql.Timestamp atmLastUploadTimestamp)
            throws FinderException, RemoteException
    {
        Collection result = null;
        EntityBeanO beanO = null;

        try
        {
            beanO = (EntityBeanO) super.getFinderEntityBeanO();
            ConcreteManagedFile_99a2f258 bean = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            java.util.Collection pKeys = bean.ejbFindByPromoteToFSAndBeforeUploadTimestamp(anPromoteToFS, atmLastUploadTimestamp);

            result = super.getCMP20Collection(pKeys);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch (FinderException finderEx)
        {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw finderEx;
        }
        finally
        {
            if (beanO != null)
            {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        return result;
    }

    /**
     * The criteria are passed in the order promote flag, published flag, timestamp; swapping the
     * two Short arguments compiles but swaps the criteria.
     */
    public java.util.Collection findByPromoteToFSAndPublishedAndBeforeUploadTimestamp(Short anPromoteToFS, Short anPublished, java.sql.Timestamp atmLastUploadTimestamp)
            throws FinderException, RemoteException
    {
        Collection result = null;
        EntityBeanO beanO = null;

        try
        {
            beanO = (EntityBeanO) super.getFinderEntityBeanO();
            ConcreteManagedFile_99a2f258 bean = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            java.util.Collection pKeys = bean.ejbFindByPromoteToFSAndPublishedAndBeforeUploadTimestamp(anPromoteToFS, anPublished, atmLastUploadTimestamp);

            result = super.getCMP20Collection(pKeys);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch (FinderException finderEx)
        {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw finderEx;
        }
        finally
        {
            if (beanO != null)
            {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        return result;
    }

    /**
     * Returns the entities whose keys the bean reports for the given directory id, as remote
     * references, with the same release and discard handling.
     */
    public java.util.Collection findByFileDirectoryId(Long fileDirId)
            throws FinderException, RemoteException
    {
        Collection result = null;
        EntityBeanO beanO = null;

        try
        {
            beanO = (EntityBeanO) super.getFinderEntityBeanO();
            ConcreteManagedFile_99a2f258 bean = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            java.util.Collection pKeys = bean.ejbFindByFileDirectoryId(fileDirId);

            result = super.getCMP20Collection(pKeys);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch (FinderException finderEx)
        {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw finderEx;
        }
        finally
        {
            if (beanO != null)
            {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        return result;
    }

    /**
     * Unlike the collection finders, the bean returns a single Long key, and activateBean turns it
     * into one remote reference. Because activation happens inside the try, a FinderException from
     * activateBean is handled like one from the query and releases the instance.
     */
    public com.ibm.commerce.context.content.resources.file.objects.ManagedFile findByFilePath(String filePath)
            throws FinderException, RemoteException
    {
        ManagedFile result = null;
        EntityBeanO beanO = null;

        try
        {
            beanO = (EntityBeanO) super.getFinderEntityBeanO();
            ConcreteManagedFile_99a2f258 bean = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            Long pKey = bean.ejbFindByFilePath(filePath);

            result = (ManagedFile) super.activateBean(pKey);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch (FinderException finderEx)
        {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw finderEx;
        }
        finally
        {
            if (beanO != null)
            {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        return result;
    }

    /**
     * Combines the promote and published flags without a timestamp; otherwise the same as
     * findByPromoteToFS.
     */
    public java.util.Collection findByPromoteToFSAndPublished(Short anPromoteToFS, Short anPublished)
            throws FinderException, RemoteException
    {
        Collection result = null;
        EntityBeanO beanO = null;

        try
        {
            beanO = (EntityBeanO) super.getFinderEntityBeanO();
            ConcreteManagedFile_99a2f258 bean = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            java.util.Collection pKeys = bean.ejbFindByPromoteToFSAndPublished(anPromoteToFS, anPublished);

            result = super.getCMP20Collection(pKeys);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch (FinderException finderEx)
        {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw finderEx;
        }
        finally
        {
            if (beanO != null)
            {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        return result;
    }

    /**
     * No query runs and no finder instance is borrowed: the key is handed straight to
     * activateBean, so whether the row exists is left to the activation path.
     */
    public com.ibm.commerce.context.content.resources.file.objects.ManagedFile findByPrimaryKey(Long primaryKey)
            throws FinderException, RemoteException
    {
        return (ManagedFile) super.activateBean(primaryKey);
    }

    /**
     * The order of steps matters: preEjbCreate comes before ejbCreate, and the key is read from
     * the bean only after ejbCreate has set its fields. postCreate produces the reference before
     * ejbPostCreate, and afterPostCreate finishes. CreateException and RemoteException are
     * rethrown unchanged and anything else is wrapped in CreateFailureException; each failure sets
     * createFailed so finally calls createFailure.
     */
    public com.ibm.commerce.context.content.resources.file.objects.ManagedFile create(EntityCreationData entityCreationData) throws CreateException, RemoteException
    {
        BeanO beanO = null;
        ManagedFile result = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;

        try
        {
            beanO = (BeanO) super.createBeanO();
            com.ibm.commerce.context.content.resources.file.objects.ManagedFileBean bean = (com.ibm.commerce.context.content.resources.file.objects.ManagedFileBean) beanO.getEnterpriseBean();
            // The returned flag is kept so that afterPostCreateCompletion runs only when this step
            // reported true and nothing failed.
            preCreateFlag = super.preEjbCreate(beanO);
            bean.ejbCreate(entityCreationData);
            // keyFromBean casts to ConcreteManagedFile_99a2f258, so the bean created by
            // createBeanO must be of that class as well as a ManagedFileBean.
            Object ejsKey = keyFromBean((EntityBean) bean);

            result = (ManagedFile) super.postCreate(beanO, ejsKey, true);

            bean.ejbPostCreate(entityCreationData);

            super.afterPostCreate(beanO, ejsKey);
        }
        catch (javax.ejb.CreateException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch (Throwable ex)
        {
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            // Example: preEjbCreate returns true and ejbPostCreate throws; createFailed is true,
            // so completion is skipped and createFailure is called. If createBeanO itself throws,
            // createFailure receives beanO still null.
            if (preCreateFlag && !createFailed)
                super.afterPostCreateCompletion(beanO);
            if (createFailed)
                super.createFailure(beanO);
        }
        return result;
    }

    /**
     * Local variant of findByPromoteToFS, with the same borrow, release and discard handling, but
     * keys become local references through getCMP20Collection_Local.
     */
    public java.util.Collection findByPromoteToFS_Local(Short anPromoteToFS)
            throws FinderException, RemoteException
    {
        Collection result = null;
        EntityBeanO beanO = null;

        try
        {
            beanO = (EntityBeanO) super.getFinderEntityBeanO();
            ConcreteManagedFile_99a2f258 bean = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            java.util.Collection pKeys = bean.ejbFindByPromoteToFS_Local(anPromoteToFS);

            result = super.getCMP20Collection_Local(pKeys);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch (FinderException finderEx)
        {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw finderEx;
        }
        finally
        {
            if (beanO != null)
            {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        return result;
    }

    /**
     * Local counterpart of findByPromoteToFSAndBeforeUploadTimestamp, calling the bean's _Local
     * finder and returning local references.
     */
    public java.util.Collection findByPromoteToFSAndBeforeUploadTimestamp_Local(Short anPromoteToFS, java.sql.Timestamp atmLastUploadTimestamp)
            throws FinderException, RemoteException
    {
        Collection result = null;
        EntityBeanO beanO = null;

        try
        {
            beanO = (EntityBeanO) super.getFinderEntityBeanO();
            ConcreteManagedFile_99a2f258 bean = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            java.util.Collection pKeys = bean.ejbFindByPromoteToFSAndBeforeUploadTimestamp_Local(anPromoteToFS, atmLastUploadTimestamp);

            result = super.getCMP20Collection_Local(pKeys);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch (FinderException finderEx)
        {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw finderEx;
        }
        finally
        {
            if (beanO != null)
            {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        return result;
    }

    /**
     * Local counterpart of the three-criteria finder; the argument order is the same as in the
     * remote method.
     */
    public java.util.Collection findByPromoteToFSAndPublishedAndBeforeUploadTimestamp_Local(Short anPromoteToFS, Short anPublished, java.sql.Timestamp atmLastUploadTimestamp)
            throws FinderException, RemoteException
    {
        Collection result = null;
        EntityBeanO beanO = null;

        try
        {
            beanO = (EntityBeanO) super.getFinderEntityBeanO();
            ConcreteManagedFile_99a2f258 bean = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            java.util.Collection pKeys = bean.ejbFindByPromoteToFSAndPublishedAndBeforeUploadTimestamp_Local(anPromoteToFS, anPublished, atmLastUploadTimestamp);

            result = super.getCMP20Collection_Local(pKeys);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch (FinderException finderEx)
        {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw finderEx;
        }
        finally
        {
            if (beanO != null)
            {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        return result;
    }

    /**
     * Returns local references for the given directory id, with the same cleanup rules as the
     * other finders.
     */
    public java.util.Collection findByFileDirectoryId_Local(Long fileDirId)
            throws FinderException, RemoteException
    {
        Collection result = null;
        EntityBeanO beanO = null;

        try
        {
            beanO = (EntityBeanO) super.getFinderEntityBeanO();
            ConcreteManagedFile_99a2f258 bean = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            java.util.Collection pKeys = bean.ejbFindByFileDirectoryId_Local(fileDirId);

            result = super.getCMP20Collection_Local(pKeys);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch (FinderException finderEx)
        {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw finderEx;
        }
        finally
        {
            if (beanO != null)
            {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        return result;
    }

    /**
     * Only this method declares pKey outside the try; it is not read after the try, so the flow
     * matches findByFilePath apart from local activation.
     */
    public com.ibm.commerce.context.content.resources.file.objects.ManagedFileLocal findByFilePath_Local(String filePath)
            throws FinderException, RemoteException
    {
        ManagedFileLocal result = null;
        EntityBeanO beanO = null;
        Long pKey = null;

        try
        {
            beanO = (EntityBeanO) super.getFinderEntityBeanO();
            ConcreteManagedFile_99a2f258 bean = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            pKey = bean.ejbFindByFilePath_Local(filePath);
            // Called without the super qualifier, but this class defines no activateBean_Local, so
            // the inherited one runs.
            result = (ManagedFileLocal) activateBean_Local(pKey);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch (FinderException finderEx)
        {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw finderEx;
        }
        finally
        {
            if (beanO != null)
            {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        return result;
    }

    /**
     * Local counterpart of findByPromoteToFSAndPublished, with keys turned into local references.
     */
    public java.util.Collection findByPromoteToFSAndPublished_Local(Short anPromoteToFS, Short anPublished)
            throws FinderException, RemoteException
    {
        Collection result = null;
        EntityBeanO beanO = null;

        try
        {
            beanO = (EntityBeanO) super.getFinderEntityBeanO();
            ConcreteManagedFile_99a2f258 bean = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            java.util.Collection pKeys = bean.ejbFindByPromoteToFSAndPublished_Local(anPromoteToFS, anPublished);

            result = super.getCMP20Collection_Local(pKeys);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch (FinderException finderEx)
        {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw finderEx;
        }
        finally
        {
            if (beanO != null)
            {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        return result;
    }

    /**
     * Like findByPrimaryKey: no query runs, and the key is activated directly as a local
     * reference.
     */
    public com.ibm.commerce.context.content.resources.file.objects.ManagedFileLocal findByPrimaryKey_Local(Long primaryKey)
            throws FinderException, RemoteException
    {
        return (ManagedFileLocal) super.activateBean_Local(primaryKey);
    }

    /**
     * Same create sequence and failure handling as create, but postCreate_Local yields a local
     * reference.
     */
    public com.ibm.commerce.context.content.resources.file.objects.ManagedFileLocal create_Local(EntityCreationData entityCreationData) throws CreateException, RemoteException
    {
        BeanO beanO = null;
        ManagedFileLocal result = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;

        try
        {
            beanO = (BeanO) super.createBeanO();
            com.ibm.commerce.context.content.resources.file.objects.ManagedFileBean bean = (com.ibm.commerce.context.content.resources.file.objects.ManagedFileBean) beanO.getEnterpriseBean();
            preCreateFlag = super.preEjbCreate(beanO);
            bean.ejbCreate(entityCreationData);
            Object ejsKey = keyFromBean((EntityBean) bean);

            result = (ManagedFileLocal) super.postCreate_Local(beanO, ejsKey, true);

            bean.ejbPostCreate(entityCreationData);

            super.afterPostCreate(beanO, ejsKey);
        }
        catch (javax.ejb.CreateException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch (Throwable ex)
        {
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            if (preCreateFlag && !createFailed)
                super.afterPostCreateCompletion(beanO);
            if (createFailed)
                super.createFailure(beanO);
        }
        return result;
    }

    /**
     * Declared to throw RemoteException, which code constructing the home must handle.
     */
    public EJSCMPManagedFileHomeBean_99a2f258() throws RemoteException
    {
        super();
    }

    /**
     * The key is the bean's file id alone; the cast fails with ClassCastException for any other
     * bean class, and a null file id gives a null key.
     */
    public Object keyFromBean(EntityBean generalEJB)
    {
        ConcreteManagedFile_99a2f258 tmpEJB = (ConcreteManagedFile_99a2f258) generalEJB;
        return tmpEJB.getFileId();

    }

    /**
     * The key is its own field value, so it is returned unchanged.
     */
    public java.lang.Long keyFromFields(Long key)
    {
        return key;

    }
}
