// Stand-in for the admin scripting client's command result: success flag, result text or error text, and the result's attribute pairs.
package com.ibm.ejs.sm.ejscp.wscpcommand;

import java.util.Hashtable;

public class WscpResult {

    private final boolean success;
    private final String result;
    private final String errorInfo;

    WscpResult(boolean success, String result, String errorInfo) {
        this.success = success;
        this.result = result;
        this.errorInfo = errorInfo;
    }

    public boolean success() {
        return success;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** The result "{Name value} {Name2 value2} ..." as name to value. */
    public Hashtable attribPairsToHashTable() {
        Hashtable h = new Hashtable();
        if (result == null) {
            return h;
        }
        int i = 0;
        while ((i = result.indexOf('{', i)) >= 0) {
            int end = result.indexOf('}', i);
            if (end < 0) {
                break;
            }
            String pair = result.substring(i + 1, end).trim();
            int sp = pair.indexOf(' ');
            if (sp > 0) {
                h.put(pair.substring(0, sp), pair.substring(sp + 1).trim());
            }
            i = end + 1;
        }
        return h;
    }

    public String toString() {
        return success ? String.valueOf(result) : String.valueOf(errorInfo);
    }
}
