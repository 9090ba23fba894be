// Stand-in for com.ibm.wsspi.uow.UOWManager: TODO.
package com.ibm.wsspi.uow;

public interface UOWManager {
}
