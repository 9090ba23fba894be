// Stands in for the hosting server's page builder library (not rebuilt here): a failure of the page builder's model.
package com.ibm.chs.db.common.model;

import com.ibm.chs.db.common.util.HPCException;

public class HPCModelException extends HPCException {

    public HPCModelException(String message) {
        super(message);
    }

    public HPCModelException(String message, Throwable cause) {
        super(message, cause);
    }
}
