package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Define the structure of a AcknowledgeWorkspace -
 * based on OAGIS standards
 */

public interface AcknowledgeWorkspaceType extends BusinessObjectDocumentType{


    /**
     * The data area holds the acknowledge element and the acknowledged workspaces.
     */
    AcknowledgeWorkspaceDataAreaType getDataArea();
    void setDataArea(AcknowledgeWorkspaceDataAreaType value);


}
