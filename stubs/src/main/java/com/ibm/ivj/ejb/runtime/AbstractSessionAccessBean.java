// Stand-in for the session access bean base.
package com.ibm.ivj.ejb.runtime;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public abstract class AbstractSessionAccessBean extends AbstractAccessBean {

    private static final long serialVersionUID = 1L;

    public AbstractSessionAccessBean() {
    }

    public AbstractSessionAccessBean(EJBObject o) throws RemoteException {
        super(o);
    }
}
