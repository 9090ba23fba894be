// Stand-in for the server's trace facade: registers trace components and writes their entry, exit, debug and error lines to java.util.logging.
package com.ibm.ejs.ras;

import java.util.logging.Level;

public class Tr {

    public static TraceComponent register(Class c) {
        return new TraceComponent(c);
    }

    public static void entry(TraceComponent tc, String method) {
        tc.logger.log(Level.FINER, "ENTRY " + method);
    }

    public static void exit(TraceComponent tc, String method) {
        tc.logger.log(Level.FINER, "RETURN " + method);
    }

    public static void debug(TraceComponent tc, String message) {
        tc.logger.log(Level.FINE, message);
    }

    public static void error(TraceComponent tc, String message) {
        tc.logger.log(Level.SEVERE, message);
    }
}
