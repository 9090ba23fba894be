// Stand-in for com.ibm.websphere.sdo.mediator.exception.MediatorException: TODO.
package com.ibm.websphere.sdo.mediator.exception;

public class MediatorException extends Exception {
}
