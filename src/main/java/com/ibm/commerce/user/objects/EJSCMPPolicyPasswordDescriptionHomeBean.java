/*
 * Replaces both create hooks of the generated home. postCreateWrapper calls EJSHome's two-argument
 * postCreate instead of the three-argument form, and afterPostCreateWrapper does nothing, so the
 * base class's afterPostCreate call is skipped when create runs on an instance of this class.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.BeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSCMPPolicyPasswordDescriptionHomeBean
    extends EJSCMPPolicyPasswordDescriptionHomeBean_e6407aac
{

    public EJSCMPPolicyPasswordDescriptionHomeBean()
        throws RemoteException
    {
    }

    public PolicyPasswordDescription postCreateWrapper(BeanO bean, Object primKey)
        throws CreateException, RemoteException
    {
        return (PolicyPasswordDescription)super.postCreate(bean, primKey);
    }

    public void afterPostCreateWrapper(BeanO bean, Object primKey)
        throws CreateException, RemoteException
    {
        // Insert your code here if you want something after postCreate is called.
    }
}
