package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * Define the structure of a Acknowledge ManagedDirectory DataAreaType
 */

public interface AcknowledgeManagedDirectoryDataAreaType {

    /**
     * Acknowledge part of this data area, paired with the returned managed directories.
     */
    public AcknowledgeType getAcknowledge();

    public void setAcknowledge(AcknowledgeType acknowledge);

    /**
     * Live list with no setter; managed directories are added through the returned list.
     */
    public List getManagedDirectory();

}
