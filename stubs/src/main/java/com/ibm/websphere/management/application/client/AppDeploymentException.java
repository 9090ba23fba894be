// Stand-in for the application server's exception for a failed application deployment step.
package com.ibm.websphere.management.application.client;

public class AppDeploymentException extends Exception {

    private static final long serialVersionUID = 1L;

    public AppDeploymentException(String message) {
        super(message);
    }

    public AppDeploymentException(Throwable cause) {
        super(cause);
    }

    public AppDeploymentException(String message, Throwable cause) {
        super(message, cause);
    }
}
