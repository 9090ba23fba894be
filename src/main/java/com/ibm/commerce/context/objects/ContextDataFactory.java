/*
 * Hands out the ContextData remote home and forwards create calls and primary-key lookups to it.
 * Every create and find first gets the home through _acquireContextDataHome, which casts what the
 * AbstractEJBFactory base returns. The JNDI name and home class it reports are the same ones
 * ContextDataAccessBean uses.
 */
package com.ibm.commerce.context.objects;

import com.ibm.etools.ejb.client.runtime.AbstractEJBFactory;

import java.rmi.RemoteException;

import javax.naming.NamingException;

public class ContextDataFactory
	extends AbstractEJBFactory
{

protected ContextDataHome _acquireContextDataHome()
	throws RemoteException
{
	return (com.ibm.commerce.context.objects.ContextDataHome)_acquireEJBHome();
}
public ContextDataHome acquireContextDataHome()
	throws NamingException
{
	return (com.ibm.commerce.context.objects.ContextDataHome)acquireEJBHome();
}
/**
 * Same JNDI name as ContextDataAccessBean.defaultJNDIName, so change both together.
 */
public String getDefaultJNDIName() {
	return "ejb/com/ibm/commerce/context/objects/ContextDataHome";
}
protected Class getHomeInterface() {
	return ContextDataHome.class;
}
public void resetContextDataHome()
{
	resetEJBHome();
}
/**
 * The given home is handed to the base class's setEJBHome, and resetContextDataHome clears it
 * through resetEJBHome.
 */
public void setContextDataHome(ContextDataHome home)
{
	setEJBHome( home );
}

public com.ibm.commerce.context.objects.ContextData create(java.lang.String name, java.lang.Long contextmanagement_activityId)
		throws javax.ejb.CreateException,java.rmi.RemoteException 
{
	return _acquireContextDataHome().create(name, contextmanagement_activityId);
}

public ContextData findByPrimaryKey(ContextDataKey primaryKey)
		throws javax.ejb.FinderException,java.rmi.RemoteException 
{
	return _acquireContextDataHome().findByPrimaryKey(primaryKey);
}
/**
 * The three-argument create also sets the serialized value; the two-argument one passes only the
 * two key fields.
 */
public com.ibm.commerce.context.objects.ContextData create(java.lang.String name, java.lang.Long contextmanagement_activityId, java.lang.String serValue)
		throws javax.ejb.CreateException,java.rmi.RemoteException 
{
	return _acquireContextDataHome().create(name, contextmanagement_activityId, serValue);
}

}
