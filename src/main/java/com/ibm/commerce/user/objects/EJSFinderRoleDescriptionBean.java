/*
 * Declares role description finders: one RoleDescription for a role id and language id pair, or
 * EJSFinder enumerations of all descriptions or of those for one language id.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJSFinderRoleDescriptionBean
{
    public RoleDescription findRoleDescriptionByRoleIdAndLanguageId(Integer roleIdInput, Integer languageIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findAllRoleDescription()
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findRoleDescriptionByLanguageId(Integer languageIdInput)
        throws FinderException, RemoteException;
}
