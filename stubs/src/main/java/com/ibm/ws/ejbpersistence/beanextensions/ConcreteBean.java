// Stand-in for com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean: TODO.
package com.ibm.ws.ejbpersistence.beanextensions;

public interface ConcreteBean {
}
