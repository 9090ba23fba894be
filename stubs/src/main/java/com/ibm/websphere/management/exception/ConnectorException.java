// Stand-in for com.ibm.websphere.management.exception.ConnectorException: TODO.
package com.ibm.websphere.management.exception;

public class ConnectorException extends Exception {
}
