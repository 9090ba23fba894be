// Stand-in for com.ibm.websphere.sdo.mediator.jdbc.ConnectionWrapper: TODO.
package com.ibm.websphere.sdo.mediator.jdbc;

public class ConnectionWrapper {
}
