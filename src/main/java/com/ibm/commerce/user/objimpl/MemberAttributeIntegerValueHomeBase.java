package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberAttributeIntegerValue;

import java.util.Enumeration;

/**
 * Home interface base for member attribute values whose java type is geared towards integers.
 * 
 */
public interface MemberAttributeIntegerValueHomeBase {
    /**
     * Creates an attribute value entity bean instance whose memberAttributeValueId is a system generated key, but does not specify the storeEntityId.
     * 
     * @param memberId
     * @param memberAttributeId
     * 
     * @return The newly created entity bean's remote interface.
     * 
     * @throws javax.ejb.CreateException
     * @throws java.rmi.RemoteException
     */
    MemberAttributeIntegerValue create(Long memberId, Long memberAttributeId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException;

    /**
     * Creates an attribute value entity bean instance whose memberAttributeValueId is a system generated key.
     * 
     * @param memberId
     * @param memberAttributeId
     * @param storeEntityId
     * 
     * @return The newly created entity bean's remote interface.
     * 
     * @throws javax.ejb.CreateException
     * @throws java.rmi.RemoteException
     */
    MemberAttributeIntegerValue create(Long memberId, Long memberAttributeId, Integer storeEntityId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException;

    /**
     * Retrieves all entity beans of the given member.
     * 
     * @param memberId
     * 
     * @return An enumeration of entity remote interfaces.
     * 
     * @exception java.rmi.RemoteException
     */
    Enumeration findByMemberId(Long memberId) throws java.rmi.RemoteException, javax.ejb.FinderException;

    /**
     * Retrieves all entity beans of the given member and attribute.
     * 
     * @param memberId
     * @param memberAttributeId
     * 
     * @return An enumeration of entity remote interfaces.
     * 
     * @exception java.rmi.RemoteException
     */
    Enumeration findByMemberIdAndAttributeId(Long memberId, Long memberAttributeId) throws java.rmi.RemoteException, javax.ejb.FinderException;

    /**
     * This method returns the entity beans that match the store entity id specified by storeEntityId and the member id specified by memberId.
     * 
     * @param memberId
     * @param storeEntityId
     * 
     * @return An enumeration of entity remote interfaces.
     * 
     * @exception java.rmi.RemoteException
     */
    Enumeration findByMemberIdAndStoreEntityId(Long memberId, Integer storeEntityId) throws java.rmi.RemoteException, javax.ejb.FinderException;

    /**
     * This method returns the entity beans that match the store entity id specified by storeEntityId and the member id specified by memberId and the value specified by value.
     * 
     * @param memberId
     * @param storeEntityId
     * @param value
     * 
     * @return An enumeration of entity remote interfaces.
     * 
     * @exception java.rmi.RemoteException
     */
    Enumeration findByMemberIdAndStoreEntityIdAndValue(Long memberId, Integer storeEntityId, Integer value) throws java.rmi.RemoteException, javax.ejb.FinderException;

    /**
     * Retrieves all entity beans of the given member with the given value.
     * 
     * @param memberId
     * @param value
     * 
     * @return An enumeration of entity remote interfaces.
     * 
     * @exception java.rmi.RemoteException
     */
    Enumeration findByMemberIdAndValue(Long memberId, Integer value) throws java.rmi.RemoteException, javax.ejb.FinderException;
}
