/*
 * Exposes the remote role home as RoleHome, inheriting every call from
 * EJSRemoteCMPRoleHome_3b551ad0.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPRoleHome extends EJSRemoteCMPRoleHome_3b551ad0 implements RoleHome {

    /**
     * EJSRemoteCMPRoleHome
     */
    public EJSRemoteCMPRoleHome() throws java.rmi.RemoteException {
        super();
    }

}
