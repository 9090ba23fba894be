package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.util.ConfigFileFilter;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.AssociatedSQLProcessor;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.QueryService;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.QueryServiceHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.XPathSQLPagingCountProcessor;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.XPathSQLProcessor;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.Profile;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.QueryTemplateInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.QueryTemplateProvider;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.SQLStatement;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class contains functions that validates SQL templates.
 */
public class QueryTemplateValidationHelper {

	private static final String COPYRIGHT = "(c) Copyright Acme Software 1996,2008";
	private final static String CLASSNAME = QueryTemplateValidationHelper.class.getName();

	private final static Logger LOGGER = LoggingHelper.getLogger(QueryTemplateValidationHelper.class);

	/**
	 * Retrieves a list of query processors from query service that may be used
	 * to process a selection criteria.
	 * 
	 * @param sc
	 * @param compId
	 * @return List
	 */
	public static List getSQLProcessors(SelectionCriteria sc, String compId) throws Exception {
		final String METHODNAME = "getSQLProcessors";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] params = null;
			if(sc != null) {
				params = new Object[2];
				params[0] = compId;
				params[1] = sc.getXPath();
			}
			else {
				params = new Object[1];
				params[0] = compId;
			}
			
			LOGGER.entering(CLASSNAME, METHODNAME, params);
		}
		// The list is empty when either argument is null, so callers get an empty list rather than
		// an exception for missing input.
		List processors = new ArrayList();
		if(compId != null && sc != null) {
			QueryService queryService = new QueryService(compId);
			QueryTemplateInfo queryTemplateInfo = queryService.getQueryTemplateInfo(sc); 
			SQLStatement dsSql = queryTemplateInfo.getXPathSQL();
			List lAssocSqls = queryTemplateInfo.getAssociatedSQLs();
		
			// A paging count processor is added only when the statement defines a paging count
			// SQL, and it goes before the main processor so the list order is count, main query,
			// then associated statements.
			if (dsSql.getPagingCountSQL() != null) {
				XPathSQLPagingCountProcessor xProcessor = new XPathSQLPagingCountProcessor(compId, dsSql);
				xProcessor.setUnorderedParameters(sc.getXPathParameters());
				xProcessor.setSearchAttributes(sc.getSearchAttributes());
				xProcessor.prepare();
				processors.add(xProcessor);
			}
			
			XPathSQLProcessor xpathSqlProcessor = new XPathSQLProcessor(compId, dsSql );
			xpathSqlProcessor.setUnorderedParameters(sc.getXPathParameters());
			xpathSqlProcessor.setSearchAttributes(sc.getSearchAttributes());
			xpathSqlProcessor.prepare();
			processors.add(xpathSqlProcessor);
	
			// now, we'll process associated statements
			xpathSqlProcessor.setPrimaryKeySql(true);
			Collection primaryKeys = xpathSqlProcessor.getPrimaryKeys();
			int numPrimaryKeys = primaryKeys.size();
			// With no primary keys the associated statements are skipped entirely, so only the
			// count and main processors are returned.
			if (numPrimaryKeys > 0) {
	
				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Entity objects primary keys : " + primaryKeys);
				}
				Iterator itr = lAssocSqls.iterator();
				while (itr.hasNext()) {
					dsSql = (SQLStatement) itr.next();
					// Each associated processor gets its own copy of the key list, so changes one
					// processor makes to its values cannot reach the next.
					List clonedPrimaryKeys = new ArrayList(primaryKeys);
					AssociatedSQLProcessor assocSqlProcessor = new AssociatedSQLProcessor(compId, dsSql,
							xpathSqlProcessor, numPrimaryKeys);
					assocSqlProcessor.setSqlParameterValues(clonedPrimaryKeys);
	
					assocSqlProcessor.prepare();
					processors.add(assocSqlProcessor);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	
		return processors;
	}

  /**
     * Returns all XPath Keys in the SQL template identified by the component identifier.
     *
     * @param compId The identifier of the template. 
     * 
     * @return An array of all XPathKeys in the SQL template identified by the component identifier.
     */
    public static Object[] getXPathKeys(String compId) {
    	final String METHODNAME = "getXPathKeys";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, compId);
		}
    	
    	// Stays null when the configuration has no template providers, so callers must handle a
    	// null array as well as an empty one.
    	Object[] xpathKeys = null;
    	List templateProviders = ConfigurationHelper.getDataServiceConfiguration(compId).getQueryTemplateProviders();
    
        if (templateProviders != null) {
            Set keys =  new HashSet();
            
            // walk through the template providers and add all the xpath keys        
            for(int i=0; i<templateProviders.size();i++){
            	QueryTemplateProvider templateProvider = (QueryTemplateProvider)templateProviders.get(i);
               	HashMap xPaths = templateProvider.getXpathSQLs();
               	if (xPaths != null) {                    
                   keys.addAll(xPaths.keySet());
               	}    	
            }
                 
                  
            // The raw keys are expanded with every profile and alias combination before sorting,
            // so the result covers more keys than the providers declare directly.
            Set newKeys = processPrimaryKeyXPathKeys(keys, templateProviders);

	        xpathKeys = newKeys.toArray();
	        // Sorting uses natural order, which relies on every expanded key being a String.
	        Arrays.sort(xpathKeys);
        }

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
    	
        return xpathKeys;
    }

    public static Object[] getExtensionXPathKeys(String compId) {
    	// The method name logged here is the same as in getXPathKeys, so trace entries from the
    	// two methods look identical.
    	final String METHODNAME = "getXPathKeys";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, compId);
		}
        	
    	Object[] xpathKeys = null;

    	// Same as getXPathKeys, except that it reads the extension template providers.
    	List templateProviders = ConfigurationHelper.getDataServiceConfiguration(compId).getExtensionQueryTemplateProviders();
        if (templateProviders != null) {
            Set keys =  new HashSet();
            
            // walk through the template providers and add all the xpath keys
            // including those profile named ==> query templates
            for(int i=0; i<templateProviders.size();i++){
            	QueryTemplateProvider templateProvider = (QueryTemplateProvider)templateProviders.get(i);
               	HashMap xPaths = templateProvider.getXpathSQLs();
               	if (xPaths != null) {                    
                   keys.addAll(xPaths.keySet());
               	}    	
            }
                 
                  
            Set newKeys = processPrimaryKeyXPathKeys(keys, templateProviders);
            xpathKeys = newKeys.toArray();
            Arrays.sort(xpathKeys);
        }

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
        	
        return xpathKeys;
    }
    
    private static Set processPrimaryKeyXPathKeys(Set aKeys, List aTemplateProviders){
        Set processedKeys = new HashSet();
    
        Iterator keyIter = aKeys.iterator();
        while(keyIter.hasNext()){
            String xpathKey = (String)keyIter.next();
            
            // A key containing "+" already names its profile after the last "+"; a key without one
            // gets combined with every profile of its base table.
            int i = xpathKey.lastIndexOf("+");
            if (i != -1) {
                // The key as declared is always kept; the alias keys below are added alongside it.
                processedKeys.add(xpathKey);
                // if there is primary keys declared. i.e. string after
                // the "+"
                // generate all the combinations of query templates using
                // this string and the profiles of the corresponding entity
                if (i>0 && (i<xpathKey.length())){
                    String baseTableName = getBaseTableName(xpathKey, aTemplateProviders);
                    String strXPath = xpathKey.substring(0, i);
                    String strProfile = xpathKey.substring(i + 1);
            
                    // Check profile aliases.  We only have query templates that qualify with an alias
                    List lProfileAliases = findProfileAliases(strProfile, baseTableName, aTemplateProviders);
                    Iterator itrProfileAliases = lProfileAliases.iterator();
                    while (itrProfileAliases.hasNext()) {
                        String strProfileAlias = (String)itrProfileAliases.next();
                        String newKey = QueryServiceHelper.sqlTemplateKey(strXPath, strProfileAlias);
                        processedKeys.add(newKey);
                    }    
                }
            }
            else { //no profile specified
                // This can be null when no provider knows the key; a null base table then reaches
                // the extension profile match below and the equalsIgnoreCase call fails.
                String baseTableName = getBaseTableName(xpathKey, aTemplateProviders);
                Set queriesForProfiles;
                
                // simply go through all the profiles of the entity
                // list to generate all the combinations
                for(int k=0; k<aTemplateProviders.size(); k++){
                
                    QueryTemplateProvider qtp = (QueryTemplateProvider)aTemplateProviders.get(k);
                    queriesForProfiles = queriesForXPathAndProfiles(xpathKey, qtp.getProfileNames(baseTableName));
                    processedKeys.addAll( queriesForProfiles );                    
                    
                    Set queriesForProfileAliases = queriesForXPathAndProfiles(xpathKey, qtp.getProfileAliasNames(baseTableName));
                    processedKeys.addAll( queriesForProfileAliases );

                    // Add the extension profiles whose entity table matches the base table
                    Set extensionAPs = qtp.getExtensionProfiles();
                    if(extensionAPs != null) {
                        Iterator extAPs = extensionAPs.iterator();
                        while(extAPs.hasNext()) {
                          Profile extAP = (Profile)extAPs.next();
                          if(baseTableName.equalsIgnoreCase(extAP.getEntity().getEntityTable())) {
                                // also include this extension profile in the processedKeys
                                String newKey = QueryServiceHelper.sqlTemplateKey(xpathKey, extAP.getName());
                                processedKeys.add(newKey);                        
                          }
                        }
                    }
                }
            }
        }
   
        return processedKeys;
    }
    
    private static List findProfileAliases(String astrProfile, String astrBaseTableName, List alTemplateProviders) {
        final String METHODNAME = "findProfileAliases(astrProfile, astrBaseTableName, alTemplateProviders)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{astrProfile, astrBaseTableName, alTemplateProviders});
        }

        List lProfileAliases = new ArrayList();

        // Process the profile aliases
        if(alTemplateProviders != null && !alTemplateProviders.isEmpty()) {
            // Only the first provider is asked for alias names, so aliases that exist only in
            // later providers are not found here.
            QueryTemplateProvider qtp = (QueryTemplateProvider)alTemplateProviders.get(0);
            Set sProfileAliasNames = qtp.getProfileAliasNames(astrBaseTableName);
            if(sProfileAliasNames != null) {
                // Loop through all the profile aliases and check if the base profile matches the specified astrProfile
                Iterator itrProfileAliasNames = sProfileAliasNames.iterator();
                while(itrProfileAliasNames.hasNext()) {
                    String strProfileAliasName = (String)itrProfileAliasNames.next();
                    String strProfileName = QueryTemplateProvider.findProfileByAlias(strProfileAliasName, astrBaseTableName);
                    // The profile lookup for an alias is assumed never to return null; a null
                    // result would throw here.
                    if(strProfileName.equals(astrProfile)) {
                        lProfileAliases.add(strProfileAliasName);                       
                    }
                }    
            }
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {     
            LOGGER.exiting(CLASSNAME, METHODNAME, lProfileAliases);
        }

        return lProfileAliases;        
    }

    private static Set queriesForXPathAndProfiles(String astrXPathKey, Set asetProfileNames) {
        HashSet queries = new HashSet();
        
        // A null profile set or key gives an empty set, so callers can add the result without
        // checking it.
        if( asetProfileNames == null || astrXPathKey == null)
            return queries;
            
        Iterator itrAPNames = asetProfileNames.iterator();
        while(itrAPNames.hasNext()) {
            String strAPName = (String)itrAPNames.next();
            String strQuery = QueryServiceHelper.sqlTemplateKey(astrXPathKey, strAPName);
            queries.add(strQuery);
        }
        return queries;
    }   
    
    private static String getBaseTableName(String xpathKey, List aTemplateProviders){
        String baseTableName = null;
        int i=0;
        QueryTemplateProvider qtp;
        // The first provider that gives a non-null base table wins, so provider order decides when
        // several define the same key; the result is null if none does.
        while (i<aTemplateProviders.size() && baseTableName==null){
            qtp = (QueryTemplateProvider)aTemplateProviders.get(i);
            baseTableName = qtp.getXpathBaseTableName(xpathKey);
            i++;
        }
        return baseTableName;
    }
    
    public static List getComponentIds() {
        final String METHODNAME = "getComponentIds";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        List componentIds = new ArrayList();
        String basedir = FileHelper.getCommerceConfigDirectory();
        try {
            
            String formattedBaseDir = FileHelper.formatURI(basedir);
            File dir = new File (new URI(formattedBaseDir));
            File[] fileList =  dir.listFiles();
            // listFiles returns null when the path is not a readable directory, and in that case
            // the list stays empty.
            if(fileList != null && fileList.length > 0) {
                for (int i = 0; i < fileList.length; i++) {
                    if (fileList[i].isDirectory()) {
                        // Conditional config override support:
                        //      Currently, our component id lookup will treat every directory in the search path
                        //      as a separate component id.
                        //      For conditional config override, we only look for new component ids and not the
                        //      conditional sub-folders.  For this, we will check for templates with the following
                        //      name pattern: *wc-query*.tpl
                        ConfigFileFilter ff = new ConfigFileFilter("wc-query",".tpl");
                        String[] fileNames = fileList[i].list(ff);
                        if(fileNames != null && fileNames.length > 0) {
                            String compId = fileList[i].getName();

                            if( isNewComponentId(componentIds, compId) ){
                                componentIds.add(compId);    
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "error occurred when getting the component ids:" + e.getMessage());
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        return componentIds;
    }
    
    
    // for a given component id candidate:
    //      if component id has the "-ext" suffix then return false.  This is an indicator
    //        that the component id is one that contains extension query templates in the primary erp directories
    //      if component id is a Copy of one of our existing component ids then return false
    //      if component id starts with an existing component id then return false
    //        as this insinuates that commerce is looking into a sub directory for conditional
    //        config override wc-query*.tpl files
    private static boolean isNewComponentId(List componentIds, String compId){
        boolean needsAdded = true;
        if( compId.endsWith("-ext") ){
            needsAdded = false;
        } 
        else {
            // This is a plain prefix test, so for example "catalog2" is rejected once "catalog"
            // has been added, even when it is an unrelated component.
            for(int i=0; i<componentIds.size() && needsAdded; i++){
                if( compId.startsWith( (String)componentIds.get(i) ) ||
                    compId.startsWith("Copy ") ){
                    needsAdded = false;
                }
            }
        }
        
        return needsAdded;
    } 
}
