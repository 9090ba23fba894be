/*
 * Routes local home calls for managed file entities (one create, seven finders and a remove by
 * key) through the EJB container to a home bean. Every method follows the same sequence: borrow an
 * EJSDeployedSupport from the container, build an argument array only if the container asks for
 * one, call preInvoke with a fixed method index to get the home bean, delegate to the bean's
 * matching method, then call postInvoke with the same index and hand the support object back. The
 * support object is the only per-call state, and it carries exception outcomes from the catch
 * blocks to postInvoke. Indexes 0 through 8 tie each method to its container slot, so each
 * preInvoke and postInvoke pair must use the same number.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.ManagedFileBeanInternalLocalHome_99a2f258;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Declares no fields of its own and uses the inherited container reference; it implements both the
 * public and the internal local home interfaces.
 */
public class EJSLocalCMPManagedFileHome_99a2f258
   extends EJSLocalWrapper
   implements ManagedFileLocalHome, ManagedFileBeanInternalLocalHome_99a2f258
{
  /**
   * Creates an entity through the bean's create_Local under index 0. A CreateException is recorded
   * as checked and rethrown; any other failure is recorded as unchecked and not rethrown by this
   * method, so it then returns result, which is still null if the failure came before the
   * assignment.
   */
  @Override
  public ManagedFileLocal create(EntityCreationData entityCreationData)
    throws CreateException
  {
    // Taken before the try block so the finally can always return it to the container, even when
    // preInvoke itself throws.
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    // Stays null unless the container reports that authorization needs the EJB arguments, so the
    // array is built only in that case.
    Object[] parms = (Object[])null;
    ManagedFileLocal result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
        parms[0] = entityCreationData;
      }
      // The index passed here must equal the one given to postInvoke below; a failed cast would
      // land in the Throwable branch and be recorded as unchecked.
      EJSCMPManagedFileHomeBean_99a2f258 beanRef = (EJSCMPManagedFileHomeBean_99a2f258)this.container.preInvoke(this, 0, deployedSupport, parms);

      result = beanRef.create_Local(entityCreationData);
    }
    catch (CreateException ex)
    {
      // Recorded before the rethrow because the finally block, and with it postInvoke, still runs
      // while the exception propagates.
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      // Handled exactly like the general Throwable case; the separate branch changes no behaviour.
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      // The nested try means putEJSDeployedSupport runs even when postInvoke throws, so the
      // support object is always handed back.
      try
      {
        this.container.postInvoke(this, 0, deployedSupport);
      }
      catch (RemoteException ex)
      {
        deployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        // Runs last because postInvoke is given this same object and reads the exception state
        // stored on it.
        this.container.putEJSDeployedSupport(deployedSupport);
      }

    }

    return result;
  }

  /**
   * Single-result lookup under index 1; the path is passed on unchanged, and null is not checked
   * here.
   */
  @Override
  public ManagedFileLocal findByFilePath(String filePath) throws FinderException {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    ManagedFileLocal result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
        parms[0] = filePath;
      }
      // Index 1 here must match the postInvoke call in this method's finally block.
      EJSCMPManagedFileHomeBean_99a2f258 beanRef = (EJSCMPManagedFileHomeBean_99a2f258)this.container.preInvoke(this, 1, deployedSupport, parms);

      // A FinderException from the bean takes the checked path and reaches the caller; other
      // failures leave result as null.
      result = beanRef.findByFilePath_Local(filePath);
    }
    catch (FinderException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 1, deployedSupport);
      }
      catch (RemoteException ex)
      {
        deployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }

    }

    return result;
  }

  /**
   * Primary key lookup under index 2, delegating to findByPrimaryKey_Local with the key as given.
   */
  @Override
  public ManagedFileLocal findByPrimaryKey(Long primaryKey) throws FinderException {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    ManagedFileLocal result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
        parms[0] = primaryKey;
      }
      // The primaryKey is placed in parms only when the container requests arguments; otherwise
      // preInvoke receives null.
      EJSCMPManagedFileHomeBean_99a2f258 beanRef = (EJSCMPManagedFileHomeBean_99a2f258)this.container.preInvoke(this, 2, deployedSupport, parms);

      result = beanRef.findByPrimaryKey_Local(primaryKey);
    }
    catch (FinderException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 2, deployedSupport);
      }
      catch (RemoteException ex)
      {
        deployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }

    }

    return result;
  }

  /**
   * Multi-result finder under index 3. On an unchecked failure before the assignment the caller
   * gets null, not an empty collection, so callers that iterate the result need to allow for null.
   */
  @Override
  public Collection findByFileDirectoryId(Long fileDirId) throws FinderException {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    Collection result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
        parms[0] = fileDirId;
      }
      EJSCMPManagedFileHomeBean_99a2f258 beanRef = (EJSCMPManagedFileHomeBean_99a2f258)this.container.preInvoke(this, 3, deployedSupport, parms);

      // The collection comes straight from the bean and is returned without copying or filtering.
      result = beanRef.findByFileDirectoryId_Local(fileDirId);
    }
    catch (FinderException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 3, deployedSupport);
      }
      catch (RemoteException ex)
      {
        deployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }

    }

    return result;
  }

  /**
   * Finder under index 4 that selects by a Short flag value, passed through unchanged.
   */
  @Override
  public Collection findByPromoteToFS(Short anPromoteToFS) throws FinderException {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    Collection result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
        parms[0] = anPromoteToFS;
      }
      EJSCMPManagedFileHomeBean_99a2f258 beanRef = (EJSCMPManagedFileHomeBean_99a2f258)this.container.preInvoke(this, 4, deployedSupport, parms);

      result = beanRef.findByPromoteToFS_Local(anPromoteToFS);
    }
    catch (FinderException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 4, deployedSupport);
      }
      catch (RemoteException ex)
      {
        deployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }

    }

    return result;
  }

  /**
   * Two-argument finder under index 5, delegating both values in declaration order.
   */
  @Override
  public Collection findByPromoteToFSAndBeforeUploadTimestamp(Short anPromoteToFS, Timestamp atmLastUploadTimestamp) throws FinderException {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    Collection result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        // Sized to the parameter count; element order follows the declaration order, flag at 0 and
        // timestamp at 1.
        parms = new Object[2];

        parms[0] = anPromoteToFS;
        parms[1] = atmLastUploadTimestamp;
      }
      EJSCMPManagedFileHomeBean_99a2f258 beanRef = (EJSCMPManagedFileHomeBean_99a2f258)this.container.preInvoke(this, 5, deployedSupport, parms);

      result = beanRef.findByPromoteToFSAndBeforeUploadTimestamp_Local(anPromoteToFS, atmLastUploadTimestamp);
    }
    catch (FinderException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 5, deployedSupport);
      }
      catch (RemoteException ex)
      {
        deployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }

    }

    return result;
  }

  /**
   * Two-argument finder under index 6 selecting by two Short flags, in the same order as the bean
   * method expects.
   */
  @Override
  public Collection findByPromoteToFSAndPublished(Short anPromoteToFS, Short anPublished) throws FinderException {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    Collection result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[2];

        parms[0] = anPromoteToFS;
        parms[1] = anPublished;
      }
      EJSCMPManagedFileHomeBean_99a2f258 beanRef = (EJSCMPManagedFileHomeBean_99a2f258)this.container.preInvoke(this, 6, deployedSupport, parms);

      result = beanRef.findByPromoteToFSAndPublished_Local(anPromoteToFS, anPublished);
    }
    catch (FinderException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 6, deployedSupport);
      }
      catch (RemoteException ex)
      {
        deployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }

    }

    return result;
  }

  /**
   * Three-argument finder under index 7; parms has length 3 with the flag at 0, the published
   * value at 1 and the timestamp at 2.
   */
  @Override
  public Collection findByPromoteToFSAndPublishedAndBeforeUploadTimestamp(Short anPromoteToFS, Short anPublished, Timestamp atmLastUploadTimestamp) throws FinderException {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    Collection result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[3];

        parms[0] = anPromoteToFS;
        parms[1] = anPublished;
        parms[2] = atmLastUploadTimestamp;
      }
      EJSCMPManagedFileHomeBean_99a2f258 beanRef = (EJSCMPManagedFileHomeBean_99a2f258)this.container.preInvoke(this, 7, deployedSupport, parms);

      // Arguments are forwarded in the same order as they were placed in parms, so the bean
      // receives what the container was shown.
      result = beanRef.findByPromoteToFSAndPublishedAndBeforeUploadTimestamp_Local(anPromoteToFS, anPublished, atmLastUploadTimestamp);
    }
    catch (FinderException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 7, deployedSupport);
      }
      catch (RemoteException ex)
      {
        deployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }

    }

    return result;
  }

  /**
   * Removes an entity by key under index 8 and returns nothing; only a RemoveException reaches the
   * caller through this method.
   */
  public void remove(Object primaryKey)
    throws RemoveException, EJBException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
        parms[0] = primaryKey;
      }
      EJSCMPManagedFileHomeBean_99a2f258 beanRef = (EJSCMPManagedFileHomeBean_99a2f258)this.container.preInvoke(this, 8, deployedSupport, parms);

      // Calls the bean's remove directly, unlike the other methods, which use a _Local variant.
      beanRef.remove(primaryKey);
    }
    catch (RemoveException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        // Index 8 matches the preInvoke call above, closing the container bracket for this
        // removal.
        this.container.postInvoke(this, 8, deployedSupport);
      }
      catch (RemoteException ex)
      {
        deployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }

    }

  }
}
