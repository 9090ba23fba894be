// Stand-in for the application server's RawBeanData (skeleton: the members its callers use are still to be written).
package com.ibm.ws.ejbpersistence.dataaccess;

public class RawBeanData {
}
