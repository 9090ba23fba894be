/*
 * Pairs the acknowledge element of a content-version reply with the content versions it reports.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * Define the structure of a AcknowledgeContentVersion DataAreaType
 */

public interface AcknowledgeContentVersionDataAreaType {

    AcknowledgeType getAcknowledge();

    void setAcknowledge(AcknowledgeType value);

    /**
     * Untyped list; callers cast each element.
     */
    List getContentVersion();

}
