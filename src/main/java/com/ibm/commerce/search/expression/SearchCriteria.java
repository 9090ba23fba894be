package com.ibm.commerce.search.expression;

import com.ibm.json.java.JSONArray;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;

/**
 * The <code>SearchCriteria</code> interface provides access to query parameters for a search request and
 * encapsulate information for a query of an external search engine.
 * 
 */
public interface SearchCriteria extends Serializable {

    /**
     * Represents copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2016";

    /**
     * Returns a map of control parameters for this search criteria.
     * 
     * @return a map of control parameters.
     */
    public Map getControlParameters();

    /**
     * Set map of control parameters to this search criteria.
     * 
     * @param controlParameters a map of control parameters.
     */
    public void setControlParameters(Map controlParameters);

    /**
     * Returns the maximum number of items in the paginated result set to be returned.
     * 
     * @return the maximum number of items.
     */
    public BigInteger getPagingMaxItems();

    /**
     * Sets the maximum number of items in the paginated result set to be returned.
     * 
     * @param maxItems the maximum number of items.
     */
    public void setPagingMaxItems(BigInteger maxItems);

    /**
     * Returns the number for the index at which the returned result set should start, relative to the complete
     * result set returned from the search provider.
     * 
     * @return the start index number.
     */
    public BigInteger getPagingRecordSetStartNumber();

    /**
     * Sets the number for the index at which the returned result set should start, relative to the complete result
     * set returned from the search provider.
     * 
     * @param startNumber the start index number.
     */
    public void setPagingRecordSetStartNumber(BigInteger startNumber);

    /**
     * Returns the flag indicating whether the full result set needs to be saved to support pagination.
     * 
     * @return {@code true} if the full result set needs to be saved to support pagination.
     */
    public Boolean getPagingRecordSetSaveIndicator();

    /**
     * Sets the flag indicating whether the full result set needs to be saved to support pagination.
     * 
     * @param saveIndicator {@code true} if the full result set needs to be saved to support pagination.
     */
    public void setPagingRecordSetSaveIndicator(Boolean saveIndicator);

    /**
     * Returns the reference identifier for the full result set.
     * 
     * @return the identifier for the full result set.
     */
    public String getPagingRecordSetReferenceId();

    /**
     * Sets the reference identifier for the full result set.
     * 
     * @param referenceId the identifier for the full result set.
     */
    public void setPagingRecordSetReferenceId(String referenceId);

    /**
     * Returns the flag indicating whether the search provider should remove duplicate records from the result set.
     * 
     * @return {@code true} if the search provider should remove duplicate records from the result set.
     */
    public Boolean getPagingUniqueIndicator();

    /**
     * Sets the flag indicating whether the search provider should remove duplicate records from the result set.
     * 
     * @param uniqueIndicator {@code true} if the search provider should remove duplicate records from the result set.
     */
    public void setPagingUniqueIndicator(Boolean uniqueIndicator);

    /**
     * Returns the name of the Access profile used to retrieved data from an external search engine.
     * 
     * @return the query access profile name.
     */
    public String getAccessProfile();

    /**
     * Sets the name of the access profile used to retrieve data from an external search engine.
     * 
     * @param accessProfile the query access profile name.
     */
    public void setAccessProfile(String accessProfile);

    /**
     * Sets a JSON array for the provider to consume directly.
     * 
     * @param jsonArray
     */
    public void setJSONArray(JSONArray jsonArray);

    /**
     * Sets an array for the provider to consume directly.
     * 
     * @param parameterMap parameter map
     */
    public void setParameterMap(Map<String, String[]> parameterMap);

    /**
     * Returns the name of the search profile whose properties will be used for construction of the query.
     * 
     * @return the name of the search profile to be used for the construction of the query.
     */
    public String getSearchProfile();

    /**
     * Sets the name of the search profile whose properties will be used for construction of the query.
     * 
     * @param searchProfile the name of the search profile to be used for the construction of the query.
     */
    public void setSearchProfile(String searchProfile);

    /**
     * Returns the value of control parameters.
     * 
     * @param name a control parameter name.
     * @return the value of a control parameter.
     */
    public String getControlParameterValue(String name);

    /**
     * Returns the value of control parameters.
     * 
     * @param name a control parameter name.
     * @return the value of a control parameter.
     */
    public List getControlParameterValues(String name);

    /**
     * Sets a new value for explicit control parameters.
     * 
     * @param name  a control parameter name.
     * @param value a value that used for search query.
     */
    public void setControlParameterValue(String name, String value);

    /**
     * Sets new values for explicit control parameters.
     * 
     * @param name   a control parameter name.
     * @param values an array of values that used for search query.
     */
    public void setControlParameterValue(String name, String[] values);

    /**
     * Sets new values for control parameters.
     * 
     * @param name   a control parameter name.
     * @param values a list of values that used for search query.
     */
    public void setControlParameterValue(String name, List values);

    /**
     * Adds a new value for explicit control parameters.
     * 
     * @param name  a control parameter name.
     * @param value a value that used for search query.
     */
    public void addControlParameterValue(String name, String value);

    /**
     * Adds new values for explicit control parameters.
     * 
     * @param name   a control parameter name.
     * @param values an array of values that used for search query.
     */
    public void addControlParameterValue(String name, String[] values);

    /**
     * Adds new values for explicit control parameters.
     * 
     * @param name   a control parameter name.
     * @param values a list of values that used for search query.
     */
    public void addControlParameterValue(String name, List values);

    /**
     * Remove explicit control parameter value.
     * 
     * @param name  a control parameter name.
     * @param value the value to remove.
     */
    public void removeControlParameterValue(String name, String value);

    /**
     * It wipes out all values associated with this control parameter name.
     * 
     * @param name a control parameter name.
     */
    public void resetControlParameter(String name);

    /**
     * Returns a copy of the search criteria object.
     * 
     * @return a copy of the search criteria object.
     */
    public SearchCriteria clone();

    /**
     * Combines multiple query terms with a specific operator into a single query term.
     * 
     * @param terms    a list of query terms.
     * @param operator a query operator.
     * @return the combined query term.
     */
    public String combineQueryExpressions(List<String> terms, String operator);

    /**
     * Returns the map representation of search criteria object.
     * 
     * @return the map representation of search criteria object.
     */
    public Map toMap();
}
