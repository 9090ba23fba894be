package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

/**
 * Define the DataArea structure of a ChangeManagedFile
 */

public interface ChangeManagedFileDataAreaType {

    ChangeType getChange();

    void setChange(ChangeType changeType);

    /**
     * Live list with no setter; managed files to change are added through the returned list.
     */
    List getManagedFile();

}
