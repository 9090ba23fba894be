// Stand-in for the application server's ConcreteBeanInstanceExtensionFactory (skeleton: the members its callers use are still to be written).
package com.ibm.ws.ejbpersistence.beanextensions;

public class ConcreteBeanInstanceExtensionFactory {
}
