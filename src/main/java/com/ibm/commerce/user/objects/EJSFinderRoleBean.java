/*
 * Declares a single finder that returns one Role matched by name.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJSFinderRoleBean
{
    public Role findByName(String nameInput)
        throws FinderException, RemoteException;
}
