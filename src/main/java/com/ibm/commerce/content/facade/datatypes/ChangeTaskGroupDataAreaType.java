package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

/**
 * Define the DataArea structure of a ChangeTaskGroup
 */

public interface ChangeTaskGroupDataAreaType {

    ChangeType getChange();

    void setChange(ChangeType changeType);

    /**
     * Live list with no setter; task groups to change are added through the returned list.
     */
    List getTaskGroup();

}
