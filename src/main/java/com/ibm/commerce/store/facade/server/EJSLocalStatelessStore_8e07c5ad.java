/*
 * Forwards the two local store-facade lookups, geo node and physical store, to a
 * StoreFacadeBeanImpl instance that preInvoke returns. Each call uses a fixed index, 0 for
 * getGeoNode and 1 for getPhysicalStore, which must be the same in preInvoke and postInvoke. Every
 * call borrows an EJSDeployedSupport first and returns it in the innermost finally, so it comes
 * back even if postInvoke fails.
 */
package com.ibm.commerce.store.facade.server;

import com.ibm.commerce.store.facade.datatypes.GetGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

public class EJSLocalStatelessStore_8e07c5ad
   extends EJSLocalWrapper
   implements StoreLocalFacade
{

    @Override
	public ShowGeoNodeType getGeoNode(GetGeoNodeType aGetGeoNode)
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	ShowGeoNodeType result = null;
	    Object[] acc_args = null;

	try
    {
	    // The request object is passed for the access check only when the container says it needs
	    // the arguments; otherwise null goes to preInvoke.
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
		    acc_args= new Object[1];
		    acc_args[0] = aGetGeoNode;
	    }

		StoreFacadeBeanImpl beanRef = (StoreFacadeBeanImpl)container.preInvoke(this, 0, s, acc_args);

		result = beanRef.getGeoNode(aGetGeoNode);
	}
	catch (RemoteException ex)
	{
	    // Nothing is rethrown here. Each exception is recorded on the support object, and the
	    // method returns a null result unless postInvoke throws.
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
		container.putEJSDeployedSupport(s);
	    }
	}
	return result;
    }

    @Override
	public ShowPhysicalStoreType getPhysicalStore(GetPhysicalStoreType aGetPhysicalStore)
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	ShowPhysicalStoreType result = null;
	    Object[] acc_args = null;

	try
    {
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
		    acc_args= new Object[1];
		    acc_args[0] = aGetPhysicalStore;
	    }

		StoreFacadeBeanImpl beanRef = (StoreFacadeBeanImpl)container.preInvoke(this, 1, s, acc_args);

		result = beanRef.getPhysicalStore(aGetPhysicalStore);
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
	return result;
    }
}
