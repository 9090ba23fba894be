// Stand-in for the persistence manager's bridge to a resource adapter: runs a function of a function set with an input record.
package com.ibm.websphere.ejbpersistence;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

import com.ibm.websphere.rsadapter.WSInteractionSpec;

public interface EJBToRAAdapter {

    Record executeFunction(WSInteractionSpec interactionSpec, IndexedRecord input) throws ResourceException;
}
