package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

/**
 * Define the DataArea structure of a ChangeWorkspace
 */

public interface ChangeWorkspaceDataAreaType {

    ChangeType getChange();

    void setChange(ChangeType changeType);

    /**
     * Live list with no setter; workspaces to change are added through the returned list.
     */
    List getWorkspace();

}
