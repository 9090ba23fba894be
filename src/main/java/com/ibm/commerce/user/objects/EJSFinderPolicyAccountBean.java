/*
 * Declares only findAll, which returns account policies as an EJSFinder enumeration.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJSFinderPolicyAccountBean
{
    public com.ibm.ejs.persistence.EJSFinder findAll()
        throws FinderException, RemoteException;
}
