package com.ibm.commerce.payments.configurator;

/**
 * <code>DatabaseCannotBeDeletedException</code> is thrown by the configurator implementation
 * when deletion of the database for an instance cannot be completed.
 */
public class DatabaseCannotBeDeletedException extends ConfigurationException {
    static String copyright() {
        return "(c) Copyright Example Corporation 2003";
    }
    /**
     * Constructor with no parameters.
     */
    public DatabaseCannotBeDeletedException() {
        super();
    }

    /**
     * Constructor with a nested exception.
     */
    public DatabaseCannotBeDeletedException(Exception chainedException) {
        // The chained exception goes to ConfigurationException. This class adds no state of its
        // own.
        super(chainedException);
    }
}
