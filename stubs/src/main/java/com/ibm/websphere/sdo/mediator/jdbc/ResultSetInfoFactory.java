// Stand-in for com.ibm.websphere.sdo.mediator.jdbc.ResultSetInfoFactory: TODO.
package com.ibm.websphere.sdo.mediator.jdbc;

public class ResultSetInfoFactory {
}
