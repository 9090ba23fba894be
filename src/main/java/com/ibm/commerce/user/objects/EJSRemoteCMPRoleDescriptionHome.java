/*
 * Remote role-description home with every method inherited from
 * EJSRemoteCMPRoleDescriptionHome_a52bf9df.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSRemoteCMPRoleDescriptionHome extends EJSRemoteCMPRoleDescriptionHome_a52bf9df implements RoleDescriptionHome {

    public EJSRemoteCMPRoleDescriptionHome() throws RemoteException {
        super();
    }
}
