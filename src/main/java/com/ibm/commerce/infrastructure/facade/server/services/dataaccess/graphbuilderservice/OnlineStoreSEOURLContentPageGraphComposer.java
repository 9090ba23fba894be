package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.graphbuilderservice;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.AssociatedQueryServiceFacade;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice.AssociatedQueryInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice.DefaultGraphComposer;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice.GraphAndAssociatedQueryList;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.AbstractGraphComposer;
import com.ibm.commerce.foundation.server.services.dataaccess.EntityContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityFactory;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrl;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrlKeyword;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;
import com.ibm.commerce.seo.registry.SEOConfigurationRegistry;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * <p>The <code>OnlineStoreSEOURLContentPageGraphComposer</code> class represents 
 * an implementation of <code>DefaultGraphComposer</code> 
 * This is to construct the graph for Storeent with its content page URL.</p>
 * 
 * <p>If a language specific URL keyword can not be resolved, this implementation will
 * attempt to retrieve the default URL keyword using the default SEO URL Language ID
 * specified in the configuration for the store being processed, if any. If this
 * fails as well, then the graph will not contain the URL Keyword. </p>
 */
public class OnlineStoreSEOURLContentPageGraphComposer extends AbstractGraphComposer
{

	private static final String COPYRIGHT = 
	"(c) Copyright International Business Machines Corporation 1996,2008";	
	
    //-----------------------------------------------------------------------------------
    // Constants and static fields.
    //-----------------------------------------------------------------------------------	
	
	/**
	 * Reference to logger for tracing.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(OnlineStoreSEOURLContentPageGraphComposer.class);	
	
	/**
	 * The name of the class.
	 */
	private static final String CLASSNAME = OnlineStoreSEOURLContentPageGraphComposer.class.getName();
	
	/**
	 * Reference to the associated query service.
	 */
	private AssociatedQueryServiceFacade iAssocQueryService;
	
	/** Index separator. */
	private static final String INDEX = "."; //$NON-NLS-1$
	
	/** Comma sign. */
	private static final String COMMA_SIGN = ","; //$NON-NLS-1$
	
	/**
	 * The associated query name used to fetch all URL
	 * keywords associated to a store.
	 */
	public static final String ASSOCIATION_QUERY_FETCH_URLKEYWORDS_FOR_STORE = "IBM_ContentPage_SEO_Details"; //$NON-NLS-1$	

	
    //-------------------------------------------------------------------------------------------------
    // Public Methods
    //-------------------------------------------------------------------------------------------------
    
