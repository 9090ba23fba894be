// Stand-in for com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec: TODO.
package com.ibm.ws.ejbpersistence.beanextensions;

public class EJBDataAccessSpec {
}
