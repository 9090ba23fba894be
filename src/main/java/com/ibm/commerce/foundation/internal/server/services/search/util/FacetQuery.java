package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchAttributeConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Utility class that transforms a query facet map into a map that looks up by
 * search attribute id.
 * 
 */
public class FacetQuery {

    /** Copyright statement. */
    private static final String COPYRIGHT = "(c) Copyright Sample Software Vendor 1996,2008";

    /**
     * Logger configuration for providing messages regarding the behavior of
     * this class.
     * 
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(FacetQuery.class);
    
    /** The class name constant. */
    private static final String CLASSNAME = FacetQuery.class.getName();

    /**
     * Nested class to hold all the facet value related fields together.
     * 
     */
    public class FacetNameValueCount {
        
        private String istrFacetName = null;
        private String istrValue = null;
        private Integer inCount = null;
        
        /**
         * Constructor of the nested class to hold all the facet related values.
         * 
         * @param astrFacetName the facet name
         * @param astrValue the facet value
         * @param anCount the count of each facet value in query result.
         */
        public FacetNameValueCount(String astrFacetName, String astrValue, Integer anCount) {
            istrFacetName = astrFacetName;
            istrValue = astrValue;
            inCount = anCount;
        }
        
        public String getFacetName() {
            return istrFacetName;
        }
        
        public String getFacetValue() {
            return istrValue;
        }
        
        public Integer getCount() {
            return inCount;
        }
        
        @Override
        public String toString() {
            // The count prints as "null" when no count was given.
            return new StringBuilder("Facet name: '").append(istrFacetName)
                .append("', facet value: '").append(istrValue)
                .append("', count: ").append(inCount).toString();
        }
    } // end of class FacetNameValueCount
    
    private Map<Long, List<FacetNameValueCount>> iMapFromAttributeIdToFacetNameValueCount =
                new HashMap<Long, List<FacetNameValueCount>>();
    private Map<String, Long> ihmFacetNameToSrchAttributeId = new HashMap<String, Long>();
    
    /**
     * Constructor which creates a map of the facet queries where the key is the search attribute id and the
     * value is a list of entries, each holding the facet name, the facet value and the count.
     * 
     * @param aFacetQuery facet query map with each entry consists of a string representing the facetquery and
     *                    value as count(how many times the facet query matches in solr).
     * @param aIndexColumnsConfiguration The list of solr index columns and their configuration.
     * 
     */
    public FacetQuery(Map<String, Integer> aFacetQuery, Map<Long, SolrSearchAttributeConfig> aIndexColumnsConfiguration) {
        final String METHODNAME = "FacetQuery(Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))  {
            LOGGER.entering(CLASSNAME, METHODNAME, aFacetQuery);
        }
        
