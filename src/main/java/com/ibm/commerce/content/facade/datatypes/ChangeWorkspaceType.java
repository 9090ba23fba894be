package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Define the structure of a ChangeWorkspace -
 * based on OAGIS standards
 */

public interface ChangeWorkspaceType extends BusinessObjectDocumentType{


    /**
     * The data area holds the change verb and the workspaces it applies to.
     */
    ChangeWorkspaceDataAreaType getDataArea();
    void setDataArea(ChangeWorkspaceDataAreaType changeWorkspaceDataAreaType);


}
