// Stands in for the hosting server's page builder library (not rebuilt here): a failure of the page builder's utilities (galleries, files).
package com.ibm.chs.db.common.util;

public class HPCUtilException extends HPCException {

    public HPCUtilException(String message) {
        super(message);
    }

    public HPCUtilException(String message, Throwable cause) {
        super(message, cause);
    }
}
