/*
 * Builds a store graph with the default composer, then attaches SEO URL keywords for static pages
 * to each store entity in the root list. For each store it runs the static-page associated query
 * over all stores in that store's path. The query keys are the primary tokens of the store's
 * static token usage types, and it uses a cloned selection criteria that also carries the store's
 * default URL language. Each returned SEO URL gets a placeholder keyword for every requested data
 * language it lacks, and all keywords are appended to the store. The associated query's primary
 * key list is shared state: it is swapped and restored around each query.
 */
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
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOTokenUsageType;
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

public class OnlineStoreSEOContentURLStaticPageGraphComposer extends AbstractGraphComposer
{

    private static final String COPYRIGHT= "(c) Copyright Sample Vendor 1996,2008";
    private static final Logger LOGGER = LoggingHelper
            .getLogger(OnlineStoreSEOContentURLStaticPageGraphComposer.class); //$NON-NLS-1$
    private static final String CLASSNAME = OnlineStoreSEOContentURLStaticPageGraphComposer.class
            .getName();
   
    /**
     * Batch size for getEntityObjects: keys are queried in slices of at most this many, so 2500
     * keys run as three queries of 1000, 1000 and 500.
     */
    private static final int FETCH_SIZE = 1000;
    /**
     * Created lazily by getAssociatedQueryService on first use and then reused for the life of
     * this composer instance.
     */
    private AssociatedQueryServiceFacade iAssocQueryService;
 
  
    public static final String ASSOCIATION_QUERY_SQL_NAME = "IBM_SEO_URL_Static_Page_Parent_Summary";
    /**
     * Key looked up in the map built by getAssociatedQueryMap; when no associated query has this
     * SQL name, no static keywords are added to any store.
     */
    public static final String ASSOCIATION_QUERY_FETCH_STATIC_URLKEYWORDS_FOR_STORE = "IBM_SEO_URL_FOR_STATIC_PAGES";
    /**
     * Separator between the parameter prefix and its index, giving names such as
     * "_wcf.dataLanguageIds.0", "_wcf.dataLanguageIds.1".
     */
    private static final String INDEX = ".";
    private static final String COMMA_SIGN = ",";
 
   
    /**
     * Returns the default composer's graph, changed only by appending static-page keywords to the
     * root many-valued property's store entities.
     */
    public DataObject composeGraph(List graphs, String rootPropertyName,
            String entityIdentityPropertyName)
    {
        final String METHODNAME = "composeGraph";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER
                    .entering(CLASSNAME, METHODNAME, new Object[] { graphs, rootPropertyName,
                            entityIdentityPropertyName });
        }

        // first use the original default composer to generate the object graph
        DefaultGraphComposer defaultGraphComposer = new DefaultGraphComposer();
        DataObject finalGraph = defaultGraphComposer.composeGraph(graphs, rootPropertyName,
                entityIdentityPropertyName);

        // Paired with enableChangeSummary before the return; every keyword addition below happens
        // between these two calls.
        disableChangeSummary(finalGraph);
        List srcProperties = finalGraph.getType().getProperties();
        int numOfProperties = srcProperties.size();
  
        List listSTOREENT = null;

        // Matches the root property case-insensitively; the list is taken only when the property
        // is set and many-valued, otherwise the graph is returned without keyword changes.
        for (int i = 0; i < numOfProperties; i++)
        {
            Property srcProp = (Property) srcProperties.get(i);

            if (srcProp.getName().equalsIgnoreCase(rootPropertyName))
            {
                // Only process the property if it is set and it is a
                // many-valued property
                if (finalGraph.isSet(srcProp) && srcProp.isMany())
                {
                    listSTOREENT = finalGraph.getList(srcProp);
                }
            }
        }

