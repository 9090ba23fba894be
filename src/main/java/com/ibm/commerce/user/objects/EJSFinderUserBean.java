/*
 * Declares user finders. Lookups by unique identifier or by DN return one User; the others, by
 * access group owner, all registered users, and administrators, return EJSFinder enumerations. All
 * may throw FinderException or RemoteException.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJSFinderUserBean
{
    public com.ibm.ejs.persistence.EJSFinder findAccessGroupOwner(Long accessGroupIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findAllRegistered()
        throws FinderException, RemoteException;

    public User findByUniqueIdentifier(String uniqueIdentifierInput)
        throws FinderException, RemoteException;

    public User findByDN(String DNInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findAdministrators()
        throws FinderException, RemoteException;
}
