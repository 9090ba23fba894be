/*
 * Declares the getters and setters that ContextDataAccessBean implements for a ContextData entity:
 * the related activity id, the serialized value and the name.
 */
package com.ibm.commerce.context.objects;

public interface ContextDataAccessBeanData {

/**
 * The getters here declare remote, create, finder and naming exceptions, but
 * ContextDataAccessBean's own getters declare none and wrap any failure in a runtime exception
 * instead.
 */
public java.lang.Long getContextmanagement_activityId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public void setContextmanagement_activityId(java.lang.Long newValue);
public java.lang.String getSerValue() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public void setSerValue(java.lang.String newValue);
public java.lang.String getName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public void setName(java.lang.String newValue);
}