        if (listSTOREENT != null)
        {
            // Both the query map and the requested data languages are computed once and shared by
            // every store in the loop.
            Map associatedQueries = getAssociatedQueryMap(graphs);
            List<String> dataLanguageIds = getDataLanguageIds(getSelectionCriteria());   
                 
            for (int i = 0; i < listSTOREENT.size(); i++)
            {
               
                Storeent prootSTOREENT = (Storeent) listSTOREENT.get(i);        
                
                /*
                 * Get the SEO URLs for the static pages associated with the store
                 */
                List<SEOUrl> staticSEOURLs = getStaticSEOUrlsForStore(associatedQueries, prootSTOREENT.getStoreent_id());

                if (staticSEOURLs != null)
                {
                    // Capacity is an estimate of the existing keywords plus one placeholder per
                    // language per URL, e.g. 3 URLs and 2 languages give 3 * (2 + 1) = 9.
                    List<SEOUrlKeyword> staticSEOURLKeywords = new ArrayList<SEOUrlKeyword>(
                            staticSEOURLs.size() * (dataLanguageIds.size() + 1));
                    for (SEOUrl seoUrl : staticSEOURLs)
                    {
                        // A fresh copy per URL, so removing covered languages never shrinks the
                        // shared dataLanguageIds list.
                        List<String> missingDataLangIds = new ArrayList<String>(dataLanguageIds);
                        // Placeholders default to the root store's id, but each existing keyword
                        // overwrites it, so the last existing keyword's store id wins. For
                        // example, root store 5 with a keyword from store 10 gives placeholders
                        // for store 10.
                        int missingKeywordStoreentId = prootSTOREENT.getStoreent_id();

                        // Include the existing keywords and note which data
                        // languages they already cover.
                        List<SEOUrlKeyword> keywords = seoUrl.getSEOUrlKeywordForSEOUrl();
                        if (keywords != null && !keywords.isEmpty())
                        {
                            staticSEOURLKeywords.addAll(keywords);
                            for (SEOUrlKeyword urlKeyword : keywords)
                            {
                                missingKeywordStoreentId = urlKeyword.getStoreentId();
                                // Removes the language as a string, e.g. requested ["-1","-2"] and
                                // a keyword for language -1 leave ["-2"]; keyword languages that
                                // were not requested are simply ignored.
                                missingDataLangIds.remove(Integer.toString(urlKeyword.getLanguageId()));
                            }
                        }

                        if (!missingDataLangIds.isEmpty())
                        {
                            for (String string : missingDataLangIds)
                            {
                                SEOUrlKeyword missingKeyword = InfrastructureEntityFactory.eINSTANCE
                                        .createSEOUrlKeyword();
                                // The requested ids are strings, so a token that is not a valid
                                // integer makes parseInt throw NumberFormatException here.
                                missingKeyword.setLanguageId(Integer.parseInt(string));
                                missingKeyword.setStoreentId(missingKeywordStoreentId);
                                // Added both to the SEO URL's own keyword list and to the flat
                                // list for the store; the loop above has already finished
                                // iterating that keyword list.
                                seoUrl.getSEOUrlKeywordForSEOUrl().add(missingKeyword);
                                staticSEOURLKeywords.add(missingKeyword);
                            }
                        }
                    }

                    // Existing and placeholder keywords of all static URLs for this store are
                    // appended after any keywords the store already holds.
                    prootSTOREENT.getSEOUrlKeywordForStoreent().addAll(staticSEOURLKeywords);
                }
            }
        }

