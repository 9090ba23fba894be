package com.ibm.commerce.user.objects;

/**
 * MemberRelationships access bean data interface.
 * @generated
 */
public interface MemberRelationshipsAccessBeanData  {
    // Generated from 'descendantId' attribute
    public String getDescendantId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
    // Generated from 'ancestorId' attribute
    public String getAncestorId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
    // Generated from 'sequence' attribute
    public String getSequence() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
    public void setSequence(String newValue);
}
