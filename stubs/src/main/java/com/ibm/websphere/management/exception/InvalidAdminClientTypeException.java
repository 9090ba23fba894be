// Stand-in for com.ibm.websphere.management.exception.InvalidAdminClientTypeException: TODO.
package com.ibm.websphere.management.exception;

public class InvalidAdminClientTypeException extends Exception {
}
