// Stand-in for the generated injector contract with partial stores: only the dirty fields are put into the record.
package com.ibm.ws.ejbpersistence.beanextensions;

import javax.resource.cci.IndexedRecord;

public interface EJBPartialInjector extends EJBInjector {

    void ejbPartialStore(ConcreteBean cb, IndexedRecord input);

    void ejbStoreGetDirtyColumnFields(ConcreteBean cb, boolean[] dirtyCmpFields);
}
