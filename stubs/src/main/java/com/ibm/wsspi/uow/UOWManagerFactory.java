// Stand-in for com.ibm.wsspi.uow.UOWManagerFactory: TODO.
package com.ibm.wsspi.uow;

public class UOWManagerFactory {
}
