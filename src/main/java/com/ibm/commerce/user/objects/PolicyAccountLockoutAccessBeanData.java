/*
 * Declares the text-typed accessors the lockout access bean exposes. The id can only be read,
 * while threshold and wait time can be read and set as Strings, and each getter may throw the
 * exceptions of an entity lookup.
 */
package com.ibm.commerce.user.objects;

public interface PolicyAccountLockoutAccessBeanData {

    public java.lang.String getPolicyAccountLockoutId()
        throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

    public java.lang.String getLockoutThreshold()
        throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

    public void setLockoutThreshold(java.lang.String newValue);

    public java.lang.String getWaitTime()
        throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

    public void setWaitTime(java.lang.String newValue);
}
