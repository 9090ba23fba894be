// Stand-in for com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor: TODO.
package com.ibm.ws.ejbpersistence.dataaccess;

public class AbstractEJBExtractor {
}
