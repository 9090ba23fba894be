// Stand-in for the application server's EJBExtractor (skeleton: the members its callers use are still to be written).
package com.ibm.ws.ejbpersistence.dataaccess;

public class EJBExtractor {
}
