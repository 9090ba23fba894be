/*
 * Describes one search term association: the search terms, the kind of association, the associated
 * terms, and the store, language, statistics and user data. Each value is read and written through
 * its own getter and setter pair.
 */
package com.ibm.commerce.search.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface SearchTermAssociationType {
    String getUniqueID();

    void setUniqueID(String value);

    String getSearchTerms();

    void setSearchTerms(String value);

    /**
     * Typed as Object rather than AssociationEnumerationType, so the compiler does not restrict
     * what value can be stored here.
     */
    Object getAssociationType();

    void setAssociationType(Object value);

    String getAssociatedTerms();

    void setAssociatedTerms(String value);

    StoreIdentifierType getStoreIdentifier();

    void setStoreIdentifier(StoreIdentifierType value);

    String getLanguageIdentifier();

    void setLanguageIdentifier(String value);

    StatisticsType getStatistics();

    void setStatistics(StatisticsType value);

    UserDataType getUserData();

    void setUserData(UserDataType value);

}
