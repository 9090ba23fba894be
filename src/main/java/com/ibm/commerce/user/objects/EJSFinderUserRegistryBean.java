/*
 * Declares user registry finders. User logon id and CIS logon id each return a single
 * UserRegistry. Administrator logon id, account policy id and the administrator list return
 * EJSFinder enumerations, so several registry rows may match those.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJSFinderUserRegistryBean
{
    public com.ibm.ejs.persistence.EJSFinder findByAdministratorLogonId(String administratorLogonIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByPolicyAccountId(Integer policyAccountIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findAdministrators()
        throws FinderException, RemoteException;

    public UserRegistry findByCISLogonId(String cisLogonIdInput)
        throws FinderException, RemoteException;

    public UserRegistry findByUserLogonId(String userLogonIdInput)
        throws FinderException, RemoteException;
}
