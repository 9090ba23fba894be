// Stand-in for the application server's exception for the checked exception an action raised inside a unit of work.
package com.ibm.wsspi.uow;

public class UOWActionException extends Exception {

    private static final long serialVersionUID = 1L;

    public UOWActionException(Exception cause) {
        super(cause);
    }
}
