/*
 * Acquires the relation home under the default JNDI name through the base factory, then forwards
 * each finder and create call to that home. A home can also be supplied with
 * setWorkspaceTaskGroupRelHome or cleared with resetWorkspaceTaskGroupRelHome.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.etools.ejb.client.runtime.AbstractEJBFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class WorkspaceTaskGroupRelFactory extends AbstractEJBFactory {
protected WorkspaceTaskGroupRelHome _acquireWorkspaceTaskGroupRelHome()
	throws RemoteException {
		// This protected variant reports lookup failures as RemoteException, while the public one
		// below throws NamingException.
		return (WorkspaceTaskGroupRelHome) _acquireEJBHome();
	}
public WorkspaceTaskGroupRelHome acquireWorkspaceTaskGroupRelHome()
	throws NamingException {
		return (WorkspaceTaskGroupRelHome) acquireEJBHome();
	}
public String getDefaultJNDIName() {
	return "ejb/com/ibm/commerce/contentmanagement/objects/WorkspaceTaskGroupRelHome";
	}
protected Class getHomeInterface() {
	// Tells the base factory which home type to acquire.
	return WorkspaceTaskGroupRelHome.class;
	}
public void resetWorkspaceTaskGroupRelHome() {
	resetEJBHome();
	}
/**
 * @param home WorkspaceTaskGroupRelHome The home interface.
 */
public void setWorkspaceTaskGroupRelHome(WorkspaceTaskGroupRelHome home) {
	setEJBHome(home);
	}
public WorkspaceTaskGroupRel findByPrimaryKey(WorkspaceTaskGroupRelKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
	return _acquireWorkspaceTaskGroupRelHome().findByPrimaryKey(primaryKey);
	}
public WorkspaceTaskGroupRel create(Long argWorkspaceId, Long argTaskGroupId)
	throws CreateException, FinderException, NamingException, RemoteException {
		return _acquireWorkspaceTaskGroupRelHome().create(argWorkspaceId, argTaskGroupId);
	}
public java.util.Enumeration findByWorkspaceId(java.lang.Long workspaceId) throws javax.ejb.FinderException, java.rmi.RemoteException {
	    // The enumeration holds raw remote references, unlike the access bean's method of the same
	    // name, which wraps each one in an access bean.
	    return _acquireWorkspaceTaskGroupRelHome().findByWorkspaceId(workspaceId);
}
/**
 * @param entityCreationData com.ibm.commerce.context.content.objects.EntityCreationData The data for the entity.
 */
public WorkspaceTaskGroupRel create(
	com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData)
	throws javax.ejb.CreateException, javax.ejb.FinderException,
	javax.naming.NamingException, java.rmi.RemoteException {
	return this._acquireWorkspaceTaskGroupRelHome().create(entityCreationData);
}
}
