// Stand-in for com.ibm.websphere.sdo.mediator.jdbc.metadata.Column: TODO.
package com.ibm.websphere.sdo.mediator.jdbc.metadata;

public interface Column {
}
