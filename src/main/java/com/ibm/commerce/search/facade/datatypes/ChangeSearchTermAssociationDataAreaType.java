/*
 * Pairs a change verb with a list of search term associations to be changed.
 */
package com.ibm.commerce.search.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

public interface ChangeSearchTermAssociationDataAreaType {
    ChangeType getChange();

    void setChange(ChangeType value);

    List getSearchTermAssociation();

}
