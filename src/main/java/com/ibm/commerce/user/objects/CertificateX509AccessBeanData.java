/*
 * Field contract for certificate data. Every getter may raise the remote, create, finder and
 * naming exceptions involved in reaching the entity, while no setter declares any.
 */
package com.ibm.commerce.user.objects;

/**
 * Data interface implemented by CertificateX509AccessBean.
 */
public interface CertificateX509AccessBeanData {
/**
 * Serial number, subject names, requisitioner, status, email and issuer each come as a getter and
 * setter pair.
 */
public java.lang.String getSerialNumber() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public void setSerialNumber(java.lang.String newValue);
public java.lang.String getSubjectCommonName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public void setSubjectCommonName(java.lang.String newValue);
/**
 * The user id appears only in String form and has no setter. Its Long form, getUserIdInEJBType, is
 * not part of this interface.
 */
public java.lang.String getUserId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public java.lang.String getSubjectOrganizationName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public void setSubjectOrganizationName(java.lang.String newValue);
public java.lang.String getRequisitionerIdentifier() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public void setRequisitionerIdentifier(java.lang.String newValue);
public java.lang.String getStatus() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public void setStatus(java.lang.String newValue);
public java.lang.String getSubjectEmail() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public void setSubjectEmail(java.lang.String newValue);
public java.lang.String getIssuerOrganizationName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
public void setIssuerOrganizationName(java.lang.String newValue);
}
