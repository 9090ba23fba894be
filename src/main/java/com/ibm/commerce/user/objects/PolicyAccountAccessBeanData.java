/*
 * Declares the string-typed accessors that PolicyAccountAccessBean implements for the lockout,
 * password and account IDs.
 */
package com.ibm.commerce.user.objects;

/**
 * Data interface for PolicyAccount access bean.
 */
public interface PolicyAccountAccessBeanData
{
   public java.lang.String getPolicyAccountLockoutId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
   public void setPolicyAccountLockoutId(java.lang.String newValue);
   /**
    * policyAccountId is read-only here: no setter is declared, and PolicyAccountBean._copyToEJB
    * does not apply it.
    */
   public java.lang.String getPolicyAccountId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
   public java.lang.String getPolicyPasswordId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
   public void setPolicyPasswordId(java.lang.String newValue);
}
