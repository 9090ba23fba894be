// Stand-in for the EJB container's remote wrapper: the EJBObject side of a generated remote wrapper.
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class EJSWrapper extends EJSWrapperBase {

    public EJSWrapper() {
    }

    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }

    public void putDeployedSupport(EJSDeployedSupport s) {
        container.putEJSDeployedSupport(s);
    }

    public EJBHome getEJBHome() throws RemoteException {
        return (EJBHome) home.getHomeWrapper(false);
    }

    public Object getPrimaryKey() throws RemoteException {
        return primaryKey;
    }

    public void remove() throws RemoteException, RemoveException {
        home.removeBean(primaryKey);
    }

    /**
     * This handle only holds this wrapper and returns it, whereas an EJB Handle keeps a reference
     * from which getEJBObject finds the object again after serialization.
     */
    public Handle getHandle() throws RemoteException {
        final EJBObject self = (EJBObject) this;
        return new Handle() {
            private static final long serialVersionUID = 1L;

            public EJBObject getEJBObject() {
                return self;
            }
        };
    }

    public boolean isIdentical(EJBObject other) throws RemoteException {
        return EJSHome.sameBean(this, other);
    }
}
