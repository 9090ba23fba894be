// Stand-in for the application server's ConcreteBeanWithLink (skeleton: the members its callers use are still to be written).
package com.ibm.ws.ejbpersistence.beanextensions;

public interface ConcreteBeanWithLink {
}
