// Stand-in for the EJB container: hands wrapped calls to their bean and keeps the homes by bean name.
package com.ibm.ejs.container;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EJSContainer {

    static final EJSContainer INSTANCE = new EJSContainer();

    final Map<String, EJSHome> homes = new ConcurrentHashMap<String, EJSHome>();

    /** The local home of the deployed bean of that name (case ignored), or null; used for CMP 2.0 relationship links. */
    public static Object getLocalHome(String beanName) {
        for (Map.Entry<String, EJSHome> e : INSTANCE.homes.entrySet()) {
            if (e.getKey().equalsIgnoreCase(beanName)) {
                return e.getValue().getHomeWrapper(true);
            }
        }
        return null;
    }

    public Object preInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport s) throws RemoteException {
        return preInvoke(wrapper, methodId, s, null);
    }

    public Object preInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport s, Object[] args)
            throws RemoteException {
        s.bean = wrapper.activate();
        return s.bean;
    }

    public void postInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport s) throws RemoteException {
        if (s.exception == null || s.checked) {
            wrapper.passivate(s.bean);
        }
    }

    public EJSDeployedSupport getEJSDeployedSupport(EJSWrapperBase wrapper) {
        return new EJSDeployedSupport();
    }

    public void putEJSDeployedSupport(EJSDeployedSupport s) {
        s.bean = null;
    }

    /** No authorization provider runs in this container, so it never asks for the arguments. */
    public boolean doesJaccNeedsEJBArguments(EJSWrapperBase wrapper) {
        return false;
    }
}
