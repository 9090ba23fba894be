package com.ibm.commerce.payments.configurator;

import java.sql.SQLException;

/**
 * <code>DatabaseOperationFailedException</code> is thrown by the configurator implementation
 * when attempt to execute SQL statement to create/delete the tables cannot be completed.
 */

public class DatabaseOperationFailedException extends ConfigurationException {
    static String copyright() {
        return "(c) Copyright Example Corporation 2003";
    }

    /**
     * Callers compare these vendor codes with getErrorCode().
     */
    static final int CAECODE = -803;
    static final int CDNECODE = -204;
    private int errorcode;

    /**
     * Constructor with no parameters.
     */
    public DatabaseOperationFailedException() {
        super();
        errorcode = 0;
    }

    /**
     * Constructor with a nested exception.
     */
    public DatabaseOperationFailedException(SQLException e) {
        errorcode = 0;
        setErrorCode(e);
    }

    public void setErrorCode(SQLException ex) {
        // Stores the vendor error code, not the SQL state that DatabaseConnectionFailedException
        // keeps.
        errorcode = ex.getErrorCode();
    }

    public int getErrorCode() {
        return errorcode;
    }
}
