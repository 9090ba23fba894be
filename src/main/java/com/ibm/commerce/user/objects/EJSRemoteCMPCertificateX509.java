/*
 * Subclass adding only an empty constructor, giving the CertificateX509 remote wrapper an
 * unsuffixed class name.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSRemoteCMPCertificateX509 extends com.ibm.commerce.user.objects.EJSRemoteCMPCertificateX509_8f686409 implements com.ibm.commerce.user.objects.CertificateX509 {
    public EJSRemoteCMPCertificateX509() throws RemoteException {
    }
}
