/*
 * Declares the finder queries for member attribute string values, keyed on member id alone or
 * combined with an attribute id, a store entity id, a string value, or both store and value, plus
 * one lookup by attribute id and value. Every method returns an EJSFinder, an enumeration of
 * matches rather than a single bean, and may throw FinderException or RemoteException.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJSFinderMemberAttributeStringValueBean
{
    public com.ibm.ejs.persistence.EJSFinder findByMemberId(Long memberIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndValue(Long memberIdInput, String memberAttrStringValueInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndAttributeId(Long memberIdInput, Long attributeIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndStoreEntityId(Long memberIdInput, Integer storeEntityIdInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndStoreEntityIdAndValue(Long memberIdInput, Integer storeEntityIdInput, String memberAttrStringValueInput)
        throws FinderException, RemoteException;

    public com.ibm.ejs.persistence.EJSFinder findByAttributeIdAndValue(Long attributeIdInput, String memberAttrStringValueInput)
        throws FinderException, RemoteException;
}
