/*
 * Data area holding a Show element and a raw, setter-less task group list.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowTaskGroupDataAreaType {
    ShowType getShow();

    void setShow( ShowType value );

    List getTaskGroup();

}
