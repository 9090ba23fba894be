// Stand-in for the EJB container's wrapper base: ties a generated wrapper to its container, home and bean.
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EntityBean;

public class EJSWrapperBase {

    public EJSContainer container = EJSContainer.INSTANCE;

    EJSHome home;
    Object primaryKey;
    /** Set for a home wrapper (the home itself) or a session wrapper (its bean). */
    Object target;

    /** The object the next call goes to: the home or session bean, or the entity loaded by its key. */
    Object activate() throws RemoteException {
        if (target != null) {
            return target;
        }
        return home.loadBean(primaryKey);
    }

    void passivate(Object bean) throws RemoteException {
        if (target == null && bean instanceof EntityBean) {
            home.storeBean((EntityBean) bean);
        }
    }
}
