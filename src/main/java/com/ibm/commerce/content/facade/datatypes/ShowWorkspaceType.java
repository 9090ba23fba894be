/*
 * Business object document whose data area carries a Show element and workspaces.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowWorkspaceType extends BusinessObjectDocumentType {
    ShowWorkspaceDataAreaType getDataArea();

    void setDataArea( ShowWorkspaceDataAreaType value );

}
