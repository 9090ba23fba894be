// Stand-in for the persistence manager's contract of a generated CMP 2.0 concrete bean: load, reset and key calls.
package com.ibm.ws.ejbpersistence.beanextensions;

import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;

public interface ConcreteBean {

    void hydrate(Object inRecord);

    void resetCMP();

    void resetCMR();

    Object createPrimaryKey();

    int getNumberOfFields();

    PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo();
}
