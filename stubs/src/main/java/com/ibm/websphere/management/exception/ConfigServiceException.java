// Stand-in for the application server's exception for a failed configuration service call.
package com.ibm.websphere.management.exception;

public class ConfigServiceException extends AdminException {

    private static final long serialVersionUID = 1L;

    public ConfigServiceException() {
    }

    public ConfigServiceException(String message) {
        super(message);
    }

    public ConfigServiceException(Throwable cause) {
        super(cause);
    }

    public ConfigServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
