package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

/**
 * Finder queries for organizations and organization units.
 */
public interface EJSFinderOrganizationBean
{
    public com.ibm.ejs.persistence.EJSFinder findAllOrganization()
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findAllOrganizationUnit()
        throws FinderException, RemoteException;

    /**
     * Returns one organization, so a DN is expected to be unique.
     */
    public Organization findByDN(String DNInput)
        throws FinderException, RemoteException;

    /**
     * Finds the organizations in which the user holds the role (entitlement), and those under them.
     */
    public com.ibm.ejs.persistence.EJSFinder findEntitledOrganizationsForUser(Long userId, Integer entitlement)
        throws FinderException, RemoteException;

    /**
     * Finds of the organizations the user is entitled to by the role, those that have an account.
     */
    public com.ibm.ejs.persistence.EJSFinder findEntitledOrganizationsForUserWithAcctChk(Long userId, Integer entitlement)
        throws FinderException, RemoteException;

    /**
     * Finds the organizations in which the user holds the role (entitlement).
     */
    public com.ibm.ejs.persistence.EJSFinder findExplicitEntitledOrganizationsForUser(Long userId, Integer entitlement)
        throws FinderException, RemoteException;
}
