package com.ibm.commerce.user.objects;

/**
 * MemberGroupUsage access bean data interface.
 * @generated
 */
public interface MemberGroupUsageAccessBeanData  {
    // Generated from 'mbrGrpTypeId' attribute
    public String getMbrGrpTypeId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
    public void setMbrGrpTypeId(String newValue);
    // Generated from 'field1' attribute
    public String getField1() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
    public void setField1(String newValue);
    // Generated from 'mbrGrpId' attribute
    public String getMbrGrpId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
    public void setMbrGrpId(String newValue);
}
