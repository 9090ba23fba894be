// Stand-in for the application server's EJBToRAAdapter (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.ejbpersistence;

public class EJBToRAAdapter {
}
