/*
 * Message document for changing managed files, whose body is the data area holding the change
 * element and the file list.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Define the common structure of a ChangeManagedFile -
 */

public interface ChangeManagedFileType extends BusinessObjectDocumentType {


    ChangeManagedFileDataAreaType getDataArea();
    void setDataArea(ChangeManagedFileDataAreaType ChangeManagedFileDataAreaType);


}
