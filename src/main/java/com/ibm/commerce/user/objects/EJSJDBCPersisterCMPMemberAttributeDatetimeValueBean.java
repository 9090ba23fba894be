/*
 * Concrete persister class for datetime member attribute values that inherits every behaviour of
 * its superclass unchanged.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPMemberAttributeDatetimeValueBean extends com.ibm.commerce.user.objects.EJSJDBCPersisterCMPMemberAttributeDatetimeValueBean_ff5ee468 {

    public EJSJDBCPersisterCMPMemberAttributeDatetimeValueBean() throws java.rmi.RemoteException {
    }

}
