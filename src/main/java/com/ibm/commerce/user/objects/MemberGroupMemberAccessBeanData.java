/*
 * Property contract that MemberGroupMemberAccessBean implements, exposing exclude, field1,
 * mbrGrpId, memberId and customerId only in String form. Getters declare the remote, create,
 * finder and naming exceptions, while setters declare none. This matches the access bean, whose
 * setters only write to its cache. The Long overloads and the InEJBType and InEntityType getters
 * exist only on the class, so code typed to this interface must go through the String conversions.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

/**
 * The id properties are exchanged as Strings here; the implementing class converts them to and
 * from Long with WCSStringConverter.
 */
public interface MemberGroupMemberAccessBeanData {
/**
 * Accessor for the Exclude property.
 * @return String exclude
 */
public String getExclude()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException ;

/**
 * Mutator for the Exclude property.
 * @param newExclude New value to set into the Exclude property.
 */
public void setExclude(String newExclude);

/**
 * Accessor for the Field1 property.
 * @return String field1
 */
public String getField1()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException ;

/**
 * Mutator for the Field1 property.
 * @param newField1 New value to set into the Field1 property.
 */
public void setField1(String newField1);

/**
 * Accessor for the MbrGrpId property.
 * @return String mbrGrpId
 */
public String getMbrGrpId()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException ;

/**
 * Mutator for the MbrGrpId property.
 * @param newMbrGrpId New value to set into the MbrGrpId property.
 */
public void setMbrGrpId(String newMbrGrpId);

/**
 * Accessor for the MemberId property.
 * @return String memberId
 */
public String getMemberId()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException ;

/**
 * Mutator for the MemberId property.
 * @param newMemberId New value to set into the MemberId property.
 */
public void setMemberId(String newMemberId);

/**
 * Accessor for the CustomerId property.
 * @return String customerId
 */
public String getCustomerId()throws RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException ;

/**
 * Mutator for the CustomerId property.
 * @param newCustomerId New value to set into the CustomerId property.
 */
public void setCustomerId(String newCustomerId);
}
