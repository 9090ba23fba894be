// Stand-in for com.ibm.wsspi.uow.UOWActionException: TODO.
package com.ibm.wsspi.uow;

public class UOWActionException extends Exception {
}
