/*
 * Subclass of the MBRGRPDESC persister that adds only a public no-argument constructor, which
 * calls the parent's constructor.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSJDBCPersisterCMPMemberGroupDescriptionBean extends EJSJDBCPersisterCMPMemberGroupDescriptionBean_f1ddd395 {
    /**
     * This is the default constructor.
     */
    public EJSJDBCPersisterCMPMemberGroupDescriptionBean() throws RemoteException {
        super();
    }

}
