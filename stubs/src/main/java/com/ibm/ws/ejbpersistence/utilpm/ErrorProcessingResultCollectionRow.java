// Stand-in for the application server's exception for a result row that could not be read into a bean.
package com.ibm.ws.ejbpersistence.utilpm;

public class ErrorProcessingResultCollectionRow extends Exception {

    private static final long serialVersionUID = 1L;

    public ErrorProcessingResultCollectionRow(String message) {
        super(message);
    }

    public ErrorProcessingResultCollectionRow(Throwable cause) {
        super(cause);
    }

    public ErrorProcessingResultCollectionRow(String message, Throwable cause) {
        super(message, cause);
    }
}
