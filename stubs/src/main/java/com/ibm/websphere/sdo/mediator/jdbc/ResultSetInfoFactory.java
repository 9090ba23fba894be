// Stand-in for the application server's ResultSetInfoFactory (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.sdo.mediator.jdbc;

public class ResultSetInfoFactory {
}