        if (aFacetQuery != null) {
            for(String strFacetQuery: aFacetQuery.keySet()) {
                // Split a facet query expression of fieldname:fieldvalue at the first colon
                // into 2 sub strings
                String[] arrstrFacetQuery = strFacetQuery.split(":", 2);
                // A key with no colon has nothing to split, so it is skipped and, when tracing is
                // on, logged.
                if(arrstrFacetQuery.length == 2){
                    Integer nCount =  aFacetQuery.get(strFacetQuery);
                    // Entries whose count is null are dropped without logging.
                    if(nCount != null){
                        String strFacetName = arrstrFacetQuery[0];
                        String strFacetQueryValue = arrstrFacetQuery[1];

                        // Facet names with no matching attribute configuration are dropped, so the
                        // map holds only facets that map to a search attribute id.
                        Long nSrchAttributeId = lookupSearchAttributeIdByFacetName(strFacetName, aIndexColumnsConfiguration);
                        
                        if(nSrchAttributeId != null) {
                            // The FacetNameValueCount object holds strFacetName and strFacetQueryValue
                            FacetNameValueCount facetValueCount = new FacetNameValueCount(strFacetName, strFacetQueryValue, nCount);
                            
                            // We will find a list of facet name/value pairs for each facet, so initialize
                            // the list if we find that we need to...
                            List<FacetNameValueCount> lFacetValues = iMapFromAttributeIdToFacetNameValueCount.get(nSrchAttributeId);
                            
                            // Each attribute id gets its own list when first seen, and later facet
                            // values for the same attribute are appended to it in key iteration
                            // order.
                            if (lFacetValues == null) {
                                lFacetValues = new ArrayList<FacetNameValueCount>(); 
                                iMapFromAttributeIdToFacetNameValueCount.put(nSrchAttributeId, lFacetValues);
                            }
                            
                            // add this name/value pair
                            lFacetValues.add(facetValueCount);
                        }
                    }
                }
                else{
                    if (LoggingHelper.isTraceEnabled(LOGGER))  {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Facet query '" + strFacetQuery + "' does not have a valid format.");
                    }
                }
                	
            } // end facet query list iteration.
        } // end facet query map check
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))  {
            LOGGER.exiting(CLASSNAME, METHODNAME, this);
        }
    } // end constructor        
 
    /**
     * Find the search attribute configuration for the given facet name.
     * 
     * @param astrFacetName
     *            the given facet name.
     * @param aIndexColumnsConfiguration
     *            The list of solr index columns and their configuration.
     * 
     * @return the search attribute configuration for the facet name, or
     *         <b>null</b> if none is found.
     */
    private SolrSearchAttributeConfig findSearchAttributeConfigForFacetQuery(
            String astrFacetName, Map<Long, SolrSearchAttributeConfig> aIndexColumnsConfiguration) {
        final String METHODNAME = "findSearchAttributeConfigForFacetQuery";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))  {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrFacetName, aIndexColumnsConfiguration});
        }
               
        SolrSearchAttributeConfig searchAttributeConfig = null;
            // This is a linear scan over the configurations, keyed by search attribute id, and the
            // first one whose facet field has the facet name wins.
            for(Iterator<SolrSearchAttributeConfig> itr = aIndexColumnsConfiguration.values().iterator(); itr.hasNext();) {

                SolrSearchAttributeConfig config = itr.next();
                // skip configurations without a facet field
                if (config == null || config.getFacetField() == null) {
                    continue;
                }
                if(astrFacetName.equals(config.getFacetField().getName())) {
                    searchAttributeConfig = config;
                    break;
                }
            }   // end of for loop      
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))  {
            LOGGER.exiting(CLASSNAME, METHODNAME, searchAttributeConfig);
        }
        return searchAttributeConfig;
    }

    /**
     * Internal representation of facet queries converted from their serialized
     * form.
     * 
     * @return the map from search attribute id to the list of facet name,
     * value and count entries for that attribute.
     */
    public Map<Long, List<FacetNameValueCount>> getFacetQueriesById() {
        // The live internal map is returned, so changes made by the caller show up in this object.
        return iMapFromAttributeIdToFacetNameValueCount;
    }

    /**
     * Convenience method to aid in debugging
     */
    @Override
    public String toString() {
        
        String strLineSeparator = System.getProperty("line.separator");
        StringBuffer sb = new StringBuffer(200);
        
        for(Long nAttrId: iMapFromAttributeIdToFacetNameValueCount.keySet()) {
            sb.append(strLineSeparator + "Attribute id: " + nAttrId);
            
            List<FacetNameValueCount> lFacetNameValueCount = iMapFromAttributeIdToFacetNameValueCount.get(nAttrId);
            
            for (Iterator<FacetNameValueCount> itr = lFacetNameValueCount.iterator(); itr.hasNext(); ) {
                sb.append(strLineSeparator + "\t" + itr.next());
            }
        }
        return sb.toString();
    }

    /**
     * This method attempts to find the given facet name in the configuration as matching a
     * search attribute used in a query. The caller can then use the search attribute id to
     * get at the value(s) for this facet.
     * 
     * @param astrFacetName the name of the facet (index in Solr)
     * @param aIndexColumnsConfiguration The list of solr index columns and their configuration.
     * 
     * @return the attribute id for the facet name provide if it is found and <b>null</b>
     *         otherwise.
     */
    private Long lookupSearchAttributeIdByFacetName(String astrFacetName, Map<Long, SolrSearchAttributeConfig> aIndexColumnsConfiguration) {
        final String METHODNAME = "lookupSearchAttributeIdByFacetName";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))  {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrFacetName, aIndexColumnsConfiguration});
        }
                
        // Earlier lookups are cached per facet name, so repeated facet queries on the same field
        // scan the configuration only once. Misses are not cached, so an unknown name is scanned
        // again each time.
        Long nSearchAttributeId = ihmFacetNameToSrchAttributeId.get(astrFacetName);
                
        if (nSearchAttributeId == null) {
            SolrSearchAttributeConfig searchAttributeConfiguration =
                findSearchAttributeConfigForFacetQuery(astrFacetName, aIndexColumnsConfiguration);
            if (searchAttributeConfiguration != null){
                nSearchAttributeId = searchAttributeConfiguration.getSrchattrId();
                // A config whose id is null stores null here, and the lookup then behaves like a
                // miss on the next call.
                ihmFacetNameToSrchAttributeId.put(astrFacetName, nSearchAttributeId);
           }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))  {
            LOGGER.exiting(CLASSNAME, METHODNAME, nSearchAttributeId);
        }
                
        return nSearchAttributeId;
    }

}
