// Stand-in for com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithForwardLink: TODO.
package com.ibm.ws.ejbpersistence.beanextensions;

public interface ConcreteBeanWithForwardLink {
}
