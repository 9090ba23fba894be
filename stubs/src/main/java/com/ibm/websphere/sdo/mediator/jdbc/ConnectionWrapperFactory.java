// Stand-in for com.ibm.websphere.sdo.mediator.jdbc.ConnectionWrapperFactory: TODO.
package com.ibm.websphere.sdo.mediator.jdbc;

public class ConnectionWrapperFactory {
}
