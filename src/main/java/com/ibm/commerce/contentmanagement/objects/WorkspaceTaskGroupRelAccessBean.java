/*
 * Client-side wrapper that reaches a relation entity in one of three ways: by creating it through
 * the home, by finding it from the two init key ids, or by wrapping a given remote reference. The
 * home is looked up under the default JNDI name and narrowed before each create or find.
 * instantiateEJB and instantiateEJBByPrimaryKey return early once a reference exists. Getters read
 * from the copy-helper cache rather than the remote bean, so the init keys must be set before
 * instantiateEJB runs when no reference exists yet.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class WorkspaceTaskGroupRelAccessBean extends AbstractEntityAccessBean implements WorkspaceTaskGroupRelAccessBeanData {
private WorkspaceTaskGroupRel __ejbRef;
/**
 * The init key fields are read only by instantiateEJB, which combines them into a primary key;
 * both stay null until set.
 */
public void setInitKey_workspaceId(Long newValue){ initKey_workspaceId = newValue;}

private Long initKey_workspaceId;

public void setInitKey_taskGroupId(Long newValue){ initKey_taskGroupId = newValue;}

private Long initKey_taskGroupId;
public WorkspaceTaskGroupRelAccessBean(){
	super();
}
public WorkspaceTaskGroupRelAccessBean(javax.ejb.EJBObject ejbRef) throws java.rmi.RemoteException {
  super(ejbRef);
}
	public String defaultJNDIName(){
	    return "ejb/com/ibm/commerce/contentmanagement/objects/WorkspaceTaskGroupRelHome";
	}
private WorkspaceTaskGroupRelHome ejbHome() throws RemoteException, NamingException {
	return (WorkspaceTaskGroupRelHome) javax.rmi.PortableRemoteObject.narrow(getHome(), com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRelHome.class);
}
// Narrows the remote reference once and caches the result.
private WorkspaceTaskGroupRel ejbRef() throws RemoteException  {
// Without an inherited reference there is nothing to narrow, so null is returned and
// instantiateEJB goes on to look the entity up.
if(ejbRef == null ) return null;
if(__ejbRef == null ) {
	__ejbRef = (WorkspaceTaskGroupRel)javax.rmi.PortableRemoteObject.narrow(ejbRef,com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRel.class);
}
return __ejbRef;
}
protected void instantiateEJB()
	throws  NamingException, FinderException, RemoteException
	{
		if( ejbRef() != null ) return;
		// For example, workspaceId 5 and taskGroupId 9 give a key holding those two ids; if no
		// such row exists, findByPrimaryKey throws FinderException to the caller.
		WorkspaceTaskGroupRelKey key = keyFromFields(initKey_workspaceId,initKey_taskGroupId);
		ejbRef = ejbHome().findByPrimaryKey(key);
	}
protected boolean instantiateEJBByPrimaryKey() throws javax.ejb.CreateException, java.rmi.RemoteException, javax.naming.NamingException {
	boolean result = false;
	if (ejbRef() != null) return true;
	try {
		// __getKey comes from the base class; a null key leaves the result false without touching
		// the home.
		WorkspaceTaskGroupRelKey pKey = (WorkspaceTaskGroupRelKey)__getKey();
			if (pKey != null) {
				ejbRef = ejbHome().findByPrimaryKey(pKey);
				result = true;
			}
		// An entity that cannot be found leaves the result false.
		} catch (javax.ejb.FinderException finderEx) {}
	return result;
}
private WorkspaceTaskGroupRelKey keyFromFields(
			Long argWorkspaceId,
			Long argTaskGroupId) {
		WorkspaceTaskGroupRelKey keyClass = new WorkspaceTaskGroupRelKey();
		keyClass.workspaceId = argWorkspaceId;
		keyClass.taskGroupId = argTaskGroupId;
		return keyClass;
	}
public void refreshCopyHelper() throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException {
	refreshCopyHelper(ejbRef()); 
}
public void commitCopyHelper() throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException {
	commitCopyHelper(ejbRef());
  }
/**
 * Creates a new relation row at once, so no init keys are needed for this bean.
 */
public WorkspaceTaskGroupRelAccessBean(java.lang.Long argWorkspaceId,java.lang.Long argTaskGroupId) throws NamingException, FinderException, CreateException, RemoteException {
  ejbRef = ejbHome().create(argWorkspaceId,argTaskGroupId);
}
public  java.lang.Long getWorkspaceId ()
  throws
   java.rmi.RemoteException,
  javax.ejb.CreateException,
  javax.ejb.FinderException,
  javax.naming.NamingException
{
  // The cache is read by field name, matching the names the bean puts in _copyFromEJB.
  return (java.lang.Long)__getCache("workspaceId");
}
public  java.lang.Long getTaskGroupId ()
  throws
   java.rmi.RemoteException,
  javax.ejb.CreateException,
  javax.ejb.FinderException,
  javax.naming.NamingException
{
  return (java.lang.Long)__getCache("taskGroupId");
}
public java.util.Enumeration findByWorkspaceId(Long workspaceId) throws NamingException, FinderException, RemoteException {
		com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRelHome localHome = ejbHome();
		java.util.Enumeration ejbs = localHome.findByWorkspaceId(workspaceId);
		// Each remote result is wrapped in an access bean by the base class helper.
		return createAccessBeans(ejbs);
	}
public WorkspaceTaskGroupRelAccessBean(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData) throws NamingException, FinderException, CreateException, RemoteException {
  ejbRef = ejbHome().create(entityCreationData);
}}
