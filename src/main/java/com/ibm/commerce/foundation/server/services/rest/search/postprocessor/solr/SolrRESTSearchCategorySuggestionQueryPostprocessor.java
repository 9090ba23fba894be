/*
 * Turns the category documents of a Solr search response into category suggestion entries, one for
 * each distinct navigation path. invoke lets the parent process the response and picks a response
 * template from the control parameter, then the registry default, then "0". It stops early when
 * the template is "-1". Otherwise it takes DocumentList out of the response and, for each document
 * with a catgroup_id, gets its paths from HierarchyHelper. It builds a name path and an id path
 * joined by the separator from determineCategorySeparator, copies the document's fields, and
 * publishes everything under "suggestionView".
 */
package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.HierarchyHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;

/**
 * This class processes the category group documents found in a solr response and reformats
 * them into category suggestion entries, each with its full category path, which are put
 * into the search response as the "suggestionView" entry.
 *
 */
public class SolrRESTSearchCategorySuggestionQueryPostprocessor extends AbstractSolrSearchQueryPostprocessor implements SearchQueryPostprocessor {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";
    private static final String CLASSNAME = SolrRESTSearchCategorySuggestionQueryPostprocessor.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchCategorySuggestionQueryPostprocessor.class);

    private LinkedList<Map<String, Object>> iCategoryValues = new LinkedList<Map<String, Object>>();
    /**
     * These request values are set again by every invoke call; being instance fields, they are
     * shared by all calls on the same object.
     */
    private String iSearchProfile = null;
    private String iCatalogId = null;
    private String iLanguageId = null;
    private String iStoreId = null;
    private String iCurrencyCode = null;
    private String iFacetEntry = null;
    private String iFacetName = null;
    private String iFacetValue = null;
    private String iFacetCount = null;

    private static final String ENTRY = "Entry";
    private static final String NAME = "name";
    private static final String VALUE = "value";
    private static final String COUNT = "count";
    private static final String FNAME = "fname";
    private static final String ESCAPE_QUOTE = "\\\\\"";

    private final static String FULL_PATH = "fullPath";
    private final static String FULL_PATH_IDS = "fullPathCategoryIds";
    private final static String IMAGE = "image";
    /**
     * Used when the separator control parameter is missing or empty.
     */
    private final static String USER_DATA_FULLPATH_SEPARATOR_DEFAULT = " > ";
    private final static String USER_DATA_FULLPATH_SEPARATOR_CONFIG_KEY = "categorySeparator";
    /**
     * Root category id, left out of the full path.
     */
    private final static String DEFAULT_ROOT_CATEGORY_ID = "-1";

    /**
     * Component id passed to the constructor.
     */
    private String iComponentId = null;

    /**
     * Search configuration registry of the component.
     */
    private SolrSearchConfigurationRegistry iSearchRegistry = null;

    public SolrRESTSearchCategorySuggestionQueryPostprocessor(String aComponentId) {
        super();
        iComponentId = aComponentId;
        // The registry kept here is resolved from the constructor's component id; invoke resolves
        // its own from the selection criteria.
        iSearchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invoke(SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria, Object[])";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria, queryResponseObjects});
        }

        super.invoke(selectionCriteria, queryResponseObjects);

        try {
            // Read the internal search profile control parameter.
            iSearchProfile = getControlParameterValue("_wcf.search.profile");

            iCurrencyCode = getFinalControlParameterValue("_wcf.search.currency");
            iCatalogId = getFinalControlParameterValue("_wcf.search.catalog");
            iLanguageId = getFinalControlParameterValue("_wcf.search.language");
            iStoreId = getFinalControlParameterValue("_wcf.search.store.online");

            String responseTemplate = getControlParameterValue("_wcf.search.internal.response.template");

            // This lookup uses the component id carried by the selection criteria, not the one
            // given to the constructor.
            SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(selectionCriteria.getComponentId());

            if (responseTemplate == null || responseTemplate.length() == 0) {
                responseTemplate = searchRegistry.getExtendedConfigurationPropertyValue("ResponseTemplateDefault");
            }
            // Check that the value of responseTemplate is sensible
            if (responseTemplate == null || responseTemplate.length() == 0) {
                // After both the control parameter and the registry default come up empty,
                // template "0" is used, so the check below never sees null.
                responseTemplate = "0";
            }
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Response template: " + responseTemplate);
            }
            // Returning here happens before DocumentList is removed, so the response keeps its
            // original document list.
            if (responseTemplate.equals("-1")) {
                // no response content populated, we're done
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                return;
            }

            Map<String, Object> documentLists = new LinkedHashMap<String, Object>();
            // remove takes DocumentList out of the response in every case. If it is not a
            // SolrDocumentList, the branch below returns with the list gone and no suggestionView
            // added.
            Object results = iSearchResponseObject.getResponse().remove("DocumentList");
            if (results instanceof SolrDocumentList) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Non-grouping document list detected.");
                }
                SolrDocumentList documentList = (SolrDocumentList) results;
                List<Map<String, Object>> container = new LinkedList<Map<String, Object>>();
                // put the entry object at the top level for the documentList json.
                documentLists.put("entry", container);
                
                // The cast requires selectionCriteria to be a SearchCriteria; a ClassCastException
                // here reaches the catch below and is rethrown wrapped.
                String categorySeparator = determineCategorySeparator((SearchCriteria) selectionCriteria);
                // Both builders are reused for every path and cleared before each one.
                StringBuilder sbFullPath = new StringBuilder();
                StringBuilder navFullPath = new StringBuilder();
                
                // Lists compare by content, so a path already produced by an earlier document is
                // skipped. For example, two documents that both return the path [-1, 10, 20] yield
                // only one entry, from the first document.
                Set<List<String>> fullCategoryIdsSetToAvoidDuplicate= new HashSet<List<String>>();
                
                for (int i = 0; i < documentList.size(); i++) {
                        SolrDocument doc = documentList.get(i);
                        Object value = doc.getFieldValue("catgroup_id");
                        if(value == null){
                            if(LoggingHelper.isTraceEnabled(LOGGER)){
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "skipped doc due to missing catgroup_id: " + doc);
                            }
                            continue;
                        }
                        // Each inner list is one path of category ids for this category. A
                        // category with several paths gets one entry per path; one with none gets
                        // no entry.
                        List<List<String>> fullCategoryIds = HierarchyHelper.getNavigationPath(value.toString(), (SearchCriteria)selectionCriteria);
                        if(fullCategoryIds == null || fullCategoryIds.size() <= 0){
                            continue;
                        }
                        for(List<String> fullCategoryId : fullCategoryIds){
                            boolean isExisted = fullCategoryIdsSetToAvoidDuplicate.contains(fullCategoryId);
                            if(isExisted){
                                continue;
                            }
                            fullCategoryIdsSetToAvoidDuplicate.add(fullCategoryId);
                            
                            Map<String, Object> rootEntity = new LinkedHashMap<String, Object>();
                            container.add(rootEntity);
                            
                            // value is the document's catgroup_id, although that field itself is
                            // not copied in the field loop below.
                            rootEntity.put(VALUE, value);
                            
                            sbFullPath.setLength(0);
                            navFullPath.setLength(0);
                            // Trace for path ["-1","10","20"] with " > ": the root id adds
                            // nothing; for 10 the builder is still empty, so no separator is added
                            // before its name. For 20, " > " is added and then its name, giving
                            // "name10 > name20" and "10 > 20".
                            for (int j = 0; j < fullCategoryId.size(); j++) {
                                if (sbFullPath.length() > 0){
                                   sbFullPath.append(categorySeparator);
                                   navFullPath.append(categorySeparator);
                                }
                                String categoryId = fullCategoryId.get(j);
                                if(!categoryId.equals(DEFAULT_ROOT_CATEGORY_ID)){
                                    sbFullPath.append(HierarchyHelper.getCategoryName(fullCategoryId.get(j), (SearchCriteria)selectionCriteria));
                                    navFullPath.append(fullCategoryId.get(j));
                                }
                            }
                            // A path made only of the root id leaves the builders empty, so that
                            // entry gets no fullPath or fullPathCategoryIds keys.
                            if (sbFullPath.length() > 0) {
                                rootEntity.put(FULL_PATH, sbFullPath.toString());
                                rootEntity.put(FULL_PATH_IDS, navFullPath.toString());
                            }
                            
                            // thumbnail becomes image and name_ntk_cs becomes name. Any other
                            // field except the two skipped ones keeps its own name and can
                            // overwrite keys set above, such as value.
                            for (String fieldName : doc.getFieldNames()) {
                                if (fieldName.equals("thumbnail")) {
                                    Object image = doc.getFieldValue(fieldName);
                                    rootEntity.put(IMAGE, image);
                                }else if (fieldName.equals("name_ntk_cs")) {
                                    Object name = doc.getFieldValue(fieldName);
                                    rootEntity.put(NAME, name);
                                }else if(fieldName.equals("storeent_id") || fieldName.equals("catgroup_id")){
                                    // these fields are not copied into the entry
                                }else{
                                    rootEntity.put(fieldName, doc.getFieldValue(fieldName));
                                }
                            }
                        }
                }
                // put the separator for the documentList json.
                documentLists.put("categorySeparator", categorySeparator);
                // The map holds the entry list, the separator and the identifier in that insertion
                // order.
                documentLists.put("identifier", "Category");
                LinkedList<Map<String, Object>> categoryValues = new LinkedList<Map<String, Object>>();
                categoryValues.add(documentLists);
                // suggestionView is a one-element list that wraps the map built above.
                iSearchResponseObject.getResponse().put("suggestionView", categoryValues);
            } else {
                // This is logged at SEVERE regardless of the trace settings.
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "SearchResponse does not contain DocumentList");
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                return;
            }
        } catch (Exception e) {
            // Checked and unchecked exceptions alike leave this method wrapped in a new
            // RuntimeException.
            throw new RuntimeException(e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    
    /**
     * Checks for the specific category separator setting.
     * If none set, uses the standard/default category separator string.
     * 
     * @param searchCriteria The selection criteria
     * @return The category separator string to be used.
     */
    private String determineCategorySeparator (SearchCriteria searchCriteria) {
        final String METHODNAME = "determineCategorySeparator";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // The separator is read straight from the search criteria. An empty or missing value falls
        // back to " > ", so a path with categories 10 and 20 reads "name10 > name20".
        String categorySeparator = searchCriteria.getControlParameterValue("_wcf.search.category.separator");
        if ((categorySeparator == null) || (categorySeparator.length() == 0)) {
            categorySeparator = USER_DATA_FULLPATH_SEPARATOR_DEFAULT;
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            StringBuffer sb = new StringBuffer();
            sb.append("Category separator being used:");
            sb.append(categorySeparator);
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, sb.toString());
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, categorySeparator);
        }
        return categorySeparator;
    }


}
