// Stand-in for the application server's Column (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.sdo.mediator.jdbc.metadata;

public interface Column {
}
