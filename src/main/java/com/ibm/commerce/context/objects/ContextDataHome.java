/*
 * Remote home of the ContextData entity: two creates and a lookup by the compound key of name and
 * activity id.
 */
package com.ibm.commerce.context.objects;

/** 
 * Home interface for Enterprise Bean: ContextData
 */
public interface ContextDataHome extends com.ibm.commerce.context.objimpl.ContextDataBeanHomeBase, javax.ejb.EJBHome {
public static final String COPYRIGHT = "(c) Copyright Example Vendor Inc 1996,2008";
/** 
 * 
 * @param name java.lang.String
 */
public com.ibm.commerce.context.objects.ContextData create(java.lang.String name, java.lang.Long contextmanagement_activityId) throws javax.ejb.CreateException, java.rmi.RemoteException;

public ContextData findByPrimaryKey(ContextDataKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException;

/**
 * Backs ContextDataAccessBean's three-argument constructor, which turns a DuplicateKeyException
 * from this create into an EntityExistsException.
 */
public com.ibm.commerce.context.objects.ContextData create(java.lang.String name, java.lang.Long contextmanagement_activityId, java.lang.String serValue) throws javax.ejb.CreateException, java.rmi.RemoteException;
}
