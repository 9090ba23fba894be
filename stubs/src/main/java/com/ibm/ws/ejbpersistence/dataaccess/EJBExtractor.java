// Stand-in for com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor: TODO.
package com.ibm.ws.ejbpersistence.dataaccess;

public class EJBExtractor {
}
