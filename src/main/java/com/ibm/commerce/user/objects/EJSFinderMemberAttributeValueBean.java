/*
 * Declares three finder queries over member attribute values: by member id alone, or paired with
 * an attribute id or a store entity id. Each returns an EJSFinder enumeration and may throw
 * FinderException or RemoteException.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJSFinderMemberAttributeValueBean
{
    public com.ibm.ejs.persistence.EJSFinder findByMemberId(Long memberIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndAttributeId(Long memberIdInput, Long attributeIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndStoreEntityId(Long memberIdInput, Integer storeEntityIdInput)
        throws FinderException, RemoteException;
}
