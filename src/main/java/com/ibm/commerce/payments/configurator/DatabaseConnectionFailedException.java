package com.ibm.commerce.payments.configurator;

import java.sql.SQLException;

/**
 * <code>DatabaseConnectionFailedException</code> is thrown by the configurator implementation
 * when an attempt to connect to the database for an instance cannot be completed.
 */
public class DatabaseConnectionFailedException extends ConfigurationException {
    static String copyright() {
        return "(c) Copyright Example Corporation 2003";
    }
    /**
     * Callers compare these codes with getError(). The first three come from numeric SQL states;
     * 999 is set only by the ClassNotFoundException constructor.
     */
    static final int UID_PWD_ERROR = 8004;
    static final int DB_NAME_ERROR = 42705;
    static final int JDBC_URL_ERROR = 8001;
    static final int DB_DRIVER_ERROR = 999;

    private int sqlState;

    /**
     * Constructor with no parameters.
     */
    public DatabaseConnectionFailedException() {
        super();
        sqlState = 0;
    }

    /**
     * Constructor with a nested exception.
     */
    public DatabaseConnectionFailedException(SQLException e) {
        // Starts at 0 and then parses the state. The SQLException is not passed to the superclass.
        sqlState = 0;
        setSQLState(e);
    }

    /**
     * Constructor with a nested exception.  This is for class not found exception.
     */
    public DatabaseConnectionFailedException(ClassNotFoundException e) {
        // The result is discarded. The failure is recorded only as DB_DRIVER_ERROR.
        e.toString();
        sqlState = DatabaseConnectionFailedException.DB_DRIVER_ERROR;
    }

    //setSQLState
    //stores the SQL state as a number, e.g.:
    //   8004:  UID/PWD error
    //   42705: DB_NAME error
    //   8001:  JDBC URL error
    //a non-numeric SQL state is stored as 0
    public void setSQLState(SQLException ex) {
        // Example: state "08004" parses to 8004. A state with letters, or a null state, throws
        // NumberFormatException and stores 0.
        int t = 0;
        try {
            t = Integer.parseInt(ex.getSQLState());
        } catch (NumberFormatException iae) {
            t = 0;
        }
        sqlState = t;
    }

    /**
     * 0 means no numeric SQL state was available.
     */
    public int getError() {
        return sqlState;
    }
}
