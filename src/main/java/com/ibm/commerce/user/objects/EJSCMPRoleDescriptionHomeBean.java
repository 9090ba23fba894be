/*
 * Replaces both create hooks of the generated RoleDescription home. postCreateWrapper uses
 * EJSHome's two-argument postCreate, and afterPostCreateWrapper is empty, so create on this class
 * skips the base class's afterPostCreate call.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.BeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSCMPRoleDescriptionHomeBean
    extends EJSCMPRoleDescriptionHomeBean_a52bf9df
{

    public EJSCMPRoleDescriptionHomeBean()
        throws RemoteException
    {
    }

    public RoleDescription postCreateWrapper(BeanO bean, Object primKey)
        throws CreateException, RemoteException
    {
        return (RoleDescription)super.postCreate(bean, primKey);
    }

    public void afterPostCreateWrapper(BeanO bean, Object primKey)
        throws CreateException, RemoteException
    {
        // Insert your code here if you want something after postCreate is called.
    }


}
