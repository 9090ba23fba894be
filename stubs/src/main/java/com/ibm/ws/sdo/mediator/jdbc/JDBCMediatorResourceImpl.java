// Stand-in for com.ibm.ws.sdo.mediator.jdbc.JDBCMediatorResourceImpl: TODO.
package com.ibm.ws.sdo.mediator.jdbc;

public class JDBCMediatorResourceImpl {
}
