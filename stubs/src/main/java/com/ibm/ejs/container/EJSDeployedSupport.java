// Stand-in for the EJB container's per-call record: keeps the bean and the exception of one wrapped call.
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class EJSDeployedSupport {

    Object bean;
    Throwable exception;
    boolean checked;

    public EJSDeployedSupport() {
    }

    public void setCheckedException(Exception ex) {
        exception = ex;
        checked = true;
    }

    public void setUncheckedException(Throwable ex) throws RemoteException {
        exception = ex;
        checked = false;
        if (ex instanceof RemoteException) {
            throw (RemoteException) ex;
        }
        throw new RemoteException("bean method raised unchecked exception", ex);
    }

    public void setUncheckedLocalException(Throwable ex) {
        exception = ex;
        checked = false;
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        }
        if (ex instanceof Exception) {
            throw new EJBException((Exception) ex);
        }
        throw new EJBException(ex.toString());
    }
}
