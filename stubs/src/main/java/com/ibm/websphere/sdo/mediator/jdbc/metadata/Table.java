// Stand-in for com.ibm.websphere.sdo.mediator.jdbc.metadata.Table: TODO.
package com.ibm.websphere.sdo.mediator.jdbc.metadata;

public interface Table {
}
