/*
 * Business object document whose single data area carries a Show element and task groups.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowTaskGroupType extends BusinessObjectDocumentType {
    ShowTaskGroupDataAreaType getDataArea();

    void setDataArea( ShowTaskGroupDataAreaType value );

}
