/*
 * Routes the local home's create and remove calls through the EJB container for the stateless
 * price home bean. Each call takes a per-call support object from the container and calls
 * preInvoke with a method index (0 for create, 1 for remove), which yields the bean instance. The
 * call then goes to that bean, and postInvoke runs with the same index. The support object is
 * handed back to the container in a nested finally. Checked exceptions are recorded and rethrown,
 * while any other failure is only recorded on the support object in these methods.
 */
package com.ibm.commerce.price.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

//------------------------------------------------------------------------------
@SuppressWarnings({"unchecked","unused"})
public class EJSLocalStatelessPriceHome_95aebdd5 extends EJSLocalWrapper implements PriceLocalFacadeHome
{
  //----------------------------------------------------------------------------
  public PriceLocalFacade create() throws CreateException
  {
    // This support object carries exception state from the catch blocks to postInvoke and must
    // always be returned through putEJSDeployedSupport.
    final EJSDeployedSupport deployedSupport = (EJSDeployedSupport)container.getEJSDeployedSupport(this);
    Object[] jaccParms = null;
    PriceLocalFacade result = null;
    
    try
    {
      // the method arguments are only handed to preInvoke when JACC needs them
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        jaccParms = (new Object[] {});
      }
      // Index 0 marks create here, and postInvoke below must be given the same index.
      EJSStatelessPriceHomeBean_95aebdd5 bean = (EJSStatelessPriceHomeBean_95aebdd5)container.preInvoke(this,0,deployedSupport,jaccParms);
      result = bean.create_Local();
    }
    catch (CreateException ex)
    {
      // The exception is recorded as checked before being rethrown, so the caller still receives
      // the CreateException.
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      deployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      // Other failures are recorded as unchecked rather than rethrown here, and result stays null.
      deployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      // The nested finally returns the support object even when postInvoke throws.
      try
      {
        this.container.postInvoke(this,0,deployedSupport);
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
    // This is null whenever preInvoke or create_Local failed and postInvoke let nothing escape.
    return result;
  } // create
  
  //----------------------------------------------------------------------------
  public void remove(java.lang.Object primaryKey) throws RemoveException, EJBException
  {
    final EJSDeployedSupport deployedSupport = (EJSDeployedSupport)container.getEJSDeployedSupport(this);
    Object[] jaccParms = null;
    
    try
    {
      // the method arguments are only handed to preInvoke when JACC needs them
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // The primary key is the only argument passed to JACC for remove.
        jaccParms = (new Object[] {primaryKey});
      }
      EJSStatelessPriceHomeBean_95aebdd5 bean = (EJSStatelessPriceHomeBean_95aebdd5)container.preInvoke(this,1,deployedSupport,jaccParms);
      bean.remove(primaryKey);
    }
    catch (RemoveException ex)
    {
      deployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      // Although remove declares EJBException, it is only recorded here and not rethrown.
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
        this.container.postInvoke(this,1,deployedSupport);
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
  } // remove
} // EJSLocalStatelessPriceHome_95aebdd5
