/*
 * Adds no behavior to its superclass; the constructor only calls super.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPMemberViewPreferenceBean extends EJSJDBCPersisterCMPMemberViewPreferenceBean_3e76efb0
{
    public EJSJDBCPersisterCMPMemberViewPreferenceBean() throws java.rmi.RemoteException
    {
        super();
    }
}
