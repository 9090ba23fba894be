/*
 * Records an X.509 certificate that belongs to a user as an entity bean, with a serial number,
 * issuer organization name, subject organization name, common name and email, a requisitioner
 * identifier and a status. ejbCreate calls the inherited initializeFields and then sets the six
 * values it takes; SubjectEmail and RequisitionerIdentifier are left for their setters, and
 * ejbPostCreate does nothing. setUserId is protected, so code outside this package and its
 * subclasses gives the user id only through ejbCreate.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.objects.CertificateX509Key;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class CertificateX509BeanBase extends ECEntityBean {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

	////////////////
	// Attributes //
	////////////////

	//
	// Persistent fields.
	//
	
	/**
	 * The user's ID
	 */
	public Long UserId = null;   // (create)


	/**
	 * The serial number that the certificate authority assigned to the 
	 * user's certificate
	 */
	public String SerialNumber = null;    // (create)


	/**
	 * The organization name of the certificate authority that issued 
	 * the certificate
	 */
	public String IssuerOrganizationName = null;   // (create)


	/**
	 * The subject's company
	 */
	public String SubjectOrganizationName = null;   // (create)


	/**
	 * The subject's common name
	 */
	public String SubjectCommonName = null;  // (create)


	/**
	 * The subject's email address.  This may not be unique.
	 */
	public String SubjectEmail = null;


	/**
	 * The unique identifier assigned to the requisitioner
	 */
	public String RequisitionerIdentifier = null;


	/**
	 * The status of the CertificateX509.
	 */
	public String Status = null;   // (create)
   

	/**
	 * Adds nothing to the superclass constructor; values come from ejbCreate and the setters.
	 */
	public CertificateX509BeanBase () 
	{
		super();
	}


	/////////////////////
	// Business Methods//
	/////////////////////


	/**
	 * Create the certificate with the essential parameters
	 *
	 * @param aUserId the user's id
	 * @param aSerialNumber the serial number
	 * @param aIssuerOrganizationName the issuer organization name
	 * @param aSubjectOrganizationName the subject organization name
	 * @param aSubjectCommonName the subject common name
	 * @param aStatus the status
	 */
	public CertificateX509Key ejbCreate (Long aUserId, 
			String aSerialNumber,
			String aIssuerOrganizationName,
			String aSubjectOrganizationName,
			String aSubjectCommonName,
			String aStatus) throws CreateException, NamingException, FinderException  
	{
		// Comes first so that the six values set after it are the ones kept, whatever it assigns.
		initializeFields();
		setUserId(aUserId);
		setSerialNumber(aSerialNumber);
		setIssuerOrganizationName(aIssuerOrganizationName);
		setSubjectOrganizationName(aSubjectOrganizationName);
		setSubjectCommonName(aSubjectCommonName);
		setStatus(aStatus);
		// Null is what a container-managed entity bean returns from ejbCreate; the container forms
		// the CertificateX509Key from the persistent fields.
		return null;
	}

	/**
	 * Must match ejbCreate's parameters exactly for the container to pair the two; it has no work
	 * to do.
	 */
	public void ejbPostCreate(Long aUserId, 
			String aSerialNumber,
			String aIssuerOrganizationName,
			String aSubjectOrganizationName,
			String aSubjectCommonName,
			String aStatus) 
	{
		// Nothing to do...
	}


	/**
	 * Return the issuer organization name
	 *
	 * @return the issuer organization name
	 */
	public String getIssuerOrganizationName() {
		return IssuerOrganizationName;
	}


	/**
	 * Return the requisitioner identifier associated with this cert
	 *
	 * @return the requisitioner identifier
	 */
	public String getRequisitionerIdentifier() {
		// ejbCreate never sets this value, so it reads as whatever initializeFields left until
		// setRequisitionerIdentifier is called.
		return RequisitionerIdentifier;
	}


	/**
	 * Return the serial number of the certificate that the 
	 * certificate authority assigned
	 *
	 * @return the certificate serial number
	 */
	public String getSerialNumber() {
		return SerialNumber;
	}


	/**
	 * Return the status of the certificate
	 *
	 * @return the status of the certificate
	 */
	public String getStatus() {
		return Status;
	}


	/**
	 * Return the subject common name
	 *
	 * @return the subject common name
	 */
	public String getSubjectCommonName() {
		return SubjectCommonName;
	}


	/**
	 * Return the subject's email address
	 *
	 * @return the subject's email address
	 */
	public String getSubjectEmail() {
		return SubjectEmail;
	}


	/**
	 * Return the subject's organization name
	 *
	 * @return the subject organization name
	 */
	public String getSubjectOrganizationName() {
		return SubjectOrganizationName;
	}


	/**
	 * Return the user's id.
	 *
	 * @return the user's id
	 */
	public Long getUserId() {
		return UserId;
	}


	/**
	 * Set the issuer organization name
	 *
	 * @param aIssuerOrganizationName the issuer organization name
	 */
	public void setIssuerOrganizationName(String aIssuerOrganizationName) {
		IssuerOrganizationName = aIssuerOrganizationName;
	}


	/**
	 * Set the requisitioner identifier
	 *
	 * @param aRequisitionerIdentifier the requisitioner identifier
	 */
	public void setRequisitionerIdentifier(String aRequisitionerIdentifier) {
		RequisitionerIdentifier = aRequisitionerIdentifier;
	}


	/**
	 * Set serial number of the certificate
	 *
	 * @param aSerialNumber the serial number of the certificate
	 */
	public void setSerialNumber(String aSerialNumber) {
		SerialNumber = aSerialNumber;
	}


	/**
	 * Set the status of the certificate
	 *
	 * @param aStatus the status of the certificate
	 */
	public void setStatus(String aStatus) {
		// Any string is accepted as a status; no set of allowed values is checked here.
		Status = aStatus;
	}


	/**
	 * Set the subject common name
	 *
	 * @param aSubjectCommonName the subject common name
	 */
	public void setSubjectCommonName(String aSubjectCommonName) {
		SubjectCommonName = aSubjectCommonName;
	}


	/**
	 * Set the subject's email address
	 *
	 * @param aSubjectEmail the subject's email address
	 */
	public void setSubjectEmail(String aSubjectEmail) {
		SubjectEmail = aSubjectEmail;
	}


	/**
	 * Set The subject's organization name
	 *
	 * @param aSubjectOrganizationName the subject organization name
	 */
	public void setSubjectOrganizationName(String aSubjectOrganizationName) {
		SubjectOrganizationName = aSubjectOrganizationName;
	}


	/**
	 * Set the user's identifier
	 *
	 * @param aUserId the user's identifier
	 */
	protected void setUserId(Long aUserId) {
		// Protected, so only this class, its subclasses and its package can change the user id
		// after creation.
		UserId = aUserId;
	}

}
