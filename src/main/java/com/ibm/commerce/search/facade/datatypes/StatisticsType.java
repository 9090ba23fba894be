/*
 * Holds search statistics: session and result counts, a suggestion and its result count, synonyms,
 * a landing page and a percentage. The statistics kind and each numeric field have unset and isSet
 * methods, so an explicit value can be told apart from one that was never set. The string fields
 * have no such pair.
 */
package com.ibm.commerce.search.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface StatisticsType {
    StatisticsTypeType getStatisticsType();

    void setStatisticsType(StatisticsTypeType value);

    void unsetStatisticsType();

    boolean isSetStatisticsType();

    long getSearchSessions();

    void setSearchSessions(long value);

    void unsetSearchSessions();

    boolean isSetSearchSessions();

    long getSearchResults();

    void setSearchResults(long value);

    void unsetSearchResults();

    boolean isSetSearchResults();

    String getSuggestion();

    void setSuggestion(String value);

    long getSuggestionResults();

    void setSuggestionResults(long value);

    void unsetSuggestionResults();

    boolean isSetSuggestionResults();

    String getSynonyms();

    void setSynonyms(String value);

    String getLandingPage();

    void setLandingPage(String value);

    /**
     * A stored 0.0 and an unset percentage both read as a double, so only isSetPercentage tells
     * them apart.
     */
    double getPercentage();

    void setPercentage(double value);

    void unsetPercentage();

    boolean isSetPercentage();

    UserDataType getUserData();

    void setUserData(UserDataType value);

}
