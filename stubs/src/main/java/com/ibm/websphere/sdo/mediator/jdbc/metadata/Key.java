// Stand-in for com.ibm.websphere.sdo.mediator.jdbc.metadata.Key: TODO.
package com.ibm.websphere.sdo.mediator.jdbc.metadata;

public interface Key {
}
