// Stand-in for the application server's UOWManager (skeleton: the members its callers use are still to be written).
package com.ibm.wsspi.uow;

public interface UOWManager {
}
