// Stand-in for com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor: TODO.
package com.ibm.ws.ejbpersistence.dataaccess;

public class WholeRowExtractor {
}
