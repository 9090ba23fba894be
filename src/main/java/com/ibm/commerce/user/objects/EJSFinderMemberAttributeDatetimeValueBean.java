/*
 * Declares five member attribute lookups whose value filters take a java.sql.Timestamp; each
 * returns an EJSFinder result set. Every query includes the member id, alone or combined with the
 * attribute id, the store entity id, the value, or both store entity and value.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

/**
 * The interface EJSFinderMemberAttributeDatetimeValueBean is the finder interface
 * for class {@link MemberAttributeDatetimeValueBean}.
 */
public interface EJSFinderMemberAttributeDatetimeValueBean
{


    /**
     * The widest filter: member, store entity and timestamp value together.
     */
    EJSFinder findByMemberIdAndStoreEntityIdAndValue(Long memberId, Integer storeEntityId, java.sql.Timestamp value)
            throws FinderException, java.rmi.RemoteException;


    EJSFinder findByMemberIdAndValue(Long memberId, java.sql.Timestamp value)
            throws FinderException, java.rmi.RemoteException;


    EJSFinder findByMemberIdAndAttributeId(Long memberId, Long attributeId)
            throws FinderException, java.rmi.RemoteException;


    EJSFinder findByMemberId(Long memberId)
            throws FinderException, java.rmi.RemoteException;


    EJSFinder findByMemberIdAndStoreEntityId(Long memberId, Integer storeEntityId)
            throws FinderException, java.rmi.RemoteException;
}
