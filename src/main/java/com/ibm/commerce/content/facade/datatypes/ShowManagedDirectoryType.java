/*
 * Business object document whose single data area holds a Show element and the managed directory
 * list.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowManagedDirectoryType extends BusinessObjectDocumentType {
    ShowManagedDirectoryDataAreaType getDataArea();

    void setDataArea( ShowManagedDirectoryDataAreaType value );

}
