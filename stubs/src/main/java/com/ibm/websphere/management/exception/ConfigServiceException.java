// Stand-in for com.ibm.websphere.management.exception.ConfigServiceException: TODO.
package com.ibm.websphere.management.exception;

public class ConfigServiceException extends Exception {
}
