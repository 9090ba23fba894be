// Stand-in for the application server's Table (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.sdo.mediator.jdbc.metadata;

public interface Table {
}
