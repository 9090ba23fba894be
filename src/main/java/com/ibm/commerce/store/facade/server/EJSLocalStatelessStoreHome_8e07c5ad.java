/*
 * Routes local EJB home calls for creating a store facade and for removing by key through the
 * container. Each method borrows an EJSDeployedSupport, gets the home bean back from preInvoke,
 * calls that bean, and finally calls postInvoke and returns the support object. Each method has
 * its own index, 0 for create and 1 for remove, and must pass the same index to both preInvoke and
 * postInvoke.
 */
package com.ibm.commerce.store.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessStoreHome_8e07c5ad
   extends EJSLocalWrapper
   implements StoreLocalFacadeHome
{

    @Override
	public StoreLocalFacade create()
      throws CreateException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	StoreLocalFacade result = null;
	    Object[] acc_args = null;

	try
    {
	    // Arguments are packed only when the container asks for them; otherwise preInvoke gets
	    // null. Create has no parameters, so when asked it passes an empty array.
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
		    acc_args= new Object[0];
	    }

		EJSStatelessStoreHomeBean_8e07c5ad beanRef = (EJSStatelessStoreHomeBean_8e07c5ad)container.preInvoke(this, 0, s, acc_args);

		result = beanRef.create_Local();
    }
	catch (javax.ejb.CreateException ex)
	{
	    // A CreateException is recorded as checked and rethrown. Any other throwable is only
	    // recorded, so the method returns null unless postInvoke throws.
	    s.setCheckedException(ex);
	    throw ex;
	}
	catch (RemoteException ex)
	{
	    s.setUncheckedLocalException(ex);
	}
	catch (Throwable ex)
	{
	    s.setUncheckedLocalException(ex);
	}
	finally
	{
	    try
	    {
		container.postInvoke(this, 0, s);
	    }
	    catch (RemoteException ex)
	    {
		s.setUncheckedLocalException(ex);
	    }
	    finally
	    {
		// The inner finally returns the support object even when postInvoke throws, so it is never
		// kept after the call.
		container.putEJSDeployedSupport(s);
	    }
	}
	return result;
    }

    @Override
	public void remove(Object primaryKey)
      throws RemoveException, EJBException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	    Object[] acc_args = null;

	try
	{
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
		    acc_args= new Object[1];
		    // The key is handed to the container for the access check before the bean ever sees
		    // it.
		    acc_args[0] = primaryKey;
	    }

		EJSStatelessStoreHomeBean_8e07c5ad beanRef = (EJSStatelessStoreHomeBean_8e07c5ad)container.preInvoke(this, 1, s, acc_args);

		beanRef.remove(primaryKey);
	}
	catch (javax.ejb.RemoveException ex)
	{
	    s.setCheckedException(ex);
	    throw ex;
	}
	catch (EJBException ex)
	{
	    s.setUncheckedLocalException(ex);
	}
	catch (RemoteException ex)
	{
	    s.setUncheckedLocalException(ex);
	}
	catch (Throwable ex)
	{
	    s.setUncheckedLocalException(ex);
	}
	finally
	{
	    try
	    {
		container.postInvoke(this, 1, s);
	    }
	    catch (RemoteException ex)
	    {
		s.setUncheckedLocalException(ex);
	    }
	    finally
	    {
		container.putEJSDeployedSupport(s);
	    }
	}
    }
}
