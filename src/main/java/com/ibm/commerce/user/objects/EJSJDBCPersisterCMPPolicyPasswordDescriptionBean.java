/*
 * Adds only a public no-argument constructor that calls the superclass constructor and passes on
 * its RemoteException.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSJDBCPersisterCMPPolicyPasswordDescriptionBean extends EJSJDBCPersisterCMPPolicyPasswordDescriptionBean_e6407aac {

    public EJSJDBCPersisterCMPPolicyPasswordDescriptionBean () throws RemoteException {
        super();
    }
}
