package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * Define the structure of a Acknowledge Workspace DataAreaType
 */

public interface AcknowledgeWorkspaceDataAreaType {

    AcknowledgeType getAcknowledge();

    void setAcknowledge(AcknowledgeType value);

    /**
     * Live list with no setter; workspaces are added through the returned list.
     */
    List getWorkspace();

}
