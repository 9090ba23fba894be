package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.cache.ThreadLocalFoundationProxy;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.SearchServiceFacade;
import com.ibm.commerce.foundation.server.services.search.processor.SearchResponse;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Logger;

import org.apache.solr.common.util.NamedList;

/**
 * This Solr REST query post-processor constructs the components data within the
 * Catalog Entry view document, where such data is searchable only inside the
 * individual components documents
 * 
 * The query post processor invokes another child search query if the search results
 * contain bundles, packages or kits, with the properties of each component retrieved using
 * the search service.
 * 
 * The input is the initial catalog entry view results from the invoked search and the
 * result is updating the components related data of each individual catalog entry.
 * 
 * The new search invoked by the post processor name is IBM_findCatalogEntryComponents.
 */
public class SolrRESTSearchCatalogEntryViewComponentsQueryPostprocessor extends
        AbstractSolrSearchQueryPostprocessor implements
        SearchQueryPostprocessor
{
    private final static String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = SolrRESTSearchCatalogEntryViewComponentsQueryPostprocessor.class
            .getName();

    private static final Logger LOGGER = LoggingHelper
            .getLogger(SolrRESTSearchCatalogEntryViewComponentsQueryPostprocessor.class);

    private static final ThreadLocalFoundationProxy RUNNING_SEARCH = ThreadLocalFoundationProxy.newThreadLocalFoundationProxy();

    private static final Object RUNNING_SEARCH_INDICATOR = new Object();

    /**
     * Component ID
     */
    private String iComponentId = null;

    /**
     * SOLR search configuration registry
     */
    private SolrSearchConfigurationRegistry iSearchRegistry = null;

    /**
     * Search profile name
     */
    private static final String STR_FIND_COMPONENTS_SEARCH_PROFILE = "IBM_findCatalogEntryComponents"; //$NON-NLS-1$

    /**
     * Internal components property
     */
    private static final String INTERNAL_COMPONENTS_COMPONENTS_FIELD = "components";

    /**
     * Internal quantity property
     */
    private static final String INTERNAL_COMPONENTS_QUANTITY_FIELD = "quantity";
    
    /**
     * Internal pre-def config id property
     */
    private static final String INTERNAL_DYNAMIC_KIT_COMPONENTS_PRE_CONFIG_ID_FIELD = "preDefConfId";
    
    /**
     * Internal component list id property
     */
    private static final String INTERNAL_DYNAMIC_KIT_COMPONENTS_PRE_CONFIG_COMPONENTS_ID_FIELD = "componentListId";
    
    /**
     * Internal group name property
     */
    private static final String INTERNAL_DYNAMIC_KIT_COMPONENTS_GROUP_NAME_FIELD = "groupName";

    /**
     * Attributes splitter
     */
    private static final String ATTRIBUTES_SPLITTER = "/_/";

    /**
     * Mapping service instance
     */
    private ValueMappingService iMappingService = null;

    /**
     * Mapper parameter for catalog entry view document
     */
    private String iCatalogEntryViewMapper = null;

    /**
     * Mapper parameter for Component document
     */
    private String iComponentsMapper = null;

    /**
     * Mapping parameter name for catalog entry view document
     */
    private String iCatalogEntryViewName = null;

    /**
     * Mapping parameter name for catalog entry type
     */
    private String iCatalogEntryViewProductTypeName = null;

    /**
     * Mapping parameter name for catalog entry unique id
     */
    private String iCatalogEntryViewUniqueIdName = null;

    /**
     * Mapping parameter name for Components
     */
    private String iComponentsName = null;

    /**
     * Mapping parameter name for PDKs
     */
    private String iPdksName = null;

    /**
     * Mapping parameter name for catalog entry group view document
     */
    private String iCatalogEntryGroupViewName = null;

    /**
     * Constructor
     * 
     * @param componentId Component ID
     */
    public SolrRESTSearchCatalogEntryViewComponentsQueryPostprocessor(
            String componentId)
    {
        iComponentId = componentId;
        iSearchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
    }

    @Override
    @SuppressWarnings(
    { "unchecked", "rawtypes" })
    public void invoke(SelectionCriteria selectionCriteria,
            Object... queryResponseObjects) throws RuntimeException
    {
        final String METHODNAME = "invoke(SelectionCriteria, Object[])"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
            { selectionCriteria, queryResponseObjects });
        }

        // The thread-local marker blocks re-entry: the child search started by
        // fetchIndexedComponents runs this same post-processor on the same thread, and without
        // this check it would start yet another child search, recursing without end.
        if (RUNNING_SEARCH.get() != null)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER
                        .logp(
                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                CLASSNAME,
                                METHODNAME,
                                "This method can be invoked only once in the context of a single thread; exiting..."); //$NON-NLS-1$                               
            }
        }
        else
        {
            try
            {
                // The marker must be set before super.invoke and the child search, so that any
                // nested call on this thread sees it and returns at once without changing
                // anything.
                RUNNING_SEARCH.set(RUNNING_SEARCH_INDICATOR);
                super.invoke(selectionCriteria, queryResponseObjects);

                // Inits the CatalogEntryView mapping parameters
                initMappingParameters();

                // The components map, where key is the document id as received from the
                // catalogEntryView document, and the value is the list of components found inside
                // the original document.
                //
                // This map is populated from the result of the search only.
                Map<String, Object> initialComponentsMap = new HashMap<String, Object>();

                // The cast assumes the response holds a LinkedList under this key; any other List
                // type raises ClassCastException. A missing key yields null, which moves
                // processing on to the grouped response.
                List<Map<String, Object>> catalogEntryViews = (LinkedList<Map<String, Object>>) iSearchResponseObject
                        .getResponse().get(iCatalogEntryViewName);

                // A grouped response has no flat catalog entry list, so all groups are flattened
                // into one list. The documents are the same map objects held by the groups, so
                // changes made below show up in the grouped response as well.
                if ((catalogEntryViews == null || catalogEntryViews.isEmpty()))
                {
                    Map<String, LinkedList<Map<String, Object>>> catalogEntryGroups = (Map<String, LinkedList<Map<String, Object>>>) iSearchResponseObject
                            .getResponse().get(iCatalogEntryGroupViewName);

                    if (catalogEntryGroups != null && catalogEntryGroups.size() > 0)
                    {
                        catalogEntryViews = new LinkedList<Map<String, Object>>();

                        for (Entry<String, LinkedList<Map<String, Object>>> catalogEntryGroup : catalogEntryGroups
                                .entrySet())
                        {
                            catalogEntryViews.addAll(catalogEntryGroup.getValue());
                        }
                    }
                }

                // Get the Components from the original search response
                if (catalogEntryViews != null && !catalogEntryViews.isEmpty())
                {
                    // This is read once per invocation. When it is true, dynamic kits read and
                    // write the pdks field instead of components; the same choice is made again on
                    // write-back so that both passes use the same field.
                    final boolean isMultiplePDKEnabled = iSearchRegistry
                            .getIsMultiplePDKSupported();
                    for (Map<String, Object> catalogEntryView : catalogEntryViews)
                    {
                        String catalogEntryTypeId = (String) catalogEntryView
                                .get(iCatalogEntryViewProductTypeName);
                        String catalogEntryUniqueId = (String) catalogEntryView
                                .get(iCatalogEntryViewUniqueIdName);

                        // Only these four types carry components. The same test is repeated in the
                        // write-back loop, and the two must stay in step, or entries get collected
                        // but never written, or written without having been collected.
                        if ("BundleBean".equals(catalogEntryTypeId) || "PackageBean".equals(catalogEntryTypeId) || "DynamicKitBean".equals(catalogEntryTypeId) ||
                                "PredDynaKitBean".equals(catalogEntryTypeId))//$NON-NLS-1$ //$NON-NLS-2$
                        {
                            // Get a copy of the original attributes and build an ordered list of
                            // components goes with this catalog entry. Each component as came from
                            // the index is a String delimited with ATTRIBUTES_SPLITTER.  
                            NamedList<Object> orderedComponentsList = new NamedList<Object>();
                            List<String> componentsString = new ArrayList<String>();
                            Object componentsObject = null;

                            if ("DynamicKitBean".equals(catalogEntryTypeId) && isMultiplePDKEnabled)
                            {
                                componentsObject = catalogEntryView.get(iPdksName);
                                
                            }else{
                                componentsObject = catalogEntryView.get(iComponentsName);
                            }

                            // The indexed field holds a list for multi-valued data and a single
                            // String for one component; both are turned into one list here. The
                            // copy keeps the original document value unchanged while it is parsed.
                            if (componentsObject instanceof ArrayList)
                            {
                                componentsString = new ArrayList<String>(
                                        (ArrayList<String>) componentsObject);
                            }
                            else if (componentsObject != null)
                            {
                                componentsString.add((String) componentsObject);
                            }

                            // parse the original components strings and add each of the component
                            // Unique ID (String array's first element) to the ordered list,
                            // together with the quantity (String array's second element, added to
                            // the Map which is the list item value)
                            for (String componentStr : componentsString)
                            {
                                // Each entry is split with a regular expression, so the splitter
                                // must not contain regex metacharacters. Every entry needs at
                                // least two parts (id, quantity), or componentArray[1] throws
                                // ArrayIndexOutOfBoundsException. For example "10001/_/2" gives id
                                // 10001 and quantity 2.
                                String[] componentArray = componentStr.split(ATTRIBUTES_SPLITTER);

                                Map<String, Object> componentMap = new HashMap<String, Object>();
                                componentMap.put(INTERNAL_COMPONENTS_QUANTITY_FIELD,
                                        componentArray[1]);
                                
                                // Only five-part dynamic kit entries carry pre-defined
                                // configuration data, e.g. "id/_/qty/_/confId/_/listId/_/group".
                                // Entries of any other length keep only the quantity.
                                if ("DynamicKitBean".equals(catalogEntryTypeId) && componentArray.length == 5)
                                {
                                    componentMap.put(INTERNAL_DYNAMIC_KIT_COMPONENTS_PRE_CONFIG_ID_FIELD, componentArray[2]);
                                    componentMap.put(INTERNAL_DYNAMIC_KIT_COMPONENTS_PRE_CONFIG_COMPONENTS_ID_FIELD, componentArray[3]);
                                    componentMap.put(INTERNAL_DYNAMIC_KIT_COMPONENTS_GROUP_NAME_FIELD, componentArray[4]);
                                }

                                // NamedList keeps insertion order and allows repeated names, so
                                // the index order of the components and any duplicate component
                                // ids are both preserved here.
                                orderedComponentsList.add(componentArray[0], componentMap);
                            }

                            // adds the components map item to the initial components map
                            initialComponentsMap.put(catalogEntryUniqueId, orderedComponentsList);
                        }
                    }

                    // Fetch all the components from the index.
                    // The fetchedComponentsMap is keyed the same as initialComponentsMap but now
                    // it contains the indexed document of each component, where only the
                    // components found in the index are added.
                    Map<String, Map<String, Object>> fetchedComponentsMap = new HashMap<String, Map<String, Object>>();

                    if (!initialComponentsMap.isEmpty())
                    {
                        fetchedComponentsMap = fetchIndexedComponents(initialComponentsMap);

                        // componentMap is declared outside the loop and is not reset for each
                        // entry, so an entry with no match in fetchedComponentsMap still sees the
                        // previous entry's value.
                        Map<String, Object> componentMap = null;

                        // Save the attributes to the original catalogEntryViews list
                        if (catalogEntryViews != null && !catalogEntryViews.isEmpty())
                        {
                            for (Map<String, Object> catalogEntryView : catalogEntryViews)
                            {
                                String catalogEntryTypeId = (String) catalogEntryView
                                        .get(iCatalogEntryViewProductTypeName);
                                String catalogEntryUniqueId = (String) catalogEntryView
                                        .get(iCatalogEntryViewUniqueIdName);

                                if ("BundleBean".equals(catalogEntryTypeId) || "PackageBean".equals(catalogEntryTypeId) ||"DynamicKitBean".equals(catalogEntryTypeId) ||
                                        "PredDynaKitBean".equals(catalogEntryTypeId))//$NON-NLS-1$ //$NON-NLS-2$
                                {
                                    List<Object> finalMappedComponentsList = new ArrayList<Object>();

                                    if (fetchedComponentsMap != null && !fetchedComponentsMap.isEmpty())
                                    {
                                        componentMap = fetchedComponentsMap.get(catalogEntryUniqueId);
                                    }

                                    // An entry whose components were not found in the index (or
                                    // that failed to fetch) has its raw component strings removed,
                                    // so that unparsed "id/_/qty" values never reach the response.
                                    if (componentMap != null && !componentMap.isEmpty())
                                    {

                                        NamedList<Object> orderedComponentsList = (NamedList<Object>) initialComponentsMap
                                                .get(catalogEntryUniqueId);
                                        if (orderedComponentsList != null
                                                && orderedComponentsList.size() > 0)
                                        {
                                            // Iterate over the ordered list. The value of each item
                                            // in the ordered list is the map if internal properties,
                                            // internal means that are coming from the original
                                            // document. The properties are mapped from internal
                                            // name, e.g. quantity, to external,
                                            // according to the mapper used for the components.

                                            // Each Entry will contain now the name - the unique ID
                                            // of the internal component, and the internal
                                            // properties, e.g. quantity. The Entry's value will be
                                            // a Map of these properties, where the key is the
                                            // external name of that property, and the value is the
                                            // property value.
                                            // Then, the map will be updated with the component
                                            // properties loaded from the fetchedComponentsMap.
                                            for (int i = 0; i < orderedComponentsList.size(); i++)
                                            {
                                                String currentComponentId = orderedComponentsList
                                                        .getName(i);
                                                Map<String, Object> currentComponentProperties = (Map<String, Object>) orderedComponentsList
                                                        .getVal(i);

                                                // Internal property names such as quantity are
                                                // renamed to external names through the components
                                                // mapper before they are merged into the indexed
                                                // document.
                                                Map<String, Object> mappedComponentProperties = new HashMap<String, Object>();

                                                for (Entry<String, Object> componentProperty : currentComponentProperties
                                                        .entrySet())
                                                {
                                                    mappedComponentProperties
                                                            .put(
                                                                    getExternalFieldName(
                                                                            iMappingService,
                                                                            iComponentsMapper,
                                                                            componentProperty
                                                                                    .getKey()),
                                                                    componentProperty.getValue());
                                                }

                                                Object componentMapObj = componentMap
                                                        .get(currentComponentId);

                                                if (componentMapObj != null)
                                                {
                                                    // The fetched document is copied, so that one
                                                    // component shared by several bundles is not changed
                                                    // by one bundle's quantity. putAll lets the
                                                    // bundle-specific properties override fields of the
                                                    // same name in the indexed document.
                                                    Map<String, Object> finalComponentMap = 
                                                            new HashMap<String, Object>((Map<String, Object>) componentMapObj);
                                                    finalComponentMap.putAll(mappedComponentProperties);

                                                    // If the component was found in the index,
                                                    // add the map to the final list of components
                                                    // that goes with this catalog entry document.
                                                    finalMappedComponentsList.add(finalComponentMap);
                                                }
                                            }
                                        }

                                        // Add the final components list to the catalogEntryView document
                                        catalogEntryView.remove(iPdksName);
                                        catalogEntryView.remove(iComponentsName);

                                        if (!finalMappedComponentsList.isEmpty())
                                        {
                                            if ("DynamicKitBean".equals(catalogEntryTypeId) && isMultiplePDKEnabled)
                                            {
                                                catalogEntryView.put(iPdksName, finalMappedComponentsList);
                                                
                                            }else{
                                                
                                                catalogEntryView.put(iComponentsName, finalMappedComponentsList);
                                            }

                                        }
                                    }
                                    else
                                    {
                                        catalogEntryView.remove(iPdksName);
                                        catalogEntryView.remove(iComponentsName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            finally
            {
                // The marker is cleared in finally so that a RuntimeException from the child
                // search does not leave the thread flagged; otherwise every later search on a
                // pooled thread would skip component enrichment.
                RUNNING_SEARCH.set(null);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Fetches the components listed in the given map from the index
     * 
     * @param initialComponentsMap
     *            A map of catalog entry unique IDs to the ordered list of their components.
     * @return A Map with the unique id of each catalog entry as the key and, as the value,
     *         a map of the unique id of each component found to its indexed document
     */
    @SuppressWarnings(
    { "unchecked" })
    private Map<String, Map<String, Object>> fetchIndexedComponents(
            Map<String, Object> initialComponentsMap)
    {
        final String METHODNAME = "fetchIndexedComponents(Map<String,Object> initialComponentsMap)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, initialComponentsMap);
        }

        // This will be the result,i.e. the list of attributes per each component
        Map<String, Map<String, Object>> productMapComponsntMap = new HashMap<String, Map<String, Object>>();

        // The original criteria are cloned so that changing the profile, term and paging for the
        // child search leaves the outer request unchanged.
        SearchCriteria searchCriteria = ((SearchCriteria) iSelectionCriteria).clone();
        searchCriteria.setSearchProfile(STR_FIND_COMPONENTS_SEARCH_PROFILE);

        // The searchTerm must have the the unique id(s) of the components
        // This will become _wcf.search.term within the Solr query.
        List<String> tempProductList = new ArrayList<String>();

        StringBuffer resultQueryBuilder = new StringBuffer();

        for (Entry<String, Object> initialComponent : initialComponentsMap.entrySet())
        {
            NamedList<Object> orderedComponentsList = (NamedList<Object>) initialComponent
                    .getValue();

            for (int i = 0; i < orderedComponentsList.size(); i++)
            {
                // All component ids from every catalog entry go into one space-separated term, so
                // a single child search fetches them all. Duplicates are not removed, e.g. two
                // bundles sharing 10001 give "10001 10002 10001".
                resultQueryBuilder.append(orderedComponentsList.getName(i));
                resultQueryBuilder.append(" ");
            }
        }

        tempProductList.add(resultQueryBuilder.toString().trim());

        searchCriteria.setControlParameterValue("_wcf.search.term", tempProductList); 

        // Clean the child search from the query and paging parameters
        searchCriteria.resetControlParameter("_wcf.search.internal.filterquery");
        searchCriteria.resetControlParameter("_wcf.search.internal.optional.query");
        searchCriteria.resetControlParameter("_wcf.search.page.size");
        searchCriteria.resetControlParameter("_wcf.search.page.number");
        searchCriteria.setPagingMaxItems(null);
        searchCriteria.setPagingRecordSetStartNumber(null);

        try
        {
            SearchResponse searchResponse = SearchServiceFacade.getInstance(
                    searchCriteria.getComponentId()).performSearch(searchCriteria);

            if (searchResponse != null)
            {

                Map<String, Object> productBeanIdMap = new HashMap<String, Object>();
                Map<String, Object> itemBeanIdMap = new HashMap<String, Object>();
                Map<String, Object> pdcBeanIdMap = new HashMap<String, Object>();

                List<Map<String, Object>> catalogEntryViews = (LinkedList<Map<String, Object>>) searchResponse
                        .getResponse().get(iCatalogEntryViewName);

                if (catalogEntryViews != null)
                {
                    for (Map<String, Object> catalogEntryView : catalogEntryViews)
                    {
                        if (catalogEntryView.containsKey(iCatalogEntryViewProductTypeName))
                        {
                            String catalogEntryType = catalogEntryView.get(
                                    iCatalogEntryViewProductTypeName).toString();

                            if (catalogEntryView.containsKey(iCatalogEntryViewUniqueIdName))
                            {
                                String catalogEntryUniqueId = catalogEntryView.get(
                                        iCatalogEntryViewUniqueIdName).toString();

                                // Only product, item and pre-defined dynamic kit documents are
                                // indexed by unique id. Other types are skipped, so their ids are
                                // treated as not found.
                                if (catalogEntryType.equals("ProductBean"))
                                {
                                    productBeanIdMap.put(catalogEntryUniqueId, catalogEntryView);
                                }
                                else if (catalogEntryType.equals("ItemBean"))
                                {
                                    itemBeanIdMap.put(catalogEntryUniqueId, catalogEntryView);
                                }
                                else if (catalogEntryType.equals("PredDynaKitBean"))
                                {
                                    pdcBeanIdMap.put(catalogEntryUniqueId, catalogEntryView);
                                }
                                else
                                {
                                    if (LoggingHelper.isTraceEnabled(LOGGER))
                                    {
                                        LOGGER
                                                .logp(
                                                        LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                                        CLASSNAME,
                                                        METHODNAME,
                                                        new StringBuilder(
                                                                "A catalogEntryView type found in the components is not supported. Expecting either Product Bean, or Item bean types only")
                                                                .append(catalogEntryView).toString());
                                    }
                                }
                            }
                        }
                    }
                }

                Map<String, Object> allComponsntsMap = new HashMap<String, Object>();

                // Ids are unique across types, so merging the three maps loses nothing. If an id
                // did repeat, the later putAll (pdc over item over product) would win.
                allComponsntsMap.putAll(productBeanIdMap);
                allComponsntsMap.putAll(itemBeanIdMap);
                allComponsntsMap.putAll(pdcBeanIdMap);

                // Build the final result, per catalog entry, from the components found.
                for (Entry<String, Object> initialComponent : initialComponentsMap.entrySet())
                {
                    String catalogEntryUniqueId = initialComponent.getKey();
                    NamedList<Object> orderedComponentsList = (NamedList<Object>) initialComponent
                            .getValue();

                    // for each component in the ordered list portion of initialComponentsMap,
                    // get the properties of the components from the allComponsntsMap and add it to
                    // components
                    Map<String, Object> components = new HashMap<String, Object>();

                    for (int i = 0; i < orderedComponentsList.size(); i++)
                    {
                        String componentUniqueId = orderedComponentsList.getName(i);

                        Map<String, Object> temp = (Map<String, Object>) allComponsntsMap
                                .get(componentUniqueId);

                        if (temp != null && !temp.isEmpty())
                        {
                            components.put(componentUniqueId, temp);
                        }

                        // The put is inside the inner loop, so an entry with an empty ordered list
                        // never gets a key here, while an entry whose components are all missing
                        // gets an empty map. The caller handles both the same way.
                        productMapComponsntMap.put(catalogEntryUniqueId, components);
                    }
                }

            }
        }
        catch (AbstractApplicationException e)
        {
            // Checked search failures are wrapped unchecked, so they reach the caller through
            // invoke; the finally block there still clears the thread marker.
            throw new RuntimeException(e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, productMapComponsntMap);
        }

        return productMapComponsntMap;
    }

    /**
     * Inits the CatalogEntryView and Components mapping parameters.
     */
    protected void initMappingParameters()
    {
        final String METHODNAME = "initMappingParameters"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{});
        }

        // The mapping names depend on the current request's resource, so they are resolved on
        // every invocation and not in the constructor. This leaves instance state that is not safe
        // to share between concurrent calls.
        iMappingService = ValueMappingService.getInstance(iSelectionCriteria.getComponentId());
        SearchCriteria searchCriteria = new SearchCriteria(iSelectionCriteria);
        String resourceName = searchCriteria
                .getControlParameterValue("_wcf.search.internal.service.resource");

        iCatalogEntryViewMapper = getMapperName(searchCriteria, resourceName, "CatalogEntryView");//$NON-NLS-1$
        iCatalogEntryViewName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper,
                "catalogEntryView");
        iCatalogEntryViewProductTypeName = getExternalFieldName(iMappingService,
                iCatalogEntryViewMapper, "catenttype_id_ntk_cs");
        iCatalogEntryViewUniqueIdName = getExternalFieldName(iMappingService,
                iCatalogEntryViewMapper, "catentry_id");
        // Group view naming comes from a fixed grouping mapper, not from the resource-specific
        // catalog entry mapper.
        iCatalogEntryGroupViewName = getExternalFieldName(iMappingService,
                "XPathToGroupingBODResponseFieldNameMapping", "catalogEntryGroupView");

        iComponentsMapper = getMapperName(searchCriteria, resourceName,
                "CatalogEntryView/Components");//$NON-NLS-1$
        iComponentsName = getExternalFieldName(iMappingService, iComponentsMapper, "components");
        iPdksName = getExternalFieldName(iMappingService, iComponentsMapper, "pdks");
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