        enableChangeSummary(finalGraph);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { finalGraph });
        }

        return finalGraph;
    }
    
    /**
     * Get the list of language Ids from the SelectionCriteria dataLanguageIds. 
     * @param expression
     * @return A list of language Ids
     */
    protected static List<String> getDataLanguageIds(final SelectionCriteria expression)
    {
        final String METHODNAME = "getDataLanguageIds";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, expression);
        }

        // Stays null unless some indexed dataLanguageIds parameter carries values; the method
        // itself never returns null.
        List<String> languageIds = null;
        Map controlParameters = expression.getXPathParameters();
        boolean checkLangIds = true;
        int index = 0;
        // Probes "_wcf.dataLanguageIds.0", ".1", ... in order and stops at the first missing
        // index, so a gap hides every later index.
        while (checkLangIds)
        {
            RelationalExpression relExpr = (RelationalExpression) controlParameters
                    .get("_wcf.dataLanguageIds" + INDEX
                            + Integer.toString(index));
            if (relExpr != null)
            {
                final List values = relExpr.getValues();
                if (values != null && values.size() > 0)
                {
                    languageIds = new ArrayList<String>();
                    // Each value may hold several comma-separated ids
                    for (int i = 0; i < values.size(); i++)
                    {
                        
                        // StringTokenizer drops empty tokens, so "-1,,-2" yields "-1" and "-2";
                        // tokens are kept as-is without trimming.
                        StringTokenizer strTokens = new StringTokenizer((String)values.get(i), COMMA_SIGN);
                        while(strTokens.hasMoreTokens())
                        {
                            languageIds.add(strTokens.nextToken());                        
                        }
                    }
                }
                index++;
            }
            else
            {
                checkLangIds = false;
            }
        }

        // The globalization context is consulted only when the criteria produced no ids.
        if (languageIds == null || languageIds.size() == 0)
        {
            // if language Ids are not provided in the select criteria, then
            // language id from the
            // global context will be used to retrieve store content.
            languageIds = new ArrayList<String>();
            Integer languageId = null;
            try
            {
                final GlobalizationContext globalizationContext = (GlobalizationContext) ContextServiceFactory
                        .getContextService()
                        .findContext("com.ibm.commerce.context.globalization.GlobalizationContext");
                languageId = globalizationContext.getLanguageId();
            }
            catch (Exception e)
            {
                // Ignore error and use null as the fall back value for
                // languageIds
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "An exception occured while retrieving the language Id from the globalization context",
                            e);
                }

            }
            // With no context language the result is an empty list, and composeGraph then adds no
            // placeholder keywords.
            if (languageId != null)
                languageIds.add(languageId.toString());

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, languageIds);
        }
        return languageIds;
    }
    
	/**
	 * Get the ids of the stores in the store path of the given store.
	 * @return The related store ids, or only the given store id if they cannot be retrieved
	 */
	protected String[] getRelatedStores(int storeId)
	{
		final String METHODNAME = "getRelatedStores";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, Integer.valueOf(storeId));
		}
		
		// Fallback result holding only the given store, kept whenever getStorePath throws.
		String [] relatedStores = {Integer.toString(storeId)};
		
		try
		{
		    // The array is replaced only after getStorePath returns, so a thrown NamingException
		    // or SQLException leaves the single-store fallback intact.
		    Integer[] intRelatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.view");
		    relatedStores = new String[intRelatedStores.length];
		    for (int i=0; i<intRelatedStores.length; i++)
		    {
		        relatedStores[i] = Integer.toString(intRelatedStores[i].intValue());
		    }
		    
		}catch(NamingException e){
		   if (LoggingHelper.isTraceEnabled(LOGGER))
		   {
		       LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                   "An exception occured while retrieving the language Id from the globalization context",
                   e);  
		   }
		} catch (SQLException e) {
		    if (LoggingHelper.isTraceEnabled(LOGGER))
		    {
		        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
	                   "An exception occured while retrieving the language Id from the globalization context",
	                   e);
		    }
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, relatedStores);
        }
	  
		return relatedStores;
	}

    /**
     * Get the list of SEOUrl objects for the static pages of the given storeent ID
     * @param associatedQueries The associated queries, keyed by associated SQL name
     * @param storeentId the storeentId associated with the content
     * 
     * @return A list of SEOUrl for the given store or null if none were included
     */
    protected List<SEOUrl> getStaticSEOUrlsForStore(final Map associatedQueries, final int storeentId)
    {
        final String METHODNAME = "getStaticSEOUrlsForStore";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER
                    .entering(CLASSNAME, METHODNAME, new Object[] { associatedQueries,
                            Integer.valueOf(storeentId) });
        }

        List<SEOUrl> keywords = null;
        // Returns null when this query is absent or the store has no static token usages;
        // otherwise the query result may still be null.
        AssociatedQueryInfo associatedQuery = (AssociatedQueryInfo)associatedQueries.get(ASSOCIATION_QUERY_FETCH_STATIC_URLKEYWORDS_FOR_STORE);
        if(associatedQuery != null)
        {
            Set<SEOTokenUsageType> staticTokenUsages = SEOConfigurationRegistry.singleton().getAllStaticSEOTokenUsageTypesForStore(storeentId);
            if(staticTokenUsages != null && !staticTokenUsages.isEmpty())
            {
                // Clone the select criteria so that we can add the default url lang ID
                SelectionCriteria associatedCriteria = cloneSelectionCriteria(associatedQuery);

                Integer defaultUrlLangId = SEOConfigurationRegistry.singleton().getDefaultURLLangIdForStore(storeentId);
                if (defaultUrlLangId != null)
                {
                    addDefaultURLLangIdToSelectionCriteria(associatedCriteria, defaultUrlLangId);
                }
                
                // Use the primary token values for these token usage types
                ArrayList staticTokens = new ArrayList(staticTokenUsages.size());
                for (SEOTokenUsageType staticToken : staticTokenUsages)
                {
                    staticTokens.add(staticToken.getPrimaryToken());
                }

                // Need to copy the associated query primary keys, since they are
                // temporarily replaced by all the related stores.
                List<String> entityKeys = new ArrayList<String>(associatedQuery.getEntityPrimaryKeys());
                String[] relatedStores = this.getRelatedStores(storeentId);
                try
                {
                    // Replaces the query's primary keys with the ids from getRelatedStores, e.g.
                    // the store itself plus the stores in its path.
                    associatedQuery.getEntityPrimaryKeys().clear();
                    associatedQuery.getEntityPrimaryKeys().addAll(Arrays.asList(relatedStores));
                    
                    // Run the query to get the SEO URLs
                    EntityContainer container = getAssociatedQueryService().getEntityContainer(associatedQuery,
                            staticTokens, associatedCriteria);
                    keywords = container.getEntityObjects();
                }
                finally
                {
                    // Runs even when the query throws, so the next store and any other user of
                    // this query see the original primary keys.
                    associatedQuery.getEntityPrimaryKeys().clear();
                    associatedQuery.getEntityPrimaryKeys().addAll(entityKeys);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, keywords);
        }
        return keywords;
    }
    /**
     * Add the default URL language to the select criteria as well
     * @param associatedCriteria the cloned select criteria for the associated query
     * @param defaultUrlLangId the default url language id for the store
     */
    private void addDefaultURLLangIdToSelectionCriteria(SelectionCriteria associatedCriteria, final Integer defaultUrlLangId)
    {
        // Converted to a string because dataLanguageIds values are comma-separated string ids.
        String strDefaultLangId = Integer.toString(defaultUrlLangId.intValue());
        Map xpathParameters = associatedCriteria.getXPathParameters();
        if (xpathParameters != null)
        {
            Set<Object> keySet = xpathParameters.keySet();
            // Appends the default language to every RelationalExpression whose key starts with the
            // dataLanguageIds prefix, at any index.
            for (Object object : keySet)
            {
                if (String.valueOf(object).startsWith("_wcf.dataLanguageIds"))
                {
                    Object value = xpathParameters.get(object);
                    if (value instanceof RelationalExpression)
                    {
                        ((RelationalExpression)value).getValues().add(strDefaultLangId);;
                    }
                }
            }
        }
        else
        {
            // With no XPath parameters at all, a single index-0 expression holding only the
            // default language is created.
            associatedCriteria.setXPathParameter(new RelationalExpression("_wcf.dataLanguageIds.0", Collections.singletonList(strDefaultLangId)));
        }
    }
    /**
     * Copies key, component id, access profile, both parameter maps and all paging settings from
     * the composer's criteria; the associatedQuery argument is not read.
     */
    private SelectionCriteria cloneSelectionCriteria(final AssociatedQueryInfo associatedQuery)
    {
        SelectionCriteria originalCriteria = getSelectionCriteria();
        SelectionCriteria associatedCriteria = new SelectionCriteria();
        associatedCriteria.setXPathKey(originalCriteria.getXPathKey());
        associatedCriteria.setComponentId(originalCriteria.getComponentId());
        associatedCriteria.setAccessProfile(originalCriteria.getAccessProfile());
        associatedCriteria.setXPathParameters(cloneRelationalExpressions(originalCriteria.getXPathParameters()));
        associatedCriteria.setControlParameters(cloneRelationalExpressions(originalCriteria.getControlParameters()));
        // Note: the sorting parameters are not copied
        associatedCriteria.setPagingMaxItems(originalCriteria.getPagingMaxItems());
        associatedCriteria.setPagingRecordSetReferenceId(originalCriteria.getPagingRecordSetReferenceId());
        associatedCriteria.setPagingRecordSetSaveIndicator(originalCriteria.getPagingRecordSetSaveIndicator());
        associatedCriteria.setPagingRecordSetStartNumber(originalCriteria.getPagingRecordSetStartNumber());
        associatedCriteria.setPagingUniqueIndicator(originalCriteria.getPagingUniqueIndicator());
        return associatedCriteria;
    }
    /**
     * Returns null for a null map; otherwise a new map in which each RelationalExpression is
     * rebuilt through its copy constructor and any other value is put in unchanged.
     */
    private Map cloneRelationalExpressions(Map pathParameters)
    {
        Map newParameters = null;
        if (pathParameters != null)
        {
            // create a new parameters Map sized for the original entries, copying each RelationalExpression
            newParameters = new HashMap(1 + pathParameters.size() * 1, 0.75f);
            Set<Object> keySet = pathParameters.keySet();
            for (Object objKey : keySet)
            {
                Object objValue = pathParameters.get(objKey);
                if (objValue instanceof RelationalExpression)
                {
                    objValue = new RelationalExpression((RelationalExpression)objValue);
                }
                newParameters.put(objKey, objValue);
            }
            return newParameters;
        }
        else
        {
            return newParameters;
        }
    }

    
    /**
     * Get the map of associated query based on the list of input graphs on the key of associatedSQLName
     * @param graphs The list of graphs
     * 
     * @return A Map of associated query with the key as associatedSQLName
     */
    protected Map getAssociatedQueryMap(final List graphs)
    {
        final String METHODNAME = "getAssociatedQueryMap";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { graphs });
        }

        final Map associatedQueryMap = new HashMap();
        // The graph list must be a GraphAndAssociatedQueryList, otherwise this cast throws
        // ClassCastException.
        final List associatedQueries = ((GraphAndAssociatedQueryList) graphs)
                .getAssociatedQueries();
        AssociatedQueryInfo assocQueryInfo;
        if (associatedQueries != null && associatedQueries.size() > 0)
        {
            final Iterator queries = associatedQueries.iterator();
            while (queries.hasNext())
            {
                assocQueryInfo = (AssociatedQueryInfo) queries.next();
                // Keyed by associated SQL name; when two queries share a name the later one
                // replaces the earlier. An absent or empty query list yields an empty map, never
                // null.
                associatedQueryMap.put(assocQueryInfo.getAssociatedSQLName(), assocQueryInfo);
            }
        }
       
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { associatedQueryMap });
        }

        return associatedQueryMap;
    }

    /**
     * Queries associated entities using the <code>AssociatedQueryServiceFacade</code>.
     * @param assocQueryInfo
     * @param keys
     * @return
     */
    protected List getEntityObjects(final AssociatedQueryInfo assocQueryInfo, final List keys)
    {
        final String METHODNAME = "getEntityObjects";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { assocQueryInfo, keys });
        }
        // Stays null when the query info is null or there are no keys; otherwise it collects the
        // results of every batch.
        List entityList = null;
        if (assocQueryInfo != null && keys != null && keys.size() > 0)
        {
            entityList = new ArrayList();
            for (int i = 0; i < keys.size(); i += FETCH_SIZE)
            {
                // Clamps the last slice to the list end, e.g. with 2500 keys the third slice is
                // 2000 to 2500.
                int toIndex = i + FETCH_SIZE;
                if (toIndex > keys.size())
                {
                    toIndex = keys.size();
                }
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "Loop: " + i); //$NON-NLS-1$
                }

                // Each slice is queried with the composer's own selection criteria, not a clone.
                final EntityContainer entity = getAssociatedQueryService().getEntityContainer(
                        assocQueryInfo, keys.subList(i, toIndex), getSelectionCriteria());
                final List thisList = entity.getEntityObjects();
                // A batch that returns no entity list is skipped instead of failing the whole
                // fetch.
                if (thisList != null)
                    entityList.addAll(thisList);
            }
        }
      
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, entityList);
        }
        return entityList;
    }


    protected AssociatedQueryServiceFacade getAssociatedQueryService()
    {
        final String METHODNAME = "AssociatedQueryServiceFacade";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The facade is fetched for the infrastructure component only once and then cached in the
        // instance field.
        if (iAssocQueryService == null)
        {
            iAssocQueryService = AssociatedQueryServiceFacade
                    .getInstance("com.ibm.commerce.infrastructure");
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, iAssocQueryService);
        }
        return iAssocQueryService;
    }

}
