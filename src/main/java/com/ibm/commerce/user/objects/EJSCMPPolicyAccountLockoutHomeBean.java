/*
 * Specializes the PolicyAccountLockout home: its postCreateWrapper calls the two-argument
 * postCreate, and afterPostCreateWrapper is overridden to do nothing, so callers that go through
 * these wrappers get no after-post-create step.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.BeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSCMPPolicyAccountLockoutHomeBean extends EJSCMPPolicyAccountLockoutHomeBean_227c5910 {
    public EJSCMPPolicyAccountLockoutHomeBean() throws RemoteException {
        super();
    }

    public PolicyAccountLockout postCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
        return (PolicyAccountLockout) super.postCreate(beanO, ejsKey);
    }

    public void afterPostCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {

    }

}
