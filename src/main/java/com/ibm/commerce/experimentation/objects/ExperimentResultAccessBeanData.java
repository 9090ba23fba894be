/*
 * Declares a getter and setter for each of four values: users id, result number, experiment id and
 * session id.
 */
package com.ibm.commerce.experimentation.objects;

public interface ExperimentResultAccessBeanData {
/**
 * Each getter declares remote, create, finder and naming exceptions, so callers must catch or pass
 * on all four.
 */
public abstract java.lang.Long getUsersId() throws java.rmi.RemoteException,javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
/**
 * Setters declare no checked exceptions, unlike their matching getters.
 */
public abstract void setUsersId( java.lang.Long newValue );
public abstract java.lang.Short getResultNumber() throws java.rmi.RemoteException,javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public abstract void setResultNumber( java.lang.Short newValue );
public abstract java.lang.Integer getExperimentId() throws java.rmi.RemoteException,javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public abstract void setExperimentId( java.lang.Integer newValue );
public abstract java.lang.String getSessionId() throws java.rmi.RemoteException,javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public abstract void setSessionId( java.lang.String newValue );
}
