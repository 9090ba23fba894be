package com.ibm.commerce.payments.configurator;

/**
 * <code>DatabaseCannotBeCreatedException</code> is thrown by the configurator implementation
 * when creation of the database for an instance cannot be completed.
 */
public class DatabaseCannotBeCreatedException extends ConfigurationException {
    /**
     * Constructor with no parameters.
     */
    public DatabaseCannotBeCreatedException() {
        super();
    }

    /**
     * Constructor with a nested exception.
     */
    public DatabaseCannotBeCreatedException(Exception chainedException) {
        // The chained exception goes to ConfigurationException. This class adds no message or
        // state of its own.
        super(chainedException);
    }
}
