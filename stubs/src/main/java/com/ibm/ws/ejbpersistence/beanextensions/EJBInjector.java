// Stand-in for the generated injector contract: puts a bean's fields or a key into the input record of a persistence function.
package com.ibm.ws.ejbpersistence.beanextensions;

import javax.resource.cci.IndexedRecord;

public interface EJBInjector {

    void ejbCreate(ConcreteBean cb, IndexedRecord input);

    void ejbStore(ConcreteBean cb, IndexedRecord input);

    void ejbRemove(ConcreteBean cb, IndexedRecord input);

    void ejbFindByPrimaryKey(Object pkeyObject, IndexedRecord input);

    void readReadChecking(ConcreteBean cb, IndexedRecord input);
}
