/*
 * Exposes the member-attribute home to remote callers by forwarding each call to the home bean
 * that the container supplies. Every method borrows an EJSDeployedSupport and passes it, with a
 * fixed method index, to container.preInvoke, which returns the bean to call. It then always runs
 * postInvoke with the same index and hands the support object back. Declared checked exceptions
 * are recorded on the support object and rethrown unchanged, while any other Throwable is recorded
 * as unchecked and rethrown wrapped in a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

public class EJSRemoteCMPMemberAttributeHome_19df033a extends EJSWrapper implements MemberAttributeHome
{
  /**
   * Borrows a per-call support object from the container; each one borrowed here goes back through
   * putDeployedSupport once the call ends.
   */
  public EJSDeployedSupport getDeployedSupport()
  {
    return this.container.getEJSDeployedSupport(this);
  }

  /**
   * Returns a support object to the container; the methods below call this in an inner finally, so
   * it still runs when postInvoke throws.
   */
  public void putDeployedSupport(EJSDeployedSupport s)
  {
    this.container.putEJSDeployedSupport(s);
  }

  /**
   * Creates a member attribute from two strings through the home bean under method index 0,
   * rethrowing naming, create and finder failures as they are.
   */
  public MemberAttribute create(String first, String second)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    EJSDeployedSupport s = getDeployedSupport();

    MemberAttribute weakReferenceCM = null;
    try
    {
      // Index 0 names this method to the container, and it is the same value passed to postInvoke
      // below; each method keeps its own pair, 0 through 6.
      EJSCMPMemberAttributeHomeBean_19df033a ourContainerInterface = 
        (EJSCMPMemberAttributeHomeBean_19df033a)this.container.preInvoke(this, 0, s);

      weakReferenceCM = ourContainerInterface.create(first, second);
    }
    catch (NamingException exception)
    {
      // A checked exception is noted on s before the rethrow, and s is the same object postInvoke
      // receives in the finally block.
      s.setCheckedException(exception);

      throw exception;
    } catch (CreateException exception) {
      s.setCheckedException(exception);

      throw exception;
    } catch (RemoteException exception) {
      s.setUncheckedException(exception);
    } catch (FinderException exception) {
      s.setCheckedException(exception);

      throw exception;
    } catch (Throwable exception) {
      s.setUncheckedException(exception);

      throw new RemoteException("bean method raised unchecked exception", exception); 
    }
    finally
    {
      // The nested try means the support object is handed back even if postInvoke itself fails.
      try
      {
        this.container.postInvoke(this, 0, s);
      }
      finally
      {
        putDeployedSupport(s);
      }
    }

    return weakReferenceCM;
  }

  /**
   * Looks up one attribute by its key through the home bean under index 1; a FinderException from
   * the bean reaches the caller unchanged.
   */
  public MemberAttribute findByPrimaryKey(MemberAttributeKey key)
    throws RemoteException, FinderException
  {
    EJSDeployedSupport s = getDeployedSupport();

    MemberAttribute weakReferenceCM = null;
    try
    {
      EJSCMPMemberAttributeHomeBean_19df033a ourContainerInterface = 
        (EJSCMPMemberAttributeHomeBean_19df033a)this.container.preInvoke(this, 1, s);

      weakReferenceCM = ourContainerInterface.findByPrimaryKey(key);
    }
    catch (RemoteException exception)
    {
      s.setUncheckedException(exception);
    } catch (FinderException exception) {
      s.setCheckedException(exception);

      throw exception;
    } catch (Throwable exception) {
      s.setUncheckedException(exception);

      throw new RemoteException("bean method raised unchecked exception", exception); 
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 1, s);
      }
      finally
      {
        putDeployedSupport(s);
      }
    }

    return weakReferenceCM;
  }

  /**
   * Runs the attribute-name finder under index 2 and returns the bean's Enumeration as it stands,
   * without copying or wrapping it.
   */
  public Enumeration findByAttributeName(String attributeName)
    throws RemoteException, FinderException
  {
    EJSDeployedSupport s = getDeployedSupport();

    Enumeration weakReferenceCM = null;
    try
    {
      EJSCMPMemberAttributeHomeBean_19df033a ourContainerInterface = 
        (EJSCMPMemberAttributeHomeBean_19df033a)this.container.preInvoke(this, 2, s);

      weakReferenceCM = ourContainerInterface.findByAttributeName(attributeName);
    }
    catch (RemoteException exception)
    {
      s.setUncheckedException(exception);
    } catch (FinderException exception) {
      s.setCheckedException(exception);

      throw exception;
    } catch (Throwable exception) {
      s.setUncheckedException(exception);

      throw new RemoteException("bean method raised unchecked exception", exception); 
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 2, s);
      }
      finally
      {
        putDeployedSupport(s);
      }
    }

    return weakReferenceCM;
  }

  /**
   * Fetches the bean's metadata under index 3; no checked exception is declared here, so every
   * failure other than RemoteException takes the wrapping path.
   */
  public EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    EJSDeployedSupport s = getDeployedSupport();

    EJBMetaData weakReferenceCM = null;
    try
    {
      EJSCMPMemberAttributeHomeBean_19df033a ourContainerInterface = 
        (EJSCMPMemberAttributeHomeBean_19df033a)this.container.preInvoke(this, 3, s);

      weakReferenceCM = ourContainerInterface.getEJBMetaData();
    }
    catch (RemoteException exception)
    {
      s.setUncheckedException(exception);
    }
    catch (Throwable exception) {
      s.setUncheckedException(exception);

      throw new RemoteException("bean method raised unchecked exception", exception); 
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 3, s);
      }
      finally
      {
        putDeployedSupport(s);
      }
    }

    return weakReferenceCM;
  }

  /**
   * Fetches the home handle under index 4, with the same exception handling as getEJBMetaData.
   */
  public HomeHandle getHomeHandle()
    throws RemoteException
  {
    EJSDeployedSupport s = getDeployedSupport();

    HomeHandle weakReferenceCM = null;
    try
    {
      EJSCMPMemberAttributeHomeBean_19df033a ourContainerInterface = 
        (EJSCMPMemberAttributeHomeBean_19df033a)this.container.preInvoke(this, 4, s);

      weakReferenceCM = ourContainerInterface.getHomeHandle();
    }
    catch (RemoteException exception)
    {
      s.setUncheckedException(exception);
    }
    catch (Throwable exception) {
      s.setUncheckedException(exception);

      throw new RemoteException("bean method raised unchecked exception", exception); 
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 4, s);
      }
      finally
      {
        putDeployedSupport(s);
      }
    }

    return weakReferenceCM;
  }

  /**
   * Removes the entity with this primary key under index 5; a RemoveException is recorded as
   * checked and rethrown as is.
   */
  public void remove(Object primaryKey)
    throws RemoteException, RemoveException
  {
    EJSDeployedSupport s = getDeployedSupport();
    try
    {
      EJSCMPMemberAttributeHomeBean_19df033a ourContainerInterface = 
        (EJSCMPMemberAttributeHomeBean_19df033a)this.container.preInvoke(this, 5, s);

      ourContainerInterface.remove(primaryKey);
    }
    catch (RemoteException exception)
    {
      s.setUncheckedException(exception);
    } catch (RemoveException exception) {
      s.setCheckedException(exception);

      throw exception;
    } catch (Throwable exception) {
      s.setUncheckedException(exception);

      throw new RemoteException("bean method raised unchecked exception", exception); 
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 5, s);
      }
      finally
      {
        putDeployedSupport(s);
      }
    }
  }

  /**
   * Removes the entity behind a handle under index 6, handling exceptions the same way as the
   * removal by primary key.
   */
  public void remove(Handle handle)
    throws RemoteException, RemoveException
  {
    EJSDeployedSupport s = getDeployedSupport();
    try
    {
      EJSCMPMemberAttributeHomeBean_19df033a ourContainerInterface = 
        (EJSCMPMemberAttributeHomeBean_19df033a)this.container.preInvoke(this, 6, s);

      ourContainerInterface.remove(handle);
    }
    catch (RemoteException exception)
    {
      s.setUncheckedException(exception);
    } catch (RemoveException exception) {
      s.setCheckedException(exception);

      throw exception;
    } catch (Throwable exception) {
      s.setUncheckedException(exception);

      throw new RemoteException("bean method raised unchecked exception", exception); 
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 6, s);
      }
      finally
      {
        putDeployedSupport(s);
      }
    }
  }

  /**
   * Does no setup; every method dereferences the container field inherited from EJSWrapper, so
   * that field must be set before any call.
   */
  public EJSRemoteCMPMemberAttributeHome_19df033a()
    throws RemoteException
  {
  }
}
