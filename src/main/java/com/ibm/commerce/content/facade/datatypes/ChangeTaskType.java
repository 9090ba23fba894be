package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Define the structure of a ChangeTask -
 * based on OAGIS standards
 */

public interface ChangeTaskType extends BusinessObjectDocumentType{


    /**
     * The data area holds the change verb and the tasks it applies to.
     */
    ChangeTaskDataAreaType getDataArea();
    void setDataArea(ChangeTaskDataAreaType changeTaskDataAreaType);


}
