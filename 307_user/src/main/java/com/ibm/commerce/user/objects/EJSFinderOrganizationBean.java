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
}
