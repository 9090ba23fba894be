package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * Define the structure of a Acknowledge TaskGroup DataAreaType
 */

public interface AcknowledgeTaskGroupDataAreaType {

    AcknowledgeType getAcknowledge();

    void setAcknowledge(AcknowledgeType value);

    /**
     * Live list with no setter; task groups are added through the returned list.
     */
    List getTaskGroup();

}
