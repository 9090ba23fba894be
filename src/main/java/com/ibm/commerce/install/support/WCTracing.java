/*
 * Writes trace lines of the form Class.method: message to one stream shared by all callers.
 */
package com.ibm.commerce.install.support;

import java.io.PrintStream;

/**
 * The trace of the installer's support actions: one line per entry, naming the class and
 * method, on the trace stream (standard output).
 */
public class WCTracing {

    private static PrintStream s_out = System.out;

    private WCTracing() {
    }

    public static PrintStream getPrintStream() {
        return s_out;
    }

    public static void out(String className, String methodName, String message) {
        s_out.println(className + "." + methodName + ": " + message);
        // Flushing after each entry puts every line on the stream at once, even while output is
        // buffered.
        s_out.flush();
    }
}
