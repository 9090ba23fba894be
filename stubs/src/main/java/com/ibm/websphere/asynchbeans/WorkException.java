// Stand-in for com.ibm.websphere.asynchbeans.WorkException: TODO.
package com.ibm.websphere.asynchbeans;

public class WorkException extends Exception {
}
