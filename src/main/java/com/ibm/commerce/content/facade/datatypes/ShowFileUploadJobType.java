/*
 * Business object document carrying one data area, exposed through a paired getter and setter.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowFileUploadJobType extends BusinessObjectDocumentType {
    ShowFileUploadJobDataAreaType getDataArea();

    void setDataArea( ShowFileUploadJobDataAreaType value );

}
