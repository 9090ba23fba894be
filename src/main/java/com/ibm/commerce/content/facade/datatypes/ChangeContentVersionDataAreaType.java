package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

/**
 * Define the structure of a ChangeContentVersion DataAreaType
 */
public interface ChangeContentVersionDataAreaType {

    ChangeType getChange();

    void setChange(ChangeType value);

    /**
     * Live list with no setter; content versions to change are added through the returned list.
     */
    List getContentVersion();

}
