// Stand-in for the application server's exception for an internal failure of the persistence manager.
package com.ibm.ws.ejbpersistence.utilpm;

public class PersistenceManagerInternalError extends Exception {

    private static final long serialVersionUID = 1L;

    public PersistenceManagerInternalError(String message) {
        super(message);
    }

    public PersistenceManagerInternalError(Throwable cause) {
        super(cause);
    }

    public PersistenceManagerInternalError(String message, Throwable cause) {
        super(message, cause);
    }
}
