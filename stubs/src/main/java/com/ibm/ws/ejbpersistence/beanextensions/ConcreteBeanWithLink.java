// Stand-in for com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithLink: TODO.
package com.ibm.ws.ejbpersistence.beanextensions;

public interface ConcreteBeanWithLink {
}