	/**
     * Creates a View graph (or set of linked View nodes) based on the 
     * specified list that contains View entities extracted from the 
     * data tier.        
     * 
     * @param graphs The list that contains the View entity sub-graphs.
     * @param rootPropertyName The XPath key specified on the graph 
     * decomposer tag that defines the static data cache (storeent).
     * @param entityIdentityPropertyName The name of the entity identity 
     * property.
     * @return The View EA Dependent graph (or list of linked View nodes) 
     * that can be returned to data source.
     */
	public DataObject composeGraph(List graphs, String rootPropertyName, String entityIdentityPropertyName) {
		
		final String METHODNAME = "composeGraph"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
             LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { graphs, rootPropertyName, entityIdentityPropertyName });
        }	
        
		DefaultGraphComposer defaultGraphComposer = new DefaultGraphComposer();
		DataObject finalGraph = defaultGraphComposer.composeGraph(graphs, rootPropertyName, entityIdentityPropertyName);
		
		// Change tracking is off while placeholder keywords are added, so they are not recorded as
		// edits; it is turned back on just before returning.
		disableChangeSummary(finalGraph);
					
		List srcProperties = finalGraph.getType().getProperties();
		int numOfProperties = srcProperties.size();
		List listSTOREENT = null;
		
		for (int i = 0; i < numOfProperties; i++) {
			Property srcProp = (Property) srcProperties.get(i);
			// Only a set, many-valued property whose name matches the root property name, ignoring
			// case, is taken; if several match, the last one wins.
			if(srcProp.getName().equalsIgnoreCase(rootPropertyName) && finalGraph.isSet(srcProp) && srcProp.isMany()){
				listSTOREENT = finalGraph.getList(srcProp);
			}
		}
		
		// With no matching store list the graph is returned as the default composer built it.
		if(listSTOREENT != null){
			
		    Map allAssociatedQueries = getAssociatedQueryMap(graphs);
			List<String> dataLanguageIds = getDataLanguageIds(getSelectionCriteria());
			
			//process for the static SEO URL only
			//no entitycontainer otherwise
			Storeent prootSTOREENT;
			for(int i = 0;i < listSTOREENT.size(); i++){
			    prootSTOREENT = (Storeent)listSTOREENT.get(i);
			    // Null when the graph has no IBM_ContentPage_SEO_Details associated query, in
			    // which case the store is left without URL keywords.
			    List<SEOUrl> staticSEOURLs = getStaticSEOUrlsForStore(allAssociatedQueries, prootSTOREENT.getStoreent_id());
			    
				if(staticSEOURLs != null){
				    
				    // Sized for every language plus one per URL, which covers the existing
				    // keywords and the placeholders without regrowing in the usual case.
				    List<SEOUrlKeyword> staticSEOURLKeywords = new ArrayList<SEOUrlKeyword>(staticSEOURLs.size() * (dataLanguageIds.size() + 1));
				    
					for(SEOUrl seoUrl : staticSEOURLs){
					    
						// A fresh copy per URL, because the removals below are per URL and must
						// not shrink the list used for the next one.
						List<String> missingDataLangIds = new ArrayList<String>(dataLanguageIds);
						
						int missingKeywordStoreentId = prootSTOREENT.getStoreent_id();
						
						List<SEOUrlKeyword> keywords = seoUrl.getSEOUrlKeywordForSEOUrl();
						
						if(keywords == null || keywords.isEmpty()){
						    //there is no URL keyword at all, add enough empty URL keywords to cover
						    //all the language ids of interest
						} else {
						    //prepare to add empty URL keywords only for those languages for which there is no
						    //user-specified URL keyword
						    staticSEOURLKeywords.addAll(keywords);
						    
						    for(SEOUrlKeyword urlKeyword : keywords){
						        // The placeholder keywords take the store ID of the last existing
						        // keyword, which may be a store on the store path rather than this
						        // store; with no keywords they keep this store's ID.
						        missingKeywordStoreentId = urlKeyword.getStoreentId();
							    // Language IDs are compared as strings, so a requested ID written
							    // with extra spaces or leading zeros, such as "-01", never matches
							    // and gets a placeholder even when a keyword exists.
							    missingDataLangIds.remove(Integer.toString(urlKeyword.getLanguageId()));
						    }
						}
						
						if(!missingDataLangIds.isEmpty()){
						    for(String string : missingDataLangIds){
						        SEOUrlKeyword missingKeyword = InfrastructureEntityFactory.eINSTANCE.createSEOUrlKeyword();
						        // Throws NumberFormatException if a requested language ID is not
						        // an integer; the IDs come from the request's _wcf.dataLanguageIds
						        // tokens or the session language.
						        missingKeyword.setLanguageId(Integer.parseInt(string));
						        missingKeyword.setStoreentId(missingKeywordStoreentId);
						        
						        // Added both to the URL and to the flat list so the store entity
						        // sees the same keyword objects as the URL.
						        seoUrl.getSEOUrlKeywordForSEOUrl().add(missingKeyword);
						        staticSEOURLKeywords.add(missingKeyword);
						    }
						}
					}
					
					//The newly built URL keywords are all attached to the SEOURL entity
					//We need to attach these to the storeent entity
					prootSTOREENT.getSEOUrlKeywordForStoreent().addAll(staticSEOURLKeywords);
				}				
			}
		}
		
		enableChangeSummary(finalGraph);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
           LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {finalGraph});
        }
		
		return finalGraph;
	}
	
    //-------------------------------------------------------------------------------------------------
    // Protected Methods
    //-------------------------------------------------------------------------------------------------	
	
	/**
	 * Use the named associated query to retrieve all SEO URLs for the given store to include in the
	 * fetch store SEO URL policy graph. The result of the query is then returned to the store SEO URL
	 * policies. Any exceptions are simply thrown.
	 * 
	 * @param associatedQueries map of {@code AssociateQueryInfo}, keyed by name.
	 * @param storeentId the storeent id for which all the SEO URLs are to be retrieved.
	 *@return a list of {@code SEOUrl} business entities or {@code null} if there are no such entities.
	 */
    protected List<SEOUrl> getStaticSEOUrlsForStore(Map associatedQueries, int storeentId) {
		
		final String METHODNAME = "getStaticSEOUrlsForStore"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { associatedQueries, storeentId });
        }	
				
		List<SEOUrl> keywords = null;
        AssociatedQueryInfo associatedQuery = (AssociatedQueryInfo)associatedQueries.get(ASSOCIATION_QUERY_FETCH_URLKEYWORDS_FOR_STORE);
        if(associatedQuery != null) {
            
            SelectionCriteria associatedCriteria = cloneSelectionCriteria(associatedQuery);
            // The store's default URL language is added to the language filter so a keyword in
            // that language can still be found when the requested language has none.
            Integer defaultUrlLangId = SEOConfigurationRegistry.singleton().getDefaultURLLangIdForStore(storeentId);
            if(defaultUrlLangId != null){
                addDefaultURLLangIdToSelectionCriteria(associatedCriteria, defaultUrlLangId);
            }
            
           	//save the current entity keys, replace them with the store
           	List<String> entityKeys = new ArrayList<String>(associatedQuery.getEntityPrimaryKeys());
           	String [] relatedStores =  getRelatedStores(storeentId);
           	
			List tokenValueList = null;
			Map xpathParameters = associatedCriteria.getXPathParameters();
			if(xpathParameters != null){
			    Set<Object> keySet = xpathParameters.keySet();
				for(Iterator iterator = keySet.iterator(); iterator.hasNext();){
					Object object = iterator.next();
					// Only the first XPath parameter whose key starts with "TokenValue" is used;
					// map order decides which one when there are several, and with none the query
					// runs with a null token list.
					if(String.valueOf(object).startsWith("TokenValue")){
					    RelationalExpression relationalExpression = (RelationalExpression)xpathParameters.get(object);
						tokenValueList = relationalExpression.getValues();
						break;
					}
				}
			}
			
            try {
            	// The query's own primary-key list is swapped for the store path for this call
            	// only; the finally block restores the saved copy, so a thrown query leaves the
            	// shared AssociatedQueryInfo as it was for later stores and callers.
            	associatedQuery.getEntityPrimaryKeys().clear();
            	associatedQuery.getEntityPrimaryKeys().addAll(Arrays.asList(relatedStores));

            	EntityContainer container = getAssociatedQueryService().getEntityContainer(associatedQuery, tokenValueList, associatedCriteria);
				// The query's results are SEOUrl entities despite the variable name.
				keywords = container.getEntityObjects();

            } finally {
            	associatedQuery.getEntityPrimaryKeys().clear();
            	associatedQuery.getEntityPrimaryKeys().addAll(entityKeys);
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, keywords);
        }		
		
		return keywords;
    }
    	
    /**
     * Get a list of language IDs to query SEO URL keywords for. Falls back to
     * the language of the globalization context when the selection criteria
     * names no data language IDs.
     * 
     * @param expression the selection criteria
     * @return a list of language IDs to query SEO URL keywords for
     */
    protected static List<String> getDataLanguageIds(SelectionCriteria expression) {
    	
		final String METHODNAME = "getDataLanguageIds"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, expression);
        }	
		
        List<String> languageIds = null;
        
        String strLangName = "_wcf.dataLanguageIds"; //$NON-NLS-1$
        
        Map controlParameters = expression.getXPathParameters();
        
        // Keys are read as _wcf.dataLanguageIds.0, .1, and so on, stopping at the first missing
        // index, so a gap hides every later index.
        int index = 0;
        boolean checkLangIds = true;
        
        while (checkLangIds) {
            RelationalExpression relExpr = (RelationalExpression) controlParameters.get(strLangName + INDEX + Integer.toString(index));
            if (relExpr != null) {
                List values = relExpr.getValues();
                // An empty expression is skipped, but the index still advances so later
                // expressions are read.
                if (values != null && values.size() > 0) {
                    // A new list is made for each non-empty expression, so only the last non-empty
                    // expression's IDs survive.
                    languageIds = new ArrayList<String>();
                    for (int i = 0; i < values.size(); i++) {
                        // Each value may hold several IDs separated by commas; for example "-1,-2"
                        // yields "-1" and "-2".
                        StringTokenizer strTokens = new StringTokenizer(
                                (String) values.get(i), COMMA_SIGN);
                        while (strTokens.hasMoreTokens()) {
                            languageIds.add(strTokens.nextToken());
                        }
                    }
                }
                index++;
            } else {
                checkLangIds = false;
            }
        }

        // Falls back to the session language; if that lookup fails the list is returned empty, and
        // then no placeholder keywords are made.
        if (languageIds == null || languageIds.size() == 0) {
            if (languageIds == null) {
            	languageIds = new ArrayList<String>();
            }
            // Get the current session language identity.
            Integer languageId = null;
            try {
                GlobalizationContext context = (GlobalizationContext) ContextServiceFactory
                        .getContextService()
                        .findContext(
                                "com.ibm.commerce.context.globalization.GlobalizationContext");
                languageId = context.getLanguageId();
            } catch (Exception e) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occured while retrieving the language Id from the globalization context", e);
                }
            }
            if (languageId != null) {
                languageIds.add(languageId.toString());
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, languageIds);
        }
        
        return languageIds;
    }
    
    /**
     * Prepares a map of all the associated queries in the graph list, keyed by
     * associated SQL name.
     * 
     * @param graphs the graph and associated query list used to obtain associated queries.
     * @return a map of associated queries by name.
     */
    protected Map getAssociatedQueryMap(List graphs) {
        
		final String METHODNAME = "getAssociatedQueryMap"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { graphs });
        }	    	    
        
        Map associatedQueryMap = new HashMap();
        List associatedQueries = ((GraphAndAssociatedQueryList) graphs).getAssociatedQueries();
        if (associatedQueries != null && associatedQueries.size() > 0) {
	        for (Iterator queries = associatedQueries.iterator(); queries.hasNext();) {
	            AssociatedQueryInfo assocQueryInfo = (AssociatedQueryInfo)queries.next();
	            associatedQueryMap.put(assocQueryInfo.getAssociatedSQLName(), assocQueryInfo);
	        }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {associatedQueryMap});
        }	          
        
        return associatedQueryMap;
    }
    
    /**
     * Returns the IDs of all stores in the store path of the given store, including
     * the store itself. Falls back to the given store alone if the path can not be read.
     * 
     * @param storeentId the storeent ID for the store being loaded
     * @return the list of all stores in the path to this store, including itself. 
     */
    protected String[] getRelatedStores(int storeentId) {
        
    	final String METHODNAME = "getRelatedStores"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, storeentId);
        }    
        
        // Starts with the store alone so a failed store-path lookup still queries this store.
        String [] relatedStores = {Integer.toString(storeentId)};
        
        try {
            
            //this is a list of store ID along with its related stores
	        Integer [] intRelatedStores = StoreUtil.getStorePath(storeentId, "com.ibm.commerce.view");
	        relatedStores = new String[intRelatedStores.length];
	        for (int i = 0; i < intRelatedStores.length; i++) {
	        	relatedStores[i] = Integer.toString(intRelatedStores[i].intValue());
			}

        } catch (NamingException e) {   
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
            	// The log text describes a language lookup although this handler covers the store
            	// path lookup.
            	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occured while retrieving the language Id from the globalization context", e);
            }
        } catch (SQLException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
            	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occured while retrieving the language Id from the globalization context", e);
            }
		}
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, relatedStores);
        }        
        
        return relatedStores;
    }

    /**
     * Clones the selection criteria from an instance associated with this graph handler to
     * the associated query so language ID will also be filtered.
     * 
     * @param associatedQuery the associated query information.
     * @return a new selection criteria cloned from current value having changes necessary
     * to execute the associated query.
     */
    @SuppressWarnings("unchecked")
	private SelectionCriteria cloneSelectionCriteria(AssociatedQueryInfo associatedQuery) {
    
        SelectionCriteria originalCriteria = getSelectionCriteria();
         
        // A new criteria object is built so adding the default language below does not change the
        // request's own criteria.
        SelectionCriteria associatedCriteria = new SelectionCriteria();
        associatedCriteria.setXPathKey(originalCriteria.getXPathKey());       
        associatedCriteria.setComponentId(originalCriteria.getComponentId());       
        
        associatedCriteria.setAccessProfile(originalCriteria.getAccessProfile());       
        // Relational expressions are copied one by one so that adding a language ID changes only
        // the copy.
        associatedCriteria.setXPathParameters(cloneRelationalExpressions(originalCriteria.getXPathParameters()));
        associatedCriteria.setControlParameters(cloneRelationalExpressions(originalCriteria.getControlParameters()));
        
        // copy all the paging attributes
        
        associatedCriteria.setPagingMaxItems(originalCriteria.getPagingMaxItems());
        associatedCriteria.setPagingRecordSetReferenceId(originalCriteria.getPagingRecordSetReferenceId());
        associatedCriteria.setPagingRecordSetSaveIndicator(originalCriteria.getPagingRecordSetSaveIndicator());
        associatedCriteria.setPagingRecordSetStartNumber(originalCriteria.getPagingRecordSetStartNumber());
        associatedCriteria.setPagingUniqueIndicator(originalCriteria.getPagingUniqueIndicator());

                
        return associatedCriteria;    
    }

    /**
     * Controlled cloning of the map of relational expressions. This performs a shallow
     * clone in which all values that are plain objects are copied to the new map and all
     * values that are relational expressions are copied first and the copy placed in the 
     * new map.
     * 
     * @param pathParameters the parameters that represent the filtering on an associated query's columns.
     * @return a map of relational expressions copied from the argument map.
     */
    @SuppressWarnings("unchecked")
    private Map cloneRelationalExpressions(Map pathParameters) {
          
         Map newParameters = null;
         if (pathParameters != null) {

             // Sized one above the entry count.
             newParameters = new HashMap(1 + pathParameters.size()
                     * 1, 0.75f);
             Set<Object> keySet = pathParameters.keySet();
             for (Object objKey : keySet) {                
                 Object objValue = pathParameters.get(objKey);
                 
                 if (objValue instanceof RelationalExpression) {
                     // Other values are shared with the original map, not copied.
                     objValue = new RelationalExpression((RelationalExpression)objValue);
                 }
                 
                 newParameters.put(objKey, objValue);
             }
             
         }  

         return newParameters;
    }
    
    /**
     * Adds the default URL language Id, {@code defaultUrlLangId}, to every _wcf.dataLanguageIds
     * expression of the given selection criteria, or creates _wcf.dataLanguageIds.0 if the
     * criteria has no XPath parameters.
     * @param associatedCriteria the selection criteria to extend.
     * @param defaultUrlLangId the default URL language Id to add.
     */
    @SuppressWarnings("unchecked")
	private void addDefaultURLLangIdToSelectionCriteria(
    		SelectionCriteria associatedCriteria, Integer defaultUrlLangId) {
    	
    	final String strDefaultLangId = Integer.toString(defaultUrlLangId);

        Map xpathParameters = associatedCriteria.getXPathParameters();
		if(xpathParameters != null){
		    Set<Object> keySet = xpathParameters.keySet();
			for(Iterator iterator = keySet.iterator(); iterator.hasNext();){
				Object object = iterator.next();
				// Every key with this prefix gets the default ID, so the ID can appear in several
				// expressions or twice in one.
				if(String.valueOf(object).startsWith("_wcf.dataLanguageIds")){
				    Object value = xpathParameters.get(object);
				    if(value instanceof RelationalExpression){
				        RelationalExpression relationalExpression = (RelationalExpression)value;
						// This needs the expression's value list to accept additions; the copy
						// made in cloneSelectionCriteria is what gets changed.
						relationalExpression.getValues().add(strDefaultLangId);
				    }
				}
			}
		} else { //there are no xpath parameters for this query, create one
			// Used only when the criteria has no XPath parameters at all; a map without any
			// language key gets nothing added.
			associatedCriteria.setXPathParameter(new RelationalExpression("_wcf.dataLanguageIds.0", Collections.singletonList(strDefaultLangId)));
			
		}
	}    
    
    /**
     * Retrieves a singleton instance of the associated query service.
     * 
     * @return the singleton instance of the associated query service.
     */
    protected AssociatedQueryServiceFacade getAssociatedQueryService() {
        
		final String METHODNAME = "AssociatedQueryServiceFacade"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }	
		
		// Fetched once and cached on this instance; there is no locking, so parallel first calls
		// may each fetch it.
		if (iAssocQueryService == null) {
			iAssocQueryService = AssociatedQueryServiceFacade.getInstance("com.ibm.commerce.infrastructure");
		}
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iAssocQueryService);
        }
		
		return iAssocQueryService;
    }    
	
}
