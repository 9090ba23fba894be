package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * Define the structure of a Acknowledge ManagedFile DataAreaType
 */

public interface AcknowledgeManagedFileDataAreaType {

    /**
     * Acknowledge part of this data area, paired with the returned managed files.
     */
    AcknowledgeType getAcknowledge();

    void setAcknowledge(AcknowledgeType value);

    /**
     * Live list with no setter; managed files are added through the returned list.
     */
    List getManagedFile();

}
