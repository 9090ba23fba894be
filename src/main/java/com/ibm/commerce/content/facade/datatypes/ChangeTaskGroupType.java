package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Define the structure of a ChangeTaskGroup -
 * based on OAGIS standards
 */

public interface ChangeTaskGroupType extends BusinessObjectDocumentType{


    /**
     * The data area holds the change verb and the task groups it applies to.
     */
    ChangeTaskGroupDataAreaType getDataArea();
    void setDataArea(ChangeTaskGroupDataAreaType changeTaskGroupDataAreaType);


}
