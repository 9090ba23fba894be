// Stand-in for com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow: TODO.
package com.ibm.ws.ejbpersistence.utilpm;

public class ErrorProcessingResultCollectionRow {
}
