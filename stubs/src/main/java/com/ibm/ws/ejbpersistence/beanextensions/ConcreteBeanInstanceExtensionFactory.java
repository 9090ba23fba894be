// Stand-in for the persistence manager's factory of per-instance extensions of generated CMP 2.0 concrete beans.
package com.ibm.ws.ejbpersistence.beanextensions;

public class ConcreteBeanInstanceExtensionFactory {

    public static ConcreteBeanInstanceExtension getInstance(ConcreteBean bean) {
        return new ConcreteBeanInstanceExtension(bean);
    }
}
