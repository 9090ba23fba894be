// Stand-in for the application server's exception for a failed file transfer.
package com.ibm.websphere.management.filetransfer.client;

public class TransferFailedException extends Exception {

    private static final long serialVersionUID = 1L;

    public TransferFailedException(String message) {
        super(message);
    }

    public TransferFailedException(Throwable cause) {
        super(cause);
    }

    public TransferFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
