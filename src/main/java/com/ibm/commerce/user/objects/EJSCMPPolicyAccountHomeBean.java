/*
 * Specializes the PolicyAccount home: because the inherited create calls these wrappers through
 * this, creation here uses the two-argument postCreate and performs no after-post-create step.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.BeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSCMPPolicyAccountHomeBean extends EJSCMPPolicyAccountHomeBean_fed44752 {
    public EJSCMPPolicyAccountHomeBean() throws RemoteException {
        super();
    }

    public PolicyAccount postCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
        return (PolicyAccount) super.postCreate(beanO, ejsKey);
    }

    public void afterPostCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {

    }

}
