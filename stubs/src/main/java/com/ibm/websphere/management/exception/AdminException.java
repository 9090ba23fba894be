// Stand-in for com.ibm.websphere.management.exception.AdminException: TODO.
package com.ibm.websphere.management.exception;

public class AdminException extends Exception {
}
