// Stand-in for com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory: TODO.
package com.ibm.ws.ejbpersistence.beanextensions;

public class ConcreteBeanInstanceExtensionFactory {
}
