// Stand-in for the application server's exception for a failed command.
package com.ibm.websphere.command;

public class CommandException extends com.ibm.websphere.exception.DistributedException {

    private static final long serialVersionUID = 1L;

    public CommandException() {
    }

    public CommandException(String message) {
        super(message);
    }

    public CommandException(Throwable cause) {
        super(cause);
    }

    public CommandException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The exception given to the constructor is already the cause; setting it again, as callers do
     * after new CommandException(e), keeps it.
     */
    @Override
    public synchronized Throwable initCause(Throwable cause) {
        if (cause != null && cause == getCause()) {
            return this;
        }
        return super.initCause(cause);
    }

    /** The exception the command failed with. */
    public Throwable getException() {
        return getCause();
    }
}
