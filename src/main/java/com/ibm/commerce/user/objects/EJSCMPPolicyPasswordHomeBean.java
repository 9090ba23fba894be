/*
 * Replaces both create hooks of the generated PolicyPassword home. postCreateWrapper uses
 * EJSHome's two-argument postCreate, and afterPostCreateWrapper is empty, so create on this class
 * never reaches the base class's afterPostCreate call.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.BeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSCMPPolicyPasswordHomeBean
    extends EJSCMPPolicyPasswordHomeBean_031a0c48
{

    public EJSCMPPolicyPasswordHomeBean()
        throws RemoteException
    {
    }

    public PolicyPassword postCreateWrapper(BeanO bean, Object primKey)
        throws CreateException, RemoteException
    {
        return (PolicyPassword)super.postCreate(bean, primKey);
    }

    public void afterPostCreateWrapper(BeanO bean, Object primKey)
        throws CreateException, RemoteException
    {
        // Insert your code here if you want something after postCreate is called.
    }
}
