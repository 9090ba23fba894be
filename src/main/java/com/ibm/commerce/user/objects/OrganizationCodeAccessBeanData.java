/*
 * Declares the string-typed accessors that OrganizationCodeAccessBean implements, letting callers
 * read and set the code, the code type and both IDs without handling the Long values the access
 * bean keeps in its cache.
 */
package com.ibm.commerce.user.objects;

/**
 * Data interface for OrganizationCode access bean.
 */
public interface OrganizationCodeAccessBeanData
{
   /**
    * The getters declare remote, create, finder and naming exceptions because a read may first
    * have to reach the entity bean.
    */
   public java.lang.String getCode() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
   public void setCode(java.lang.String newValue);
   public java.lang.String getOrganizationCodeId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
   public void setOrganizationCodeId(java.lang.String newValue);
   public java.lang.String getCodeType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
   public void setCodeType(java.lang.String newValue);
   public java.lang.String getOrganizationId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
   public void setOrganizationId(java.lang.String newValue);
}
