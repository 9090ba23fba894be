// Stand-in for the application server's JDBCMediatorResourceImpl (skeleton: the members its callers use are still to be written).
package com.ibm.ws.sdo.mediator.jdbc;

public class JDBCMediatorResourceImpl {
}
