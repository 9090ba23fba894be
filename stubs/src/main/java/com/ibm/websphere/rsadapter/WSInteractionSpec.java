// Stand-in for the relational resource adapter's interaction spec as a function set sees it: the function to run and, for updates, the old record and changed fields.
package com.ibm.websphere.rsadapter;

import javax.resource.cci.IndexedRecord;
import javax.resource.cci.InteractionSpec;

public interface WSInteractionSpec extends InteractionSpec {

    String getFunctionName();

    IndexedRecord getOldRecord();

    boolean[] getChangedFieldsIndexes();
}
