// Stand-in for the application server's exception for a bad argument to the configuration import/export.
package com.ibm.websphere.xmlconfig;

public class InvalidArgumentException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidArgumentException(String message) {
        super(message);
    }
}
