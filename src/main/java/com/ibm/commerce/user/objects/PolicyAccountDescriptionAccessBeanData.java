/*
 * Declares the text-typed accessors the access bean exposes for description, language id and
 * policy account id. Ids go in and out as Strings, and each getter may throw the remote, create,
 * finder or naming exceptions of an entity lookup.
 */
package com.ibm.commerce.user.objects;

public interface PolicyAccountDescriptionAccessBeanData {

    public java.lang.String getDescription()
        throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

    public void setDescription(java.lang.String newValue);

    public java.lang.String getLanguageId()
        throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

    public void setLanguageId(java.lang.String newValue);

    public java.lang.String getPolicyAccountId()
        throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

    public void setPolicyAccountId(java.lang.String newValue);
}
