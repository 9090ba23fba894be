// Stand-in for com.ibm.ws.ejbpersistence.beanextensions.EJBInjector: TODO.
package com.ibm.ws.ejbpersistence.beanextensions;

public interface EJBInjector {
}
