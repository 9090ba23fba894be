/*
 * Concrete persister for the password policy bean, adding only a constructor to its superclass.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPPolicyPasswordBean
        extends com.ibm.commerce.user.objects.EJSJDBCPersisterCMPPolicyPasswordBean_031a0c48 {

    public EJSJDBCPersisterCMPPolicyPasswordBean()
            throws java.rmi.RemoteException {
    }
}
