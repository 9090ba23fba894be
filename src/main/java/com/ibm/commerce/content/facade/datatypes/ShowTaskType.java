/*
 * Business object document whose data area carries a Show element and tasks.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowTaskType extends BusinessObjectDocumentType {
    ShowTaskDataAreaType getDataArea();

    void setDataArea( ShowTaskDataAreaType value );

}
