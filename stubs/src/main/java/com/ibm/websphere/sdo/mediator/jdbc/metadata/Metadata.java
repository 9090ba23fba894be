// Stand-in for com.ibm.websphere.sdo.mediator.jdbc.metadata.Metadata: TODO.
package com.ibm.websphere.sdo.mediator.jdbc.metadata;

public interface Metadata {
}
