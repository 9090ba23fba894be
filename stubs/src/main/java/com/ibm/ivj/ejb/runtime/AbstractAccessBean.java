// Stand-in for the access bean base: a client-side handle on one enterprise bean, whose home is found by JNDI name.
package com.ibm.ivj.ejb.runtime;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public abstract class AbstractAccessBean implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    protected EJBObject ejbRef;
    private transient Object home;

    public AbstractAccessBean() {
    }

    public AbstractAccessBean(EJBObject o) throws RemoteException {
        ejbRef = o;
    }

    /** The JNDI name the generated subclass binds its home under. */
    protected abstract String defaultJNDIName();

    public Object getHome() throws RemoteException, NamingException {
        if (home == null) {
            home = new InitialContext().lookup(defaultJNDIName());
        }
        return home;
    }

    public EJBObject getEJBRef() throws RemoteException, CreateException, FinderException, NamingException {
        return ejbRef;
    }

    /** Points this access bean at a bean that another access bean found. */
    public void setEJBRef(EJBObject o) {
        ejbRef = o;
    }

    /** Drops the bean, so that the next use finds it again. */
    public void resetEJBRef() {
        ejbRef = null;
    }
}
