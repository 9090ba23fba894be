// Stand-in for com.ibm.websphere.sdo.mediator.jdbc.exception.InvalidMetadataException: TODO.
package com.ibm.websphere.sdo.mediator.jdbc.exception;

public class InvalidMetadataException extends Exception {
}
