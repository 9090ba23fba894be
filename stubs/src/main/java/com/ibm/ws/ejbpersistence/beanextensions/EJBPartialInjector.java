// Stand-in for com.ibm.ws.ejbpersistence.beanextensions.EJBPartialInjector: TODO.
package com.ibm.ws.ejbpersistence.beanextensions;

public interface EJBPartialInjector {
}
