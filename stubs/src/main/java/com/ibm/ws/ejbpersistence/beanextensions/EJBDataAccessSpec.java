// Stand-in for the application server's EJBDataAccessSpec (skeleton: the members its callers use are still to be written).
package com.ibm.ws.ejbpersistence.beanextensions;

public class EJBDataAccessSpec {
}
