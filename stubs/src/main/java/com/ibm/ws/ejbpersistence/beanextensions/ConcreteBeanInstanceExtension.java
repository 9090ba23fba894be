// Stand-in for com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension: TODO.
package com.ibm.ws.ejbpersistence.beanextensions;

public class ConcreteBeanInstanceExtension {
}
