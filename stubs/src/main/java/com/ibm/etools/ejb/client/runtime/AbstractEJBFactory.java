// Stand-in for the application server's AbstractEJBFactory (skeleton: the members its callers use are still to be written).
package com.ibm.etools.ejb.client.runtime;

public class AbstractEJBFactory {
}
