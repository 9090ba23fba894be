// Stands in for the hosting server's page builder library (not rebuilt here): the page builder's exception.
package com.ibm.chs.db.common.util;

public class HPCException extends Exception {

    public HPCException(String message) {
        super(message);
    }

    public HPCException(String message, Throwable cause) {
        super(message, cause);
    }
}
