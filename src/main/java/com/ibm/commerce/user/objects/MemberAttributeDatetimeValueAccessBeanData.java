/*
 * String-typed contract for the cached fields of the datetime access bean, which also adds typed
 * variants.
 */
package com.ibm.commerce.user.objects;

/**
 * The fields and remote methods used to access the enterprise bean.
 */
public interface MemberAttributeDatetimeValueAccessBeanData
{
    /**
     * memberAttributeType and memberAttributeValueId are read only in this contract.
     */
    public String getMemberAttributeType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

    public String getMemberAttributeValueId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

    public String getStoreEntityId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

    public void setStoreEntityId(String newStoreEntityId);

    public String getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

    public void setMemberId(String newMemberId);

    public String getMemberAttributeId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

    public void setMemberAttributeId(String newMemberAttributeId);
}
