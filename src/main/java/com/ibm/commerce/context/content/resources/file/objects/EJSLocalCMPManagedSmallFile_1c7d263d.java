/*
 * Forwards eight getters and setters of a ManagedFileStorageBean through the EJB container for
 * local callers. Each method borrows an EJSDeployedSupport for the call and builds an argument
 * array only when the container asks for one. It then gets the bean from preInvoke, calls it,
 * records any failure on the support, runs postInvoke and returns the support to the container in
 * nested finally blocks. No state is kept between calls other than the inherited container
 * reference. No method declares a checked exception, so bean failures reach the caller only
 * through what postInvoke does with the recorded exception.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

/**
 * Local wrapper that routes each call through the EJB container's pre/post invoke
 * handling; the integer passed to the container identifies the invoked method.
 */
public class EJSLocalCMPManagedSmallFile_1c7d263d
  extends EJSLocalWrapper
  implements ManagedFileStorageLocal
{
  public byte[] getFile()
  {
    // The support is taken before the try block, so if this lookup throws, neither postInvoke nor
    // putEJSDeployedSupport runs; once it succeeds, the finally blocks below hand it back on every
    // exit path.
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);Object[] jaccParams = null;byte[] result = null;
    try
    {
      // Argument arrays are built only when the container asks for them; otherwise null is passed,
      // so a no-argument method passes an empty array or null depending on that check.
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        // A zero-length array tells the container there are no arguments, as distinct from the
        // null it gets when it does not want them.
        jaccParams = new Object[0];}
      // The index passed to preInvoke must match the one passed to postInvoke in the finally block
      // and the method's slot in the container's method table; 0 here, 1 through 7 in the other
      // methods in declaration order. Renumbering one call without the other pairs the wrong
      // method metadata.
      ManagedFileStorageBean bean = (ManagedFileStorageBean)this.container.preInvoke(this, 0, deployedSupport, jaccParams);
      // The array reference the bean returns is passed on by this wrapper without copying.
      result = bean.getFile();
    }
    catch (RemoteException ex)
    {
      // Checked and unchecked failures are both recorded on the deployed support rather than
      // rethrown here; postInvoke decides what the caller finally sees.
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable t)
    {
      // Catching Throwable covers errors as well as runtime exceptions; neither catch in this
      // method rethrows anything.
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // postInvoke runs even if preInvoke threw, so it must cope with a call that never reached
        // the bean.
        this.container.postInvoke(this, 0, deployedSupport);
      }
      catch (RemoteException postEx)
      {
        // This failure is stored on the support just before the support is handed back; this
        // method does not throw it.
        deployedSupport.setUncheckedLocalException(postEx);
      }
      finally
      {
        // The deployed support is handed back in an inner finally so it is returned to the
        // container even when postInvoke itself fails.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    // If the bean call failed and postInvoke did not throw, this returns null.
    return result;
  }
  
  /**
   * Same pattern as getFile but with method index 1; the String result stays null when the bean
   * call does not complete.
   */
  public String getContentOldWorkspace()
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);Object[] jaccParams = null;String result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        jaccParams = new Object[0];}
      ManagedFileStorageBean bean = (ManagedFileStorageBean)this.container.preInvoke(this, 1, deployedSupport, jaccParams);
      result = bean.getContentOldWorkspace();
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 1, deployedSupport);
      }
      catch (RemoteException postEx)
      {
        deployedSupport.setUncheckedLocalException(postEx);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    // By the return value alone, a caller cannot tell a stored null from a call that failed
    // without postInvoke throwing.
    return result;
  }
  
  public String getContentWorkspace()
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);Object[] jaccParams = null;String result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        jaccParams = new Object[0];}
      ManagedFileStorageBean bean = (ManagedFileStorageBean)this.container.preInvoke(this, 2, deployedSupport, jaccParams);
      result = bean.getContentWorkspace();
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 2, deployedSupport);
      }
      catch (RemoteException postEx)
      {
        deployedSupport.setUncheckedLocalException(postEx);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  public short getOptCounter()
  {
    // The default result is 0, which is what reaches the caller when the bean call fails without
    // postInvoke throwing.
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);Object[] jaccParams = null;short result = 0;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        jaccParams = new Object[0];}
      ManagedFileStorageBean bean = (ManagedFileStorageBean)this.container.preInvoke(this, 3, deployedSupport, jaccParams);
      result = bean.getOptCounter();
    }
    catch (RemoteException ex)
    {
      // A RemoteException from getOptCounter is recorded in the same way as any other throwable,
      // so splitting the handling into two catch clauses changes nothing in behaviour.
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 3, deployedSupport);
      }
      catch (RemoteException postEx)
      {
        deployedSupport.setUncheckedLocalException(postEx);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }
  
  /**
   * Setters follow the getter pattern but return nothing, so a failed call leaves the caller
   * nothing to see except what postInvoke raises.
   */
  public void setContentOldWorkspace(String newContentOldWorkspace)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);Object[] jaccParams = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        jaccParams = new Object[1];
        // The argument is placed in the array as given, so the container sees the same String
        // reference the bean receives.
        jaccParams[0] = newContentOldWorkspace;
      }
      // preInvoke gets the argument array, which is null when the container did not ask for it;
      // the bean still receives the argument directly.
      ManagedFileStorageBean bean = (ManagedFileStorageBean)this.container.preInvoke(this, 4, deployedSupport, jaccParams);
      bean.setContentOldWorkspace(newContentOldWorkspace);
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 4, deployedSupport);
      }
      catch (RemoteException postEx)
      {
        deployedSupport.setUncheckedLocalException(postEx);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
  
  /**
   * Index 5 pairs this setter with its container metadata; the argument array has exactly one
   * slot, matching the one parameter.
   */
  public void setContentWorkspace(String newContentWorkspace)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);Object[] jaccParams = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        jaccParams = new Object[1];
        jaccParams[0] = newContentWorkspace;
      }
      ManagedFileStorageBean bean = (ManagedFileStorageBean)this.container.preInvoke(this, 5, deployedSupport, jaccParams);
      // A null newContentWorkspace is passed through unchanged, because this wrapper does no
      // checking of the value.
      bean.setContentWorkspace(newContentWorkspace);
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 5, deployedSupport);
      }
      catch (RemoteException postEx)
      {
        deployedSupport.setUncheckedLocalException(postEx);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
  
  /**
   * A null or empty array goes to the bean as given, because no size check is made here.
   */
  public void setFile(byte[] newFile)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);Object[] jaccParams = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        jaccParams = new Object[1];
        // The same array reference is stored for the container and passed to the bean; changes
        // made to it by either are visible to the other.
        jaccParams[0] = newFile;
      }
      ManagedFileStorageBean bean = (ManagedFileStorageBean)this.container.preInvoke(this, 6, deployedSupport, jaccParams);
      bean.setFile(newFile);
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable t)
    {
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 6, deployedSupport);
      }
      catch (RemoteException postEx)
      {
        deployedSupport.setUncheckedLocalException(postEx);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
  
  /**
   * This is the only setter that takes a primitive: the value is boxed for the argument array but
   * passed to the bean as a plain short.
   */
  public void setOptCounter(short newOptCounter)
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);Object[] jaccParams = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        jaccParams = new Object[1];
        // A primitive short must be boxed to go into the Object array; for example, 5 becomes a
        // Short holding 5.
        jaccParams[0] = new Short(newOptCounter);
      }
      ManagedFileStorageBean bean = (ManagedFileStorageBean)this.container.preInvoke(this, 7, deployedSupport, jaccParams);
      // This call is reached only if preInvoke returned without throwing; otherwise the bean is
      // never touched and the failure is recorded below.
      bean.setOptCounter(newOptCounter);
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable t)
    {
      // Errors raised by setOptCounter land here along with runtime exceptions and are recorded
      // for postInvoke.
      deployedSupport.setUncheckedLocalException(t);
    }
    finally
    {
      try
      {
        // Index 7 is the highest used in this wrapper and matches setOptCounter's place as the
        // eighth method.
        this.container.postInvoke(this, 7, deployedSupport);
      }
      catch (RemoteException postEx)
      {
        deployedSupport.setUncheckedLocalException(postEx);
      }
      finally
      {
        // Because the support is returned last, it is back with the container before the method
        // completes, whatever postInvoke did.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
}
