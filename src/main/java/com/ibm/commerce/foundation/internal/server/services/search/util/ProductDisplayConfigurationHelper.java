package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.rest.resourcehandler.RestError;
import com.ibm.commerce.foundation.rest.resourcehandler.RestException;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.util.schema.SchemaSpec;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;

/**
 * Product display configuration helper
 **/
public class ProductDisplayConfigurationHelper {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
    
   private static final String CLASSNAME = ProductDisplayConfigurationHelper.class.getName();
    
   private static final Logger LOGGER = LoggingHelper.getLogger(ProductDisplayConfigurationHelper.class);
   
   public final static String TYPE_IMAGE = "image";
   public final static String TYPE_SEQUENCE = "sequence";
   public final static String TYPE_COGNITIVE_SEQUENCE = "cognitive_sequence";
   
   private static final String FIELD_PREFIX = "field(";    
   
   private static final String PROPERTY_TYPE_QUERY_PARAMETER = "propertyType";    
   
   private static final String STORE_ID_QUERY_PARAMETER = "storeId";    
   
   private static final String CATGROUP_ID_QUERY_PARAMETER = "catgroupId";    

   private static final String CEDISPCTX_ID ="cedispctxId";
   
   /**
    * Sequence query parameter.
    */
   private static final String SEQUENCE ="sequence";
   
   /**
    * Cognitive sequence query parameter.
    */
   private static final String COGNITIVE_SEQUENCE ="cognitive_sequence";   
   
   /**
    * Image query parameter.
    */
   private static final String IMAGE = "image";
   
   private static final String INTELLIGENT_SEQUENCING_MODE = "inlelligent_sequence";
   
   private static final String PROPERTY = "property";
    
   /**
    * Map from valid propery name to property type value used in the database
    */
   private static final HashMap<String, String> VALID_PROPERTY_NAME_MAP = new HashMap<String, String>();
   
   /**
    * Perform static initialization of the valid property names and the associated category store property type.
    */
   static {
       // Keys are lower case. validatePropertyName lower-cases its input before the lookup, so
       // only these three names are accepted.
       VALID_PROPERTY_NAME_MAP.put(SEQUENCE, SEQUENCE);
       VALID_PROPERTY_NAME_MAP.put(IMAGE, IMAGE);
       VALID_PROPERTY_NAME_MAP.put(COGNITIVE_SEQUENCE, COGNITIVE_SEQUENCE);
   }
   
   /**
    * Property name to external file suffix mapping
    */
   private static final HashMap<String, String> PROPERTY_NAME_FILE_SUFFIX_MAP;
   
   /**
    * Property name to sequencing mode map
    */
   private static final HashMap<String, String> PROPERTY_NAME_SEQUENCE_MODE_MAP;
   
   static {
       PROPERTY_NAME_FILE_SUFFIX_MAP = new HashMap<String, String>();
       
       //The value is the external file suffix for the property.
       PROPERTY_NAME_FILE_SUFFIX_MAP.put(SEQUENCE, "reseq");
       // The image property's file suffix is the property name itself.
       PROPERTY_NAME_FILE_SUFFIX_MAP.put(IMAGE, IMAGE);
       PROPERTY_NAME_FILE_SUFFIX_MAP.put(COGNITIVE_SEQUENCE, "cgreseq");
       
       PROPERTY_NAME_SEQUENCE_MODE_MAP = new HashMap<String, String>();
       
       //The value is the display name of the sequencing mode.
       PROPERTY_NAME_SEQUENCE_MODE_MAP.put("default", "default");
       PROPERTY_NAME_SEQUENCE_MODE_MAP.put(SEQUENCE, "manual");
       PROPERTY_NAME_SEQUENCE_MODE_MAP.put(COGNITIVE_SEQUENCE, "cognitive");
       // This key is spelled as declared. Callers must pass exactly this text to get
       // "intelligent".
       PROPERTY_NAME_SEQUENCE_MODE_MAP.put(INTELLIGENT_SEQUENCING_MODE, "intelligent");
   }
   
   /**
    * Search index field name format for product display configuration using manual sequence, resonance thumbnail or cognitive sequence
    * ${CATEGORY_ID}_${STORE_ID}_reseq, ${CATEGORY_ID}_${STORE_ID}_image or ${CATEGORY_ID}_${STORE_ID}_cgreseq
    */
   public static String getProductDisplayIndexFieldName(String catgroupId, String storeId, String type){
       final String METHODNAME = "getProductDisplayIndexFieldName(String catgroupId, String storeId, String type)";   
       String indexFieldName = null;

       // An unknown type leaves the name null. The ids are not checked, so a null id becomes the
       // text "null", e.g. "null_10101_reseq".
       if (type != null){
           if (type.equalsIgnoreCase(ProductDisplayConfigurationHelper.TYPE_SEQUENCE)){
               indexFieldName = catgroupId + "_" + storeId + "_reseq";
           }else if (type.equalsIgnoreCase(ProductDisplayConfigurationHelper.TYPE_IMAGE)){
               indexFieldName = catgroupId + "_" + storeId + "_image";               
           }else if (type.equalsIgnoreCase(ProductDisplayConfigurationHelper.TYPE_COGNITIVE_SEQUENCE)){
           	   indexFieldName = catgroupId + "_" + storeId + "_cgreseq";               
           }
       }

       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "index field name: " + indexFieldName);

