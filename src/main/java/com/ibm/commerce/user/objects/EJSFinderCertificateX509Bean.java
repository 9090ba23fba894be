/*
 * Declares two certificate queries: one returns a single CertificateX509 from the serial number
 * and issuer fields, the other returns an EJSFinder for a user id.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

public interface EJSFinderCertificateX509Bean
{


    CertificateX509 findBySerialNumberAndIssuer(String serialNumber, String issuer, String issuerDn, String issuerCn, String issuerOu)
            throws FinderException, java.rmi.RemoteException;


    EJSFinder findByUserId(Long userId)
            throws FinderException, java.rmi.RemoteException;
}
