// Stand-in for the application server's ConnectionWrapper (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.sdo.mediator.jdbc;

public class ConnectionWrapper {
}
