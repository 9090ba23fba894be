/*
 * Pairs a respond verb with a list of search term associations returned in a response.
 */
package com.ibm.commerce.search.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

public interface RespondSearchTermAssociationDataAreaType {
    RespondType getRespond();

    void setRespond(RespondType value);

    List getSearchTermAssociation();

}
