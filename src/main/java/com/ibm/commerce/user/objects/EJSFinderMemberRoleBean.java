/*
 * Declares member role finders over member id, role id and organization entity id. The full triple
 * yields one MemberRole; each partial pairing (member alone, member and organization, role and
 * organization, member and role) returns an EJSFinder enumeration. Role ids are Integer, member
 * and organization ids Long.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJSFinderMemberRoleBean
{
    public com.ibm.ejs.persistence.EJSFinder findByMemberId(Long memberIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByMemberIdOrgEntityId(Long memberIdInput, Long orgEntityIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByRoleIdOrgEntityId(Integer roleIdInput, Long orgEntityIdInput)
        throws FinderException, RemoteException;

    public MemberRole findByMemberIdRoleIdOrgEntityId(Long memberIdInput, Integer roleIdInput, Long orgEntityIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByMemberIdRoleId(Long memberIdInput, Integer roleIdInput)
        throws FinderException, RemoteException;
}
