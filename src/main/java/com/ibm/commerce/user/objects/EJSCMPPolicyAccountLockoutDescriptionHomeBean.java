/*
 * Specializes the lockout description home: the inherited create calls these wrappers through
 * this, so creation here uses the two-argument postCreate and skips the after-post-create step
 * entirely.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.BeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSCMPPolicyAccountLockoutDescriptionHomeBean extends EJSCMPPolicyAccountLockoutDescriptionHomeBean_04399249 {
    public EJSCMPPolicyAccountLockoutDescriptionHomeBean() throws RemoteException {
        super();
    }

    public PolicyAccountLockoutDescription postCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
        return (PolicyAccountLockoutDescription) super.postCreate(beanO, ejsKey);
    }

    public void afterPostCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {

    }

}
