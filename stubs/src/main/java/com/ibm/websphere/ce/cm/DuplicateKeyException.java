// Stand-in for the application server's exception for an insert that hit an existing key.
package com.ibm.websphere.ce.cm;

public class DuplicateKeyException extends java.sql.SQLException {

    private static final long serialVersionUID = 1L;

    public DuplicateKeyException(String message) {
        super(message);
    }
}
