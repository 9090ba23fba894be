// Stand-in for com.ibm.wsspi.uow.UOWException: TODO.
package com.ibm.wsspi.uow;

public class UOWException extends Exception {
}
