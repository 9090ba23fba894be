/*
 * Remote role-description object with every method inherited from
 * EJSRemoteCMPRoleDescription_a52bf9df.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSRemoteCMPRoleDescription extends EJSRemoteCMPRoleDescription_a52bf9df implements RoleDescription {

    public EJSRemoteCMPRoleDescription() throws RemoteException {
        super();
    }
}
