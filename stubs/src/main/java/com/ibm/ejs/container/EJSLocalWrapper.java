// Stand-in for the EJB container's local wrapper: the EJBLocalObject side of a generated local wrapper.
package com.ibm.ejs.container;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public class EJSLocalWrapper extends EJSWrapperBase {

    public EJSLocalWrapper() {
    }

    public EJBLocalHome getEJBLocalHome() {
        return (EJBLocalHome) home.getHomeWrapper(true);
    }

    public Object getPrimaryKey() {
        return primaryKey;
    }

    public void remove() throws RemoveException {
        try {
            home.removeBean(primaryKey);
        } catch (java.rmi.RemoteException ex) {
            throw new EJBException(ex);
        }
    }

    public boolean isIdentical(EJBLocalObject other) {
        return EJSHome.sameBean(this, other);
    }
}