       return indexFieldName;
   }      
   
   /**
    * Search index field name format for product display configuration using manual sequence or resonance thumbnail during search query run time
    * field(${CATEGORY_ID}_${STORE_ID}_reseq) or field(${CATEGORY_ID}_${STORE_ID}_image)
    */
   public static String getProductDisplayIndexFieldNameForResultQuery(String catgroupId, String storeId, String type){
       final String METHODNAME = "getProductDisplayIndexFieldName(String catgroupId, String storeId, String type)";   
       
       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    	   LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catgroupId, storeId, type });
       }
       
       String indexFieldName = null;

       // Unlike the plain field name, cognitive_sequence has no field() form here and returns
       // null. Any null argument also gives null.
       if (type != null && catgroupId != null && storeId != null){
           if (type.equalsIgnoreCase(ProductDisplayConfigurationHelper.TYPE_SEQUENCE)){
		       // For example, category 10001 in store 10101 gives "field(10001_10101_reseq)".
		       indexFieldName = FIELD_PREFIX +  catgroupId + "_" + storeId + "_reseq" + ")";
           }else if (type.equalsIgnoreCase(ProductDisplayConfigurationHelper.TYPE_IMAGE)){
               indexFieldName = FIELD_PREFIX +  catgroupId + "_" + storeId + "_image" + ")";               
           }
       }
       
       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    	   LOGGER.exiting(CLASSNAME, METHODNAME, indexFieldName);       
       }
       
       return indexFieldName;
   }    

   /**
    * Check if product display configuration is enabled or disabled.   
    * @param componentId the component id to use for looking up the component configuration
    * @return true - if product display configuration is enabled, false - otherwise.
    */   
   public static boolean isProductDisplayConfigurationEnabled(String componentId){
       final String METHODNAME = "isProductDisplayConfigurationEnabled(String componentId)";
       SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(componentId);
       Boolean bConfigurationEnabled = false;

       //when its workspaces, the extended property check is skipped
            if (!isRunningUnderWorkspaces())
            {
		       String strProductDisplayConfigurationEnabled = searchRegistry.getExtendedConfigurationPropertyValue("EnableProductDisplayConfiguration");
		       // A missing property means disabled. Any value other than "true", ignoring case,
		       // also means disabled.
		       bConfigurationEnabled = (strProductDisplayConfigurationEnabled != null && Boolean.valueOf(strProductDisplayConfigurationEnabled));
		
		        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
		            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "enable product display configuration: " + bConfigurationEnabled);
		        }
		    }
       
       return bConfigurationEnabled;
   }       

   /**
    * Check if a category in a store is enabled for a passed in property.
    *
    * @param componentId  the component identifier, should not be null.
    * @param catgroupId  the catalog group identifier, should not be null.
    * @param storeId  the store identifier, should not be null.
    * @param propType  the store property type, should not be null.
    * @return true if category in a store is enabled for the passed in property type.
    */   
   public static boolean isProductDisplayConfigurationEnabledByCategoryStorePropertyType(String componentId, String catgroupId, String storeId, String propType) {
       final String METHODNAME = "isProductDisplayConfigurationEnabledByCategoryStorePropertyType(String componentId, Long catgroupId, Integer storeId, String propType)";
       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
               LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {componentId, catgroupId, storeId, propType});
       }
       SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(componentId);
       Boolean bConfigurationEnabled = false;
       Boolean bEnabled = false;	

       // Outside workspaces, check the wc-component setting first, then the db table entry for enablement.
       if (!isRunningUnderWorkspaces()) {
       		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
	       	
           String strProductDisplayConfigurationEnabled = searchRegistry.getExtendedConfigurationPropertyValue("EnableProductDisplayConfiguration");
           bConfigurationEnabled = (strProductDisplayConfigurationEnabled != null && Boolean.valueOf(strProductDisplayConfigurationEnabled));
           
           if(traceEnabled){    	   
	           LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "enable product display configuration in wc-component.xml file: " + bConfigurationEnabled);
           }
    
           // The database is queried only when the component-level switch is on, so turning the
           // switch off disables every category-level setting.
           if (bConfigurationEnabled)
           {
	           if(traceEnabled){	        	  
	               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "category id: " + catgroupId 
	                                              		+ " store id: " + storeId
	                                              		+ " property type: " + propType);
	           }
    
		   
		   // All four inputs must be non-empty. If any is missing, the result is false without a
		   // query, and the message is logged at trace level without a guard.
		   if(StringUtils.isNotEmpty(componentId) 
		       && StringUtils.isNotEmpty(catgroupId)
		       && StringUtils.isNotEmpty(storeId)
		       && StringUtils.isNotEmpty(propType))
	           {
	               JDBCQueryService service = new JDBCQueryService(componentId);
	               Map queryParameters = new HashMap();
	               List catgroupIdList = new ArrayList();
	               catgroupIdList.add(catgroupId);
	               queryParameters.put(CATGROUP_ID_QUERY_PARAMETER, catgroupIdList);
	
	               List storeIdList = new ArrayList();
	               storeIdList.add(storeId);
	               queryParameters.put(STORE_ID_QUERY_PARAMETER, storeIdList);
	
	               List propertyTypeList = new ArrayList();
	               propertyTypeList.add(propType);
	               queryParameters.put(PROPERTY_TYPE_QUERY_PARAMETER, propertyTypeList);
	
	               try
	               {
	                   // A category counts as enabled when at least one CEDISPCONF row matches the
	                   // category, store and property type. The row contents are not read.
	                   List<HashMap> results = service.executeQuery("SELECT_CEDISPCONF_ID_FROM_CEDISPCONF", queryParameters);
	                   if(results != null && results.size() > 0)
	                   {
	                       bEnabled = true;
	                       if(traceEnabled){	                       
	                           LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "product display enabled for the given store: " + 
	                               storeId +
	                               " category: " + catgroupId +
	                               " property type: " + propType);
	                       }
	                   }
	               }
	               catch(Exception e)
	               {
	                   if(traceEnabled){	                   
	                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "An error occurred while getting the product display property info for the given store: " + 
	                               storeId +
	                               " category: " + catgroupId +
	                               " property type: " + propType+
	                               ". The error was: " + e.getMessage());
	                   }
	               }
	           } else {	           
	               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "cannot check category store level property enablement information due to missing required input");       
	           }
           }

       }
       
       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){    	   
           LOGGER.exiting(CLASSNAME, METHODNAME, bEnabled);
       }
       
       return bEnabled;
   }          
    
   /**
    * Fetch product thumbnail for the given catalog entry id.
    * 
    * @param astrCatentryId the catalog entry id whose thumbnail is to be looked up, should not be null.
    * @param astrComponentId the component id used for looking up the SolrServer, should not be null.
    * @param aSelectionCriteria the selection criteria used for search, should not be null.
    * @return The thumbnail value if product thumbnail is found. Otherwise, return null.
    */   
    public static String fetchProductThumbnail(String astrCatentryId, String astrComponentId, SelectionCriteria aSelectionCriteria){
        final String METHODNAME = "fetchProductThumbnail()";
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrCatentryId, astrComponentId, aSelectionCriteria });   
        }
        
        String strThumbnail = null;
        
        if(astrCatentryId != null &&
           astrComponentId != null &&
           aSelectionCriteria != null){        
        
            SolrServer server = lookupSearchServer(astrComponentId, aSelectionCriteria);
            
            if (server != null){
                //If the search profile is an IBM_Admin one, do NOT filter out unpublished products(published:0)
                //Otherwise, filter out unpublished products(published:1)
                boolean filterOutUnpublished = true;            
                String searchProfileName = aSelectionCriteria.getSearchProfile();   
                // Profiles whose names start with IBM_Admin see unpublished products too, so their
                // thumbnails can also be found.
                if(searchProfileName != null && searchProfileName.startsWith("IBM_Admin")){
                    filterOutUnpublished = false;
                }
                    
                //Composes the search query string for the catalog entry
                StringBuffer queryStringBuffer = new StringBuffer();

                queryStringBuffer.append("catentry_id");
                queryStringBuffer.append(":");
                // The catalog entry id is added to the Solr query text as is, with no escaping.
                queryStringBuffer.append(astrCatentryId);

                if(filterOutUnpublished){
                    queryStringBuffer.append(" AND ");
                    queryStringBuffer.append("published:1");
                }
                
                SolrQuery solrQuery = new SolrQuery();
                solrQuery.setQuery(queryStringBuffer.toString());
                // Only the first match is used, so one row is enough.
                solrQuery.setRows(1);
                    
                // Fields need to be returned in Solr search result
                solrQuery.setFields(new String[] {"thumbnail"});

                if(LOGGER.isLoggable(Level.FINER)){
                    {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Running Solr query to fetch product thumbnail: " + solrQueryToString(solrQuery));
                    }
                }

                QueryResponse response = null;
                
                try
                {
                    // Query failures are logged only at FINE and leave the response null, so the
                    // method returns null.
                    response = SearchQueryHelper.query(server, solrQuery, SolrRequest.METHOD.POST, 0, 0);
                }
                catch (SolrServerException ex)
                {
                    if(LOGGER.isLoggable(Level.FINE)){
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Failed to execute Solr query. Exception: " + ex.toString());
                    }
                }               
                
                if(response != null){
                    SolrDocumentList documents = response.getResults();
                    
                    if (!documents.isEmpty())
                    {                        
                        SolrDocument document = documents.get(0); 
                        
                        Object oThumbnail = document.getFieldValue("thumbnail");
                        // String.valueOf turns a missing thumbnail field into the text "null", not
                        // null. Because of this, the "empty response" message below is logged only
                        // when no document came back.
                        strThumbnail = String.valueOf(oThumbnail);
                    }
                }
                
                if(LOGGER.isLoggable(Level.FINE)){
                    if(strThumbnail == null){
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Failed to fetch product thumbnail; Solr response is empty.");    
                    }
                }
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, strThumbnail);   
        }
        return strThumbnail; 
    }      
    
    /**
     * Look up the search server to use in executing the search query.
     *
     * @param astrComponentId the component identifier to use to lookup the Solr Server Object, should not be null
     * @param aSelectionCriteria the selection criteria used for the search query, should not be null.
     * @return The SolrServer object used in executing the search query.
     */              
     private static SolrServer lookupSearchServer(String astrComponentId, SelectionCriteria aSelectionCriteria){
         final String METHODNAME = "lookupSearchServer(String, SelectionCriteria)";

         if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
             LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrComponentId, aSelectionCriteria });   
         }         
         
         SolrServer solrServer = null;
         ControlParameterManager controlParameterManager = new ControlParameterManager(aSelectionCriteria);         
         // The core, index name and schema come from control parameters. Any of them may be null,
         // and the registry decides what to do with that.
         String strCoreName = controlParameterManager.getControlParameterValue("_wcf.search.index");
         String strIndexName = controlParameterManager.getControlParameterValue("_wcf.search.internal.workspace.indexname");
         String strSchema = controlParameterManager.getControlParameterValue("_wcf.search.internal.workspace.schema");

         SolrSearchConfigurationRegistry registry = SolrSearchConfigurationRegistry.getInstance(astrComponentId);
         
         try
         {
             solrServer = registry.getServer(strCoreName, strIndexName, strSchema);
         }
         catch (Exception ex)
         {
             if ( LOGGER.isLoggable(Level.FINER) )
             {
                 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                         "Failed to get the search server object for core '" + strCoreName + "':" + ex.toString());
             }
         }

         if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
             LOGGER.exiting(CLASSNAME, METHODNAME);   
         }

         return solrServer;
     }
     
    /**
     * helper method to covert Solr search query string into viewable string.
     *
     */
    private static String solrQueryToString(SolrQuery aSolrQuery)
    {
        String strSolrQuery = null;
        try
        {
            // URL-decoded only for readable trace output. If UTF-8 is refused, the raw encoded
            // form is used.
            strSolrQuery = URLDecoder.decode(aSolrQuery.toString(), "UTF-8");
        }
        catch (UnsupportedEncodingException ex)
        {
            strSolrQuery = aSolrQuery.toString();
        }

        return strSolrQuery;
    }
    
    /**
     * Format the passed in string value to the max precision.
     * @param astrValue the integer value to format, include padding zeros, should not be null.
     * @param anPrecision the max allowed length of the integer value.
     * @return String the formated integer value.

     */
     public static String formatExternalFileIntegerValue(String astrValue, int anPrecision) {
         final String METHODNAME = "formatExternalFileIntegerValue(String, int)";
         
         if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
             LOGGER.entering(CLASSNAME, METHODNAME, astrValue);   
         }

         String aFormattedValue = astrValue;

         // Keeps the rightmost anPrecision characters, e.g. "123456789" with precision 7 gives
         // "3456789". Shorter values are returned unchanged, without padding. A null value throws
         // NullPointerException.
         if (astrValue.length() > anPrecision) {
             aFormattedValue = astrValue.substring(astrValue.length() - anPrecision);
         }

         if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
             LOGGER.exiting(CLASSNAME, METHODNAME, aFormattedValue);   
         }

         return aFormattedValue;
     }    
     
     /**
      * Maximum length of a passed in value.
      */
     public static final int MAX_VALUE_LENGTH = 7;
     
    /**
     * Fetch product id prefix.
     * @param astrProductIdValue the product id, should not be null.
     * @return String the product id prefix.
     */
    public static String fetchProductIdPrefix(String astrProductIdValue) {
     final String METHODNAME = "fetchProductIdPrefix";
     
     if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
         LOGGER.entering(CLASSNAME, METHODNAME, astrProductIdValue);   
     }
     
     String strProductIdPrefix = "";
     
     if (astrProductIdValue != null) {
         int nIdNumberOfDigits = astrProductIdValue.length();
         
         // Returns what formatExternalFileIntegerValue cuts off at MAX_VALUE_LENGTH, e.g.
         // "123456789" gives the prefix "12". Ids of seven characters or fewer, and null, give "".
         if (nIdNumberOfDigits > MAX_VALUE_LENGTH) {
             strProductIdPrefix = astrProductIdValue.substring(0, nIdNumberOfDigits - MAX_VALUE_LENGTH);
         }
     }

     if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
         LOGGER.exiting(CLASSNAME, METHODNAME, strProductIdPrefix);   
     }
     
     return strProductIdPrefix;
    }    

    /**
     * Check if the passed in property type is "sequence", "image" or "cognitive_sequence".
     *
     * @param propertyName property name to validate, should not be null.
     * @throws RestException if the passed in property name is not valid.
     */   
    public static void validatePropertyName(String propertyName)  throws RestException {
     final String METHODNAME = "validatePropertyName(String)";
     if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
             LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {propertyName});
     }
        
     boolean bValidPropertyName = false;

	 // The name is trimmed and lower-cased before the lookup, so " Image " passes. Null or empty
	 // input is rejected.
	 if(propertyName!= null && propertyName.length() >0){
		 propertyName = propertyName.trim();
		 bValidPropertyName = VALID_PROPERTY_NAME_MAP.containsKey(propertyName.toLowerCase());
	 }

     if (!bValidPropertyName) {
             List<RestError> errorList = new ArrayList<RestError>();
             // The error message shows the trimmed value, or null when no value was given.
             RestError error = RestError.buildInvalidParameterValueError(PROPERTY, "property =" + propertyName);
             errorList.add(error);
             
             throw new RestException(errorList);
     }

     if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
             LOGGER.exiting(CLASSNAME, METHODNAME);
     }
    }
    
    
   /**
    * Query name used to determine the runtime environment.
    */
   private static final String STR_SELECT_RUNTIME_ENVIRONMENT = "SELECT_RUNTIME_ENV";

   /**
    * Return string if running in staging environment.
    */
   private static final String STR_STAGING  = "STAGING";   

   /**
    * Component id used to obtain JDBC service to execute query.
    */    
   private static String STR_CATALOG_COMPONENT = "com.ibm.commerce.catalog";
   
   /**
    * This boolean variable saves the state of whether it's staging or production in the server.
    *
    * If null, it indicates that it hasn't called the query to check if it's running on staging or production.
    * Otherwise, once it know the state, it won't have to run it again.
    */
   private static Boolean ibIsRunningInStaging = null;

   /**
    * This boolean variable saves the state of whether it's running on DerbyDomain database or NOT.
    *
    * If null, it indicates that it hasn't called the query to check if it's running on DerbyDomain database or NOT.
    * Otherwise, once it know the state, it won't have to run it again.
    */
   private static Boolean ibIsRunningOnDerby = null;

   /**
    * Default component id used for the JDBC query service.
    */
   private static final String CONFIG_DEFAULT_COMPONENT_ID = "com.ibm.commerce.catalog";
   
   /**
    * SQL statement to determine if running in staging enviroment for iseries.
    */
   private static final String _STR_RUNNIN_IN_STAGING_ISERIES_SQL = "SELECT " +
               "CASE WHEN TRIGGERCOUNT=0 " +
                    "THEN 'PRODUCTION' " +
                    "ELSE 'STAGING'" +
               " END " +
               "FROM (SELECT COUNT(*) AS TRIGGERCOUNT FROM QSYS2.SYSTRIGGERS " +
                   "WHERE TRIGGER_NAME LIKE 'STAG%' AND TRIGGER_SCHEMA = '$SCHEMA$') COUNTING_TABLE";

	/**
	 * Returns a boolean to indicate whether it's running in staging or production environment.
	 *
	 * @return true if it's running in staging, false otherwise.
	 */
	public static boolean isRunningInStaging()
	{
		final String METHODNAME = "isRunningInStaging()";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

		// The result is cached in a static field after the first call and never recomputed. It is
		// set to false before the lookup, so if the lookup throws, later calls see false instead
		// of retrying.
		if (null == ibIsRunningInStaging)
		{
			ibIsRunningInStaging = Boolean.FALSE;

			JDBCQueryService jdbcQueryService = new JDBCQueryService(STR_CATALOG_COMPONENT);
			SchemaSpec schemaSpec = null;

			try
			{
				schemaSpec = new SchemaSpec();
				DatabaseConnectionManager connectionManager = DatabaseConnectionManager.instance();
				Connection connection = connectionManager.getConnection(STR_CATALOG_COMPONENT);
				
				// Reuse the catalog component connection.
				schemaSpec.init(connection, null);
				
				String strSchemaName = schemaSpec.fetchActiveSchema();				
				
				// Special code for iseries, since its query is not interchangeable with db2 or oracle.
				if (schemaSpec.iSeries())
				{
					ibIsRunningInStaging = isRunningInStagingOnISeries(strSchemaName, connection);
				}				
				else // db2, oracle, etc
				{					
					List<String> lstrSchema = new ArrayList<String>(1);
					lstrSchema.add(strSchemaName);

					HashMap hmSchemaParameter = new HashMap(1);
					hmSchemaParameter.put("$SCHEMA$", lstrSchema);

					List lResult = jdbcQueryService.executeQuery(STR_SELECT_RUNTIME_ENVIRONMENT, hmSchemaParameter);

					// Results set from the query should have one row of one column only.
					if (null != lResult && 1 == lResult.size())
					{
						Map mapResult = (Map)lResult.get(0);
						// Only the first value of the row map is read, so the query must return a
						// single column holding the environment name.
						String strEnvironment = (String)mapResult.values().iterator().next();

						if(LoggingHelper.isTraceEnabled(LOGGER)){
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Running in the " + strEnvironment + " environment.");
						}

						// The comparison is exact and case-sensitive. Only the value "STAGING"
						// counts as staging.
						if (strEnvironment.equals(ProductDisplayConfigurationHelper.STR_STAGING))
						{
							ibIsRunningInStaging = Boolean.TRUE;
						}
					}
				}
			}
			catch (Exception e)
			{
				if(LoggingHelper.isTraceEnabled(LOGGER)){
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception caught when checking if running in staging environment - " + e.getMessage());
                }

				// Any failure while probing the environment is rethrown unchecked, but only on the
				// first call; later calls return the cached false.
				throw new RuntimeException(e);
			}
			finally
			{
				// revertSchema runs even when the probe fails, so the catalog connection returns
				// to the schema it had before init switched it.
				if (null != schemaSpec)
				{
					try
					{
						schemaSpec.revertSchema();
					}
					catch (SQLException e)
					{
						if(LoggingHelper.isTraceEnabled(LOGGER)){
                        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception caught when cleaning up the SchemaSpec object - " + e.getMessage());
                    	}
					}
				}
			}
		}// <-- if (null == ibIsRunningInStaging)

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, ibIsRunningInStaging );
        }

		return ibIsRunningInStaging;
	}

	/**
	 * Returns a boolean to indicate whether it's running in staging or production
	 * environment for an Iseries database.
	 *
	 * @param astrSchemaName database schema name.
	 * @param aConnection database connection.
	 *
	 * @return true if it's running in staging, false otherwise.
	 */
	private static boolean isRunningInStagingOnISeries(String astrSchemaName, Connection aConnection)
	{
		final String METHODNAME = "isRunningInStagingOnISeries()";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

		boolean bRunningInStaging = false;
		ResultSet resultSet = null;

		try
		{
			if (null != astrSchemaName && null != aConnection)
			{
				// The schema name is put straight into the SQL text in place of $SCHEMA$, inside
				// quotes, rather than bound as a parameter.
				String strQuery = _STR_RUNNIN_IN_STAGING_ISERIES_SQL.replace("$SCHEMA$", astrSchemaName);

				// The prepared statement is never closed here; only the result set is closed in
				// the finally block.
				PreparedStatement checkIfRunningInStagingSQL = aConnection.prepareStatement (strQuery);
				resultSet = checkIfRunningInStagingSQL.executeQuery();

				// The query always returns one row from the counting subquery. A trigger count of
				// 0 maps to PRODUCTION and any other count maps to STAGING.
				if (resultSet.next())
				{
					String strEnvironment = resultSet.getString(1);

					if(LoggingHelper.isTraceEnabled(LOGGER)){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Running in the " + strEnvironment + " environment.");
					}

					if (strEnvironment.equals(ProductDisplayConfigurationHelper.STR_STAGING))
					{
						bRunningInStaging = Boolean.TRUE;
					}
				}
			}
		}
		catch (SQLException e)
		{
			if(LoggingHelper.isTraceEnabled(LOGGER)){
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception caught when checking if running in staging environment - " + e.getMessage());
            }

			throw new RuntimeException(e);
		}
		finally
		{
			try
			{
				if (null != resultSet)
				{
					resultSet.close();
				}
			}
			catch (SQLException e)
			{
				if(LoggingHelper.isTraceEnabled(LOGGER)){
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception closing an SQL statement  '" + e.toString());
                }
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, bRunningInStaging);
        }

		return bRunningInStaging;
	}
   
   /**
    * Return a boolean to indicate that it's running on DerbyDomain database or NOT.
    *
    * @return true if it's running on DerbyDomain, false otherwise.
    */
   public static boolean isRunningOnDerby()
   {
       final String METHODNAME = "isRunningOnDerby()";

       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
       }

       //it's the first time that it tries to get to this property
       if (null == ibIsRunningOnDerby)
       {
           try
           {
                SchemaSpec schemaSpec = null;
                schemaSpec = new SchemaSpec();
                DatabaseConnectionManager connectionManager = DatabaseConnectionManager.instance();
                Connection connection = connectionManager.getConnection(STR_CATALOG_COMPONENT);

                // Reuse the catalog component connection.
                schemaSpec.init(connection, null);
                ibIsRunningOnDerby = schemaSpec.derby();

           } // <-- try
           catch (SQLException e)
           {
               // state stays unknown; it is checked again on the next call
           }
       }

       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, ibIsRunningOnDerby);
       }

       // A null cached value, meaning the check has not yet succeeded, is reported as not running
       // on Derby.
       return ibIsRunningOnDerby != null && ibIsRunningOnDerby;
   }
   
   /**
    * Returns true if a keyword search is executed.
    *
    * @return true if keyword search is executed, false otherwise.
    */
   public static boolean isKeywordSearch(SelectionCriteria aSelectionCriteria)
   {
       final String METHODNAME = "isKeywordSearch()";
       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, aSelectionCriteria);
       }
       
       ControlParameterManager controlParameterManager = new ControlParameterManager(aSelectionCriteria);
       String strSearchTerm = controlParameterManager.getControlParameterValue("_wcf.search.term");

       // A term made only of whitespace does not count as a keyword search.
       boolean bKeywordSearch = (null != strSearchTerm && !strSearchTerm.trim().isEmpty());

       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, bKeywordSearch);
       }
              
       return bKeywordSearch;
   }
   
   /**
    * Return the languageId of the current context.
    *
    * @return The languageId of the current context
    * @throws ECSystemException if obtaining the GlobalizationContext fails.
    */
   public static String getDefaultLangId() throws ECSystemException {
       final String METHODNAME = "getDefaultLangId()";
       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
       }
       int LangId = -1;
       ContextService businessContext = ContextServiceFactory.getContextService();
       GlobalizationContext globalContext = null;
       try {
           // A missing context, including a null lookup result, is wrapped as ECSystemException,
           // so the -1 default is never returned.
           globalContext = (GlobalizationContext) businessContext.findContext(GlobalizationContext.class.getName());
           LangId = globalContext.getLanguageId();
       } catch (Exception e) {
           throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, e);
       }
       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, LangId);
       }
       return String.valueOf(LangId);
   }   
   
   /**
    * Check if the manual sequence is applied to a category in a store and if the
    * response should contain the manual sequence field.
    * 
    * @param componentId  the component identifier to use to get the JDBC connection, should not be null.
    * @param catgroupId  identifier of the category being browsed, should not be null
    * @param storeId  identifier of the store, should not be null, per store based
    * @param exludeProductIdParamValue value of the excludeProductId parameter.
    * @return True means the manual sequence is applied.
    * False means the manual sequence is not applied. 
    */
	public static boolean isManualSequenceEnabledForResponse(
			String componentId, String catgroupId, String storeId, String exludeProductIdParamValue) {
		
	    final String METHODNAME = "isManualSequenceEnabledForResponse(componentId, catgroupId, storeId, exludeProductIdParamValue)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, 
					new Object[] { componentId, catgroupId, storeId, exludeProductIdParamValue });
		}
		
		boolean bEnableManualSequeceInResponse = false;
		//Is a manual sequence defined for this category in this store
		boolean manualSequenceConfigEnabled = isProductDisplayConfigurationEnabledByCategoryStorePropertyType(
				componentId, catgroupId, storeId, SEQUENCE);

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					"manualSequenceConfigEnabled = " + manualSequenceConfigEnabled);
		}

		if (manualSequenceConfigEnabled) {
			//Only when no products are excluded
			if (exludeProductIdParamValue==null) {
				bEnableManualSequeceInResponse = Boolean.TRUE;
			} else {
				bEnableManualSequeceInResponse = Boolean.FALSE;
			}
		} else {
			bEnableManualSequeceInResponse = false;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, bEnableManualSequeceInResponse);
		}		
		
		return bEnableManualSequeceInResponse;
	}   	
	
	/**
	 * Get the external file suffix by property.
	 * 
	 * @param property the property name, should not be null.
	 * @return the external file suffix. 
	 */
	public static String getExternalFileSuffix(String property) {
		final String METHODNAME = "getExternalFileSuffix(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, property);
		}

		String fileSuffix = null;
		// Keys are matched exactly, with no trimming or case folding. Unknown properties give
		// null.
		if(PROPERTY_NAME_FILE_SUFFIX_MAP.containsKey(property)){
			fileSuffix = PROPERTY_NAME_FILE_SUFFIX_MAP.get(property);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, fileSuffix);
		}

		return fileSuffix;
	}
	
	/**
	 * Get the sequencing mode display name by property.
	 * 
	 * @param property the property name, should not be null.
	 * @return the sequencing mode display name.
	 */
	public static String getSequencingModeDisplayName(String property) {
		final String METHODNAME = "getSequencingModeDisplayName(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, property);
		}

		String sequencingModeDisplayName = null;
		
		// Besides the property names, "default" and the intelligent-sequencing key also map to
		// display names. Unknown keys give null.
		if(PROPERTY_NAME_SEQUENCE_MODE_MAP.containsKey(property)){
			sequencingModeDisplayName = PROPERTY_NAME_SEQUENCE_MODE_MAP.get(property);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, sequencingModeDisplayName);
		}

		return sequencingModeDisplayName;
	}

	/**
	 * Get sequencing configuration info by cedispctx id.
	 * 
	 * @param cedispctxId the cedispctx id of category, should not be null.
	 * @return the sequencing configuration info.
	 */
    public static List getSequencingConfigInfo(String cedispctxId) throws ECSystemException {
        final String METHODNAME = "getSequencingConfigInfo(String cedispctxId)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, cedispctxId);
        }
           
        HashMap parameters = new HashMap();
 
        ArrayList list = new ArrayList();
        list.add(cedispctxId);
        parameters.put(CEDISPCTX_ID, list);
       
        JDBCQueryService service = new JDBCQueryService(CONFIG_DEFAULT_COMPONENT_ID);
        List results = null;
        
        try
        {
            // Both SQL errors and other errors are logged at SEVERE and rethrown as
            // ECSystemException with different message keys.
            results = service.executeQuery("SELECT_FROM_CEDISPCONF_BY_CEDISPCTX_ID", parameters);
        }
        catch (SQLException e)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
                    "getSequencingConfigInfo method failed with SQL exception: " + e);
            throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION,
                    CLASSNAME,
                    METHODNAME,
                    e);
        }
        catch (Exception e)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
                    "getSequencingConfigInfo method failed with exception: " + e);
            throw new ECSystemException(ECMessage._ERR_GENERIC,
                    CLASSNAME,
                    METHODNAME,
                    e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, results);
        }
        return results;
    }
    
    /**
     * Check if the cognitive sequencing applied to a category in a store and 
     * if the response should contain the manual sequence field.
     * 
     * @param categoryId The id of the category of interest.
     * @param storeId The id of the store of interest.
     * @return true if the cognitive sequencing is turned on, false otherwise.
     */
    public static boolean isCognitiveSequencingActive(String categoryId,
            String storeId) {
        final String METHODNAME = "isCognitiveSequencingActive(String categoryId,String storeId)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { categoryId, storeId });
        }
        
        boolean bActive = false;
        // Always uses the catalog component and the cognitive_sequence property type, so the
        // component switch and the workspaces rule apply here too.
        bActive = isProductDisplayConfigurationEnabledByCategoryStorePropertyType(
                ProductDisplayConfigurationHelper.CONFIG_DEFAULT_COMPONENT_ID, categoryId, storeId,
                ProductDisplayConfigurationHelper.COGNITIVE_SEQUENCE);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, bActive);
        }
        
        return bActive;
    }
         
	/**
	 * Returns true if the service is running under Workspaces.
	 *
	 * @return true if running under Workspaces, false otherwise.
	 */
	public static boolean isRunningUnderWorkspaces(){
	    final String METHODNAME = "isRunningUnderWorkspaces()";
	    
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);   
        }
        
	    // if the read schema is null, then it means the query service is not under workspaces.
	    SolrSearchConfigurationRegistry registry = SolrSearchConfigurationRegistry.getInstance();
	    boolean bIsRunningUnderWorkspaces = false;
	    String readSchema = registry.getReadSchema();
	    // A non-empty read schema is what marks workspaces. A null or empty one means the service
	    // is not running under workspaces.
	    if ((readSchema != null) && (readSchema.length() > 0))
	    {
	        bIsRunningUnderWorkspaces = true;
	    }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, bIsRunningUnderWorkspaces);   
        }
	    
		return bIsRunningUnderWorkspaces;
	}
    
}
