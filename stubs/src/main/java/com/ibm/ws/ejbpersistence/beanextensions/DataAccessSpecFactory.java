// Stand-in for com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory: TODO.
package com.ibm.ws.ejbpersistence.beanextensions;

public class DataAccessSpecFactory {
}
