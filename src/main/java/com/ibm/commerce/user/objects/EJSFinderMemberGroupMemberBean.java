/*
 * Declares finders over group membership links. findByGroupMember returns the single
 * MemberGroupMember joining a group id and a member id; the others return EJSFinder enumerations
 * by member, by store and member, by group, or by store and group. Group and member ids are Long,
 * store entity ids Integer.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJSFinderMemberGroupMemberBean
{
    public MemberGroupMember findByGroupMember(Long memberGroupIdInput, Long memberIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByStoreAndMember(Integer storeEntityIdInput, Long memberIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByMember(Long memberIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findAllGroupMember(Long memberGroupIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findAllStoreGroupMember(Integer storeEntityIdInput, Long memberGroupIdInput)
        throws FinderException, RemoteException;
}
