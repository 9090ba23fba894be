/*
 * Adds only a no-argument constructor to the X.509 certificate home it extends.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSCMPCertificateX509HomeBean extends EJSCMPCertificateX509HomeBean_8f686409
{

    public EJSCMPCertificateX509HomeBean()
        throws RemoteException
    {}
}
