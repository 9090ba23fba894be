// Stand-in for the EJB container's persistence failure.
package com.ibm.ejs.persistence;

import java.rmi.RemoteException;

public class EJSPersistenceException extends RemoteException {

    public EJSPersistenceException(String message) {
        super(message);
    }

    public EJSPersistenceException(String message, Throwable cause) {
        super(message, cause);
    }
}
