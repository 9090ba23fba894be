// Stand-in for a generated CMP 2.0 concrete bean that holds a foreign key: copies the linked key back into its cache entry.
package com.ibm.ws.ejbpersistence.beanextensions;

public interface ConcreteBeanWithForwardLink extends ConcreteBean {

    void refreshForeignKey();
}
