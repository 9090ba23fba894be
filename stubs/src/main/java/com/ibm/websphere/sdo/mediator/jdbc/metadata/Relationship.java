// Stand-in for com.ibm.websphere.sdo.mediator.jdbc.metadata.Relationship: TODO.
package com.ibm.websphere.sdo.mediator.jdbc.metadata;

public interface Relationship {
}
