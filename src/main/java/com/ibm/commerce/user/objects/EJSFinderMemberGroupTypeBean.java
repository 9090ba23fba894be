/*
 * Declares member group type finders: all types as an EJSFinder enumeration, or one
 * MemberGroupType looked up by name.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJSFinderMemberGroupTypeBean
{
    public com.ibm.ejs.persistence.EJSFinder findAll()
        throws FinderException, RemoteException;

    public MemberGroupType findByName(String nameInput)
        throws FinderException, RemoteException;
}
