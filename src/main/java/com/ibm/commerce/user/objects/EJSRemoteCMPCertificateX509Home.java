/*
 * Subclass adding only an empty constructor, giving the CertificateX509 remote home wrapper an
 * unsuffixed class name.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSRemoteCMPCertificateX509Home extends com.ibm.commerce.user.objects.EJSRemoteCMPCertificateX509Home_8f686409 implements com.ibm.commerce.user.objects.CertificateX509Home {
    public EJSRemoteCMPCertificateX509Home() throws RemoteException {
    }
}
