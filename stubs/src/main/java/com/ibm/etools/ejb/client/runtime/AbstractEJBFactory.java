// Stand-in for the generated EJB factories' base: looks up the target home by its JNDI name once and keeps it.
package com.ibm.etools.ejb.client.runtime;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public abstract class AbstractEJBFactory {

    private Object ejbHome;

    public AbstractEJBFactory() {
    }

    public abstract String getDefaultJNDIName();

    protected abstract Class getHomeInterface();

    /** The home, looked up on first use; a lookup failure comes back as NamingException. */
    public Object acquireEJBHome() throws NamingException {
        synchronized (this) {
            if (ejbHome == null) {
                Object o = new InitialContext().lookup(getDefaultJNDIName());
                Class type = getHomeInterface();
                ejbHome = type.isInstance(o) ? o : PortableRemoteObject.narrow(o, type);
            }
            return ejbHome;
        }
    }

    /** As acquireEJBHome, with a lookup failure as RemoteException. */
    protected Object _acquireEJBHome() throws RemoteException {
        try {
            return acquireEJBHome();
        } catch (NamingException ex) {
            throw new RemoteException("cannot look up " + getDefaultJNDIName(), ex);
        }
    }

    public synchronized void resetEJBHome() {
        ejbHome = null;
    }

    public synchronized void setEJBHome(Object home) {
        ejbHome = home;
    }
}
