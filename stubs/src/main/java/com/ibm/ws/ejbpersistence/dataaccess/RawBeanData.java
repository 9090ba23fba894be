// Stand-in for com.ibm.ws.ejbpersistence.dataaccess.RawBeanData: TODO.
package com.ibm.ws.ejbpersistence.dataaccess;

public class RawBeanData {
}
