package com.ibm.commerce.search.internal.indexing.core;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.exception.SearchSystemException;
import com.ibm.commerce.search.indexing.IndexingProfile;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

/**
 * This class is built for generating index profile with attributes updated
 * by requestor.
 */
public class IndexProfileBuilder {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = IndexProfileBuilder.class.getName();
    
    private static final Logger LOGGER = LoggingHelper.getLogger(IndexProfileBuilder.class);
    private static final Logger ADMINLOGGER = LoggingHelper.getAdminLogger();
    
    /**
     * Name of query parameter (passed as part of GET request) detailing the language ID key.
     */
    private final static String REQUEST_PARAMETER_LANG_ID = "langId";
    
    private final static String JSON_KEY_INDEXPROFILE_OVERRIDE_PROPERTIES = "indexProfileOverrideProperties";
    
    /**
     * Name of the IndexProfile
     */
    private String profileName;
    
    /**
     * Http request submitted from user interface
     */
    private HttpServletRequest request;


    /**
     * The constructor is private so instances come only from FACTORY.newIndexProfileBuilder();
     * both withProfileName and withRequest must be called before build(), or build() fails on a
     * null request.
     */
    private IndexProfileBuilder(){}
    
    /**
     * Build IndexProfile object with configuration override information based on the 
     * http request submitted from user interface and base configuration for the 
     * profile.
     * 
     * @return the built indexing profile
     */
    public IndexingProfile build() {
        final String METHODNAME = "build()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Order matters: query parameters are applied first, then any POST body overrides, so body
        // values are set last.
        IndexingProfile profile = new IndexingProfile(profileName);

        //populate from REST parameters.
        populateBasePropertiesFromRequestParam(profile);
        
        //initialize profile specific properties.
        initOverrideProperties(profile);
        
	// Only non-GET requests carry a body to parse; a GET builds the profile from the langId query
	// parameter alone, and a GET body is never read.
	if (!request.getMethod().equals("GET")) {
	        //populate from POST body parameters.
	        overrideProperties(profile);
	}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, profile);
        }
        
        return profile;
    }

 
    /**
     * Initialize overriding properties for the index profile.
     * 
     * @param profile
     */
    private void initOverrideProperties(IndexingProfile profile) {
        final String METHODNAME = "initOverrideProperties(IndexProfile profile)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        //based on profile name, add-to-configuration and some basic sanity check can be plugged into initialization phase.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
 
    /**
     * Populate overriding property for indexing profile with provided http get parameter.
     * 
     * @param profile
     */
    private void populateBasePropertiesFromRequestParam(IndexingProfile profile){
        final String METHODNAME = "populateBasePropertiesFromRequestParam(IndexProfile profile)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        String languageId = "";

        //1, populate language
        languageId  = request.getParameter(REQUEST_PARAMETER_LANG_ID);
        // A blank or missing langId leaves the profile without that parameter rather than storing
        // an empty value.
        if(StringUtils.isNotBlank(languageId)) {
        	profile.setParamValue(REQUEST_PARAMETER_LANG_ID, languageId);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Override Solr property based on the input post body from http request.
     *  
     * Here assume that the post body is in JSON format, parse the request entity 
     * and populate it into runtime properties. 
     * For example:
     * {indexProfileOverrideProperties:[
     * {propertyName:"...",  propertyValue:"..."}
     * ]}
     */
    private void overrideProperties(IndexingProfile profile){
        final String METHODNAME = "overrideProperties(IndexProfile profile)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        try{
            // A zero or unknown (-1) content length skips parsing entirely, so a chunked body with
            // no declared length is ignored.
            if (request.getContentLength() > 0){
                InputStream requestInputStream = request.getInputStream();
                // The cast assumes the body's top level is a JSON object; a top-level array fails
                // with ClassCastException, which the IOException handler below does not catch.
                JSONObject requestBodyJson = JSONObject.parse(requestInputStream);
    
                // A body without the override key leaves the profile's override properties unset
                // rather than empty.
                if (requestBodyJson.containsKey(JSON_KEY_INDEXPROFILE_OVERRIDE_PROPERTIES)){
                    JSONArray jsonPropertyList = (JSONArray) requestBodyJson.get(JSON_KEY_INDEXPROFILE_OVERRIDE_PROPERTIES);
    
                    ObjectMapper objectMapper = new ObjectMapper();
                    TypeFactory typeFactory = objectMapper.getTypeFactory();
                    // The JSON array is re-serialized to text so Jackson can bind each element to
                    // IndexProfilePostBodyProperty; elements with unknown fields make readValue
                    // fail under Jackson's default settings.
                    @SuppressWarnings("unchecked")
					List<IndexProfilePostBodyProperty> propertyList = (List<IndexProfilePostBodyProperty>) objectMapper
                        .readValue(jsonPropertyList.toString(),
                            typeFactory.constructCollectionType(List.class, IndexProfilePostBodyProperty.class));
                    Map<String, String> properties = convertPropertiesToMap(propertyList);
                    profile.setOverrideProperties(properties);            
                }
                }
            }
        catch(IOException e){
            // Parse and read failures are logged only at FINER and rethrown unchecked, so the
            // caller sees a SearchSystemException.
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, e.getMessage(), e);
            throw new SearchSystemException(e);        
        }        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Convert javaBean List into Map.
     * @param propertyList
     * @return map of property name to property value
     */
    private Map<String,String> convertPropertiesToMap(List<IndexProfilePostBodyProperty> propertyList){
        final String METHODNAME = "convertPropertiesToMap(List<IndexProfilePostBodyProperty> propertyList)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Duplicate property names collapse to one entry; the last one in the array wins. A null
        // name becomes the HashMap null key.
        Map<String,String> properties = new HashMap<String,String>(propertyList.size());
        for (IndexProfilePostBodyProperty property  : propertyList){
            properties.put(property.getPropertyName(), property.getPropertyValue());
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return properties;
    }
        
    /**
     * Set property of profile name.
     * 
     * @param indexProfileName
     * @return this builder
     */
    public IndexProfileBuilder withProfileName(String indexProfileName){
        this.profileName = indexProfileName;
        return this;
    }    
    
    /**
     * Set property of http request.
     * 
     * @param request
     * @return this builder
     */
    public IndexProfileBuilder withRequest(HttpServletRequest request){
        this.request = request;
        return this;
    }
    
    /**
     * Encapsulate getting a new builder within a nested builder class.
     * 
     */
    public static final class FACTORY{
        public static IndexProfileBuilder newIndexProfileBuilder(){
            return new IndexProfileBuilder(); 
        }
    }
}
