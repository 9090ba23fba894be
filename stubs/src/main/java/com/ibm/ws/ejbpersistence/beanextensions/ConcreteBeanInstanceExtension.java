// Stand-in for the application server's ConcreteBeanInstanceExtension (skeleton: the members its callers use are still to be written).
package com.ibm.ws.ejbpersistence.beanextensions;

public class ConcreteBeanInstanceExtension {
}
