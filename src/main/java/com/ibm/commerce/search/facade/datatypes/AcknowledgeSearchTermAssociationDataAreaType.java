/*
 * Pairs an acknowledge verb with a list of search term associations, forming the payload of an
 * acknowledgement message.
 */
package com.ibm.commerce.search.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

public interface AcknowledgeSearchTermAssociationDataAreaType {
    AcknowledgeType getAcknowledge();

    void setAcknowledge(AcknowledgeType value);

    List getSearchTermAssociation();

}
