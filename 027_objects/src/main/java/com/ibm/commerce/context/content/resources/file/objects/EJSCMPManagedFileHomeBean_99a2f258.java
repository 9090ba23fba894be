/*
 * Creates and finds ManagedFile entities for the container, offering each create and find
 * operation once for remote callers and once, with a _Local suffix, for local callers. Finders
 * borrow a finder bean from the EJSHome base and run the matching ejbFind method on it to get one
 * Long primary key or a collection of keys. They then turn those keys into client references
 * before handing the bean back. Creation takes the base class through a fixed sequence of
 * pre-create, ejbCreate, key extraction, post-create and commit, and hands the bean to
 * createFailure on any error. keyFromBean and keyFromFields show that the primary key is the
 * bean's Long file id itself, with no separate key class.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.EntityBean;

/**
 * Pooling, activation and create bookkeeping are all calls into EJSHome; this class supplies only
 * the ManagedFile casts, the finder dispatch and the key mapping.
 */
public class EJSCMPManagedFileHomeBean_99a2f258
        extends EJSHome {

    /**
     * Pinned explicitly so the serialized form does not depend on a version number computed from
     * the class's members.
     */
    static final long serialVersionUID = 61L;

    /**
     * EJSCMPManagedFileHomeBean_99a2f258
     */
    public EJSCMPManagedFileHomeBean_99a2f258() throws java.rmi.RemoteException {
        // Delegates straight to the EJSHome constructor, and a RemoteException from it propagates
        // unchanged; this class has no instance fields to set up.
        super();
    }//EJSCMPManagedFileHomeBean_99a2f258

    /**
     * findByFilePath
     */
    public ManagedFile findByFilePath(String filePath)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        // beanO holds the borrowed finder bean and stays non-null exactly while it has not yet
        // been handed back, which is what the finally block tests.
        ConcreteManagedFile_99a2f258 beanRef = null;
        ManagedFile result_ = null;
        Long pKey_ = null;
        EntityBeanO beanO = null;
        try {
            // The borrowed instance is used only to run the query method and carries no entity
            // identity of its own.
            beanO = super.getFinderEntityBeanO();
            beanRef = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            // Returns just the Long key of the match; if the query throws a FinderException,
            // activation below is skipped.
            pKey_ = beanRef.ejbFindByFilePath(filePath);
            // Turns the key into a remote ManagedFile reference through the base class, so the
            // caller gets an activated entity and never the pooled finder bean.
            result_ = (ManagedFile) super.activateBean(pKey_);
            // Release happens only after activation succeeds, and nulling beanO stops the finally
            // block from also discarding a bean already handed back.
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        } catch (javax.ejb.FinderException fe) {
            // A FinderException is a normal query outcome, so the bean is released for reuse
            // before the exception is rethrown unchanged.
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw fe;
        } finally {
            // beanO is still non-null here only when something other than FinderException escaped,
            // such as a RemoteException from activation or a runtime error, and the bean is then
            // discarded instead of reused.
            if (beanO != null)
                super.discardFinderEntityBeanO(beanO);
        }
        // Reached only on success, because every failure path leaves by rethrowing.
        return result_;
    }

    /**
     * findByPromoteToFS
     */
    public java.util.Collection findByPromoteToFS(Short anPromoteToFS)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        ConcreteManagedFile_99a2f258 beanRef = null;
        java.util.Collection result_ = null;
        Collection pKeys_ = null;
        EntityBeanO beanO = null;
        try {
            beanO = super.getFinderEntityBeanO();
            beanRef = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            // Multi-row finders get a collection of primary keys instead of a single key; an empty
            // collection raises no error here and goes on to conversion.
            pKeys_ = beanRef.ejbFindByPromoteToFS(anPromoteToFS);
            // Builds the caller-facing collection of remote references from the keys; the remote
            // and _Local variants differ only in which base method does this.
            result_ = super.getCMP20Collection(pKeys_);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw fe;
        } finally {
            if (beanO != null)
                super.discardFinderEntityBeanO(beanO);
        }
        return result_;
    }

    /**
     * create
     */
    public ManagedFile create(EntityCreationData entityCreationData) throws javax.ejb.CreateException, java.rmi.RemoteException {
        BeanO beanO = null;
        ManagedFileBean beanRef = null;
        ManagedFile result_ = null;
        // Every catch branch sets this flag, and the finally block uses it to choose between
        // completing the create and reporting it as failed.
        boolean createFailed_ = false;
        // Stays false if anything fails before preEjbCreate returns, so afterPostCreateCompletion
        // runs only for a create the base class actually began.
        boolean preCreateFlag = false;
        try {
            // returns a Bean with Default field values.
            beanO = super.createBeanO();
            beanRef = (ManagedFileBean) beanO.getEnterpriseBean();
            // calls EJB preCreate method
            preCreateFlag = super.preEjbCreate(beanO);
            // Run custom ejbCreate method
            beanRef.ejbCreate(entityCreationData);

            // The key is read back after ejbCreate, so ejbCreate must already have set the file
            // id. keyFromBean casts to ConcreteManagedFile_99a2f258, so a bean of another type
            // fails here with a ClassCastException, which the Throwable branch wraps.
            Object ejsKey_ = keyFromBean(beanRef);

            // postCreate method of the home creates the remote interface
            // from the bean.
            result_ = (ManagedFile) super.postCreate(beanO, ejsKey_, true);

            // call EJB postCreate method
            beanRef.ejbPostCreate(entityCreationData);
            // all set up done, commit create.
            super.afterPostCreate(beanO, ejsKey_);
        }// try
        catch (javax.ejb.CreateException cE) {
            // The flag is raised before the rethrow so that the finally block reports the failure.
            createFailed_ = true;
            throw cE;
        } catch (java.rmi.RemoteException rE) {
            createFailed_ = true;
            throw rE;
        } catch (Throwable t) {
            createFailed_ = true;
            // Any other failure, including runtime exceptions and a ClassCastException from
            // keyFromBean, is wrapped in CreateFailureException rather than propagated raw.
            throw new CreateFailureException(t);
        }
        finally {
            // Runs only on success, and only when preEjbCreate reported that it started the
            // create; on failure this step is skipped and createFailure handles the bean.
            if (preCreateFlag && createFailed_ == false)
                super.afterPostCreateCompletion(beanO);
            // Hands the failed bean to the base class; the original exception still propagates
            // once this block ends.
            if (createFailed_) {
                super.createFailure(beanO);
            }// if( createFailed_ )
        }// finally
        return result_;
    }// create

    /**
     * findByPrimaryKey
     */
    public ManagedFile findByPrimaryKey(Long primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
        // Unlike the other finders, this borrows no finder bean and runs no ejbFind method; the
        // key goes straight to the base class for activation.
        return (ManagedFile) super.activateBean(primaryKey);
    }// findByPrimaryKey

    /**
     * findByPromoteToFSAndPublishedAndBeforeUploadTimestamp
     */
    public java.util.Collection findByPromoteToFSAndPublishedAndBeforeUploadTimestamp(Short anPromoteToFS, Short anPublished, Timestamp atmLastUploadTimestamp)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        // Follows the same borrow, query, convert and release pattern as findByPromoteToFS,
        // passing all three criteria unchanged to the concrete bean's query.
        ConcreteManagedFile_99a2f258 beanRef = null;
        java.util.Collection result_ = null;
        Collection pKeys_ = null;
        EntityBeanO beanO = null;
        try {
            beanO = super.getFinderEntityBeanO();
            beanRef = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            pKeys_ = beanRef.ejbFindByPromoteToFSAndPublishedAndBeforeUploadTimestamp(anPromoteToFS, anPublished, atmLastUploadTimestamp);
            result_ = super.getCMP20Collection(pKeys_);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw fe;
        } finally {
            if (beanO != null)
                super.discardFinderEntityBeanO(beanO);
        }
        return result_;
    }

    /**
     * findByPromoteToFSAndBeforeUploadTimestamp
     */
    public java.util.Collection findByPromoteToFSAndBeforeUploadTimestamp(Short anPromoteToFS, Timestamp atmLastUploadTimestamp)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        // Two-criteria form of the timestamp query; its bean handling and exception rules match
        // findByPromoteToFS.
        ConcreteManagedFile_99a2f258 beanRef = null;
        java.util.Collection result_ = null;
        Collection pKeys_ = null;
        EntityBeanO beanO = null;
        try {
            beanO = super.getFinderEntityBeanO();
            beanRef = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            pKeys_ = beanRef.ejbFindByPromoteToFSAndBeforeUploadTimestamp(anPromoteToFS, atmLastUploadTimestamp);
            result_ = super.getCMP20Collection(pKeys_);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw fe;
        } finally {
            if (beanO != null)
                super.discardFinderEntityBeanO(beanO);
        }
        return result_;
    }

    /**
     * findByPromoteToFSAndPublished
     */
    public java.util.Collection findByPromoteToFSAndPublished(Short anPromoteToFS, Short anPublished)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        ConcreteManagedFile_99a2f258 beanRef = null;
        java.util.Collection result_ = null;
        Collection pKeys_ = null;
        EntityBeanO beanO = null;
        try {
            beanO = super.getFinderEntityBeanO();
            beanRef = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            pKeys_ = beanRef.ejbFindByPromoteToFSAndPublished(anPromoteToFS, anPublished);
            // As with the other collection finders, the keys become remote references here before
            // the finder bean is released.
            result_ = super.getCMP20Collection(pKeys_);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw fe;
        } finally {
            if (beanO != null)
                super.discardFinderEntityBeanO(beanO);
        }
        return result_;
    }

    /**
     * findByFileDirectoryId
     */
    public java.util.Collection findByFileDirectoryId(Long fileDirId)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        ConcreteManagedFile_99a2f258 beanRef = null;
        java.util.Collection result_ = null;
        Collection pKeys_ = null;
        EntityBeanO beanO = null;
        try {
            beanO = super.getFinderEntityBeanO();
            beanRef = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            // The directory id is handed on to the query as given, with no check for null.
            pKeys_ = beanRef.ejbFindByFileDirectoryId(fileDirId);
            result_ = super.getCMP20Collection(pKeys_);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw fe;
        } finally {
            if (beanO != null)
                super.discardFinderEntityBeanO(beanO);
        }
        return result_;
    }

    /**
     * findByFilePath_Local
     */
    public ManagedFileLocal findByFilePath_Local(String filePath)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        // Local counterpart of findByFilePath: the finder bean handling is the same, and only the
        // activation call and the returned reference type change.
        ConcreteManagedFile_99a2f258 beanRef = null;
        ManagedFileLocal result_ = null;
        Long pKey_ = null;
        EntityBeanO beanO = null;
        try {
            beanO = super.getFinderEntityBeanO();
            beanRef = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            pKey_ = beanRef.ejbFindByFilePath_Local(filePath);
            // Yields a ManagedFileLocal reference for callers in the same JVM, where the remote
            // finder yields a ManagedFile.
            result_ = (ManagedFileLocal) activateBean_Local(pKey_);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw fe;
        } finally {
            if (beanO != null)
                super.discardFinderEntityBeanO(beanO);
        }
        return result_;
    }

    /**
     * findByPromoteToFS_Local
     */
    public java.util.Collection findByPromoteToFS_Local(Short anPromoteToFS)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        ConcreteManagedFile_99a2f258 beanRef = null;
        java.util.Collection result_ = null;
        Collection pKeys_ = null;
        EntityBeanO beanO = null;
        try {
            beanO = super.getFinderEntityBeanO();
            beanRef = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            pKeys_ = beanRef.ejbFindByPromoteToFS_Local(anPromoteToFS);
            // Builds local references from the keys, instead of the remote ones that
            // findByPromoteToFS returns.
            result_ = super.getCMP20Collection_Local(pKeys_);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw fe;
        } finally {
            if (beanO != null)
                super.discardFinderEntityBeanO(beanO);
        }
        return result_;
    }

    /**
     * create_Local
     */
    public ManagedFileLocal create_Local(EntityCreationData entityCreationData) throws javax.ejb.CreateException, java.rmi.RemoteException {
        // Mirrors create step for step, including both failure flags; only the post-create call
        // and the result type differ, so a change to one method should be made to both.
        BeanO beanO = null;
        ManagedFileBean beanRef = null;
        ManagedFileLocal result_ = null;
        boolean createFailed_ = false;
        boolean preCreateFlag = false;
        try {
            // returns a Bean with Default field values.
            beanO = super.createBeanO();
            beanRef = (ManagedFileBean) beanO.getEnterpriseBean();
            // calls EJB preCreate method
            preCreateFlag = super.preEjbCreate(beanO);
            // Run custom ejbCreate method
            beanRef.ejbCreate(entityCreationData);

            // The same key rule as in create applies: ejbCreate must have set the file id by this
            // point, and the bean must be a ConcreteManagedFile_99a2f258.
            Object ejsKey_ = keyFromBean(beanRef);

            // postCreate_Local method of the home creates the local interface
            // from the bean.
            result_ = (ManagedFileLocal) super.postCreate_Local(beanO, ejsKey_, true);

            // call EJB postCreate method
            beanRef.ejbPostCreate(entityCreationData);
            // all set up done, commit create.
            super.afterPostCreate(beanO, ejsKey_);
        }// try
        catch (javax.ejb.CreateException cE) {
            createFailed_ = true;
            throw cE;
        } catch (java.rmi.RemoteException rE) {
            createFailed_ = true;
            throw rE;
        } catch (Throwable t) {
            createFailed_ = true;
            // As in create, unexpected failures are wrapped in CreateFailureException.
            throw new CreateFailureException(t);
        }
        finally {
            // Completion and failure handling use the same two flags, in the same order, as in
            // create.
            if (preCreateFlag && createFailed_ == false)
                super.afterPostCreateCompletion(beanO);
            if (createFailed_) {
                super.createFailure(beanO);
            }// if( createFailed_ )
        }// finally
        return result_;
    }// create_Local

    /**
     * findByPrimaryKey_Local
     */
    public ManagedFileLocal findByPrimaryKey_Local(Long primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
        // Local primary-key lookup; like findByPrimaryKey it skips the finder bean and activates
        // directly from the key.
        return (ManagedFileLocal) super.activateBean_Local(primaryKey);
    }// findByPrimaryKey_Local

    /**
     * findByPromoteToFSAndPublishedAndBeforeUploadTimestamp_Local
     */
    public java.util.Collection findByPromoteToFSAndPublishedAndBeforeUploadTimestamp_Local(Short anPromoteToFS, Short anPublished, Timestamp atmLastUploadTimestamp)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        ConcreteManagedFile_99a2f258 beanRef = null;
        java.util.Collection result_ = null;
        Collection pKeys_ = null;
        EntityBeanO beanO = null;
        try {
            beanO = super.getFinderEntityBeanO();
            beanRef = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            // Local three-criteria query; the key collection becomes local references on the next
            // step.
            pKeys_ = beanRef.ejbFindByPromoteToFSAndPublishedAndBeforeUploadTimestamp_Local(anPromoteToFS, anPublished, atmLastUploadTimestamp);
            result_ = super.getCMP20Collection_Local(pKeys_);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw fe;
        } finally {
            if (beanO != null)
                super.discardFinderEntityBeanO(beanO);
        }
        return result_;
    }

    /**
     * findByPromoteToFSAndBeforeUploadTimestamp_Local
     */
    public java.util.Collection findByPromoteToFSAndBeforeUploadTimestamp_Local(Short anPromoteToFS, Timestamp atmLastUploadTimestamp)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        ConcreteManagedFile_99a2f258 beanRef = null;
        java.util.Collection result_ = null;
        Collection pKeys_ = null;
        EntityBeanO beanO = null;
        try {
            beanO = super.getFinderEntityBeanO();
            beanRef = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            // The arguments are passed in the same order as in the remote variant of this finder.
            pKeys_ = beanRef.ejbFindByPromoteToFSAndBeforeUploadTimestamp_Local(anPromoteToFS, atmLastUploadTimestamp);
            result_ = super.getCMP20Collection_Local(pKeys_);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw fe;
        } finally {
            if (beanO != null)
                super.discardFinderEntityBeanO(beanO);
        }
        return result_;
    }

    /**
     * findByPromoteToFSAndPublished_Local
     */
    public java.util.Collection findByPromoteToFSAndPublished_Local(Short anPromoteToFS, Short anPublished)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        ConcreteManagedFile_99a2f258 beanRef = null;
        java.util.Collection result_ = null;
        Collection pKeys_ = null;
        EntityBeanO beanO = null;
        try {
            beanO = super.getFinderEntityBeanO();
            beanRef = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            // Local promote-and-published query; release and discard follow the shared finder
            // rule.
            pKeys_ = beanRef.ejbFindByPromoteToFSAndPublished_Local(anPromoteToFS, anPublished);
            result_ = super.getCMP20Collection_Local(pKeys_);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw fe;
        } finally {
            if (beanO != null)
                super.discardFinderEntityBeanO(beanO);
        }
        return result_;
    }

    /**
     * findByFileDirectoryId_Local
     */
    public java.util.Collection findByFileDirectoryId_Local(Long fileDirId)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        ConcreteManagedFile_99a2f258 beanRef = null;
        java.util.Collection result_ = null;
        Collection pKeys_ = null;
        EntityBeanO beanO = null;
        try {
            beanO = super.getFinderEntityBeanO();
            beanRef = (ConcreteManagedFile_99a2f258) beanO.getEnterpriseBean();
            // Local directory-id finder; like every finder here, it releases the bean on
            // FinderException and discards it on any other failure.
            pKeys_ = beanRef.ejbFindByFileDirectoryId_Local(fileDirId);
            result_ = super.getCMP20Collection_Local(pKeys_);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw fe;
        } finally {
            if (beanO != null)
                super.discardFinderEntityBeanO(beanO);
        }
        return result_;
    }

    /**
     * keyFromBean
     */
    public Object keyFromBean(EntityBean generalEJB) {
        // Called from both create methods to read the new entity's key; the cast accepts only
        // ConcreteManagedFile_99a2f258 beans and throws ClassCastException for anything else.
        ConcreteManagedFile_99a2f258 tmpEJB = (ConcreteManagedFile_99a2f258) generalEJB;
        // The file id is the whole primary key, and whatever value ejbCreate left here is what
        // postCreate receives.
        return tmpEJB.getFileId();
    }

    /**
     * keyFromFields
     */
    public Long keyFromFields(Long fileId) {
        // Returns its argument unchanged because the key is the Long file id itself; for example,
        // keyFromFields(42L) returns 42L.
        return fileId;
    }

}// EJSCMPManagedFileHomeBean_99a2f258
