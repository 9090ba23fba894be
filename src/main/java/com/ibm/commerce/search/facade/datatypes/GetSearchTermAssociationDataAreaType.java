/*
 * Pairs a get verb with a list of search term associations used in a retrieval request.
 */
package com.ibm.commerce.search.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetSearchTermAssociationDataAreaType {
    GetType getGet();

    void setGet(GetType value);

    List getSearchTermAssociation();

}
