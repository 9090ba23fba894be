/*
 * Business object document whose single data area holds a Show element and managed files.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowManagedFileType extends BusinessObjectDocumentType {
    ShowManagedFileDataAreaType getDataArea();

    void setDataArea( ShowManagedFileDataAreaType value );

}
