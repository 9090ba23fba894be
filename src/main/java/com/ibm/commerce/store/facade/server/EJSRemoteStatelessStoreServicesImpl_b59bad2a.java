/*
 * Exposes the SOAP geo node and physical store operations remotely by passing each SOAPElement to
 * a StoreServicesImpl bean that preInvoke supplies. That bean converts the element to a data
 * object, runs the lookup and converts the reply back. Each call borrows an EJSDeployedSupport,
 * brackets the bean call with preInvoke and postInvoke under one index per method (0 and 1), then
 * returns the support object.
 */
package com.ibm.commerce.store.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

public class EJSRemoteStatelessStoreServicesImpl_b59bad2a extends EJSWrapper implements StoreServicesPortType_RI
{
	public EJSRemoteStatelessStoreServicesImpl_b59bad2a() throws java.rmi.RemoteException
	{
		super();
	}

	public SOAPElement getGeoNode(SOAPElement aGetGeoNode) throws java.rmi.RemoteException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		SOAPElement result = null;
			Object[] acc_args = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				acc_args= new Object[1];
				acc_args[0] = aGetGeoNode;
			}

			com.ibm.commerce.store.facade.server.StoreServicesImpl beanRef = (StoreServicesImpl)container.preInvoke(this, 0, s, acc_args);

			
			result = beanRef.getGeoNode(aGetGeoNode);
			
		}
		catch (java.rmi.RemoteException ex)
		{
			// A RemoteException is only recorded, which leaves the result null. Any other
			// throwable is recorded and then rethrown wrapped in a RemoteException, so it fits the
			// remote signature.
			s.setUncheckedException(ex);
		}
		catch (java.lang.Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			// postInvoke has no catch here, so a RemoteException from it reaches the caller. By
			// Java's finally rules it also replaces any exception already being thrown.
			try
			{
				container.postInvoke(this, 0, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public SOAPElement getPhysicalStore(SOAPElement aGetPhysicalStore) throws java.rmi.RemoteException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		SOAPElement result = null;
			Object[] acc_args = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				acc_args= new Object[1];
				acc_args[0] = aGetPhysicalStore;
			}

			com.ibm.commerce.store.facade.server.StoreServicesImpl beanRef = (StoreServicesImpl)container.preInvoke(this, 1, s, acc_args);

			
			result = beanRef.getPhysicalStore(aGetPhysicalStore);
			
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (java.lang.Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 1, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
}
