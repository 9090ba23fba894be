/*
 * Declares the queries the address persister answers, most of them keyed by member id. Methods
 * that return EJSFinder yield a result set of many rows, while findByNickname and
 * findSelfAddressByMember return one Address. Every method may throw FinderException or
 * RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

public interface EJSFinderAddressBean
{


    EJSFinder findByMemberId(Long memberId)
            throws FinderException, java.rmi.RemoteException;


    EJSFinder findByMemberIdOrderByNickName(Long memberId)
            throws FinderException, java.rmi.RemoteException;


    /**
     * Takes both a nickname and a member id, so the nickname is looked up within that member.
     */
    Address findByNickname(String nickname, Long memberId)
            throws FinderException, java.rmi.RemoteException;


    EJSFinder findPrimaryAddress(String addressType, Long memberId)
            throws FinderException, java.rmi.RemoteException;


    EJSFinder findByMemberIdOrderByLastName(Long memberId)
            throws FinderException, java.rmi.RemoteException;


    Address findSelfAddressByMember(Long memberId)
            throws FinderException, java.rmi.RemoteException;


    EJSFinder findByAddressType(String addressType, Long memberId)
            throws FinderException, java.rmi.RemoteException;


    EJSFinder findByUserAndAddress(Long userId, Long addressId)
            throws FinderException, java.rmi.RemoteException;
}
