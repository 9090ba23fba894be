/*
 * Declares the getters and setters of the eight ContextManagement attributes that
 * ContextManagementAccessBean implements: status, the caller, run-as and store ids, the activity
 * id, and the start, end and last-access times.
 */
package com.ibm.commerce.context.objects;

public interface ContextManagementAccessBeanData {

public java.lang.String getStatus() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
/**
 * In the access bean, each setter caches the value and commits it to the entity at once, so
 * setting several attributes makes one commit per call.
 */
public void setStatus(java.lang.String newValue);
public java.sql.Timestamp getEndTime() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public void setEndTime(java.sql.Timestamp newValue);
/**
 * The activity id is the entity's key: the access bean builds a ContextManagementKey from it in
 * keyFromFields, and getContextdata finds the entity by it.
 */
public java.lang.Long getActivityId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public void setActivityId(java.lang.Long newValue);
public java.sql.Timestamp getStartTime() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public void setStartTime(java.sql.Timestamp newValue);
public java.lang.Long getCallerId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public void setCallerId(java.lang.Long newValue);
public java.sql.Timestamp getLastAccessTime() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public void setLastAccessTime(java.sql.Timestamp newValue);
public java.lang.Integer getStoreId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public void setStoreId(java.lang.Integer newValue);
public java.lang.Long getRunAsId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public void setRunAsId(java.lang.Long newValue);
}
