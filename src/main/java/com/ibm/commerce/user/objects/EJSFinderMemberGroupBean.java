/*
 * Declares the member group finder queries: by offer and store, by owner and name, by member, by
 * user and owner, and by store and usage id, in a plain form and four ordered forms, plus a
 * no-argument query for access groups. Each returns an EJSFinder enumeration except
 * findByOwnerName, which returns one MemberGroup. All may throw FinderException or
 * RemoteException.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJSFinderMemberGroupBean
{
    public com.ibm.ejs.persistence.EJSFinder findEffectiveMemberGroupForOffer(Long offerIdInput, Integer storeEntityIdInput)
        throws FinderException, RemoteException;

    /**
     * Returns a single MemberGroup rather than an enumeration, so an owner id and name pair is
     * expected to identify at most one group.
     */
    public MemberGroup findByOwnerName(Long ownerIdInput, String nameInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByStoreAndMemberGroupOrderByNameUsage(Integer storeEntityIdInput, Integer memberGroupUsageIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByMember(Long memberIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByStoreAndMemberGroupOrderByDescriptionUsage(Integer storeEntityIdInput, Integer memberGroupUsageIdInput)
        throws FinderException, RemoteException;

    /**
     * Takes no arguments, so the selection of access groups is fixed by the query behind it.
     */
    public com.ibm.ejs.persistence.EJSFinder findAccessGroups()
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByStoreAndMemberGroupOrderByLastUpdatedByUsage(Integer storeEntityIdInput, Integer memberGroupUsageIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByStoreAndMemberGroupOrderByLastUpdateUsage(Integer storeEntityIdInput, Integer memberGroupUsageIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByStoreAndMemberGroupUsage(Integer storeEntityIdInput, Integer memberGroupUsageIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByUserAndOwner(Long userIdInput, Long ownerIdInput)
        throws FinderException, RemoteException;
}
