package com.ibm.commerce.foundation.server.services.search.processor;

import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Map;

/**
* SearchResponse
*
* Abstract interface for all search responses.
* Describes generic methods that must be implemented by all search response objects.
*
*/
public interface SearchResponse
                extends Serializable {

    /** Copyright message */
    public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008"; //$NON-NLS-1$

    /* Search response specific constants */
    public static final String DOCUMENTLIST = "DocumentList";

    /**
     * Keys for the top-level sections of the search response; DOCUMENTLIST comes first, these
     * follow it.
     */
    public static final String HIGHLIGHTING = "Highlighting";

    public static final String SPELLCHECK = "Spellcheck";

    public static final String FACET = "Facet";

    public static final String FACETQUERY = "FacetQuery";

    /**
     * Key under which debug output of the response is held.
     */
    public static final String DEBUG = "Debug";

    /**
     * @return the matches of the search response.
     */
    public Map<String, Map> getMatches();

    /**
     * @return BigInteger indicating the number of matching results that
     * may potentially exist
     */
    public BigInteger getTotalMatches();

    /**
     * @return Map<String, Object> as response part of the result.
     * Each element of the Map is a toplevel element of the Response.
     */
    public Map<String, Object> getResponse();

    /**
     * Return the query group response.
     *
     * @return null or an object that conforms to the general response format of QueryGroupResponse.
     */
    public Object getQueryGroupResponse();

    /**
     * Set a Java Object in the internal format.
     *
     * @param aResponse
     *          The Object for the search response
     * @throws FoundationApplicationException
     */
    public void setResponse(Object aResponse)
                    throws FoundationApplicationException;
}
