// Stand-in for com.ibm.websphere.sdo.mediator.JDBCMediator: TODO.
package com.ibm.websphere.sdo.mediator;

public interface JDBCMediator {
}
