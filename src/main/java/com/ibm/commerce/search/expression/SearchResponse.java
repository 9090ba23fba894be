package com.ibm.commerce.search.expression;

import com.ibm.commerce.search.exception.SearchApplicationException;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Map;

/**
 * The <code>SearchResponse</code> interface provides access to search response data.
 * 
 */
public interface SearchResponse extends Serializable {

    /**
     * Represents copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2016";

    /**
     * Represents document list response type.
     */
    public static final String DOCUMENTLIST = "DocumentList";

    /**
     * Represents highlighting response type.
     */
    public static final String HIGHLIGHTING = "Highlighting";

    /**
     * Represents spellcheck response type.
     */
    public static final String SPELLCHECK = "Spellcheck";

    /**
     * Represents facet response type.
     */
    public static final String FACET = "Facet";

    /**
     * Represents facet query response type.
     */
    public static final String FACETQUERY = "FacetQuery";

    /**
     * Represents debug response type.
     */
    public static final String DEBUG = "Debug";

    /**
     * Returns search match information.
     * 
     * @return search match information.
     */
    public Map<String, Map> getMatches();

    /**
     * Returns the total matches of the search.
     * 
     * @return the total matches of the search.
     */
    public BigInteger getTotalMatches();
    
    /**
     * Returns the search response as a map.
     * 
     * @return the search response as a map.
     */
    public Map<String, Object> getResponse();

    /**
     * Returns the query group response instance.
     * 
     * @return the query group response instance.
     */
    public Object getQueryGroupResponse();

    /**
     * Returns the query response instance.
     * 
     * @return the query response instance.
     */
    public Object getQueryResponse();

    /**
     * Sets the query response instance.
     * 
     * @param response the query response instance.
     * @exception SearchApplicationException if the response cannot be set.
     */
    public void setResponse(Object response) throws SearchApplicationException;
}
