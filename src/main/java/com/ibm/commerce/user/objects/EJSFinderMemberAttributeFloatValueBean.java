/*
 * Declares five member attribute queries that take Double values, each scoped by member id and
 * combined with the attribute id, the store entity id, the value, or both store entity and value.
 * All of them return EJSFinder.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

/**
 * The interface EJSFinderMemberAttributeFloatValueBean is the finder interface
 * for class {@link MemberAttributeFloatValueBean}.
 */
public interface EJSFinderMemberAttributeFloatValueBean
{


    EJSFinder findByMemberId(Long memberId)
            throws FinderException, java.rmi.RemoteException;


    EJSFinder findByMemberIdAndAttributeId(Long memberId, Long attributeId)
            throws FinderException, java.rmi.RemoteException;


    EJSFinder findByMemberIdAndStoreEntityId(Long memberId, Integer storeEntityId)
            throws FinderException, java.rmi.RemoteException;


    /**
     * The value parameter is a Double, so a float must be boxed as Double to call it.
     */
    EJSFinder findByMemberIdAndValue(Long memberId, Double value)
            throws FinderException, java.rmi.RemoteException;


    EJSFinder findByMemberIdAndStoreEntityIdAndValue(Long memberId, Integer storeEntityId, Double value)
            throws FinderException, java.rmi.RemoteException;
}
