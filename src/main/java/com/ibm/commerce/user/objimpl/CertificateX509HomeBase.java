/*
 * Declares how certificates are created and looked up. create takes the same six values as
 * CertificateX509BeanBase.ejbCreate, while findByPrimaryKey and findBySerialNumberAndIssuer each
 * return a single certificate. findByUserId returns an Enumeration, since more than one
 * certificate can match one user id. findBySerialNumberAndIssuer takes every create value except
 * the user id.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.CertificateX509;
import com.ibm.commerce.user.objects.CertificateX509Key;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

/**
 * This class contains the create methods and finder methods found in the "root"
 * CertificateX509Home class (i.e. findByPrimaryKey). The CertificateX509HomeBase is
 * used to contain the list of methods that will be implemented by any second
 * generation CertificateX509Home class.
 */
public interface CertificateX509HomeBase {

public CertificateX509 findByPrimaryKey(CertificateX509Key aPrimaryKey) throws RemoteException, FinderException;
public java.util.Enumeration findByUserId(Long aUserId) throws RemoteException, FinderException;

public CertificateX509 create(Long aUserId, 
	String serialNumber,
	String issuerOrgName,
	String subjectOrgName,
	String subjectCommonName,
	String status) throws
		javax.naming.NamingException, 
		javax.ejb.CreateException, 
		java.rmi.RemoteException, 
		javax.ejb.FinderException;

public CertificateX509 findBySerialNumberAndIssuer(
	String serialNumber, 
	String issuerOrgName,
	String subjectOrgName,
	String subjectCommonName,
	String status)
	throws java.rmi.RemoteException, javax.ejb.FinderException;
}
