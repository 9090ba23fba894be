/*
 * Pairs a show verb with a list of search term associations being shown.
 */
package com.ibm.commerce.search.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowSearchTermAssociationDataAreaType {
    ShowType getShow();

    void setShow(ShowType value);

    List getSearchTermAssociation();

}
