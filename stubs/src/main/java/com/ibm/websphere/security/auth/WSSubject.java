// Stand-in for the server's subject helper: the thread's run-as subject, and running an action as a subject.
package com.ibm.websphere.security.auth;

import java.security.PrivilegedAction;

import javax.security.auth.Subject;

import com.ibm.websphere.security.WSSecurityException;

public class WSSubject {

    private static final ThreadLocal RUN_AS = new ThreadLocal();

    public static void setRunAsSubject(Subject subject) throws WSSecurityException {
        RUN_AS.set(subject);
    }

    /** Runs the action as the subject, which is also the thread's run-as subject meanwhile. */
    public static Object doAs(Subject subject, PrivilegedAction action) {
        Object previous = RUN_AS.get();
        RUN_AS.set(subject);
        try {
            return Subject.doAs(subject, action);
        } finally {
            RUN_AS.set(previous);
        }
    }
}
