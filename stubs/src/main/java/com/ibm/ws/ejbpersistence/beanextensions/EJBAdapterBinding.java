// Stand-in for com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding: TODO.
package com.ibm.ws.ejbpersistence.beanextensions;

public interface EJBAdapterBinding {
}
