// Stand-in for com.ibm.wsspi.uow.UOWAction: TODO.
package com.ibm.wsspi.uow;

public interface UOWAction {
}
