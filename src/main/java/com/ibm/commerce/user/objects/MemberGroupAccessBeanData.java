package com.ibm.commerce.user.objects;

/**
 * String-typed view of the cached attributes. Typed values such as Long and Timestamp are
 * converted in the access bean, and identity attributes are read-only here.
 */
public interface MemberGroupAccessBeanData {
/**
 * Get accessor for persistent attribute: description
 */
java.lang.String getDescription() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
/**
 * Set accessor for persistent attribute: description
 */
void setDescription(java.lang.String newValue);
/**
 * Get accessor for persistent attribute: lastUpdatedBy
 */
java.lang.String getLastUpdatedBy() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
/**
 * Set accessor for persistent attribute: lastUpdatedBy
 */
void setLastUpdatedBy(java.lang.String newValue);
/**
 * Get accessor for persistent attribute: lastUpdate
 */
java.lang.String getLastUpdate() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
/**
 * Set accessor for persistent attribute: lastUpdate
 */
void setLastUpdate(java.lang.String newValue);
/**
 * Get accessor for persistent attribute: state
 */
java.lang.String getState() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
/**
 * Set accessor for persistent attribute: state
 */
void setState(java.lang.String newValue);
/**
 * Get accessor for persistent attribute: OID
 */
java.lang.String getOID() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
/**
 * Set accessor for persistent attribute: OID
 */
void setOID(java.lang.String newValue);
/**
 * Get accessor for persistent attribute: ownerId
 */
java.lang.String getOwnerId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
/**
 * Set accessor for persistent attribute: ownerId
 */
void setOwnerId(java.lang.String newValue);
/**
 * Get accessor for persistent attribute: DN
 */
java.lang.String getDN() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
/**
 * Set accessor for persistent attribute: DN
 */
void setDN(java.lang.String newValue);
/**
 * Get accessor for persistent attribute: mbrGrpName
 */
java.lang.String getMbrGrpName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
/**
 * Set accessor for persistent attribute: mbrGrpName
 */
void setMbrGrpName(java.lang.String newValue);
/**
 * Get accessor for persistent attribute: field3
 */
java.lang.String getField3() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
/**
 * Set accessor for persistent attribute: field3
 */
void setField3(java.lang.String newValue);
/**
 * Get accessor for persistent attribute: field2
 */
java.lang.String getField2() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
/**
 * Set accessor for persistent attribute: field2
 */
void setField2(java.lang.String newValue);
/**
 * Get accessor for persistent attribute: field1
 */
java.lang.String getField1() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
/**
 * Set accessor for persistent attribute: field1
 */
void setField1(java.lang.String newValue);
/**
 * Get accessor for persistent attribute: mbrGrpId
 */
java.lang.String getMbrGrpId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
/**
 * Get accessor for persistent attribute: memberId
 */
java.lang.String getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
/**
 * Get accessor for persistent attribute: type
 */
java.lang.String getType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
/**
 * Get accessor for persistent attribute: displayName
 */
java.lang.String getDisplayName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
}
