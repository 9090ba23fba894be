// Stand-in for com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError: TODO.
package com.ibm.ws.ejbpersistence.utilpm;

public class PersistenceManagerInternalError extends Exception {
}
