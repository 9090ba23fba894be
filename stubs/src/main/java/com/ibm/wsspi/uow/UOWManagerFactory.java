// Stand-in for the application server's UOWManagerFactory (skeleton: the members its callers use are still to be written).
package com.ibm.wsspi.uow;

public class UOWManagerFactory {
}
