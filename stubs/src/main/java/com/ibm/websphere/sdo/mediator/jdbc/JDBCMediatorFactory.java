// Stand-in for com.ibm.websphere.sdo.mediator.jdbc.JDBCMediatorFactory: TODO.
package com.ibm.websphere.sdo.mediator.jdbc;

public class JDBCMediatorFactory {
}
